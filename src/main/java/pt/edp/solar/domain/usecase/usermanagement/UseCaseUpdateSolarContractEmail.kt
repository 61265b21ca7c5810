/*
 * Sends a JSON body to the solar contract repository to update the contract email and returns the
 * SolarRecordValidation it gets back. If an Exception is caught, it hands it to throwCancelation,
 * with a validation marked hasError = true as the fallback.
 */
package pt.edp.solar.domain.usecase.usermanagement

import com.google.gson.JsonObject
import javax.inject.Inject
import pt.edp.solar.domain.register.sso.SolarRecordValidation
import pt.edp.solar.domain.repository.SolarContractRepository
import pt.edp.solar.domain.usecase.throwCancelation

class UseCaseUpdateSolarContractEmail @Inject constructor(
    private val repository: SolarContractRepository
) {
    suspend fun execute(bodyArgs: JsonObject): SolarRecordValidation {
        return try {
            repository.updateSolarContractEmail(bodyArgs)
        } catch (e: Exception) {
            // Only the fifth constructor parameter is set; the first four keep their defaults
            throwCancelation(e) { SolarRecordValidation(hasError = true) }
        }
    }
}
