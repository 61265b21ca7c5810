/*
 * Opens the evolution screen, switches its period from hourly to monthly, and checks the current
 * year's production total against the backend's monthly graph. That total adds self-consumed and
 * injected energy, as the other evolution tests do.
 */
package pt.edp.solar.presentation.feature.evolution

import java.time.LocalDate
import java.util.Locale
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import pt.edp.solar.AppTestRunner
import pt.edp.solar.AppTestSupport.screenText
import pt.edp.solar.AppTestSupport.signIn
import pt.edp.solar.AppTestSupport.tap
import pt.edp.solar.AppTestSupport.top
import pt.edp.solar.presentation.feature.energy.EnergyJobs.GRAPH
import pt.edp.solar.presentation.feature.energy.EnergyJobs.backend
import pt.edp.solar.presentation.feature.energy.EnergyJobs.parts
import pt.edp.solar.presentation.feature.energy.EnergyJobs.waitFor

/** Changing the period of the evolution chart: the monthly filter shows the year's production totals. */
@RunWith(AppTestRunner::class)
class EvolutionPeriodFilterTest {

    @Test
    fun monthlyFilterShowsTheYearsProductionTotals() {
        signIn()
        assertTrue(screenText(), waitFor { tap("Produção e consumo", quiet = true) })
        // The block turns false after each tap, so it succeeds only once EvolutionActivity is on
        // top.
        assertTrue(screenText(), waitFor { top is EvolutionActivity || (tap("Ver evolução", quiet = true) && false) })
        assertTrue(screenText(), waitFor { tap("Produção", quiet = true) })
        assertTrue(screenText(), waitFor { "Produção total" in screenText() && " kWh" in screenText() })
        // "Horário" is tapped before "Mensal" can be chosen.
        assertTrue(screenText(), waitFor { tap("Horário", quiet = true) })
        assertTrue(screenText(), waitFor { tap("Mensal", quiet = true) })
        val year = LocalDate.now().withDayOfYear(1)
        // Covers 1 January to 31 December: for 2024-01-01, plusYears(1).minusDays(1) gives
        // 2024-12-31.
        fun of(variable: String) = backend("$GRAPH?resolution=M&historicvar=$variable&start=$year&end=${year.plusYears(1).minusDays(1)}")
            .getAsJsonObject("totals").getAsJsonObject("value").parts()
        val total = "%.2f kWh".format(Locale.US, of("ActiveEnergySelfconsumed") + of("ActiveEnergyInjected"))
        // Both the "Mês" line and the total must appear for the monthly view to count as shown.
        assertTrue("$total in\n${screenText()}", waitFor { "Mês" in screenText().lines() && total in screenText().lines() })
    }
}
