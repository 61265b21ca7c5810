/*
 * Updates a notification list by passing the Pair's string and JSON body to the house management
 * repository, and returns its Boolean. If an Exception is caught, it returns throwCancelation's
 * result, with false as the fallback.
 */
package pt.edp.solar.domain.usecase.usermanagement

import com.google.gson.JsonObject
import javax.inject.Inject
import pt.edp.solar.domain.repository.HouseManagementRepository
import pt.edp.solar.domain.usecase.throwCancelation

class UseCaseUpdateRedyMailList @Inject constructor(
    private val repository: HouseManagementRepository
) {
    suspend fun execute(params: Pair<String, JsonObject>): Boolean {
        return try {
            repository.updateNotificationList(
                params.first,
                params.second
            )
        } catch (e: Exception) {
            // A false from this fallback looks the same to callers as a false returned by the
            // repository itself.
            throwCancelation(e) { false }
        }
    }
}
