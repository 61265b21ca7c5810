/*
 * Fetches the modules of a house that match a filter string from the equipment repository, and
 * returns them converted to ModuleDTO.
 */
package pt.edp.solar.domain.usecase.equipment

import javax.inject.Inject
import pt.com.calrozo.solar.remote.model.dto.aws.ModuleDTO
import pt.edp.solar.domain.repository.EquipmentRepository
import pt.edp.solar.domain.usecase.throwCancelation

class UseCaseGetFilteredModules @Inject constructor(
    private val repository: EquipmentRepository
) {

    /**
     * Any Exception goes to throwCancelation with an empty module list as fallback.
     */
    suspend fun execute(houseId: String, filter: String) = try {
        // The filter string is passed unchanged, so its matching rules are decided by the
        // repository's getFilteredModules.
        ModuleDTO.fromModels(repository.getFilteredModules(houseId, filter))
    } catch (ex: Exception) {
        throwCancelation(ex) { listOf<ModuleDTO>() }
    }

}
