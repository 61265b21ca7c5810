/*
 * Fetches the live water heater reading for one house, device and module from the repository, and
 * falls back to a default reading when the call throws.
 */
package pt.edp.solar.domain.usecase.waterheater

import javax.inject.Inject
import pt.edp.solar.domain.model.waterheater.Measurement
import pt.edp.solar.domain.model.waterheater.WaterHeater
import pt.edp.solar.domain.repository.WaterHeaterRepository
import pt.edp.solar.domain.usecase.throwCancelation

class UseCaseGetWaterHeaterRealtime @Inject constructor(
    private val repository: WaterHeaterRepository
) {
    suspend fun execute(houseId: String, deviceId: String, moduleId: String) = try {
        repository.getRealtimeData(houseId, deviceId, moduleId)
    } catch (ex: Exception) {
        // The fallback given to throwCancelation is a measurement of 0.0 in unit W.
        ex.throwCancelation { WaterHeater(Measurement(0.0, "W")) }
    }
}
