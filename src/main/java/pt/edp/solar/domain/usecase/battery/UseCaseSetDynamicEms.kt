/*
 * Turns a house's dynamic EMS on or off: the flag picks a mode string, which is wrapped in
 * DynamicEmsPatchDTO, turned into JSON and patched through the battery repository.
 */
package pt.edp.solar.domain.usecase.battery

import javax.inject.Inject
import pt.com.calrozo.solar.remote.model.dto.DynamicEmsPatchDTO
import pt.edp.solar.domain.repository.BatteryRepository
import pt.edp.solar.domain.usecase.throwCancelation
import pt.edp.solar.extensions.toJson

class UseCaseSetDynamicEms @Inject constructor(
    private val repository: BatteryRepository
) {
    suspend fun execute(
        houseId: String,
        isDynamicEmsActive: Boolean
    ): Boolean {
        // True sends "smart" and false sends "simple"; no other mode can be sent from here.
        val mode = if (isDynamicEmsActive) {
            "smart"
        } else {
            "simple"
        }
        val body = DynamicEmsPatchDTO(mode)
            .toJson()

        val response: Boolean = try {
            repository.patchSmartCharging(
                houseId,
                body
            )
        } catch (e: Exception){
            // A thrown patch gives the same false as a patch the repository refused.
            e.throwCancelation { false }
        }

        return response
    }
}
