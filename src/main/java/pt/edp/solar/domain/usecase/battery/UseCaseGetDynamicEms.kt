package pt.edp.solar.domain.usecase.battery

import javax.inject.Inject
import pt.com.calrozo.solar.remote.model.dto.DynamicEmsDTO
import pt.com.calrozo.solar.remote.model.dto.DynamicStateVars
import pt.edp.solar.domain.repository.BatteryRepository
import pt.edp.solar.domain.usecase.throwCancelation

class UseCaseGetDynamicEms @Inject constructor(
    private val repository: BatteryRepository
) {
    suspend fun execute(houseId: String): DynamicEmsDTO {
        val response: DynamicEmsDTO = try {
            repository.getSmartCharging(houseId)
        } catch (e: Exception){
            e.throwCancelation {
                // The fallback has empty strings and supportsSmartCharging false, so a failed fetch
                // looks the same as dynamic EMS being off. Callers cannot tell these apart.
                DynamicEmsDTO(
                    houseId = houseId,
                    deviceId = "",
                    moduleId = "",
                    stateVars = DynamicStateVars(""),
                    supportsSmartCharging = false
                )
            }
        }

        return response
    }
}
