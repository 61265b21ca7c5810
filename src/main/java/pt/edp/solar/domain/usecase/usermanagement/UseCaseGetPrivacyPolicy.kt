/*
 * Reports whether the privacy policy is accepted by reading the acceptedPrivacyPolicy flag from
 * the repository's response.
 */
package pt.edp.solar.domain.usecase.usermanagement

import javax.inject.Inject
import pt.edp.solar.domain.repository.UserManagementRepository
import pt.edp.solar.domain.usecase.throwCancelation

class UseCaseGetPrivacyPolicy @Inject constructor(private val repository: UserManagementRepository) {

    suspend fun execute(): Boolean {
        return try {
            repository.getPrivacyPolicy().acceptedPrivacyPolicy
        } catch (exception: Exception) {
            // Failures fall back to false, which reads the same as not accepted.
            throwCancelation(exception) { false }
        }
    }
}
