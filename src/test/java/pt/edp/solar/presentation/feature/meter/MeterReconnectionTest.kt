/*
 * Checks the manual, step-by-step meter reconnection. meterOffline sets up an offline consumption
 * meter with a chosen firmware version in the test backend, and openReconnection signs in and taps
 * the dashboard card. The test then walks the five walkthrough screens back to the dashboard.
 * Setup and restore wrap the test body, so the backend is put back even when an assertion fails.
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
import pt.edp.solar.presentation.activity.MeterReconnectionWalkthroughActivity
import pt.edp.solar.presentation.feature.dashboard.DashboardActivity
import pt.edp.solar.presentation.feature.smarthome.DeviceTestSupport.changeModule
import pt.edp.solar.presentation.feature.smarthome.DeviceTestSupport.house

/** Reconnecting the house's consumption meter to the home Wi-Fi step by step, from the dashboard. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class MeterReconnectionTest {

    /** Runs [test] with the consumption meter offline for two days (on firmware [firmware]), then puts it back. */
    private fun meterOffline(firmware: String = "3.2", test: () -> Unit) {
        // Picks the device with id d-cons out of the house JSON; first throws if it is missing,
        // which fails the test before any change is made.
        val device = { h: com.google.gson.JsonObject -> h.getAsJsonArray("devices").map { it.asJsonObject }.first { it["deviceId"].asString == "d-cons" } }
        changeModule("m-cons") {
            it.addProperty("connectivityState", "offline")
            it.addProperty("lastCommunication", System.currentTimeMillis() - 2 * 24 * 3600 * 1000L)
        }
        house { device(it).addProperty("firmwareVersion", firmware) }
        try {
            test()
        } finally {
            changeModule("m-cons") {
                it.addProperty("connectivityState", "online")
                it.remove("lastCommunication")
            }
            // Sets firmware 3.2 and connectionState true whatever they were before the test,
            // rather than the values read at the start.
            house { device(it).addProperty("firmwareVersion", "3.2"); device(it).addProperty("connectionState", true) }
        }
    }

    /** From the dashboard's offline-meter card, as the user does. */
    private fun openReconnection() {
        signIn()
        assertTrue(screenText(), idleUntil(60_000) { "Ligue os contadores" in screenText() })
        tap("Ligue os contadores")
    }

    @Test
    fun stepByStepReconnectionWalksThroughTheManualProcedure() = meterOffline(firmware = "3.0") {
        openReconnection()
        assertTrue(screenText(), idleUntil { top is MeterReconnectionWalkthroughActivity })
        for ((title, button) in listOf(
            "Encontre o contador" to "Começar",
            "Reinicie o contador" to "Já carreguei",
            "Ligue-se ao contador" to "Ligado",
            "Escolha a sua rede" to "Continuar",
            "Confirme a ligação" to "Concluir",
        )) {
            // Each step waits for its title before tapping its button, so a tap never lands on the
            // previous screen. After Concluir the app must be back on the dashboard.
            assertTrue(screenText(), idleUntil { title in screenText() })
            tap(button)
        }
        assertTrue(screenText(), idleUntil { top is DashboardActivity })
    }
}
