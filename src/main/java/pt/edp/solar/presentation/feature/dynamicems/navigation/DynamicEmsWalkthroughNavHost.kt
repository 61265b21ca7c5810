/*
 * Hosts a four-step walkthrough as a Compose navigation graph, with each destination rendering one
 * WalkthroughScreen through the shared WalkThroughContent. Steps are reached in a fixed order by
 * pushing the next route onto the back stack, so Back returns to the previous step. Each
 * destination writes the screen it shows into the view model's currentScreen, and exit and finish
 * are handed to the view model.
 */
package pt.edp.solar.presentation.feature.dynamicems.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.res.UiText
import pt.edp.solar.presentation.feature.dynamicems.DynamicEmsWalkthroughViewModel
import pt.edp.solar.presentation.feature.dynamicems.ui.WalkThroughContent

@Composable
fun DynamicEmsWalkthroughNavHost(
    navController: NavHostController,
    modifier: Modifier = Modifier,
    viewModel: DynamicEmsWalkthroughViewModel
) {
    // Forward moves slide in and out to the left and back-stack pops slide to the right, all over
    // 700 ms, so the motion shows whether the user advanced or went back.
    NavHost(
        navController = navController,
        startDestination = WalkthroughScreen.Step1.route,
        modifier = modifier,
        enterTransition = { slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left, tween(700)) },
        exitTransition =  { slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Left, tween(700)) },
        popEnterTransition  = { slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Right, tween(700)) },
        popExitTransition   = { slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Right, tween(700)) },
    ) {

        // This one route serves both Step1 and Step1ES, which carry the same route string; only
        // the data passed to WalkThroughContent differs between them.
        composable(WalkthroughScreen.Step1.route) {
            // Any provider other than "PT" gets the Spanish variant of the first step
            val screen = if (viewModel.serviceProvider == "PT") WalkthroughScreen.Step1 else WalkthroughScreen.Step1ES
            // Assigned during composition, so it is written again whenever this destination is
            // composed, such as after a pop back to it.
            viewModel.currentScreen = screen

            // The title is the same view-model value on every step, and the cast requires that
            // value to be a UiText.
            WalkThroughContent(
                painter = painterResource(screen.image),
                currentIndex = screen.step,
                title = viewModel.title.value as UiText,
                subtitle = screen.subtitle,
                descriptionBullets = screen.bullets,
                onClickNext = { navController.navigate(WalkthroughScreen.Step2.route) },
                onClickExit = { viewModel.onExit() }
            )
        }

        // Steps 2 and 3 follow the same pattern as step 1 and differ only in the screen object and
        // the route they push next.
        composable(WalkthroughScreen.Step2.route) {
            val screen = WalkthroughScreen.Step2
            // Each step writes its own object here, so currentScreen tracks whichever step is
            // currently composed.
            viewModel.currentScreen = screen

            WalkThroughContent(
                painter = painterResource(screen.image),
                currentIndex = screen.step,
                title = viewModel.title.value as UiText,
                subtitle = screen.subtitle,
                descriptionBullets = screen.bullets,
                onClickNext = { navController.navigate(WalkthroughScreen.Step3.route) },
                onClickExit = { viewModel.onExit() }
            )
        }

        composable(WalkthroughScreen.Step3.route) {
            val screen = WalkthroughScreen.Step3
            viewModel.currentScreen = screen

            WalkThroughContent(
                painter = painterResource(screen.image),
                currentIndex = screen.step,
                title = viewModel.title.value as UiText,
                subtitle = screen.subtitle,
                descriptionBullets = screen.bullets,
                onClickNext = {  navController.navigate(WalkthroughScreen.Step4.route) },
                onClickExit = { viewModel.onExit() }
            )
        }

        // The last step pushes no route: its primary button gets the finish label and calls
        // onFinish, while exit still calls onExit as on every step.
        composable(WalkthroughScreen.Step4.route) {
            val screen = WalkthroughScreen.Step4
            viewModel.currentScreen = screen

            WalkThroughContent(
                painter = painterResource(screen.image),
                currentIndex = screen.step,
                title = viewModel.title.value as UiText,
                subtitle = screen.subtitle,
                descriptionBullets = screen.bullets,
                text = UiText.StringResource(R.string.dems_walkthrough_btn_finish),
                onClickNext = { viewModel.onFinish() },
                onClickExit = { viewModel.onExit() }
            )
        }

    }
}
