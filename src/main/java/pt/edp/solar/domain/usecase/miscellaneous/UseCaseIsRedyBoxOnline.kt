/*
 * Fetches a house's devices and returns the connection state of the first one whose type,
 * lowercased, equals redybox; it returns false when no device matches or the lookup throws.
 */
package pt.edp.solar.domain.usecase.miscellaneous

import java.util.Locale
import javax.inject.Inject
import pt.edp.solar.domain.repository.EquipmentRepository
import pt.edp.solar.domain.usecase.throwCancelation

class UseCaseIsRedyBoxOnline @Inject constructor(
    private val repository: EquipmentRepository
) {
    suspend fun execute(houseId: String): Boolean?{
        return try {
            val deviceList = repository.getDevice(houseId)
            // Lowercasing uses the default locale, and a device with a null type never matches.
            val device = deviceList.firstOrNull { device -> device.type?.lowercase(Locale.getDefault()) == "redybox" }
            if (device != null) device.connectionState else false
        }catch (exception: Exception){
            throwCancelation(exception) { false }
        }
    }
}
