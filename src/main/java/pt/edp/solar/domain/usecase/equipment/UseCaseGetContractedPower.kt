/*
 * Reads a house's contracted power from the equipment repository and returns only its
 * contractedPower field, passing 0f as the fallback to throwCancelation on an exception.
 */
package pt.edp.solar.domain.usecase.equipment

import javax.inject.Inject
import pt.edp.solar.domain.repository.EquipmentRepository
import pt.edp.solar.domain.usecase.throwCancelation

class UseCaseGetContractedPower @Inject constructor(
    private val repository: EquipmentRepository
) {

    suspend fun execute(houseId: String) = try {
        repository.getContractedPower(houseId).contractedPower
    } catch (ex: Exception) {
        throwCancelation(ex) { 0f }
    }

}
