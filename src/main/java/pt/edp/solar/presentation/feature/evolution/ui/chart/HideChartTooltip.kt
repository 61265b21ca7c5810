/*
 * Suspending helper that forwards a hide-tooltip request to the power chart view model.
 */
package pt.edp.solar.presentation.feature.evolution.ui.chart

import pt.edp.solar.presentation.feature.charts.power.PowerChartViewModel

suspend fun hideChartTooltip(
    viewModel: PowerChartViewModel,
) {
    viewModel.hideTooltip()
}
