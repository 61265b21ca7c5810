/*
 * Turns a MaxTempDto into a request body and sends it to the repository as the maximum water
 * temperature for the house, device and module that the DTO names.
 */
package pt.edp.solar.domain.usecase.waterheater

import javax.inject.Inject
import pt.com.calrozo.solar.remote.model.dto.MaxTempDto
import pt.edp.solar.domain.repository.WaterHeaterRepository
import pt.edp.solar.domain.usecase.throwCancelation

class UseCaseSetWaterHeaterWaterMaxTemp @Inject constructor(
    private val repository: WaterHeaterRepository
) {

    suspend fun execute(params: MaxTempDto): Boolean {
        val body = params.createBody()
        return try {
            repository.updateWaterMaxTemperature(params.houseId, params.deviceId, params.moduleId, body)
        } catch (ex: Exception) {
            // The fallback given to throwCancelation is false, and the body built above is not
            // covered by this catch.
            ex.throwCancelation { false }
        }
    }
}
