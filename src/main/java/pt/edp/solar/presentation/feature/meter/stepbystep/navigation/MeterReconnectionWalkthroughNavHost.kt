/*
 * Runs a five-step walkthrough as Compose navigation destinations, and every step draws the same
 * content composable with its own image, step, texts and button label. Navigation arrives two
 * ways: the Next buttons call the NavHostController directly, and screens sent by the
 * StepByStepNavigator's flows are pushed or popped inside a LaunchedEffect. Each destination
 * writes itself into the view model's currentScreen as it composes, and the exit, contact-us and
 * finish actions go to the view model. Forward moves slide to the left and back moves slide to the
 * right, each over 700 ms.
 */
package pt.edp.solar.presentation.feature.meter.stepbystep.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.res.UiText
import pt.edp.solar.presentation.feature.meter.stepbystep.MeterReconnectionWalkthroughViewModel
import pt.edp.solar.presentation.feature.meter.stepbystep.ui.MeterReconnectionWalkthroughContent

@Composable
fun MeterReconnectionWalkthroughNavHost(
    navController: NavHostController,
    navigator: StepByStepNavigator,
    modifier: Modifier = Modifier,
    viewModel: MeterReconnectionWalkthroughViewModel
) {
    // The constant key "navigation" starts this effect once, when the composable enters
    // composition, and does not restart it on recomposition. Both collectors run in the effect's
    // scope, so they are cancelled together when the host leaves composition.
    LaunchedEffect("navigation") {

        // Each screen this flow emits is pushed as a new destination on top of the back stack,
        // even if that route is already on it.
        navigator.navigateFlow.onEach { screen ->
            navController.navigate(route = screen.route)
        }.launchIn(this)

        // Pops back to the emitted screen and keeps it, because inclusive is false. For example,
        // with Step1 to Step4 on the stack, emitting Step2 removes Step4 and Step3 and shows
        // Step2. If the route is not on the stack, popBackStack returns false and the stack stays
        // as it is.
        navigator.popFlow.onEach { screen ->
            navController.popBackStack(route = screen.route, inclusive = false)
        }.launchIn(this)
    }

    // Step1 is the start destination, so it sits at the bottom of the back stack, and popping all
    // the way back ends there.
    NavHost(
        navController = navController,
        startDestination = MeterReconnectionWalkthroughScreen.Step1.route,
        modifier = modifier,
        enterTransition = {
            slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left, tween(700))
        },
        exitTransition = {
            slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Left, tween(700))
        },
        popEnterTransition = {
            slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Right, tween(700))
        },
        popExitTransition = {
            slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Right, tween(700))
        }
    ) {
        composable(route = MeterReconnectionWalkthroughScreen.Step1.route) {
            // This assignment happens during composition rather than in an effect. It therefore
            // runs again each time this destination recomposes, not only when the user first
            // arrives.
            val currentScreen = MeterReconnectionWalkthroughScreen.Step1
            viewModel.currentScreen = currentScreen
            MeterReconnectionWalkthroughContent(
                animationRes = currentScreen.image,
                step = currentScreen.step,
                subtitle = currentScreen.subtitle,
                description = currentScreen.description,
                buttonText = UiText.StringResource(R.string.meter_reconnection_walkthrough_step1_button),
                onClickNext = { navController.navigate(route = MeterReconnectionWalkthroughScreen.Step2.route) },
                onClickExit = viewModel::onExit,
                onClickContactUs = { }
            )
        }
        
        composable(route = MeterReconnectionWalkthroughScreen.Step2.route) {
            val currentScreen = MeterReconnectionWalkthroughScreen.Step2
            viewModel.currentScreen = currentScreen
            MeterReconnectionWalkthroughContent(
                animationRes = currentScreen.image,
                step = currentScreen.step,
                subtitle = currentScreen.subtitle,
                description = currentScreen.description,
                buttonText = UiText.StringResource(R.string.meter_reconnection_walkthrough_step2_button),
                onClickNext = { navController.navigate(route = MeterReconnectionWalkthroughScreen.Step3.route) },
                onClickExit = viewModel::onExit,
                onClickContactUs = { viewModel.onContactUs() }
            )
        }
        
        composable(route = MeterReconnectionWalkthroughScreen.Step3.route) {
            val currentScreen = MeterReconnectionWalkthroughScreen.Step3
            viewModel.currentScreen = currentScreen
            MeterReconnectionWalkthroughContent(
                animationRes = currentScreen.image,
                step = currentScreen.step,
                subtitle = currentScreen.subtitle,
                description = currentScreen.description,
                buttonText = UiText.StringResource(R.string.meter_reconnection_walkthrough_step3_button),
                onClickNext = { navController.navigate(route = MeterReconnectionWalkthroughScreen.Step4.route) },
                onClickExit = viewModel::onExit,
                onClickContactUs = { }
            )
        }
        
        composable(route = MeterReconnectionWalkthroughScreen.Step4.route) {
            val currentScreen = MeterReconnectionWalkthroughScreen.Step4
            viewModel.currentScreen = currentScreen
            MeterReconnectionWalkthroughContent(
                animationRes = currentScreen.image,
                step = currentScreen.step,
                subtitle = currentScreen.subtitle,
                description = currentScreen.description,
                buttonText = UiText.StringResource(R.string.meter_reconnection_walkthrough_step4_button),
                onClickNext = { navController.navigate(route = MeterReconnectionWalkthroughScreen.Step5.route) },
                onClickExit = viewModel::onExit,
                onClickContactUs = { }
            )
        }
        
        composable(route = MeterReconnectionWalkthroughScreen.Step5.route) {
            val currentScreen = MeterReconnectionWalkthroughScreen.Step5
            viewModel.currentScreen = currentScreen
            MeterReconnectionWalkthroughContent(
                animationRes = currentScreen.image,
                step = currentScreen.step,
                subtitle = currentScreen.subtitle,
                description = currentScreen.description,
                buttonText = UiText.StringResource(R.string.meter_reconnection_walkthrough_step5_button),
                onClickNext = viewModel::onFinish,
                onClickExit = viewModel::onExit,
                onClickContactUs = { viewModel.onContactUs() }
            )
        }
    }
}
