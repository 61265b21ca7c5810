/*
 * Builds the meter reconnection screen: a scaffold wraps the navigation host, which gets the same
 * view model, and the bottom sheet is composed after it from that view model's sheet state.
 */
package pt.edp.solar.presentation.feature.meter

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.navigation.compose.rememberNavController

import pt.edp.solar.presentation.feature.meter.navigation.MeterReconnectionNavHost
import pt.edp.solar.presentation.feature.meter.navigation.ReconnectionNavigator
import pt.edp.solar.presentation.feature.meter.ui.components.MeterReconnectionBottomSheet

@Composable
fun MeterReconnection(navigator: ReconnectionNavigator, viewModel: MeterReconnectionViewModel) {
    // Remembered so the same controller and back stack survive recomposition.
    val navController = rememberNavController()

    Scaffold { padding ->
        MeterReconnectionNavHost(
            navController = navController,
            navigator = navigator,
            modifier = Modifier.padding(padding),
            viewModel = viewModel
        )
    }

    // Collecting the state flow makes this function recompose whenever the view model changes the
    // sheet state.
    val batteryBottomSheetState = viewModel.bottomSheetState.collectAsState().value
    MeterReconnectionBottomSheet(
        bottomSheetState = batteryBottomSheetState,
    )
}
