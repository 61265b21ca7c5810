/*
 * Looks up a house's access data in the user-management repository by house id and returns the
 * repository's HouseAccess as is.
 */
package pt.edp.solar.domain.usecase.usermanagement

import javax.inject.Inject
import pt.com.calrozo.solar.remote.model.dto.aws.HouseAccess
import pt.edp.solar.domain.repository.UserManagementRepository
import pt.edp.solar.domain.usecase.throwCancelation

class UseCaseGetHouseAccess @Inject constructor(private val repository: UserManagementRepository) {

    suspend fun execute(houseId: String): HouseAccess {
        return try {
           repository.getUserAccess(houseId)
        } catch (exception: Exception) {
            // Failures fall back to a default-constructed HouseAccess.
            throwCancelation(exception) { HouseAccess() }
        }
    }
}
