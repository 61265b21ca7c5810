/*
 * Callbacks the prediction chart view model uses to show progress, totals and chart data, or an
 * empty state. Each vat argument is the multiplier the view applies to costs.
 */
package pt.edp.solar.presentation.feature.energy.prediction

import java.text.ParseException
import pt.com.calrozo.solar.remote.model.dto.aws.prediction.PredictionDTO
import pt.com.calrozo.solar.remote.model.dto.aws.prediction.PredictionTotalDTO
import pt.edp.solar.presentation.base.BaseNavigator

interface PredictionChartNavigator : BaseNavigator {

    @Throws(ParseException::class)
    fun loadChart(data: PredictionDTO, vat: Float)

    fun loadNoChartData()

    fun showProgress(show:Boolean)

    fun loadTotals(data: PredictionTotalDTO, vat: Float)

    fun hideTaxesNotIncluded()
}
