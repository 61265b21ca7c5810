/*
 * Forwards to the prediction chart view model so its tooltip is hidden.
 */
package pt.edp.solar.presentation.feature.charts.prediction

import pt.edp.solar.presentation.feature.charts.prediction.viewmodel.PredictionChartViewModelNew

internal fun hideTooltipEffect(viewModel: PredictionChartViewModelNew) {
    viewModel.hideTooltip()
}
