/*
 * Deletes a house user through the user-management repository and returns the repository's Boolean
 * result.
 */
package pt.edp.solar.domain.usecase.usermanagement

import javax.inject.Inject
import pt.edp.solar.domain.repository.UserManagementRepository
import pt.edp.solar.domain.usecase.throwCancelation

class UseCaseDeleteUserFromHouse @Inject constructor(private val repository: UserManagementRepository) {

    suspend fun execute(params: Pair<String, String>): Boolean {
        return try {
            repository.deleteHouseUser(params.first,params.second)
        } catch (exception: Exception) {
            // Any caught exception goes to throwCancelation, and false is the fallback result it
            // is given for failures.
            throwCancelation(exception) { false }
        }
    }
}
