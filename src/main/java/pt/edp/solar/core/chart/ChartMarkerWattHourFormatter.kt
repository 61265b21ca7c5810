/*
 * Formats energy as kWh in the default locale. Values below 0.001, negatives included, give "0
 * kWh", values below 0.01 get three decimals (0.005 gives "0.005 kWh"), and larger ones get two
 * (1.234 gives "1.23 kWh").
 */
package pt.edp.solar.core.chart

import com.github.mikephil.charting.formatter.ValueFormatter

class ChartMarkerWattHourFormatter : ValueFormatter() {

    override fun getFormattedValue(value: Float): String {
        if (value < 0.001) return "0 kWh"
        if (value < 0.01) return "${String.format("%.3f", value)} kWh"
        return "${String.format("%.2f", value)} kWh";
    }
}
