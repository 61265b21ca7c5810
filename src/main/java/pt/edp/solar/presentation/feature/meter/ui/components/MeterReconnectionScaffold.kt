package pt.edp.solar.presentation.feature.meter.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable

import pt.edp.solar.core.presentation.ui.BottomBarState
import pt.edp.solar.core.presentation.ui.components.BottomNavigationBar
import pt.edp.solar.core.presentation.ui.components.Header
import pt.edp.solar.presentation.feature.meter.TopBarState
import pt.edp.solar.presentation.utils.BackPressHandler

/**
 * A scaffold component for the meter reconnection feature screens.
 *
 * This component provides the common UI structure for the screens in the meter reconnection flow.
 * It includes:
 * - A header at the top
 * - A bottom navigation bar at the bottom
 * - Content area for the main screen content
 *
 * The scaffold also handles back button presses via the BackPressHandler,
 * using the bottom bar's back handler when one is set.
 *
 * @param topBarState The state for the header
 * @param bottomBarState The state for the bottom navigation bar, including back button handler
 * @param content The composable content to display in the main area of the scaffold
 */
@Composable
fun MeterReconnectionScaffold(
    topBarState: TopBarState,
    bottomBarState: BottomBarState,
    content: @Composable (PaddingValues) -> Unit
) {
    // A null back handler becomes a no-op lambda, so BackPressHandler always gets a callback.
    BackPressHandler(
        onBackPressed = bottomBarState.onClickBack ?: {}
    )
    // Scaffold passes its inner padding to content. The screen must apply that padding to stay
    // clear of the header and bottom bar.
    Scaffold(
        topBar = {
            Header(state = topBarState)
        },
        bottomBar = {
            BottomNavigationBar(state = bottomBarState)
        },
        content = content
    )
}
