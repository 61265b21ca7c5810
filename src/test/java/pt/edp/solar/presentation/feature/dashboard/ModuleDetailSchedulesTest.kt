/*
 * Walks one smart plug's schedules on its device screen, using Programming helpers that look up
 * list rows by a text and read a stored rule. The test opens the smart home tab and then the plug,
 * and checks which schedules are listed. It toggles the 13:00 schedule twice against the stored
 * rule, opens it for editing and backs out, then opens the create menu. The second toggle brings
 * rule-1 back to the value it had before the first.
 */
package pt.edp.solar.presentation.feature.dashboard

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import pt.edp.solar.AppTestRunner
import pt.edp.solar.AppTestSupport.idleUntil
import pt.edp.solar.AppTestSupport.screenText
import pt.edp.solar.AppTestSupport.signIn
import pt.edp.solar.AppTestSupport.tap
import pt.edp.solar.AppTestSupport.top
import pt.edp.solar.R
import pt.edp.solar.presentation.feature.dashboard.programming.CreateOnOffProgrammingActivity
import pt.edp.solar.presentation.feature.dashboard.programming.Programming
import pt.edp.solar.presentation.feature.dashboard.programming.Programming.PLUG

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class ModuleDetailSchedulesTest {

    /** The plug's own schedules (on/off and economic) are listed on its screen, toggled there, opened for editing, and a new one offered. */
    @Test
    fun deviceScreenListsTogglesEditsAndAddsItsSchedules() {
        signIn()
        assertTrue(screenText(), idleUntil { tap("Casa inteligente", quiet = true) })
        // The plug's name appears once the house's devices are loaded, and up to 60 seconds are
        // allowed.
        assertTrue(screenText(), idleUntil(60_000) { PLUG in screenText() })
        tap(PLUG)
        assertTrue(screenText(), idleUntil { top is ModuleDetailActivity })
        assertTrue(screenText(), idleUntil {
            // Both a row with 13:00 and a row with the weekend days must be shown before any
            // checks run.
            Programming.row(R.id.recycler_view, "13:00") != null && Programming.row(R.id.recycler_view, "Sáb, Dom") != null
        })
        assertFalse(screenText(), "23:00" in screenText())

        // The switch is checked against the stored rule, not the view. Each tap must change its
        // enabled value, and the second tap must bring back the value read here.
        val before = Programming.enabled(Programming.rule("rule-1")!!)
        assertTrue(Programming.tapInRow(R.id.recycler_view, "13:00", R.id.switch_schedule))
        assertTrue(idleUntil { Programming.enabled(Programming.rule("rule-1")!!) != before })
        assertTrue(Programming.tapInRow(R.id.recycler_view, "13:00", R.id.switch_schedule))
        assertTrue(idleUntil { Programming.enabled(Programming.rule("rule-1")!!) == before })

        // Tapping the row itself, not its switch, opens the editor with the schedule's hours and
        // the plug.
        assertTrue(Programming.tapInRow(R.id.recycler_view, "13:00", R.id.parentView))
        assertTrue(screenText(), idleUntil { top is CreateOnOffProgrammingActivity && "Editar horário" in screenText() })
        assertTrue(screenText(), idleUntil { "13:00" in screenText() && "15:00" in screenText() && PLUG in screenText() })
        top!!.findViewById<android.view.View>(R.id.back_arrow).performClick()

        assertTrue(screenText(), idleUntil { top is ModuleDetailActivity })
        tap("Criar horário")
        assertTrue(screenText(), idleUntil { "Horário económico" in screenText() && "Ligar/desligar" in screenText() })
        // The create menu offers the economic and on/off types only, without standby killer.
        assertFalse(screenText(), "Standby killer" in screenText())
        tap("Ligar/desligar")
        assertTrue(screenText(), idleUntil { top is CreateOnOffProgrammingActivity && PLUG in screenText() })
    }
}
