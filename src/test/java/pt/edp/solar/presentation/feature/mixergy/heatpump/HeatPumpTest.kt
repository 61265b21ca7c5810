/*
 * Exercises the heat pump screen end to end. openHeatPump signs in, goes through Smart home to the
 * heat pump and waits for the tank reading. The test then flips the smart-management toggle and
 * polls backend module m-hp until its stored smart-charging mode is standard. The body runs inside
 * restoring for that module.
 */
package pt.edp.solar.presentation.feature.mixergy.heatpump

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
import pt.edp.solar.presentation.activity.HeatPumpActivity
import pt.edp.solar.presentation.feature.smarthome.DeviceTestSupport.module
import pt.edp.solar.presentation.feature.smarthome.DeviceTestSupport.restoring
import pt.edp.solar.presentation.feature.smarthome.DeviceTestSupport.toggleNear

/** The heat pump (hot-water tank with smart management) screen, opened from Smart home ▸ Equipamentos. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class HeatPumpTest {

    /**
     * A getter, so each read fetches the module again and the polls see the latest backend state.
     */
    private val mixergy: JsonObject get() = module("m-hp").getAsJsonObject("mixergy")

    private fun openHeatPump() {
        signIn()
        // tap returns whether it hit something, so idleUntil keeps retrying until the item is on
        // screen.
        assertTrue(screenText(), idleUntil { tap("Casa inteligente", quiet = true) })
        assertTrue(screenText(), idleUntil { tap("Bomba de calor", quiet = true) })
        assertTrue(screenText(), idleUntil { top is HeatPumpActivity && "160 L" in screenText() })
    }

    @Test
    fun showsTheTankAndSwitchesSmartManagementOn() = restoring("m-hp") {
        openHeatPump()
        assertTrue(screenText(), idleUntil { listOf("Bomba de calor", "48º", "Gestão inteligente").all { it in screenText() } })
        assertTrue(toggleNear("Gestão inteligente"))
        assertTrue("smart management not stored: $mixergy", idleUntil {
            mixergy.getAsJsonObject("smartCharging").getAsJsonObject("stateVars")["operationMode"].asString == "standard"
        })
    }
}
