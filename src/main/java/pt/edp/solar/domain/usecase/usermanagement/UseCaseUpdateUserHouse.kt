/*
 * Updates a user's house by passing the DTO's houseId and the output of its createBody to the user
 * management repository, returning the Boolean result. If an Exception is caught, it returns
 * throwCancelation's result, with false as the fallback.
 */
package pt.edp.solar.domain.usecase.usermanagement

import javax.inject.Inject
import pt.com.calrozo.solar.remote.model.dto.aws.UserHouseInputModelDTO
import pt.edp.solar.domain.repository.UserManagementRepository
import pt.edp.solar.domain.usecase.throwCancelation

class UseCaseUpdateUserHouse @Inject constructor(
    private val repository: UserManagementRepository
) {
    suspend fun execute(params: UserHouseInputModelDTO): Boolean {
        return try {
            // Kotlin evaluates arguments left to right, so houseId is read before createBody runs,
            // and both steps sit inside the try.
            repository.updateHouseUser(
                params.houseId,
                params.createBody()
            )
        } catch (e: Exception) {
            throwCancelation(e) { false }
        }
    }
}
