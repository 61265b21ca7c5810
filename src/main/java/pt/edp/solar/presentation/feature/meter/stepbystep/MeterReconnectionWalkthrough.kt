/*
 * Hosts the meter reconnection walkthrough. A Scaffold wraps the navigation host, which gets the
 * shared view model and navigator, and the bottom sheet is drawn after the scaffold from the view
 * model's sheet state.
 */
package pt.edp.solar.presentation.feature.meter.stepbystep

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.navigation.compose.rememberNavController
import pt.edp.solar.presentation.feature.meter.stepbystep.navigation.MeterReconnectionWalkthroughNavHost
import pt.edp.solar.presentation.feature.meter.stepbystep.navigation.StepByStepNavigator
import pt.edp.solar.presentation.feature.meter.stepbystep.navigation.bottomsheets.StepByStepBottomSheet

@Composable
fun MeterReconnectionWalkthrough(
    navigator: StepByStepNavigator,
    viewModel: MeterReconnectionWalkthroughViewModel
) {
    // Remembered, so the back stack survives recomposition.
    val navController = rememberNavController()

    Scaffold { paddingValues ->
        MeterReconnectionWalkthroughNavHost(
            navController = navController,
            navigator = navigator,
            modifier = Modifier.padding(paddingValues),
            viewModel = viewModel
        )
    }

    // collectAsState recomposes this whenever the view model replaces the sheet state, for example
    // when onExit or onContactUs opens it.
    StepByStepBottomSheet(viewModel.bottomSheetState.collectAsState().value)
}
