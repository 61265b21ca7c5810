/*
 * Validates a solar contract by passing the single string straight to SolarContractRepository. On
 * any Exception, the throwCancelation block builds a SolarRecordValidation with hasError = true
 * and its other fields left at their defaults.
 */
package pt.edp.solar.domain.usecase.usermanagement

import javax.inject.Inject

import pt.edp.solar.domain.register.sso.SolarRecordValidation
import pt.edp.solar.domain.repository.SolarContractRepository
import pt.edp.solar.domain.usecase.throwCancelation

class UseCaseCheckSolarContract @Inject constructor(private val repository: SolarContractRepository) {
    suspend fun execute(params: String): SolarRecordValidation {
        return try {
            repository.checkSolarContract(params)
        } catch (e: Exception) {
            e.throwCancelation {
                SolarRecordValidation(
                    hasError = true
                )
            }
        }
    }
}
