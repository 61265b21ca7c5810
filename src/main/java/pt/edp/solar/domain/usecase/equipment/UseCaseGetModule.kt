/*
 * Fetches one module of a house from the repository and converts it with ModuleDTO.fromModel.
 */
package pt.edp.solar.domain.usecase.equipment

import javax.inject.Inject
import pt.com.calrozo.solar.remote.model.dto.aws.ModuleDTO
import pt.edp.solar.domain.repository.EquipmentRepository
import pt.edp.solar.domain.usecase.throwCancelation

class UseCaseGetModule @Inject constructor(
    private val repository: EquipmentRepository
) {
    suspend fun execute(houseId: String, moduleId: String): ModuleDTO {
        return try {
            ModuleDTO.fromModel(repository.getModule(houseId,moduleId))
        } catch (e: Exception) {
            // Any exception, including one raised during conversion, is passed to throwCancelation
            // with a default ModuleDTO as fallback.
            throwCancelation(e) { ModuleDTO() }
        }
    }
}
