/*
 * Checks an SSO registration by passing the three strings of the Triple, in order, to
 * SingleSignOnRepository.checkSSORegister. On any Exception, the block given to throwCancelation
 * builds an SSORecordValidation with only hasError set to true, rather than yielding null.
 */
package pt.edp.solar.domain.usecase.usermanagement

import javax.inject.Inject

import kotlin.Triple

import pt.edp.solar.domain.register.sso.SSORecordValidation
import pt.edp.solar.domain.repository.SingleSignOnRepository
import pt.edp.solar.domain.usecase.throwCancelation

class UseCaseCheckRegistry @Inject constructor(private val repository: SingleSignOnRepository) {
    suspend fun execute(params: Triple<String, String, String>): SSORecordValidation {
        return try {
            // Callers must order the Triple to match checkSSORegister's parameters, since the type
            // cannot catch values that are swapped.
            repository.checkSSORegister(params.first, params.second, params.third)
        } catch (e: Exception) {
            e.throwCancelation {
                SSORecordValidation(
                    hasError = true
                )
            }
        }
    }
}
