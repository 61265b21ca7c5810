/*
 * Loads the default house's prediction chart and hands it to the navigator, along with a tax
 * multiplier chosen from the house's tax setting and service provider. Progress is shown and the
 * taxes notice hidden before the fetch is launched. Totals are sent only when present, then either
 * the chart or a no-data call follows.
 */
package pt.edp.solar.presentation.feature.charts.prediction.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.manager.tax.TaxManager
import pt.edp.solar.domain.usecase.metering.UseCaseGetPredictionChart
import pt.edp.solar.presentation.base.BaseViewModel
import pt.edp.solar.presentation.feature.charts.prediction.navigator.PredictionChartNavigator

@HiltViewModel
class PredictionChartViewModel @Inject constructor(
    private val useCaseGetPredictionChart: UseCaseGetPredictionChart,
    private val taxManager: TaxManager,
    houseManager: HouseManager
) : BaseViewModel<PredictionChartNavigator>(houseManager) {

    var last: Float = 0f

    fun loadChart() {
        navigator.showProgress(true)
        val defaultHouse = houseManager.getDefaultHouse()
        // With no default house the id is empty, and that empty id is still passed to the tax
        // lookup and the use case.
        val houseId = defaultHouse?.houseId.orEmpty()
        val taxIncluded = taxManager.isTaxIncluded(houseId)

        // percentage of taxes depending if they are included or not and what contract is
        val percentage: Float = if (taxIncluded) {
            // Example: with tax included, provider "PT" gives 1.23 and any other provider, null
            // included, gives 1.2612; with tax not included the multiplier is 1.0.
            when (defaultHouse?.serviceProvider) {
                "PT" -> 1.23f
                else -> 1.2612f
            }
        } else {
            1.0f
        }
        if (taxIncluded) {
            navigator.hideTaxesNotIncluded()
        }

        launch {
            val dto = useCaseGetPredictionChart.execute(houseId)
            // Totals and chart are handled independently, so a response with totals but no chart
            // still loads the totals before loadNoChartData.
            dto.total?.let { dt -> navigator.loadTotals(dt, percentage) }
            if (dto.predictionChart != null) {
                navigator.loadChart(dto, percentage)
            } else {
                navigator.loadNoChartData()
            }
        }
    }
}
