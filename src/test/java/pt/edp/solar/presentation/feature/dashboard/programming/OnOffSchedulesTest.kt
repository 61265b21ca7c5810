/*
 * Drives the on/off schedule screens and checks the rules held in the seeded house data. The first
 * test toggles the seeded rule-1, found by its "13:00" row, off and on. The second test removes
 * startRepeat from that rule and restores it in a finally block. The third test creates a rule for
 * the plug, adds Friday to it and deletes it, checking the stored days, hours and enabled flag at
 * each step.
 */
package pt.edp.solar.presentation.feature.dashboard.programming

import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import pt.edp.solar.AppTestRunner
import pt.edp.solar.AppTestSupport.idleUntil
import pt.edp.solar.AppTestSupport.screenText
import pt.edp.solar.AppTestSupport.tap
import pt.edp.solar.AppTestSupport.top
import pt.edp.solar.R
import pt.edp.solar.presentation.feature.dashboard.programming.Programming.PLUG

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class OnOffSchedulesTest {

    /** The seeded weekday schedule is listed with its days, hours and device; its switch turns it off and on. */
    @Test
    fun listShowsTheSchedulesAndTheSwitchEnablesOrDisablesOne() {
        Programming.openFromHub<OnOffActivity>("Ligar/desligar")
        // "13:00" is the text used to find the seeded rule-1 row.
        assertTrue(screenText(), idleUntil { Programming.row(R.id.recycler_view, "13:00") != null })
        val row = screenText()
        assertTrue(row, "Seg, Ter, Qua, Qui, Sex" in row && PLUG in row)
        val before = Programming.enabled(Programming.rule("rule-1")!!)

        assertTrue(Programming.tapInRow(R.id.recycler_view, "13:00", R.id.switch_schedule))
        assertTrue(idleUntil { Programming.enabled(Programming.rule("rule-1")!!) != before })
        assertTrue(Programming.tapInRow(R.id.recycler_view, "13:00", R.id.switch_schedule))
        assertTrue(idleUntil { Programming.enabled(Programming.rule("rule-1")!!) == before })
    }

    /** Stored schedule without repeat days: it opens for editing on its device instead of closing the app. */
    @Test
    fun aScheduleWithoutRepeatDaysOpensForEditing() {
        // Returns the activity of the first entry under both desired and reported for rule-1.
        // These are the stored objects themselves, not copies, so removing or adding a key here
        // changes the rule the app loads.
        val activities = { d: JsonObject ->
            val rule = d.getAsJsonArray("rules").map { it.asJsonObject }.first { it.get("correlationId").asString == "rule-1" }
            listOf("desired", "reported").map { rule.getAsJsonObject("rules").getAsJsonObject(it).getAsJsonArray("rules")[0].asJsonObject.getAsJsonObject("activity") }
        }
        // JsonObject.remove returns the removed element, so seeded keeps both startRepeat values
        // in desired, reported order for the restore.
        val seeded = Programming.house { d -> activities(d).map { it.remove("startRepeat") } }
        try {
            Programming.openFromHub<OnOffActivity>("Ligar/desligar")
            // The tap sits inside the wait because tapInRow returns false until the row has been
            // laid out.
            assertTrue(screenText(), idleUntil { Programming.tapInRow(R.id.recycler_view, "13:00", R.id.parentView) })
            assertTrue(screenText(), idleUntil { top is CreateOnOffProgrammingActivity && "Editar horário" in screenText() && PLUG in screenText() })
        } finally {
            // zip pairs each activity with its own removed value. Running in finally restores the
            // rule even when an assertion fails.
            Programming.house { d -> activities(d).zip(seeded).forEach { (a, s) -> a.add("startRepeat", s) } }
        }
    }

    /** Create a schedule for the plug (Monday and Wednesday, 00:00–01:00), add Friday to it, then delete it. */
    @Test
    fun createEditAndDeleteAnOnOffSchedule() {
        Programming.openFromHub<OnOffActivity>("Ligar/desligar")
        val known = Programming.rules("schedule").map { it.get("correlationId").asString }
        tap("Criar horário")
        assertTrue(screenText(), idleUntil { top is CreateOnOffProgrammingActivity && PLUG in screenText() })
        Programming.pickDays(0, 2)
        tap("Guardar")

        assertTrue(screenText(), idleUntil { top is OnOffActivity && Programming.row(R.id.recycler_view, "00:00") != null })
        val created = Programming.rules("schedule").single { it.get("correlationId").asString !in known }
        val id = created.get("correlationId").asString
        val detail = Programming.detail(created)
        assertEquals("m-plug", detail.get("moduleId").asString)
        assertEquals(listOf(1, 3), Programming.days(created))
        val activity = detail.getAsJsonObject("activity")
        assertEquals(0, activity.getAsJsonObject("start").get("hour").asInt)
        assertEquals(1, activity.getAsJsonObject("end").get("hour").asInt)
        // A newly created rule is stored with desired.enabled set to true.
        assertTrue(Programming.enabled(created))

        assertTrue(Programming.tapInRow(R.id.recycler_view, "00:00", R.id.parentView))
        assertTrue(screenText(), idleUntil { top is CreateOnOffProgrammingActivity && "Editar horário" in screenText() })
        Programming.pickDays(4)
        tap("Guardar")
        assertTrue(screenText(), idleUntil { top is OnOffActivity && Programming.days(Programming.rule(id)!!) == listOf(1, 3, 5) })

        // The list reloads after the edit, so the tap is retried until the row is present again.
        assertTrue(screenText(), idleUntil { Programming.tapInRow(R.id.recycler_view, "00:00", R.id.parentView) })
        assertTrue(screenText(), idleUntil { top is CreateOnOffProgrammingActivity && "Eliminar" in screenText() })
        tap("Eliminar")
        assertTrue(screenText(), idleUntil { top is OnOffActivity })
        assertNull(Programming.rule(id))
        assertTrue(screenText(), idleUntil { Programming.row(R.id.recycler_view, "00:00") == null })
        // Once the row is gone, no text on the screen may still contain the start time.
        assertFalse(screenText(), "00:00" in screenText())
    }
}
