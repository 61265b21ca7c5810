package pt.edp.solar.core.chart

import com.github.mikephil.charting.formatter.ValueFormatter

import java.util.Locale

/**
 * Marker text of the power peak chart: the value with two decimals. The unit (kVA or kW, by
 * provider) is in the chart's legend.
 */
class WattAlternativeFormatter : ValueFormatter() {

    override fun getFormattedValue(value: Float): String {
        if (value < 0.001) return "0"
        return String.format(Locale.getDefault(), "%.2f", value)
    }
}
