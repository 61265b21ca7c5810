/*
 * Opens the evolution screen from the summary and compares the production totals shown for today's
 * hourly chart with the backend, first in kWh and then in euros. openEvolution signs in, opens the
 * tab and taps "Ver evolução" until EvolutionActivity is on top. production reads today's totals
 * for the self-consumed and injected variables from one part of the response, "value" or "cost".
 * The tests then add the two, as the screen does.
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
import pt.edp.solar.presentation.feature.energy.EnergyJobs
import pt.edp.solar.presentation.feature.energy.EnergyJobs.GRAPH
import pt.edp.solar.presentation.feature.energy.EnergyJobs.backend
import pt.edp.solar.presentation.feature.energy.EnergyJobs.parts
import pt.edp.solar.presentation.feature.energy.EnergyJobs.waitFor

/** The evolution screen opened from the summary's "Ver evolução": totals of today's hourly chart, in kWh and in €. */
@RunWith(AppTestRunner::class)
class EvolutionChartTest {


    private fun openEvolution() {
        signIn()
        assertTrue(screenText(), waitFor { tap("Produção e consumo", quiet = true) })
        // The tap's result is forced to false, so the block succeeds only when EvolutionActivity
        // is on top, not merely because the tap landed.
        assertTrue(screenText(), waitFor { top is EvolutionActivity || (tap("Ver evolução", quiet = true) && false) })
    }

    /** Today's hourly totals of the self-consumed and injected energy, as value (kWh) or cost (€, with 23% VAT). */
    private fun production(part: String): Pair<Double, Double> {
        val day = LocalDate.now().toString()
        // Uses hourly resolution for today only, and parts() reads the chosen totals object as a
        // number.
        fun of(variable: String) = backend("$GRAPH?resolution=H&historicvar=$variable&start=$day&end=$day")
            .getAsJsonObject("totals").getAsJsonObject(part).parts()
        return of("ActiveEnergySelfconsumed") to of("ActiveEnergyInjected")
    }

    @Test
    fun evolutionShowsTodaysProductionTotalsInKwh() {
        openEvolution()
        assertTrue(screenText(), waitFor { tap("Produção", quiet = true) })
        val (self, injected) = production("value")
        // Total, self and injected may appear in any order; 1.2 and 3.4 would give "4.60 kWh",
        // "1.20 kWh" and "3.40 kWh".
        val expected = listOf("%.2f kWh".format(Locale.US, self + injected), "%.2f kWh".format(Locale.US, self), "%.2f kWh".format(Locale.US, injected))
        assertTrue("$expected in\n${screenText()}", waitFor { "Produção total" in screenText() && screenText().lines().containsAll(expected) })
    }

    @Test
    fun switchingTheUnitToEurosShowsTheTotalsAsCostWithVat() {
        openEvolution()
        assertTrue(screenText(), waitFor { tap("Produção", quiet = true) })
        // Waits for kWh values first, so the unit switch starts from kWh.
        assertTrue(screenText(), waitFor { "Produção total" in screenText() && " kWh" in screenText() })
        // Tapping the current unit label comes before choosing "Euros".
        tap("kWh")
        assertTrue(screenText(), waitFor { tap("Euros", quiet = true) })
        val (self, injected) = production("cost")
        // VAT is applied to the summed costs: a cost of 10 becomes "12.30 €".
        val expected = "%.2f €".format(Locale.US, (self + injected) * 1.23)
        assertTrue("$expected in\n${screenText()}", waitFor { expected in screenText().lines() })
    }
}
