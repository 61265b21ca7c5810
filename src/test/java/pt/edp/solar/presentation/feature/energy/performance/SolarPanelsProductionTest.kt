/*
 * Opens the "Desempenho" screen and checks it against the backend's improve data. For the weekday
 * and weekend data it derives the share of panel energy used at home. It then checks that the line
 * after "Usada na casa" shows one of those shares, and that the first weekday improvement period
 * appears as its own line.
 */
package pt.edp.solar.presentation.feature.energy.performance

import com.google.gson.JsonObject
import kotlin.math.roundToInt
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import pt.edp.solar.AppTestRunner
import pt.edp.solar.AppTestSupport.screenText
import pt.edp.solar.AppTestSupport.signIn
import pt.edp.solar.AppTestSupport.tap
import pt.edp.solar.AppTestSupport.top
import pt.edp.solar.presentation.feature.energy.EnergyJobs
import pt.edp.solar.presentation.feature.energy.EnergyJobs.HOUSE_ID
import pt.edp.solar.presentation.feature.energy.EnergyJobs.backend
import pt.edp.solar.presentation.feature.energy.EnergyJobs.waitFor

/** "Desempenho" tab: how the panels' energy is used on weekdays and weekends, and the periods to improve. */
@RunWith(AppTestRunner::class)
class SolarPanelsProductionTest {


    /**
     * Adds the values from h_6 to h_23 and ignores earlier hours. The sum is made in doubles and
     * returned as a float.
     */
    private fun JsonObject.hours() = (6..23).sumOf { get("h_$it").asFloat.toDouble() }.toFloat()

    @Test
    fun solarUsageShowsTheSelfConsumedShareAndThePeriodsToImprove() {
        signIn()
        // Each pass taps "Desempenho" and then "Ver". The "&& false" keeps the wait going until
        // the activity is on top.
        assertTrue(screenText(), waitFor { top is SolarPanelsProductionActivity || (tap("Desempenho", quiet = true) && tap("Ver", quiet = true) && false) })
        val improve = backend("meteringapi/house/$HOUSE_ID/improve")
        val shares = listOf("weekday", "weekend").map { kind ->
            val d = improve.getAsJsonObject(kind)
            // For example, self 30 and injected 10 give 30 / 40 × 100, which rounds to "75%".
            val self = d.getAsJsonObject("selfConsumption").hours()
            val injected = d.getAsJsonObject("injection").hours()
            "${(self / (self + injected) * 100).roundToInt()}%"
        }
        // The period is shown as "<start>h - <end>h", for example start 12 and end 15 give "12h -
        // 15h".
        val period = improve.getAsJsonObject("weekday").getAsJsonArray("improvementPeriods")[0].asJsonObject
        val periodText = "${period["start"].asInt}h - ${period["end"].asInt}h"
        // The share may match either the weekday or the weekend value, but it must be the very
        // next line after the label.
        assertTrue("$shares / $periodText in\n${screenText()}", waitFor {
            val lines = screenText().lines()
            val used = lines.indexOf("Usada na casa")
            used >= 0 && lines.getOrNull(used + 1) in shares && periodText in lines
        })
    }
}
