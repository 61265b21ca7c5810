/*
 * Checks the power-ceiling feature through the UI and through the powerLimitControl entry in the
 * house data. The first test sets a ceiling and a cut order on the power-limit screen, checks the
 * stored desired rule, and then switches it off from the hub row's switch. The second test seeds a
 * ceiling that is desired but not yet reported and checks that the hub still shows it on and can
 * switch it off. It then clears the entry in a finally block.
 */
package pt.edp.solar.presentation.feature.dashboard.programming

import android.widget.SeekBar
import androidx.appcompat.widget.SwitchCompat
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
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
import pt.edp.solar.presentation.feature.dashboard.DashboardActivity
import pt.edp.solar.presentation.feature.dashboard.programming.Programming.PLUG

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class PowerLimitTest {

    /**
     * Returns null when powerLimitControl is missing or empty. The deep copy lets the caller read
     * the entry after house has released its lock.
     */
    private fun storedLimit(): JsonObject? = Programming.house { d ->
        d.getAsJsonArray("powerLimitControl")?.firstOrNull()?.asJsonObject?.deepCopy()
    }

    /**
     * Returns null when the top screen has no such list or the "Controlo de potência" row is not
     * laid out.
     */
    private fun hubSwitch(): SwitchCompat? =
        Programming.row(R.id.schedule_recycler_view, "Controlo de potência")?.findViewById(R.id.switch_programming)

    /** Set a 3.45 kVA ceiling cutting the washing machine first; the hub switch shows it on; switching it off disables it. */
    @Test
    fun setACeilingAndCutOrderThenSwitchItOffFromTheHub() {
        Programming.openFromHub<PowerLimitActivity>("Controlo de potência")
        assertTrue(screenText(), idleUntil { PLUG in screenText() && "6,90 kVA" in screenText() })
        tap(PLUG)
        top!!.findViewById<SeekBar>(R.id.seekBar).progress = 500
        tap("Guardar")

        assertTrue(screenText(), idleUntil { top is DashboardActivity && storedLimit() != null })
        val desired = storedLimit()!!.getAsJsonObject("rules").getAsJsonObject("desired")
        assertTrue(desired.get("enabled").asBoolean)
        val rule = desired.getAsJsonArray("rules").get(0).asJsonObject
        assertEquals(3.45, rule.get("powerLimit").asDouble, 0.001)
        assertEquals(listOf("m-plug"), rule.getAsJsonObject("moduleIds").getAsJsonArray("priorityDisconnect").map { it.asString })
        assertTrue(screenText(), idleUntil { hubSwitch()?.isChecked == true })

        hubSwitch()!!.performClick()
        // Switching off removes the stored entry altogether, so storedLimit returns null, rather
        // than leaving an entry with enabled set to false.
        assertTrue(idleUntil { storedLimit() == null })
        assertTrue(hubSwitch()?.isChecked == false)
    }

    /** Ceiling not yet reported by the meter: the hub switch shows it on and switching it off disables it. */
    @Test
    fun aCeilingNotYetReportedCanBeSwitchedOffFromTheHub() {
        // The desired state is enabled while the reported state is disabled with no rules. The hub
        // must still show the switch as on.
        Programming.house { d ->
            d.add("powerLimitControl", JsonParser.parseString(
                """[{"rules": {"desired": {"enabled": true, "rules": [{"powerLimit": 3.45, "moduleIds": {"priorityDisconnect": ["m-plug"]}}]},
                   "reported": {"enabled": false, "rules": []}}}]"""))
        }
        try {
            Programming.openHub()
            assertTrue(screenText(), idleUntil { hubSwitch()?.isChecked == true })
            hubSwitch()!!.performClick()
            assertTrue(idleUntil { storedLimit() == null })
            assertTrue(hubSwitch()?.isChecked == false)
        } finally {
            // Resets the entry to an empty array even when an assertion failed.
            Programming.house { d -> d.add("powerLimitControl", JsonArray()) }
        }
    }
}
