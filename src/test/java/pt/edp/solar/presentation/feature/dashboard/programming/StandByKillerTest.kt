/*
 * Drives the standby-killer screens for the fridge plug and checks the rules held in the seeded
 * house data. The first test toggles the seeded rule-3, found by its "23:00" row, off and on. The
 * second test creates a rule with a 40 W limit on Monday and Wednesday, adds Friday and raises the
 * limit to 60 W, and then deletes the rule. Each step checks the stored correlationId, moduleId,
 * power and days against the new rule.
 */
package pt.edp.solar.presentation.feature.dashboard.programming

import android.widget.EditText
import org.junit.Assert.assertEquals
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
import pt.edp.solar.presentation.feature.dashboard.programming.Programming.FRIDGE

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class StandByKillerTest {

    /** The seeded overnight rule of the fridge plug is listed; its switch turns it off and on. */
    @Test
    fun listShowsTheStandByRulesAndTheSwitchEnablesOrDisablesOne() {
        Programming.openFromHub<StandbyKillerActivity>("Standby killer")
        assertTrue(screenText(), idleUntil { Programming.row(R.id.recycler_view, "23:00") != null })
        assertTrue(screenText(), FRIDGE in screenText() && "Todos os dias" in screenText())
        val before = Programming.enabled(Programming.rule("rule-3")!!)

        assertTrue(Programming.tapInRow(R.id.recycler_view, "23:00", R.id.switch_schedule))
        assertTrue(idleUntil { Programming.enabled(Programming.rule("rule-3")!!) != before })
        // The second tap needs the row, and tapInRow returns false without it, so the test waits
        // for the row to be listed after the first toggle.
        assertTrue(screenText(), idleUntil { Programming.row(R.id.recycler_view, "23:00") != null })
        assertTrue(Programming.tapInRow(R.id.recycler_view, "23:00", R.id.switch_schedule))
        assertTrue(idleUntil { Programming.enabled(Programming.rule("rule-3")!!) == before })
    }

    /** Create a rule cutting the fridge plug below 40 W (Mon, Wed, 00:00–01:00), raise it to 60 W on Friday too, delete it. */
    @Test
    fun createEditAndDeleteAStandByRule() {
        Programming.openFromHub<StandbyKillerActivity>("Standby killer")
        // Ids taken before creating let the new standByKiller rule be found as the single unknown
        // id.
        val known = Programming.rules("standByKiller").map { it.get("correlationId").asString }
        tap("Criar horário")
        assertTrue(screenText(), idleUntil { top is CreateStandByProgrammingActivity && FRIDGE in screenText() })
        Programming.pickDays(0, 2)
        top!!.findViewById<EditText>(R.id.limit_edit).setText("40")
        tap("Guardar")

        // With no time set, the new rule's row shows "00:00", which does not clash with the seeded
        // 23:00 row.
        assertTrue(screenText(), idleUntil { top is StandbyKillerActivity && Programming.row(R.id.recycler_view, "00:00") != null })
        val created = Programming.rules("standByKiller").single { it.get("correlationId").asString !in known }
        val id = created.get("correlationId").asString
        val detail = Programming.detail(created)
        assertEquals("m-fridge", detail.get("moduleId").asString)
        assertEquals(40, detail.get("power").asInt)
        assertEquals(listOf(1, 3), Programming.days(created))

        assertTrue(Programming.tapInRow(R.id.recycler_view, "00:00", R.id.parentView))
        assertTrue(screenText(), idleUntil { top is CreateStandByProgrammingActivity && "Eliminar" in screenText() })
        // Position 4 adds Friday, giving stored days 1, 3, 5. The limit is then replaced with 60.
        Programming.pickDays(4)
        top!!.findViewById<EditText>(R.id.limit_edit).setText("60")
        tap("Guardar")
        assertTrue(screenText(), idleUntil { top is StandbyKillerActivity && Programming.days(Programming.rule(id)!!) == listOf(1, 3, 5) })
        // The edit must change the power in the same rule id and must not create a second rule.
        assertEquals(60, Programming.detail(Programming.rule(id)!!).get("power").asInt)

        // Retried because the list reloads after saving, and tapInRow returns false until the row
        // is back.
        assertTrue(screenText(), idleUntil { Programming.tapInRow(R.id.recycler_view, "00:00", R.id.parentView) })
        assertTrue(screenText(), idleUntil { top is CreateStandByProgrammingActivity && "Eliminar" in screenText() })
        tap("Eliminar")
        assertTrue(screenText(), idleUntil { top is StandbyKillerActivity })
        assertNull(Programming.rule(id))
        // The wait ends only when no row in the list shows "00:00".
        assertTrue(screenText(), idleUntil { Programming.row(R.id.recycler_view, "00:00") == null })
    }
}
