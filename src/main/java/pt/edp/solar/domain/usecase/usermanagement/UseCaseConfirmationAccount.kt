/*
 * Confirms an account by passing the email, password and newPassword from the input DTO to
 * UserManagementRepository and returning its Boolean. Any Exception goes to throwCancelation with
 * a block that yields false, and nothing is logged.
 */
package pt.edp.solar.domain.usecase.usermanagement

import javax.inject.Inject

import pt.com.calrozo.solar.remote.model.dto.aws.accountconfirmation.AccountConfirmationInputDTO
import pt.edp.solar.domain.repository.UserManagementRepository
import pt.edp.solar.domain.usecase.throwCancelation

class UseCaseConfirmationAccount @Inject constructor(
    private val repository: UserManagementRepository
) {
    suspend fun execute(input: AccountConfirmationInputDTO): Boolean {
        return try {
            repository.accountConfirmation(input.email, input.password, input.newPassword)
        } catch (e: Exception) {
            e.throwCancelation { false }
        }
    }
}
