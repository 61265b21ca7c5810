/*
 * Holds the bar data, axis labels, total and preformatted summary strings for one production and
 * consumption chart. It exposes them through the BaseChartFragment.ChartData accessors. Callers
 * fill the fields and setters, and the chart then reads them back.
 */
package pt.edp.solar.presentation.feature.energy.selfconsumption

import com.github.mikephil.charting.data.BarData
import pt.edp.solar.presentation.fragment.base.BaseChartFragment

class ProductionConsumptionData : BaseChartFragment.ChartData {
    var barData: BarData = BarData()
    private var xAxislabels: ArrayList<String> = ArrayList()
    /**
     * Backs getTotal and stays 0 until setTotal is called.
     */
    private var mTotal = 0.0f
    var mTotalProductionValue: String = ""
    var mSelfConsumedValue: String = ""
    var mSuppliedToGridValue: String = ""
    var mTotalConsumptionValue: String = ""
    var mGridConsumptionCurrencyValue: String = ""
    var mSolarSavingsCurrencyValue: String = ""
    var mGridConsumptionWattHourValue: String = ""
    var mSolarSavingsWattHourValue = ""
    var unit: String = ""

    var labels: Array<String> = arrayOf()
    override fun retrieveLabels(): Array<String> {
        return labels
    }

    override fun getData(): BarData = barData

    override fun getXAxisLabels(): ArrayList<String> = xAxislabels

    fun updateLabels(labels: Array<String>) {
        this.labels = labels
    }

    /**
     * A null list is ignored, so the previous axis labels, initially an empty list, are kept.
     */
    fun setxAxislabels(labels: ArrayList<String>?) {
        if (labels != null)
            this.xAxislabels = labels
    }

    override fun getTotal(): Float = mTotal

    fun setTotal(total: Float) {
        this.mTotal = total
    }
}
