/*
 * Builds the meter reconnection flow as a Compose navigation graph of five destinations, each
 * passing the same view model instance to its screen. Movement between them is driven by a
 * ReconnectionNavigator: a launched effect collects its navigate and pop flows and applies each
 * event to the nav controller. Forward moves slide content toward the start edge and back moves
 * slide it toward the end edge, all over 300 ms.
 */
package pt.edp.solar.presentation.feature.meter.navigation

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
import pt.edp.solar.presentation.feature.meter.MeterReconnectionViewModel
import pt.edp.solar.presentation.feature.meter.ui.MeterErrorScreen
import pt.edp.solar.presentation.feature.meter.ui.MeterSearchScreen
import pt.edp.solar.presentation.feature.meter.ui.OverviewScreen
import pt.edp.solar.presentation.feature.meter.ui.ReconnectionFinishScreen
import pt.edp.solar.presentation.feature.meter.ui.StartReconnectionScreen

@Composable
fun MeterReconnectionNavHost(
    navController: NavHostController,
    navigator: ReconnectionNavigator,
    modifier: Modifier = Modifier,
    viewModel: MeterReconnectionViewModel
) {
    // Forward the navigator's navigation and pop events to the nav controller
    LaunchedEffect("navigation") {
        // The constant key starts both collectors once, when the host enters composition, and
        // cancels them when it leaves; a different navigator or nav controller passed in later is
        // not picked up.
        navigator.navigateFlow
            .onEach { event ->
                navController.navigate(event.route)
            }
            .launchIn(this)

        // A non-inclusive pop removes the entries above the event's route, so that route's screen
        // is shown again; if the route is not on the back stack, nothing is popped.
        navigator.popFlow
            .onEach { event ->
                navController.popBackStack(event.route, inclusive = false)
            }
            .launchIn(this)
    }

    // The graph opens on Overview; entering and exiting screens slide the same way so the pages
    // move together, and the pop transitions mirror them.
    NavHost(
        navController = navController,
        startDestination = MeterReconnectionScreen.Overview.route,
        modifier = modifier,
        enterTransition = {
            slideIntoContainer(
                AnimatedContentTransitionScope.SlideDirection.Start,
                animationSpec = tween(300, easing = EaseIn)
            )
        },
        exitTransition = {
            slideOutOfContainer(
                AnimatedContentTransitionScope.SlideDirection.Start,
                animationSpec = tween(300, easing = EaseOut)
            )
        },
        popEnterTransition = {
            slideIntoContainer(
                AnimatedContentTransitionScope.SlideDirection.End,
                animationSpec = tween(300, easing = EaseOut)
            )
        },
        popExitTransition = {
            slideOutOfContainer(
                AnimatedContentTransitionScope.SlideDirection.End,
                animationSpec = tween(300, easing = EaseOut)
            )
        }
    ) {
        // Because every destination gets the same view model, state set on one screen can be read
        // by later ones.
        composable(MeterReconnectionScreen.Overview.route) {
            OverviewScreen(viewModel = viewModel)
        }
        composable(MeterReconnectionScreen.Start.route) {
            StartReconnectionScreen(viewModel = viewModel)
        }
        composable(MeterReconnectionScreen.Search.route) {
            MeterSearchScreen(viewModel = viewModel)
        }
        composable(MeterReconnectionScreen.MeterError.route) {
            MeterErrorScreen(viewModel = viewModel)
        }
        composable(MeterReconnectionScreen.Finish.route) {
            ReconnectionFinishScreen(viewModel = viewModel)
        }
    }
}
