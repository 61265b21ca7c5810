/*
 * Sends a house's edited information to the repository and returns the repository's Boolean
 * result.
 */
package pt.edp.solar.domain.usecase.equipment

import javax.inject.Inject
import pt.com.calrozo.solar.remote.model.dto.aws.HouseInfoDTO
import pt.edp.solar.domain.repository.EquipmentRepository
import pt.edp.solar.domain.usecase.throwCancelation

class UseCaseUpdateHouseInfo @Inject constructor(
    private val repository: EquipmentRepository
) {
    suspend fun execute(houseInfoDTO: HouseInfoDTO): Boolean {
        val houseId = houseInfoDTO.houseId
        return try {
            // The request body comes from createBody() on the same DTO, so an exception while
            // building it is caught too and the fallback becomes false.
            repository.updateHouse(houseId, houseInfoDTO.createBody())
        } catch (e: Exception) {
            throwCancelation(e) { false }
        }
    }
}
