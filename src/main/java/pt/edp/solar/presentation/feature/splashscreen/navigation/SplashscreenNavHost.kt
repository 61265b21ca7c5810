/*
 * Hosts the splash screen and the login-error and registration screens in one navigation graph,
 * and lets a shared navigator drive it. Navigation commands arrive on the navigator's two flows
 * and are applied to the NavHostController, while screens can also navigate through the controller
 * they are given. The same SplashViewModel, RegisterViewModel, LoginViewModel and AuthProcessState
 * instances are passed into several routes, so state set on one screen is still there when the
 * user reaches the next. Forward moves slide toward the start edge and back moves slide toward the
 * end edge, each over 300 ms.
 */
package pt.edp.solar.presentation.feature.splashscreen.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.EaseIn
import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import pt.edp.solar.presentation.base.Screens
import pt.edp.solar.presentation.base.SolarAppNavigator
import pt.edp.solar.presentation.feature.autentication.login.LoginViewModel
import pt.edp.solar.presentation.feature.autentication.login.ui.screens.LoginErrorScreen
import pt.edp.solar.presentation.feature.autentication.register.RegisterViewModel
import pt.edp.solar.presentation.feature.autentication.register.state.AuthProcessState
import pt.edp.solar.presentation.feature.autentication.register.ui.screens.RegisterCheckEmailScreen
import pt.edp.solar.presentation.feature.autentication.register.ui.screens.RegisterCheckTaxNumberScreen
import pt.edp.solar.presentation.feature.autentication.register.ui.screens.RegisterGenericErrorScreen
import pt.edp.solar.presentation.feature.autentication.register.ui.screens.RegisterRequestContactScreen
import pt.edp.solar.presentation.feature.autentication.register.ui.screens.RegisterRequestContactSuccessScreen
import pt.edp.solar.presentation.feature.autentication.register.ui.screens.RegisterSolarOfferScreen
import pt.edp.solar.presentation.feature.autentication.register.ui.screens.RegisterSuccessScreen
import pt.edp.solar.presentation.feature.splashscreen.SplashViewModel
import pt.edp.solar.presentation.feature.splashscreen.ui.screens.SplashScreen

/**
 * Navigation-host que contém as rotas do _splash_
 * bem como os fluxos de autenticação (erro de login, registo, etc.).
 */
@Composable
fun SplashscreenNavHost(
    navController: NavHostController,
    navigator: SolarAppNavigator,
    modifier: Modifier = Modifier,
    openBottomSheet: () -> Unit,
    splashViewModel: SplashViewModel,
    registerViewModel: RegisterViewModel,
    authProcessState: AuthProcessState,
    loginViewModel: LoginViewModel
) {
    // The key is a constant string, so this effect starts once when the host enters composition
    // and is not restarted on recomposition. Its scope is cancelled when the host leaves
    // composition, and that stops both collectors.
    LaunchedEffect(key1 = "navigation") {
        // Each launchIn starts its own child coroutine in the effect scope, so the navigate and
        // pop collectors run at the same time and neither blocks the other. Every emitted command
        // pushes its route onto the back stack.
        navigator.navigateFlow.onEach { navCommand ->
            navController.navigate(
                route = navCommand.route,
            )
        }
            .launchIn(this)

        // With inclusive = false, entries above the command's route are popped and that route
        // stays on top. If the route is not on the back stack, popBackStack changes nothing.
        navigator.popFlow.onEach { navCommand ->
            navController.popBackStack(
                route = navCommand.route,
                inclusive = false,
                saveState = false
            )
        }
            .launchIn(this)
    }

    // A forward navigate plays enterTransition and exitTransition. A back pop plays the popEnter
    // and popExit pair, which slide the other way so back motion mirrors forward motion.
    NavHost(
        navController = navController,
        startDestination = Screens.splashScreen.route,
        modifier = modifier,
        enterTransition = { slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Start, animationSpec = tween(300, easing = EaseIn)) },
        exitTransition = { slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Start, animationSpec = tween(300, easing = EaseOut)) },
        popEnterTransition = { slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.End, animationSpec = tween(300, easing = EaseOut)) },
        popExitTransition = { slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.End, animationSpec = tween(300, easing = EaseOut)) }
    ) {
        // This route is the start destination, so the splash screen is the first entry on the back
        // stack.
        composable(Screens.splashScreen.route) {
            SplashScreen(
                navController,
                splashViewModel,
                registerViewModel,
                loginViewModel,
                authProcessState
            )
        }
        // Only this screen and the register generic-error screen receive openBottomSheet, which
        // lets them open the bottom sheet owned by the caller.
        composable(Screens.loginErrorScreen.route) {
            LoginErrorScreen(
                navController,
                loginViewModel,
                openBottomSheet,
                authProcessState
            )
        }
        // Like the splash screen, this screen gets both the shared register view model and
        // authProcessState.
        composable(Screens.registerTaxNumberScreen.route) {
            RegisterCheckTaxNumberScreen(
                navController,
                registerViewModel,
                authProcessState
            )
        }
        // This screen gets the controller and authProcessState but none of the view models.
        composable(Screens.registerNoSolarContractScreen.route) {
            RegisterSolarOfferScreen(
                navController,
                authProcessState
            )
        }
        // From here through the success screens, each register route gets the same
        // RegisterViewModel instance, so data entered on one step can be read on later steps.
        composable(Screens.registerEmailScreen.route) {
            RegisterCheckEmailScreen(
                navController,
                registerViewModel
            )
        }
        // Gets the controller and the shared RegisterViewModel, the same pair as the email and
        // success screens.
        composable(Screens.registerRequestContactScreen.route) {
            RegisterRequestContactScreen(
                navController,
                registerViewModel
            )
        }
        // Also receives authProcessState and openBottomSheet.
        composable(Screens.registerGenericErrorScreen.route) {
            RegisterGenericErrorScreen(
                navController,
                openBottomSheet,
                authProcessState,
                registerViewModel
            )
        }
        // Gets the same RegisterViewModel as the earlier register steps.
        composable(Screens.registerSuccessScreen.route) {
            RegisterSuccessScreen(
                navController,
                registerViewModel
            )
        }
        // Gets the same controller and RegisterViewModel pair as the request-contact screen.
        composable(Screens.registerRequestContactSuccessScreen.route) {
            RegisterRequestContactSuccessScreen(
                navController,
                registerViewModel
            )
        }
    }
}
