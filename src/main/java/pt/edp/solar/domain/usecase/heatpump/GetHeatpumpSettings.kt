/*
 * Loads heat pump settings for one house, device and module from the repository and converts them
 * with HeatPumpMapper.
 */
package pt.edp.solar.domain.usecase.heatpump

import javax.inject.Inject
import pt.edp.solar.data.mapper.HeatPumpMapper
import pt.edp.solar.domain.model.heatpump.HeatPumpSettings
import pt.edp.solar.domain.repository.HeatPumpRepository
import pt.edp.solar.domain.usecase.throwCancelation

class GetHeatpumpSettings @Inject constructor(
    private val repository: HeatPumpRepository,
    private val mapper: HeatPumpMapper
) {

    suspend fun execute(houseId: String, deviceId: String, moduleId: String): HeatPumpSettings {
        try {
            val dto = repository.getSettings(houseId, deviceId, moduleId)
            return mapper.toHeatpumpSettings(dto)
        } catch (exception: Exception) {
            // When loading or mapping throws, throwCancelation gets a block that builds
            // HeatPumpSettings(null), and whatever it returns becomes the result.
            return throwCancelation(exception) {
                HeatPumpSettings(null)
            }
        }
    }

}
