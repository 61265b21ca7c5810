/*
 * Fetches the meter's Wi-Fi network list from the repository as a Base64 string, decodes it to
 * UTF-8 JSON and parses it with Gson into WifiNetworkDTO objects, each mapped to a WifiNetwork; an
 * exception in any step goes to throwCancelation with an empty list as fallback.
 */
package pt.edp.solar.domain.usecase.meterreconnecting

import android.util.Base64
import com.google.gson.Gson
import java.nio.charset.StandardCharsets
import javax.inject.Inject
import pt.edp.solar.domain.model.meter.WifiNetwork
import pt.edp.solar.domain.model.meter.WifiNetworkDTO
import pt.edp.solar.domain.repository.MeterRepository
import pt.edp.solar.domain.usecase.throwCancelation

/*
    Get the wifi networks for a certain meter
 */

class GetWifiNetworksUseCase @Inject constructor(private val repository: MeterRepository) {
    suspend fun execute(): List<WifiNetwork> {
        return try {
            val dataString = repository.getWifiNetworks()
            // Base64.decode throws IllegalArgumentException on malformed input, which the catch
            // below handles.
            val base64Decoded = Base64.decode(dataString, Base64.DEFAULT)
            val jsonString = String(base64Decoded, StandardCharsets.UTF_8)
            val gson = Gson()
            gson.fromJson(jsonString, Array<WifiNetworkDTO>::class.java).map {
                it.toWifiNetwork()
            }
        } catch (e: Exception) {
            throwCancelation(e) { listOf() }
        }
    }
}
