/*
 * Loads the prediction chart for the stored default house on every resume and passes the result to
 * a PredictionChartNavigator. It reads that house's tax setting from the storage manager to choose
 * a cost multiplier, and sends the multiplier with both the totals and the chart.
 * setUseCaseForChart must be called before the first resume, because loadChart reads the lateinit
 * use case.
 */
package pt.edp.solar.presentation.feature.energy.prediction

import androidx.lifecycle.LifecycleOwner
import pt.edp.solar.EdpRedyApplication
import pt.edp.solar.domain.usecase.metering.UseCaseGetPredictionChart
import pt.edp.solar.extensions.defaultHouse
import pt.edp.solar.presentation.base.BaseViewModel

class PredictionChartViewModel : BaseViewModel<PredictionChartNavigator>() {

    private lateinit var useCaseGetPredictionChart: UseCaseGetPredictionChart
    var last:Float = 0f

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        loadChart()
    }

    fun setUseCaseForChart(useCaseGetPrediction: UseCaseGetPredictionChart) {
        this.useCaseGetPredictionChart = useCaseGetPrediction
    }


    fun loadChart() {

        navigator.showProgress(true)

        val mHouses = EdpRedyApplication.getStorageManagerInstance().houses
        val mDefaultHouse = mHouses.defaultHouse()

        val id = mDefaultHouse?.houseId ?: ""

        val include = EdpRedyApplication.getStorageManagerInstance().isTaxIncluded(id)

        // The PT branch must be checked before the plain include branch. For example, with taxes
        // included and provider "PT", a cost of 10 is shown as 12.3; with taxes excluded the
        // multiplier is 1.
        val vat = when {
            include && (mDefaultHouse?.serviceProvider == "PT") -> {
                1.23f
            }
            include -> {
               1.2612f
            }
            else -> {
                1f
            }
        }

        // The notice is hidden only when taxes apply; nothing here shows it again when they don't.
        if (include) {
            navigator.hideTaxesNotIncluded()
        }

        executeUseCaseInBackground(useCaseGetPredictionChart, id, {

            // Totals are sent whenever the response has them, whether or not a chart exists.
            it.total?.let {  navigator.loadTotals(it, vat)}

            // se houver chart
            if (it.predictionChart != null) {
                navigator.loadChart(it, vat)
            }// se no houver chart
            else {
                navigator.loadNoChartData()
            }


        })
    }
}
