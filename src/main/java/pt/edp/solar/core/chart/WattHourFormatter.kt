package pt.edp.solar.core.chart

import com.github.mikephil.charting.formatter.ValueFormatter

import java.text.DecimalFormat

/**
 * Y-axis labels of energy charts. They carry no unit, because the chart's legend shows kWh. 1.5
 * gives "1.5" and 2 gives "2".
 */
class WattHourFormatter : ValueFormatter() {

    override fun getFormattedValue(value: Float): String = DecimalFormat("0.##").format(value)
}
