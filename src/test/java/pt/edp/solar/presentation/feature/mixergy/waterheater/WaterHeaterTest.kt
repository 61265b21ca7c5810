/*
 * openWaterHeater signs in, goes through Smart home to the water heater and waits for the given
 * text; the settings tests in this package use it too. The test checks the tank's figures and
 * drags the 90 L level. It then polls module m-wh until the stored setpoint goes above 90 and the
 * screen shows heating.
 */
package pt.edp.solar.presentation.feature.mixergy.waterheater

import com.google.gson.JsonObject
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
import pt.edp.solar.presentation.activity.WaterHeaterActivity
import pt.edp.solar.presentation.feature.smarthome.DeviceTestSupport.drag
import pt.edp.solar.presentation.feature.smarthome.DeviceTestSupport.module
import pt.edp.solar.presentation.feature.smarthome.DeviceTestSupport.restoring

/** Signs in and opens the water heater from Smart home, once it shows [shows]. */
internal fun openWaterHeater(shows: String = "90 L") {
    signIn()
    assertTrue(screenText(), idleUntil { tap("Casa inteligente", quiet = true) })
    assertTrue(screenText(), idleUntil { tap("Termoacumulador", quiet = true) })
    // Waits for the default 90 L, or the text a caller passes, so the reading is loaded before the
    // test acts.
    assertTrue(screenText(), idleUntil { top is WaterHeaterActivity && shows in screenText() })
}

/** The water heater (hot-water tank) screen, opened from Smart home ▸ Equipamentos. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class WaterHeaterTest {

    /**
     * Path to the live realtime state of module m-wh, read again on each access.
     */
    private val stateVars: JsonObject get() = module("m-wh").getAsJsonObject("mixergy").getAsJsonObject("realtime").getAsJsonObject("stateVars")

    @Test
    fun showsTheTankAndSetsAHotWaterTarget() = restoring("m-wh") {
        openWaterHeater()
        assertTrue(screenText(), listOf("Termoacumulador", "2 adultos", "52º", "18º").all { it in screenText() })
        // Drags the element showing 90 L by -150; the test expects this to raise the stored
        // setpoint above 90.
        assertTrue(drag("90 L", -150f))
        assertTrue("target not stored: $stateVars", idleUntil { stateVars.getAsJsonObject("setpoint")["value"].asDouble > 90 })
        assertTrue(screenText(), idleUntil { "A aquecer" in screenText() })
    }
}
