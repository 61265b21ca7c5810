/*
 * Fetches every module of a house and converts the list with ModuleDTO.fromModels.
 */
package pt.edp.solar.domain.usecase.equipment

import javax.inject.Inject
import pt.com.calrozo.solar.remote.model.dto.aws.ModuleDTO
import pt.edp.solar.domain.repository.EquipmentRepository
import pt.edp.solar.domain.usecase.throwCancelation

class UseCaseGetModules @Inject constructor(
    private val repository: EquipmentRepository
) {
    suspend fun execute(houseId: String): List<ModuleDTO> {
        return try {
            ModuleDTO.fromModels(repository.getModules(houseId))
        } catch (e: Exception) {
            // Exceptions, including ones thrown while converting, go to throwCancelation with an
            // empty list as fallback.
            throwCancelation(e) { listOf() }
        }
    }
}
