/*
 * Sends a holidays-mode update, already built as a JSON object, to the repository for one house,
 * device and module.
 */
package pt.edp.solar.domain.usecase.waterheater

import com.google.gson.JsonObject
import javax.inject.Inject
import pt.edp.solar.domain.repository.WaterHeaterRepository
import pt.edp.solar.domain.usecase.throwCancelation

class UseCaseSetWaterHeaterHolidaysMode @Inject constructor(
    private val repository: WaterHeaterRepository
) {
    suspend fun execute(houseId: String, deviceId: String, moduleId: String, jsonObject: JsonObject) = try {
        repository.updateHolidaysMode(houseId, deviceId, moduleId, jsonObject)
    } catch (ex: Exception) {
        // The fallback given to throwCancelation is false.
        ex.throwCancelation { false }
    }
}
