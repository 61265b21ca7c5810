/*
 * Checks how GetWifiNetworksUseCase decodes the meter's answer, which is Base64 text of a JSON
 * array, into WifiNetwork entries. A fake repository returns a fixed answer, so the test only
 * covers decoding and mapping.
 */
package pt.edp.solar.domain.usecase.meterreconnecting

import android.app.Application
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pt.edp.solar.domain.model.meter.NetworkStrength
import pt.edp.solar.domain.model.meter.WifiNetwork
import pt.edp.solar.domain.repository.MeterRepository

/** The Wi-Fi list the meter answers (Base64 of a JSON array) as the reconnection sheet lists it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MeterWifiListTest {

    /**
     * The fake returns the same answer on every call; setNetworkLogin is never used in these
     * tests.
     */
    private class Meter(private val answer: String) : MeterRepository {
        override suspend fun getWifiNetworks() = answer
        override suspend fun setNetworkLogin(params: String) = false
    }

    @Test
    fun networksAreDecodedWithTheirStrengthAndFlags() = runBlocking {
        val json = """[{"connected":1,"signalStrength":3,"connectionName":"Casa-Silva-5G","passwordRequired":1},
            {"connected":0,"signalStrength":1,"connectionName":"Café Livre","passwordRequired":0},
            {"connected":0,"signalStrength":9,"connectionName":"Vizinho","passwordRequired":1}]"""
        // The JSON is encoded as UTF-8 before Base64, so the accented name "Café Livre" has to
        // come back intact.
        val answer = Base64.getEncoder().encodeToString(json.toByteArray(Charsets.UTF_8))
        // The 1 and 0 flags become booleans. A signal strength of 3 maps to HIGH, 1 maps to LOW,
        // and 9 maps to NONE.
        assertEquals(listOf(
            WifiNetwork(true, NetworkStrength.HIGH, "Casa-Silva-5G", true),
            WifiNetwork(false, NetworkStrength.LOW, "Café Livre", false),
            WifiNetwork(false, NetworkStrength.NONE, "Vizinho", true)
        ), GetWifiNetworksUseCase(Meter(answer)).execute())
    }

    @Test
    fun unreadableAnswerGivesAnEmptyList() = runBlocking {
        // An answer that is not valid Base64 gives an empty list instead of an exception.
        assertEquals(emptyList<WifiNetwork>(), GetWifiNetworksUseCase(Meter("%%not base64%%")).execute())
    }
}
