/*
 * Fetches customer details from the single sign-on repository, passing the String and JsonObject
 * through unchanged, and returns the CRMRecordValidation it gives.
 */
package pt.edp.solar.domain.usecase.usermanagement

import com.google.gson.JsonObject
import javax.inject.Inject
import pt.edp.solar.domain.register.sso.CRMRecordValidation
import pt.edp.solar.domain.register.sso.Content
import pt.edp.solar.domain.repository.SingleSignOnRepository
import pt.edp.solar.domain.usecase.throwCancelation

class UseCaseGetCustomerDetails @Inject constructor(private val repository: SingleSignOnRepository) {
    suspend fun execute(params: Pair<String, JsonObject>): CRMRecordValidation = try {
        repository.getCustomerDetails(params.first,params.second)
    } catch (exception: Exception) {
        // On failure the fallback is a record with code "400" and an empty content list.
        throwCancelation(exception) { CRMRecordValidation("400",Content(listOf())) }
    }
}
