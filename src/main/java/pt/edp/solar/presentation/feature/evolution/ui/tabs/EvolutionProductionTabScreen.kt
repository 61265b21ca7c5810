/*
 * Renders ChartScreen inside SolarTheme, feeding it an EvolutionProductionViewModel.
 */
package pt.edp.solar.presentation.feature.evolution.ui.tabs

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import pt.edp.solar.core.presentation.ui.theme.SolarTheme
import pt.edp.solar.presentation.feature.evolution.ui.chart.ChartScreen
import pt.edp.solar.presentation.feature.evolution.viewmodel.EvolutionProductionViewModel

@Composable
fun EvolutionProductionTabScreen(
    model: EvolutionProductionViewModel = hiltViewModel()
) {
    SolarTheme {
        ChartScreen(
            viewModel = model
        )
    }
}
