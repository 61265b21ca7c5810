/*
 * Asks UserManagementRepository to accept the privacy policy and returns its Boolean. Any
 * Exception goes to throwCancelation with a block that yields false, and nothing is logged.
 */
package pt.edp.solar.domain.usecase.usermanagement

import javax.inject.Inject

import pt.edp.solar.domain.repository.UserManagementRepository
import pt.edp.solar.domain.usecase.throwCancelation

class UseCaseAcceptPrivacyPolicy @Inject constructor(private val repository: UserManagementRepository) {
    suspend fun execute(): Boolean {
        return try {
            repository.acceptPrivacyPolicy()
        } catch (e: Exception) {
            e.throwCancelation { false }
        }
    }
}
