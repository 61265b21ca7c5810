/*
 * Sends a module's edited information, keyed by its house id and module id, to the repository and
 * returns the repository's Boolean result.
 */
package pt.edp.solar.domain.usecase.equipment

import javax.inject.Inject
import pt.com.calrozo.solar.remote.model.dto.aws.ModuleInfoDTO
import pt.edp.solar.domain.repository.EquipmentRepository
import pt.edp.solar.domain.usecase.throwCancelation

class UseCaseUpdateModuleInfo @Inject constructor(
    private val repository: EquipmentRepository
) {
    suspend fun execute(moduleInfoDTO: ModuleInfoDTO): Boolean {
        // Both ids are read outside the try, so only body creation and the repository call fall
        // under the catch.
        val houseId = moduleInfoDTO.houseId
        val moduleId = moduleInfoDTO.moduleId

        return try {
            repository.updateModule(houseId, moduleId, moduleInfoDTO.createBody())
        } catch (e: Exception) {
            // On a caught exception the lambda supplies false.
            throwCancelation(e) { false }
        }
    }
}
