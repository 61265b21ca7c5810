/*
 * Signs in, opens the "Produção e consumo" tab and checks each summary widget against the test
 * backend. openSummary must run first in every test: it signs in, taps the tab and waits until a
 * value shaped like "12.34kWh" shows, so later checks read a loaded screen. total asks the
 * backend's daily graph for one variable on one day and reads its totals.value through parts().
 * The yesterday test adds self-consumption to injected and consumed energy, then formats the same
 * strings the screen should show. The other tests compare screen lines with fixed text from the
 * seeded house.
 */
package pt.edp.solar.presentation.feature.energy.selfconsumption

import java.time.LocalDate
import java.time.temporal.TemporalAdjusters
import java.util.Locale
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import pt.edp.solar.AppTestRunner
import pt.edp.solar.AppTestSupport.screenText
import pt.edp.solar.AppTestSupport.signIn
import pt.edp.solar.AppTestSupport.tap
import pt.edp.solar.AppTestSupport.top
import pt.edp.solar.presentation.feature.charts.power.PowerChartActivity
import pt.edp.solar.presentation.feature.energy.EnergyJobs
import pt.edp.solar.presentation.feature.energy.EnergyJobs.GRAPH
import pt.edp.solar.presentation.feature.energy.EnergyJobs.HOUSE_ID
import pt.edp.solar.presentation.feature.energy.EnergyJobs.backend
import pt.edp.solar.presentation.feature.energy.EnergyJobs.parts
import pt.edp.solar.presentation.feature.energy.EnergyJobs.tapNth
import pt.edp.solar.presentation.feature.energy.EnergyJobs.waitFor

/** The "Produção e consumo" tab: summary, its widgets and the screens they open. */
@RunWith(AppTestRunner::class)
class ProductionConsumptionSummaryTest {


    private fun openSummary() {
        signIn()
        // tap returns a Boolean, so the assertion passes only once the tab has been tapped inside
        // waitFor, and the screen text becomes the failure message.
        assertTrue(screenText(), waitFor { tap("Produção e consumo", quiet = true) })
        assertTrue(screenText(), waitFor { Regex("\\d+\\.\\d\\dkWh").containsMatchIn(screenText()) })
    }

    private fun total(variable: String, day: String) =
        backend("$GRAPH?resolution=D&historicvar=$variable&start=$day&end=$day").getAsJsonObject("totals").getAsJsonObject("value").parts()

    @Test
    fun yesterdayShowsProductionConsumptionAndTheSelfConsumedShares() {
        openSummary()
        tap("Ontem")
        // An ISO date such as 2024-05-09, used as both start and end so the graph covers a single
        // day.
        val day = LocalDate.now().minusDays(1).toString()
        val self = total("ActiveEnergySelfconsumed", day)
        // Production and consumption both include the self-consumed part: with self 2, injected 3
        // and consumed 6, production is 5 and consumption is 8.
        val production = total("ActiveEnergyInjected", day) + self
        val consumption = total("ActiveEnergyConsumed", day) + self
        // Shares round to whole percent: 2 / 5 * 100 gives "40%" and 2 / 8 * 100 gives "25%".
        // Locale.US keeps the dot in strings such as "5.00kWh".
        val expected = listOf(
            String.format(Locale.US, "%.2fkWh", production), String.format(Locale.US, "%.0f%%", self / production * 100),
            String.format(Locale.US, "%.2fkWh", consumption), String.format(Locale.US, "%.0f%%", self / consumption * 100),
        )
        // containsAll compares whole lines, so each value must be a line of its own on screen, in
        // any order.
        assertTrue("$expected in\n${screenText()}", waitFor { screenText().lines().containsAll(expected) })
    }

    @Test
    fun maxPowerWidgetShowsTheMonthPeakAndOpensThePowerChart() {
        openSummary()
        val today = LocalDate.now()
        // The range runs from the first to the last day of the current month, so the peak is the
        // month's maximum.
        val peak = backend("meteringapi/house/$HOUSE_ID/power?resolution=D&start=${today.withDayOfMonth(1)}" +
            "&end=${today.with(TemporalAdjusters.lastDayOfMonth())}")["maximumValueOnPeriod"].asFloat
        // Locale.ROOT gives a dot and a space before the unit, so 6.9 becomes "6.90 kVA".
        assertTrue(screenText(), waitFor { String.format(Locale.ROOT, "%.2f kVA", peak) in screenText().lines() })
        // Index 1 picks one of several "Ver no gráfico" links; the next check requires it to lead
        // to PowerChartActivity.
        tapNth("Ver no gráfico", 1)
        assertTrue(screenText(), waitFor { top is PowerChartActivity && "Potência contratada" in screenText() })
    }

    @Test
    fun contractedTariffCardShowsTheHouseCycleAndHourOption() {
        openSummary()
        // The seeded house has a daily cycle with the two-period (bi) hour option.
        assertTrue(screenText(), waitFor { "Bi-horário ciclo diário" in screenText().lines() })
    }

    @Test
    fun disaggregationCardNamesTheLargestCategory() {
        openSummary()
        // The seeded shares make water heating the largest category.
        assertTrue(screenText(), waitFor { "O seu maior consumo foi em Aquecimento de água." in screenText() })
    }
}
