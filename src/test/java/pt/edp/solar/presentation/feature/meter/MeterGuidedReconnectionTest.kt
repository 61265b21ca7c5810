/*
 * Drives the app from sign-in to the guided meter reconnection. It marks module m-cons offline in
 * the test backend, opens the dashboard's offline-meter card, and checks the reconnection screen
 * and its first guided step. The finally block restores the module whether or not an assertion
 * fails, so later tests see an online meter.
 */
package pt.edp.solar.presentation.feature.meter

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
import pt.edp.solar.presentation.activity.MeterReconnectionActivity
import pt.edp.solar.presentation.feature.smarthome.DeviceTestSupport.changeModule

/** Guided reconnection of a Wi-Fi meter whose firmware supports it (3.1 and later), from the dashboard. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class MeterGuidedReconnectionTest {

    @Test
    fun offlineMeterCardOpensTheGuidedReconnection() {
        changeModule("m-cons") {
            it.addProperty("connectivityState", "offline")
            // Two days before now, in milliseconds (2 × 24 × 3600 × 1000).
            it.addProperty("lastCommunication", System.currentTimeMillis() - 2 * 24 * 3600 * 1000L)
        }
        try {
            signIn()
            // The first dashboard load gets a 60 s timeout. Each assertion passes the screen text
            // as its message, so a failure shows what was on screen.
            assertTrue(screenText(), idleUntil(60_000) { "Ligue os contadores" in screenText() })
            tap("Ligue os contadores")
            assertTrue(screenText(), idleUntil { top is MeterReconnectionActivity && "Religar contador" in screenText() })
            // The regex lets any whitespace, including a line break, sit between the meter label
            // and its state.
            assertTrue(screenText(), Regex("Contador de consumo\\s+Offline").containsMatchIn(screenText()))
            tap("A estabelecer ligação ao contador…")
            assertTrue(screenText(), idleUntil { "Vamos religar o contador de consumo." in screenText() && "Procurar contador" in screenText() })
        } finally {
            changeModule("m-cons") {
                it.addProperty("connectivityState", "online")
                it.remove("lastCommunication")
            }
        }
    }
}
