/*
 * Turns smart charging on or off by mapping a Boolean to a SmartChargingOperationMode and passing
 * it to the repository. It returns the repository's DTO, and no exceptions are caught here.
 */
package pt.edp.solar.domain.usecase.heatpump

import javax.inject.Inject
import pt.com.calrozo.solar.remote.model.dto.mixergy.SetSmartChargingDto
import pt.com.calrozo.solar.remote.model.request.mixergy.SmartChargingOperationMode
import pt.edp.solar.domain.repository.HeatPumpRepository

class UseCaseSetHeatPumpSmartCharging @Inject constructor(
    private val repository: HeatPumpRepository
) {

    suspend fun execute(houseId: String, deviceId: String, moduleId: String, smartManagement: Boolean): SetSmartChargingDto =
        repository.setSmartCharging(
            houseId,
            deviceId,
            moduleId,
            getOperationMode(smartManagement)
        )

    /**
     * The when covers both Boolean values, so it needs no else branch; for example,
     * smartManagement = false sends the off mode.
     */
    private fun getOperationMode(smartManagement: Boolean) = when (smartManagement) {
        true -> SmartChargingOperationMode.standard
        false -> SmartChargingOperationMode.off
    }

}
