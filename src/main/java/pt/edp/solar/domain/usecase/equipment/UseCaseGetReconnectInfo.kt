/*
 * Looks up reconnect information for a device by unpacking ReconnectParams into house, device and
 * module ids for the repository call.
 */
package pt.edp.solar.domain.usecase.equipment

import javax.inject.Inject
import pt.com.calrozo.solar.remote.model.dto.aws.equipment.ReconnectInfoDTO
import pt.edp.solar.domain.model.meter.ReconnectParams
import pt.edp.solar.domain.repository.EquipmentRepository
import pt.edp.solar.domain.usecase.throwCancelation

class UseCaseGetReconnectInfo @Inject constructor(
    private val repository: EquipmentRepository
) {
    suspend fun execute(params: ReconnectParams): ReconnectInfoDTO {
        return try {
            // Inside with(params), houseId, deviceId and moduleId resolve to the params'
            // properties and are passed in that order.
            with(params) {
                repository.getReconnectInfo(houseId, deviceId, moduleId)
            }
        } catch (e: Exception) {
            // The fallback is a default ReconnectInfoDTO.
            throwCancelation(e) { ReconnectInfoDTO() }
        }
    }
}
