/*
 * Fetches a house's characterization from HouseManagementRepository by house id in a suspend call,
 * and routes any exception through throwCancelation along with a fallback result.
 */
package pt.edp.solar.domain.usecase.house.characterization

import javax.inject.Inject

import pt.com.calrozo.solar.remote.model.dto.aws.house_management.house_characterization.HouseCharacterizationDTO
import pt.edp.solar.domain.repository.HouseManagementRepository
import pt.edp.solar.domain.usecase.throwCancelation

class UseCaseGetHouseCharacterization @Inject constructor(private val repository: HouseManagementRepository) {
    suspend fun execute(houseId: String): HouseCharacterizationDTO {
        return try {
            repository.getHouseCharacterization(houseId)
        } catch (e: Exception) {
            // An empty list wrapped in HouseCharacterizationDTO is the fallback this lambda offers
            // when the repository call throws.
            e.throwCancelation { HouseCharacterizationDTO(emptyList()) }
        }
    }
}
