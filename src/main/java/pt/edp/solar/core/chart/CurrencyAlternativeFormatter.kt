package pt.edp.solar.core.chart

import com.github.mikephil.charting.formatter.ValueFormatter

import java.util.Locale

/**
 * Y-axis labels of cost charts: two decimals and no unit, because the chart's legend shows €.
 * Unlike CurrencyFormatter, small values are not approximated.
 */
class CurrencyAlternativeFormatter : ValueFormatter() {

    override fun getFormattedValue(value: Float): String {
        if (value <= 0) return "0"
        return String.format(Locale.getDefault(), "%.2f", value)
    }
}
