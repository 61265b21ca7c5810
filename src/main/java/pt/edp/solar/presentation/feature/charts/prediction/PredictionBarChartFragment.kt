/*
 * Turns a prediction response into a stacked bar chart model. buildPredictionData creates a fresh
 * PredictionData, keeps it in a field, and fills in its axis labels, legend labels and unit. It
 * then passes the daily rows to buildBarData, which writes totals into that same field, so
 * buildPredictionData must assign it first.
 */
package pt.edp.solar.presentation.feature.charts.prediction

import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import java.text.SimpleDateFormat
import java.util.Calendar
import pt.com.calrozo.solar.remote.model.dto.aws.prediction.PredictionChartDTO
import pt.com.calrozo.solar.remote.model.dto.aws.prediction.PredictionDTO
import pt.edp.solar.core.utils.Utils
import pt.edp.solar.domain.model.PredictionData
import pt.edp.solar.presentation.fragment.BarChartFragment

class PredictionBarChartFragment : BarChartFragment() {

    private lateinit var data: PredictionData
    private val labels = arrayOf("Real", "Predicted")
    fun buildPredictionData(result: PredictionDTO, vat: Float): PredictionData {

        data = PredictionData()

        val predictionChart = result.predictionChart

        val dateSF: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val dateSFGraph: SimpleDateFormat = SimpleDateFormat("dd MMM")

        val cal: Calendar = Calendar.getInstance()
        Utils.getMonthParser().format(cal.time)

        // Each row's day is read as yyyy-MM-dd and becomes an axis label such as 05 Mar, in list
        // order so label i matches bar i.
        val labels = predictionChart?.map {
            val day = dateSF.parse(it.day)
            if (day != null) dateSFGraph.format(day).toString() else null
        }

        data.xAxislabels = labels as ArrayList<String>

        data.setLabels(this.labels)

        data.unit = "€"

        data.barData = buildBarData(predictionChart!!, vat)

        return data
    }

    /**
     * Each day becomes one bar at x = index, stacked as real then predicted, both multiplied by
     * vat; with vat 1.23, a real cost of 10 becomes 12.3.
     */
    private fun buildBarData(list: List<PredictionChartDTO>, vat: Float): BarData {

        val entries = ArrayList<BarEntry>()

        var total = list.size

        data.total = 0f

        var last = 0f

        list.forEachIndexed { index, item ->

            val real = item.cost.realCost.toFloat() * vat
            val predicted = item.cost.predictionCost.toFloat() * vat

            // Stacked bar: real cost first, predicted cost second
            val yvalues = floatArrayOf(real, predicted)

            data.incrementTotal(real)

            val entry = BarEntry(index.toFloat(), yvalues)
            // Every entry carries the row count, not a value of its own.
            entry.data = total

            last+=real

            // last ends as the sum of all real costs and is written only on the final row, so an
            // empty list leaves data.last unchanged.
            if (index == list.size - 1){
                data.last = last
            }

            entries.add(entry)
        }

        val dataSet = BarDataSet(entries, "")
        dataSet.isHighlightEnabled = true

        // Colors come from the two legend labels, one per stack segment.
        val colors = getColorsByLabels(labels.toList())
        dataSet.setColors(colors.toMutableList())
        dataSet.setDrawValues(false)
        dataSet.highLightAlpha = 0
        val dataSets: MutableList<IBarDataSet> = ArrayList()
        dataSets.add(dataSet)

        return BarData(dataSets)

    }

}
