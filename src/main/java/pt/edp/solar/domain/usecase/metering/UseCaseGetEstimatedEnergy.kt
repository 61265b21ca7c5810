/*
 * Fetches a house's estimated power from the metering repository and, on any exception, returns
 * the result of throwCancelation, given a fallback that builds an EstimatedPower with both values
 * null.
 */
package pt.edp.solar.domain.usecase.metering

import javax.inject.Inject

import pt.edp.solar.domain.model.metering.EstimatedPower
import pt.edp.solar.domain.repository.MeteringRepository
import pt.edp.solar.domain.usecase.throwCancelation

class UseCaseGetEstimatedEnergy @Inject constructor(
    private val repository: MeteringRepository,
) {
    suspend fun execute(houseId: String): EstimatedPower {
        try {
            return repository.getEstimatedPower(houseId)
        } catch (e: Exception) {
            return throwCancelation(e) {
                EstimatedPower(null, null)
            }
        }
    }
}
