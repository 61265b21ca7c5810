/*
 * Callbacks a prediction chart screen implements so a view model can toggle progress, draw a chart
 * or totals scaled by a tax multiplier, report no data, or hide the taxes notice.
 */
package pt.edp.solar.presentation.feature.charts.prediction.navigator

import pt.com.calrozo.solar.remote.model.dto.aws.prediction.PredictionDTO
import pt.com.calrozo.solar.remote.model.dto.aws.prediction.PredictionTotalDTO
import pt.edp.solar.presentation.base.BaseNavigator

interface PredictionChartNavigator : BaseNavigator {

    fun loadChart(dto: PredictionDTO, percentage: Float)

    fun loadTotals(total: PredictionTotalDTO, percentage: Float)

    fun loadNoChartData()

    fun showProgress(show: Boolean)

    fun hideTaxesNotIncluded()
}
