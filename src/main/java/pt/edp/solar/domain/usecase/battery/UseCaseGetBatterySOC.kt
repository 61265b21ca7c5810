/*
 * Reads one house's battery data from the battery repository, falling back to a placeholder
 * BatteryDTO when the call throws.
 */
package pt.edp.solar.domain.usecase.battery

import javax.inject.Inject
import pt.com.calrozo.solar.remote.model.dto.BatteryDTO
import pt.edp.solar.domain.repository.BatteryRepository
import pt.edp.solar.domain.usecase.throwCancelation

class UseCaseGetBatterySOC @Inject constructor(
    private val repository: BatteryRepository
) {
    suspend fun execute(houseId: String): BatteryDTO {
        val response: BatteryDTO = try {
            repository.getBatteryData(houseId)
        } catch (e: Exception) {
            // The placeholder keeps the same houseId, leaves both strings empty and holds
            // "offline", 0L and null, so callers still get a DTO.
            e.throwCancelation { BatteryDTO(houseId, "", "", "offline", 0L, null) }
        }

        return response
    }
}
