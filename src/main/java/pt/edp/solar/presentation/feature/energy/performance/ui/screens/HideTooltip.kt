/*
 * Suspending helper that clears the chart tooltip by calling the view model's hideTooltip.
 */
package pt.edp.solar.presentation.feature.energy.performance.ui.screens

import pt.edp.solar.presentation.feature.energy.performance.viewmodel.SolarProductionChartViewModel

internal suspend fun hideTooltip(viewModel: SolarProductionChartViewModel) {
    viewModel.hideTooltip()
}
