/*
 * Turns a SetpointDto into a request body and sends it as a setpoint update for the house, device
 * and module that the DTO names.
 */
package pt.edp.solar.domain.usecase.waterheater

import javax.inject.Inject
import pt.com.calrozo.solar.remote.model.dto.SetpointDto
import pt.edp.solar.domain.repository.WaterHeaterRepository
import pt.edp.solar.domain.usecase.throwCancelation

class UseCaseSetWaterHeaterSetpoint @Inject constructor(
    private val repository: WaterHeaterRepository
) {
        suspend fun execute(params: SetpointDto): Boolean {
        // This runs outside the try, so an exception from createBody reaches the caller instead of
        // becoming the false fallback.
        val body = params.createBody()
        return try {
            repository.updateSetPoint(params.houseId, params.deviceId, params.moduleId, body)
        } catch (ex: Exception) {
            ex.throwCancelation { false }
        }
    }
}
