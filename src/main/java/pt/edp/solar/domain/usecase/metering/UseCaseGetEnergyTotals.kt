/*
 * Fetches energy totals from MeteringRepository for the house named in an EnergyTotalsRequestDTO.
 * Any Exception goes to throwCancelation with a default EnergyTotalsDTO.
 */
package pt.edp.solar.domain.usecase.metering

import javax.inject.Inject

import pt.com.calrozo.solar.remote.model.dto.aws.energy.EnergyTotalsDTO
import pt.com.calrozo.solar.remote.model.dto.aws.energy.EnergyTotalsRequestDTO
import pt.edp.solar.domain.repository.MeteringRepository
import pt.edp.solar.domain.usecase.throwCancelation

class UseCaseGetEnergyTotals @Inject constructor(private val repository: MeteringRepository) {

    suspend fun execute(params: EnergyTotalsRequestDTO): EnergyTotalsDTO {
        // Only housedId is taken from the request, and it is read outside the try, so only the
        // repository call is guarded.
        val housedId = params.housedId
        return try {
            repository.getEnergyTotals(housedId)
        } catch (e: Exception) {
            throwCancelation(e) { EnergyTotalsDTO() }
        }
    }
}
