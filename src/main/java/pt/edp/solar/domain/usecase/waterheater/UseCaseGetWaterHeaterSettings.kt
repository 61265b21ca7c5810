package pt.edp.solar.domain.usecase.waterheater

import javax.inject.Inject
import pt.edp.solar.domain.model.waterheater.WaterHeaterSettings
import pt.edp.solar.domain.repository.WaterHeaterRepository
import pt.edp.solar.domain.usecase.throwCancelation

class UseCaseGetWaterHeaterSettings @Inject constructor(
    private val repository: WaterHeaterRepository
) {
    suspend fun execute(houseId: String, deviceId: String, moduleId: String) = try {
        repository.getSettings(houseId, deviceId, moduleId)
    } catch (ex: Exception) {
        // On an exception the maximum is unknown (null), so the screen keeps the one it shows.
        ex.throwCancelation { WaterHeaterSettings(null) }
    }
}
