/*
 * Formats a euro-per-kWh price. Values below 0.001, negatives included, give "0 €/kWh", values
 * below 0.01 get three decimals, and the rest get two (0.1567 gives "0.16 €/kWh").
 */
package pt.edp.solar.core.chart

import com.github.mikephil.charting.formatter.ValueFormatter

class CurrencyPerHourFormatter : ValueFormatter() {

    override fun getFormattedValue(value: Float): String {
        if (value < 0.001) return "0 €/kWh"

        if (value < 0.01) return "${String.format("%.3f", value)} €/kWh"

        return "${String.format("%.2f", value)} €/kWh"
    }
}
