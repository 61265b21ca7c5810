/*
 * Signs in, opens the smart home section and waits until the equipment list shows four named
 * devices. It then taps three of them in turn and checks that each one opens its own activity.
 * After each detail screen is finished, the test waits until that activity has left the top and
 * the next device's name shows again, because the next tap needs the list.
 */
package pt.edp.solar.presentation.feature.smarthome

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
import pt.edp.solar.presentation.activity.BatteryActivity
import pt.edp.solar.presentation.activity.HeatPumpActivity
import pt.edp.solar.presentation.activity.WaterHeaterActivity

/** Smart home ▸ Equipamentos: the equipment list and the screen each kind of equipment opens. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class SmartHomeEquipmentTest {

    @Test
    fun eachEquipmentOpensItsOwnScreen() {
        signIn()
        // The tap sits inside idleUntil, so it is retried until the label can be tapped, and the
        // screen text becomes the failure message.
        assertTrue(screenText(), idleUntil { tap("Casa inteligente", quiet = true) })
        assertTrue(screenText(), idleUntil { listOf("Máquina de lavar", "Termoacumulador", "Bomba de calor", "Bateria").all { it in screenText() } })
        tap("Termoacumulador")
        assertTrue(idleUntil { top is WaterHeaterActivity })
        top!!.finish()
        assertTrue(idleUntil { top !is WaterHeaterActivity && "Bomba de calor" in screenText() })
        tap("Bomba de calor")
        assertTrue(idleUntil { top is HeatPumpActivity })
        top!!.finish()
        assertTrue(idleUntil { top !is HeatPumpActivity && "Bateria" in screenText() })
        tap("Bateria")
        assertTrue(idleUntil { top is BatteryActivity })
    }
}
