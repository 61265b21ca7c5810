/*
 * Formats euro amounts in the default locale. Zero or negative gives "0 €", values below 0.01 get
 * three decimals, and the rest get two.
 */
package pt.edp.solar.core.chart

import com.github.mikephil.charting.formatter.ValueFormatter

import java.util.Locale

class CurrencyFormatter : ValueFormatter() {

    override fun getFormattedValue(value: Float): String {

        if (value <= 0) return "0 €"

        // Positive amounts up to 0.001 show as "~0.001 €" instead of rounding down to a zero that
        // would look like no cost.
        if (value <= 0.001f) return "~0.001 €"

        if (value < 0.01f)  return "${String.format(Locale.getDefault(), "%.3f", value)} €"

        return "${String.format(Locale.getDefault(), "%.2f", value)} €"
    }
}
