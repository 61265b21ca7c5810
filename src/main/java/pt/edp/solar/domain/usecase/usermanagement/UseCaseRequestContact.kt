/*
 * Sends a contact request to the repository with the Pair's string and JSON body, and maps the
 * reply to a domain RequestContact. If an Exception is caught, it returns throwCancelation's
 * result, built from a placeholder contact.
 */
package pt.edp.solar.domain.usecase.usermanagement

import com.google.gson.JsonObject
import javax.inject.Inject
import pt.edp.solar.data.mapper.toDomainModel
import pt.edp.solar.domain.register.sso.RequestContact
import pt.edp.solar.domain.repository.RequestContactRepository
import pt.edp.solar.domain.usecase.throwCancelation

class UseCaseRequestContact @Inject constructor(
    private val repository: RequestContactRepository
) {
    suspend fun execute(params: Pair<String, JsonObject>): RequestContact {
        return try {
            repository.requestContact(
                params.first,
                params.second
            ).toDomainModel()
        } catch (e: Exception) {
            throwCancelation(e) {
                // The placeholder has nineteen fields: "-1" first, 0 fourth and empty strings
                // everywhere else.
                RequestContact("-1", "", "", 0, "", "", "", "", "", "", "", "", "", "" ,"", "", "", "", "")
            }
        }
    }
}
