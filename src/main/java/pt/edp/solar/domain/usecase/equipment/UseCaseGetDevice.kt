package pt.edp.solar.domain.usecase.equipment

import javax.inject.Inject
import pt.com.calrozo.solar.remote.model.dto.aws.DeviceDTO
import pt.edp.solar.domain.repository.EquipmentRepository
import pt.edp.solar.domain.usecase.throwCancelation

class UseCaseGetDevice @Inject constructor(
    private val repository: EquipmentRepository
) {

    /**
     * Any Exception goes to throwCancelation with an empty device list as fallback.
     */
    suspend fun execute(houseId: String) = try {
        repository.getDevice(houseId)
    } catch (ex: Exception) {
        throwCancelation(ex) { listOf<DeviceDTO>() }
    }

}
