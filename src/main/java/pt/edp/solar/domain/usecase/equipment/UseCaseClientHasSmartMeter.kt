/*
 * Tells whether a house has any module in the smart energy meter group, with false as the fallback
 * given to throwCancelation on an exception.
 */
package pt.edp.solar.domain.usecase.equipment

import javax.inject.Inject
import pt.com.calrozo.solar.core.SolarDatasourceConstants
import pt.com.calrozo.solar.remote.model.dto.aws.ModuleDTO
import pt.com.calrozo.solar.remote.model.dto.aws.ext.hasGroups
import pt.edp.solar.domain.repository.EquipmentRepository
import pt.edp.solar.domain.usecase.throwCancelation

class UseCaseClientHasSmartMeter @Inject constructor(
    private val repository: EquipmentRepository
) {

    suspend fun buildUseCaseObservable(houseId: String) = try {
        // firstOrNull stops at the first matching module, and an empty module list gives false,
        // the same as no match.
        ModuleDTO.fromModels(repository.getModules(houseId)).firstOrNull {
            it.hasGroups(SolarDatasourceConstants.Companion.Group.SMART_ENERGY_METER.value)
        } != null
    } catch (ex: Exception) {
        throwCancelation(ex) { false }
    }

}
