/*
 * Registers a customer through the single sign-on repository by passing the Triple's three values
 * in order, and returns the repository's SSORegisterComplete. If an Exception is caught, it
 * returns the result of throwCancelation, with SSORegisterComplete(-1) as the fallback.
 */
package pt.edp.solar.domain.usecase.usermanagement

import com.google.gson.JsonObject
import javax.inject.Inject
import pt.edp.solar.domain.register.sso.SSORegisterComplete
import pt.edp.solar.domain.repository.SingleSignOnRepository
import pt.edp.solar.domain.usecase.throwCancelation

class UseCaseRegistry @Inject constructor(
    private val repository: SingleSignOnRepository
) {
    suspend fun execute(params: Triple<String, String, JsonObject>): SSORegisterComplete {
        return try {
            repository.registerCustomerSSO(
                params.first,
                params.second,
                params.third
            )
        } catch (e: Exception) {
            // Callers get the -1 result instead of the exception whenever throwCancelation returns
            // this fallback, so they must check the value rather than rely on a throw.
            throwCancelation(e) { SSORegisterComplete(-1) }
        }
    }
}
