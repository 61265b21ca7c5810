/*
 * Returns the repository's smart-charging DTO for a house, device and module as is; nothing is
 * caught, so repository exceptions reach the caller.
 */
package pt.edp.solar.domain.usecase.heatpump

import javax.inject.Inject
import pt.com.calrozo.solar.remote.model.dto.HeatpumpSmartChargingDto
import pt.edp.solar.domain.repository.HeatPumpRepository

class UseCaseGetHeatPumpSmartCharging @Inject constructor(
    private val repository: HeatPumpRepository
) {

    suspend fun execute(houseId: String, deviceId: String, moduleId: String): HeatpumpSmartChargingDto =
        repository.getSmartCharging(houseId, deviceId, moduleId)
}
