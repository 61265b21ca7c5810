/*
 * Reads a heat pump's realtime data through the repository and maps it with HeatPumpMapper; any
 * exception from the fetch or the mapping goes to throwCancelation along with a fallback block.
 */
package pt.edp.solar.domain.usecase.heatpump

import javax.inject.Inject
import pt.com.calrozo.solar.remote.model.dto.HeatpumpDto
import pt.edp.solar.data.mapper.HeatPumpMapper
import pt.edp.solar.domain.model.heatpump.Heatpump
import pt.edp.solar.domain.repository.HeatPumpRepository
import pt.edp.solar.domain.usecase.throwCancelation

class GetHeatpumpRealtime @Inject constructor(
    private val repository: HeatPumpRepository,
    private val mapper: HeatPumpMapper
) {

    suspend fun execute(houseId: String, deviceId: String, moduleId: String): Heatpump {
        return try {
            val dto = repository.getRealtimeData(houseId, deviceId, moduleId)
            mapper.toHeatpump(dto)
        } catch (exception: Exception) {
            // On failure the heat pump is reported as offline
            throwCancelation(exception) {
                // The fallback keeps the caller's three ids and passes "offline", 0L and two
                // nulls, so the mapper still builds the returned Heatpump.
                val dto = HeatpumpDto(houseId, deviceId, moduleId, "offline", 0L, null, null)
                mapper.toHeatpump(dto)
            }
        }
    }

}
