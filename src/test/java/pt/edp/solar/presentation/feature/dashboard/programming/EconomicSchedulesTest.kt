/*
 * Drives the low-tariff schedule screens through the UI at a fixed phone size and checks each
 * change against the house data that Programming reads. The first test flips the seeded rule-2 off
 * and back on. The second test creates a rule for the plug, adds a day to it and deletes it. Rows
 * are found by the weekday text they show, so each label must match the days picked in that step.
 */
package pt.edp.solar.presentation.feature.dashboard.programming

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
import pt.edp.solar.presentation.feature.dashboard.programming.Programming.PLUG

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class EconomicSchedulesTest {

    /** The seeded weekend low-tariff schedule is listed with its days and device; its switch turns it off and on. */
    @Test
    fun listShowsTheEconomicSchedulesAndTheSwitchEnablesOrDisablesOne() {
        Programming.openFromHub<EconomicScheduleActivity>("Horário económico")
        assertTrue(screenText(), idleUntil { Programming.row(R.id.recycler_view, "Sáb, Dom") != null })
        assertTrue(screenText(), PLUG in screenText())
        // Programming.rule returns a deep copy, so this holds the state from before the tap rather
        // than a live object that would follow later changes.
        val before = Programming.enabled(Programming.rule("rule-2")!!)

        assertTrue(Programming.tapInRow(R.id.recycler_view, "Sáb, Dom", R.id.switch_schedule))
        // The switch does not update the stored rule at once, so the test waits for the flag to
        // differ. The second tap then puts the seeded rule back as it was found.
        assertTrue(idleUntil { Programming.enabled(Programming.rule("rule-2")!!) != before })
        assertTrue(Programming.tapInRow(R.id.recycler_view, "Sáb, Dom", R.id.switch_schedule))
        assertTrue(idleUntil { Programming.enabled(Programming.rule("rule-2")!!) == before })
    }

    /** Create a low-tariff schedule for the plug on Monday and Wednesday, add Friday, then delete it. */
    @Test
    fun createEditAndDeleteAnEconomicSchedule() {
        Programming.openFromHub<EconomicScheduleActivity>("Horário económico")
        // Taking the existing ids first lets the new rule be found as the one id missing from this
        // list.
        val known = Programming.rules("lowCostTariff").map { it.get("correlationId").asString }
        tap("Criar horário")
        assertTrue(screenText(), idleUntil { top is CreateEconomicScheduleProgrammingActivity && PLUG in screenText() })
        Programming.pickDays(0, 2)
        tap("Guardar")

        assertTrue(screenText(), idleUntil { top is EconomicScheduleActivity && Programming.row(R.id.recycler_view, "Seg, Qua") != null })
        // single fails if no new lowCostTariff rule appeared, or if more than one did.
        val created = Programming.rules("lowCostTariff").single { it.get("correlationId").asString !in known }
        val id = created.get("correlationId").asString
        assertEquals("m-plug", Programming.detail(created).get("moduleId").asString)
        assertEquals(listOf(1, 3), Programming.days(created))

        // Tapping the row's parentView opens the same screen used for creating. The "Eliminar"
        // text below shows it opened in edit mode.
        assertTrue(Programming.tapInRow(R.id.recycler_view, "Seg, Qua", R.id.parentView))
        assertTrue(screenText(), idleUntil { top is CreateEconomicScheduleProgrammingActivity && "Eliminar" in screenText() })
        // Adding position 4 to Monday and Wednesday gives stored days 1, 3, 5 and the row label
        // "Seg, Qua, Sex".
        Programming.pickDays(4)
        tap("Guardar")
        assertTrue(screenText(), idleUntil { top is EconomicScheduleActivity && Programming.days(Programming.rule(id)!!) == listOf(1, 3, 5) })
        assertTrue(screenText(), idleUntil { Programming.row(R.id.recycler_view, "Seg, Qua, Sex") != null })

        assertTrue(Programming.tapInRow(R.id.recycler_view, "Seg, Qua, Sex", R.id.parentView))
        assertTrue(screenText(), idleUntil { top is CreateEconomicScheduleProgrammingActivity && "Eliminar" in screenText() })
        tap("Eliminar")
        assertTrue(screenText(), idleUntil { top is EconomicScheduleActivity })
        // rule(id) returns null once no stored rule carries this correlationId.
        assertNull(Programming.rule(id))
        assertTrue(screenText(), idleUntil { Programming.row(R.id.recycler_view, "Seg, Qua") == null })
    }
}
