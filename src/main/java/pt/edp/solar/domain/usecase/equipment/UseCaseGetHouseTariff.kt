/*
 * Fetches a house's tariff through the equipment repository for the given house id.
 */
package pt.edp.solar.domain.usecase.equipment

import javax.inject.Inject
import pt.com.calrozo.solar.remote.model.dto.aws.HouseTariffDTO
import pt.edp.solar.domain.repository.EquipmentRepository
import pt.edp.solar.domain.usecase.throwCancelation

class UseCaseGetHouseTariff @Inject constructor(
    private val repository: EquipmentRepository
) {
    suspend fun execute(houseId: String): HouseTariffDTO {
        return try {
            repository.getHouseTariff(houseId)
        } catch (e: Exception) {
            // Every caught exception goes to throwCancelation, whose lambda builds an empty
            // HouseTariffDTO as the fallback result.
            throwCancelation(e) { HouseTariffDTO() }
        }
    }
}
