/*
 * Sends a JsonObject authorization for one house to the repository's patch call and returns its
 * Boolean result, or a fallback from throwCancelation on failure.
 */
package pt.edp.solar.domain.usecase.house.edit

import com.google.gson.JsonObject

import javax.inject.Inject

import pt.edp.solar.domain.repository.HouseManagementRepository
import pt.edp.solar.domain.usecase.throwCancelation

class UseCaseSetAuthorization @Inject constructor(private val repository: HouseManagementRepository) {
    suspend fun execute(houseId: String, authorization:JsonObject): Boolean {
        return try {
            repository.patchAuthorization(houseId,authorization)
        } catch (e: Exception) {
            // The lambda supplies false as that fallback.
            e.throwCancelation { false }
        }
    }
}
