/*
 * Drives the battery screen through the running app and checks that Dynamic EMS ends up stored as
 * operationMode "smart" on module m-bat. It is turned on either by its switch or by completing the
 * walkthrough and its activation dialog. Each test runs inside restoring, which makes the house a
 * storage house first. Afterwards restoring puts the old profile back and sets the battery mode to
 * "simple", so the tests do not see each other's changes.
 */
package pt.edp.solar.presentation.feature.smarthome.battery

import com.google.gson.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pt.edp.solar.AppTestRunner
import pt.edp.solar.AppTestSupport.idleUntil
import pt.edp.solar.AppTestSupport.screenText
import pt.edp.solar.AppTestSupport.signIn
import pt.edp.solar.AppTestSupport.tap
import pt.edp.solar.AppTestSupport.top
import pt.edp.solar.presentation.activity.BatteryActivity
import pt.edp.solar.presentation.activity.DynamicEmsWalkthroughActivity
import pt.edp.solar.presentation.feature.smarthome.DeviceTestSupport.changeModule
import pt.edp.solar.presentation.feature.smarthome.DeviceTestSupport.house
import pt.edp.solar.presentation.feature.smarthome.DeviceTestSupport.module
import pt.edp.solar.presentation.feature.smarthome.DeviceTestSupport.press
import pt.edp.solar.presentation.feature.smarthome.DeviceTestSupport.toggleNear

/** The home battery screen (state of charge, Dynamic EMS) and the Dynamic EMS walkthrough. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class BatteryDynamicEmsTest {

    /**
     * This is a getter, so each read calls module again and sees the latest stored mode, which the
     * waits on it depend on.
     */
    private val mode get() = module("m-bat")["operationMode"].asString

    private fun openBattery() {
        signIn()
        assertTrue(screenText(), idleUntil { tap("Casa inteligente", quiet = true) })
        assertTrue(screenText(), idleUntil { tap("Bateria", quiet = true) })
        // Waiting for "64 %" as well as the activity means the battery's values have been shown,
        // not just the screen opened.
        assertTrue(screenText(), idleUntil { top is BatteryActivity && "64 %" in screenText() })
    }

    /** Runs [test] with the seeded house as a storage (battery) house, then puts the house and battery back. */
    private fun restoring(test: () -> Unit) {
        // The previous houseProfile element is kept, so the finally block can put back whatever
        // was there.
        val profile = house { it.getAsJsonObject("house")["houseProfile"] }
        house { it.getAsJsonObject("house").addProperty("houseProfile", "Storage") }
        try {
            test()
        } finally {
            house { it.getAsJsonObject("house").add("houseProfile", profile) }
            // The battery is reset to "simple" rather than to whatever mode it had before the
            // test.
            changeModule("m-bat") { it.add("operationMode", JsonPrimitive("simple")) }
        }
    }

    @Test
    fun showsTheStateOfChargeAndSwitchesDynamicEmsOn() = restoring {
        openBattery()
        assertTrue(screenText(), "A carregar" in screenText() && "Dynamic EMS" in screenText())
        assertTrue(toggleNear("Dynamic EMS"))
        assertTrue("Dynamic EMS not stored: $mode", idleUntil { mode == "smart" })
    }

    @Test
    fun theWalkthroughLeadsToActivatingDynamicEms() = restoring {
        openBattery()
        assertTrue(press("Saber mais"))
        assertTrue(screenText(), idleUntil { top is DynamicEmsWalkthroughActivity && "Seguinte" in screenText() })
        val walkthrough = top!!
        // Three taps on Seguinte, each followed by a one-second pause. The step number in the
        // failure message shows which tap went wrong.
        repeat(3) { step ->
            assertTrue("step ${step + 1}: ${screenText()}", idleUntil { tap("Seguinte", quiet = true) })
            // The condition never holds, so this only lets the app run for the given time, and its
            // result is ignored.
            idleUntil(1_000) { false }
        }
        assertTrue(screenText(), idleUntil { tap("Ativar", quiet = true) })
        // The dialog's buttons say what they do: one leaves without activating, the other activates.
        assertTrue(screenText(), idleUntil { "Sair sem ativar" in screenText() })
        assertTrue(screenText(), idleUntil { tap("Ativar Dynamic EMS", quiet = true) })
        assertTrue(idleUntil { walkthrough.isFinishing && top is BatteryActivity })
        // Robolectric records the finishing activity's result code on its shadow but does not
        // deliver it to the calling screen by itself.
        assertEquals(DynamicEmsWalkthroughActivity.DYNAMIC_EMS_ACTIVATED, shadowOf(walkthrough).resultCode)
        // As Android does, the result goes back to the screen that asked for it.
        shadowOf(top!!).receiveResult(walkthrough.intent, shadowOf(walkthrough).resultCode, null)
        // This wait follows the delivered result, so it covers the battery screen acting on
        // DYNAMIC_EMS_ACTIVATED.
        assertTrue("Dynamic EMS not stored: $mode", idleUntil { mode == "smart" })
    }
}
