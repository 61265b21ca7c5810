/*
 * Builds a request body from the UserInfoInputModelDTO with createBody and passes it to the user
 * management repository, returning the repository's Boolean. If an Exception is caught, it returns
 * throwCancelation's result, with false as the fallback.
 */
package pt.edp.solar.domain.usecase.usermanagement

import javax.inject.Inject
import pt.com.calrozo.solar.remote.model.dto.aws.UserInfoInputModelDTO
import pt.edp.solar.domain.repository.UserManagementRepository
import pt.edp.solar.domain.usecase.throwCancelation

class UseCaseUpdateUser @Inject constructor(
    private val repository: UserManagementRepository
) {
    suspend fun execute(params: UserInfoInputModelDTO): Boolean {
        return try {
            // createBody is called inside the try, so an exception while building the body also
            // ends in the false fallback.
            repository.updateUser(
                params.createBody()
            )
        } catch (e: Exception) {
            throwCancelation(e) { false }
        }
    }
}
