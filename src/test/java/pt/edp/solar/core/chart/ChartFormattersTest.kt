/*
 * Checks the texts of the chart formatters under the English locale, which is set before each test
 * and restored after. The expected strings therefore use a decimal point.
 */
package pt.edp.solar.core.chart

import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/** Axis and marker texts of the bar charts (device detail, legacy energy charts). */
class ChartFormattersTest {

    private val saved = Locale.getDefault()

    @Before fun english() = Locale.setDefault(Locale.ENGLISH)

    @After fun restore() = Locale.setDefault(saved)

    @Test
    fun costsShowMoreDecimalsWhenSmallAndZeroWhenNotPositive() {
        val currency = CurrencyFormatter()
        // Zero and below show as "0 €".
        assertEquals("0 €", currency.getFormattedValue(-1f))
        // Values under 0.001 show as "~0.001 €"; 0.004 keeps three decimals and 1.5 shows two.
        assertEquals("~0.001 €", currency.getFormattedValue(0.0005f))
        assertEquals("0.004 €", currency.getFormattedValue(0.004f))
        assertEquals("1.50 €", currency.getFormattedValue(1.5f))
        assertEquals("0.005 €/kWh", CurrencyPerHourFormatter().getFormattedValue(0.005f))
    }

    @Test
    fun energyMarkerAndAxesFormatValues() {
        val marker = ChartMarkerWattHourFormatter()
        // The energy marker rounds 0.0005 down to "0 kWh", unlike the currency formatter.
        assertEquals("0 kWh", marker.getFormattedValue(0.0005f))
        assertEquals("0.005 kWh", marker.getFormattedValue(0.005f))
        assertEquals("33.30 kWh", marker.getFormattedValue(33.3f))
        assertEquals("1.25", WattHourFormatter().getFormattedValue(1.25f))
        // WattFormatter keeps one decimal, so 1.26 becomes "1.3".
        assertEquals("1.3", WattFormatter().getFormattedValue(1.26f))
    }
}
