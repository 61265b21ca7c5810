/*
 * Sends a JsonObject characterization for one house to the repository's put call and returns its
 * Boolean result, passing any exception to throwCancelation.
 */
package pt.edp.solar.domain.usecase.house.characterization

import com.google.gson.JsonObject

import javax.inject.Inject

import pt.edp.solar.domain.repository.HouseManagementRepository
import pt.edp.solar.domain.usecase.throwCancelation

class UseCaseSaveHouseCharacterization @Inject constructor(private val repository: HouseManagementRepository) {
    suspend fun execute(houseId: String, characterizationDto: JsonObject): Boolean {
        return try {
            repository.putHouseCharacterization(houseId, characterizationDto)
        } catch (e: Exception) {
            // The lambda offers false as the result for a failed save.
            e.throwCancelation { false }
        }
    }
}
