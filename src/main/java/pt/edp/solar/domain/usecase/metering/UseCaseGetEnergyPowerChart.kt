/*
 * Requests the energy and power chart from MeteringRepository using the caller's request DTO. On
 * failure it prints the stack trace unless the exception is a cancellation, then defers to
 * throwCancelation with an error-flagged default chart.
 */
package pt.edp.solar.domain.usecase.metering

import java.util.concurrent.CancellationException

import javax.inject.Inject

import pt.com.calrozo.solar.remote.model.dto.aws.energypower.EnergyPowerChartDTO
import pt.com.calrozo.solar.remote.model.dto.aws.energypower.EnergyPowerChartRequestDTO
import pt.edp.solar.domain.repository.MeteringRepository
import pt.edp.solar.domain.usecase.throwCancelation

class UseCaseGetEnergyPowerChart @Inject constructor(private val repository: MeteringRepository) {

    suspend fun execute(energyPowerChartRequestDTO: EnergyPowerChartRequestDTO): EnergyPowerChartDTO {
        return try {
            repository.getEnergyPowerChart(energyPowerChartRequestDTO)
        } catch (e: Exception) {
            // Cancellation is how a coroutine normally stops, so it is not printed as an error.
            if (e !is CancellationException) {
                e.printStackTrace()
            }
            // The fallback is a default chart with isError set to true, marking the result as a
            // failed load.
            throwCancelation(e) { EnergyPowerChartDTO().apply { isError = true } }
        }
    }
}
