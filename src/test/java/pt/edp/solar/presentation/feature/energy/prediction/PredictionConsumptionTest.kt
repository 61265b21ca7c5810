/*
 * Reaches the consumption forecast through the summary widget and checks its three totals against
 * the backend's prediction data. Each cost is scaled, formatted to two decimals with the default
 * locale and " €", and must appear as a whole line on the screen.
 */
package pt.edp.solar.presentation.feature.energy.prediction

import java.util.Locale
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import pt.edp.solar.AppTestRunner
import pt.edp.solar.AppTestSupport.screenText
import pt.edp.solar.AppTestSupport.signIn
import pt.edp.solar.AppTestSupport.tap
import pt.edp.solar.AppTestSupport.top
import pt.edp.solar.presentation.feature.charts.prediction.PredictionConsumptionActivity
import pt.edp.solar.presentation.feature.energy.EnergyJobs.HOUSE_ID
import pt.edp.solar.presentation.feature.energy.EnergyJobs.backend
import pt.edp.solar.presentation.feature.energy.EnergyJobs.waitFor

/** The consumption forecast for the current period, opened from the summary's prediction widget. */
@RunWith(AppTestRunner::class)
class PredictionConsumptionTest {

    @Test
    fun predictionScreenShowsTheForecastForThePeriod() {
        signIn()
        // The wait ends only when the tap succeeds. quiet is passed while the text may not be
        // shown yet.
        assertTrue(screenText(), waitFor { tap("Produção e consumo", quiet = true) })
        assertTrue(screenText(), waitFor { tap("Ver no gráfico", quiet = true) })
        assertTrue(screenText(), waitFor { top is PredictionConsumptionActivity })
        // The request goes to the backend as the signed-in user, using the app's token.
        val total = backend("meteringapi/house/$HOUSE_ID/prediction").getAsJsonObject("total")
        // The forecast total, energy and power costs, with the Portuguese VAT added.
        val expected = listOf("costTotal", "costEnergy", "costPower")
            .map { String.format(Locale.getDefault(), "%.2f €", (total[it].asDouble * 1.23).toFloat()) }
        // containsAll matches whole lines, so a costTotal of 10.0 must show as a line reading
        // "12.30 €", with the separator of the default locale.
        assertTrue("$expected in\n${screenText()}", waitFor { screenText().lines().containsAll(expected) })
    }
}
