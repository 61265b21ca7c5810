package pt.edp.solar.core.chart

import com.github.mikephil.charting.formatter.ValueFormatter

import java.text.DecimalFormat

/**
 * Y-axis labels of the power peak chart. No unit is added: it is kVA or kW depending on the
 * provider, and the chart's legend shows it.
 */
class WattFormatter : ValueFormatter() {

    override fun getFormattedValue(value: Float): String = DecimalFormat("0.#").format(value)
}
