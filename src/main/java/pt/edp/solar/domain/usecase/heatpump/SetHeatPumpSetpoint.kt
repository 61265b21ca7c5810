/*
 * Sends a setpoint update, given as a ready-built Gson JsonObject, to the repository for one
 * house, device and module, and returns the repository's Boolean.
 */
package pt.edp.solar.domain.usecase.heatpump

import com.google.gson.JsonObject
import javax.inject.Inject
import pt.edp.solar.domain.repository.HeatPumpRepository
import pt.edp.solar.domain.usecase.throwCancelation

class SetHeatPumpSetpoint @Inject constructor(
    private val repository: HeatPumpRepository
) {

    suspend fun execute(
        houseId: String,
        deviceId: String,
        moduleId: String,
        jsonObject: JsonObject
    ): Boolean {
        try {
            return repository.updateSetPoint(houseId, deviceId, moduleId, jsonObject)
        } catch (exception: Exception) {
            // Any exception goes to throwCancelation with false as the fallback value, the same
            // value as an unsuccessful update.
            return throwCancelation(exception) {
                false
            }
        }
    }

}
