/*
 * Holds a bar chart's data, labels, unit and running total, which a chart fragment reads through
 * the ChartData interface. Set barData and xAxislabels before the chart reads them, because
 * getData and getXAxisLabels throw on null.
 */
package pt.edp.solar.domain.model

import com.github.mikephil.charting.data.BarData
import pt.edp.solar.presentation.fragment.base.BaseChartFragment

class PredictionData : BaseChartFragment.ChartData {
    var barData: BarData? = null
    private var labels = emptyArray<String>()
    var unit: String? = null
    var last = 0f
    @get:JvmName("getxAxislabels")
    @set:JvmName("setxAxislabels")
    var xAxislabels: ArrayList<String>? = null
    private var total = 0f
    override fun retrieveLabels(): Array<String> {
        return labels
    }

    fun setLabels(labels: Array<String>) {
        // Copies into a new array, so later edits to the caller's array leave the stored labels
        // unchanged.
        this.labels = labels.toList().toTypedArray()
    }

    override fun getData(): BarData {
        return barData!!
    }

    override fun getXAxisLabels(): ArrayList<String> {
        return xAxislabels!!
    }

    override fun getTotal(): Float {
        return total
    }

    fun setTotal(mTotal: Float) {
        total = mTotal
    }

    /**
     * Adds to the current total, e.g. 2.5 then 1.5 gives 4.0.
     */
    fun incrementTotal(increment: Float) {
        total += increment
    }
}
