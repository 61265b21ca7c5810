/*
 * Turns a PredictionDTO into PredictionData for the bar chart base class. Day strings become axis
 * labels, and each day's real and predicted cost, scaled by the VAT multiplier, becomes one
 * stacked bar. buildPredictionData must run before buildBarData, because buildBarData writes total
 * and last into the data field that buildPredictionData creates. Real cost is summed twice, once
 * through incrementTotal and once into last.
 */
package pt.edp.solar.presentation.feature.energy.prediction

import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import pt.com.calrozo.solar.remote.model.dto.aws.prediction.PredictionChartDTO
import pt.com.calrozo.solar.remote.model.dto.aws.prediction.PredictionDTO
import pt.edp.solar.core.utils.Utils
import pt.edp.solar.domain.model.PredictionData
import pt.edp.solar.presentation.fragment.BarChartFragment

class PredictionBarChartFragment: BarChartFragment() {

    private lateinit var data:PredictionData
    private val labels = arrayOf("Real", "Predicted")

    @Throws(ParseException::class)
    fun buildPredictionData(result: PredictionDTO, vat : Float):PredictionData {

        data = PredictionData()
        val predictionData = result.predictionChart
        val calendar = Calendar.getInstance()

        Utils.getMonthParser().format(calendar.time)

        val form = SimpleDateFormat("yyyy-MM-dd")
        val postFormater = SimpleDateFormat("dd MMM")

        // Each day is parsed as yyyy-MM-dd and reformatted as day plus short month name in the
        // default locale.
        val newDateStrings = predictionData?.map {
            val date:Date? = form.parse(it.day)
            date?.let { postFormater.format(it).toString() }
        }

        // A null chart makes this cast throw, so the caller passes results here only when
        // predictionChart is set.
        data.xAxislabels = newDateStrings as ArrayList<String>
        data.setLabels(labels);
        data.unit = "\u20ac"
        data.barData = this.buildBarData(predictionData, vat)
        return data
    }
    private fun buildBarData(data: List<PredictionChartDTO>?, vat: Float): BarData {

        val entries = ArrayList<BarEntry>()

        // The list is non-null asserted, so a null list throws here.
        val total = data!!.size

        var last = 0f

        this.data.total = 0f;

        // Each entry stacks real cost, then predicted cost, at x = index. For example, with vat
        // 1.23, a real cost of 10 and a prediction of 12 give values 12.3 and 14.76.
        data.forEachIndexed { index, it ->

            val realCost = it.cost.realCost * vat

            val values = floatArrayOf(realCost, it.cost.predictionCost * vat)

            this.data.incrementTotal(realCost);

            val entry = BarEntry(index.toFloat(), values);

            // Every entry carries the total day count as its data payload.
            entry.data = total
            last+=realCost

            // last is stored only after the final element, so it equals the sum of all real costs.
            // An empty list leaves last unchanged while total stays reset to 0.
            if (index == data.size - 1) {
                this.data.last = last
            }

            entries.add(entry)
        }


        val barDataSet = BarDataSet( entries, "")
                .apply {
                    setHighlightEnabled(true)

                    // Colors come from the base class in label order, which matches the order of
                    // the stacked values.
                    colors = getColorsByLabels(labels.toList()).toMutableList()
                    setDrawValues(false)
                    highLightAlpha = 0
                }

        val sets = ArrayList<IBarDataSet>()

        sets.add(barDataSet)

        return BarData(sets)
    }


}
