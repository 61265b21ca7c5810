package pt.edp.solar.presentation.feature.dashboard.fragments.smartHome

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import pt.edp.solar.AppTestRunner
import pt.edp.solar.AppTestSupport.idleUntil
import pt.edp.solar.AppTestSupport.screenText
import pt.edp.solar.AppTestSupport.tap
import pt.edp.solar.AppTestSupport.top
import pt.edp.solar.presentation.feature.dashboard.DashboardActivity
import pt.edp.solar.presentation.feature.dashboard.programming.Programming

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class SchedulesHubTest {

    /** The hub lists the four automation types once each, all available for this house (bi-hourly tariff, smart meter). */
    @Test
    fun hubShowsTheFourAutomationTypesAndTheirAvailability() {
        Programming.openHub()
        // Whole-line comparisons keep a title from matching inside a longer text.
        val lines = screenText().lines()
        for (title in listOf("Ligar/desligar", "Horário económico", "Standby killer", "Controlo de potência")) {
            assertEquals(screenText(), 1, lines.count { it == title })
        }
        assertTrue(screenText(), "Liga os equipamentos nas horas mais baratas." in lines)
        assertTrue(screenText(), "Desliga equipamentos quando a potência passa o limite." in lines)
        assertFalse(screenText(), "Disponível apenas com tarifa bi-horária ou tri-horária." in lines)
        assertFalse(screenText(), "Configure primeiro a potência contratada." in lines)
    }

    /** Simple tariff: the economic type is shown unavailable with its reason, and tapping it opens nothing. */
    @Test
    fun economicSchedulesAreUnavailableOnTheSimpleTariff() {
        // Reaches the electricity object inside the house's tariff, and is used both to read and
        // to write.
        val electricity = { d: com.google.gson.JsonObject -> d.getAsJsonObject("tariff").getAsJsonObject("electricity") }
        // Keeps the seeded tariff option that Programming.house returns from the lambda, so the
        // finally block can restore it.
        val seeded = Programming.house { electricity(it).get("hourOption").asString }
        Programming.house { electricity(it).addProperty("hourOption", "simple") }
        try {
            Programming.openHub()
            assertTrue(screenText(), idleUntil { "Disponível apenas com tarifa bi-horária ou tri-horária." in screenText() })
            assertFalse(screenText(), "Liga os equipamentos nas horas mais baratas." in screenText())
            tap("Horário económico", quiet = true)
            // The tap must not take the app off the dashboard within three seconds, so idleUntil
            // is expected to give up and return false.
            assertFalse(idleUntil(3_000) { top !is DashboardActivity })
        } finally {
            Programming.house { electricity(it).addProperty("hourOption", seeded) }
        }
    }
}
