/*
 * Holds bar chart data in mutable properties that callers fill in. BaseChartFragment reads them
 * back through the ChartData interface, whose overrides return the fields unchanged.
 */
package pt.edp.solar.core.utils

import com.github.mikephil.charting.data.BarData

import pt.edp.solar.presentation.fragment.base.BaseChartFragment

class ActivePowerData : BaseChartFragment.ChartData {
    var barData: BarData? = null
    var mTotal = 0f
    var xAxislabels: ArrayList<String>? = null
    var dataLabels: Array<String> = arrayOf()
    var unit: String? = null
    /**
     * None of the interface methods here read this field.
     */
    var tariffTotals: FloatArray = floatArrayOf()
    override fun retrieveLabels(): Array<String> = dataLabels

    override fun getData(): BarData?  = barData

    override fun getXAxisLabels(): ArrayList<String>?  = xAxislabels

    override fun getTotal(): Float  = mTotal
}
