/*
 * Requests the state-of-charge chart from MeteringRepository, reusing the energy-power request DTO
 * as its input. Any Exception goes to throwCancelation with a fallback chart built on an empty
 * ArrayList.
 */
package pt.edp.solar.domain.usecase.metering

import javax.inject.Inject

import pt.com.calrozo.solar.remote.model.dto.aws.energy.EnergySocChartDTO
import pt.com.calrozo.solar.remote.model.dto.aws.energypower.EnergyPowerChartRequestDTO
import pt.edp.solar.domain.repository.MeteringRepository
import pt.edp.solar.domain.usecase.throwCancelation

class UseCaseGetEnergySocChart @Inject constructor(private val repository: MeteringRepository) {

    suspend fun execute(energyPowerChartRequestDTO: EnergyPowerChartRequestDTO): EnergySocChartDTO {
        return try {
            repository.getEnergySocChart(energyPowerChartRequestDTO)
        } catch (e: Exception) {
            // Failures here are not printed, and the fallback holds only an empty ArrayList.
            throwCancelation(e) { EnergySocChartDTO(ArrayList()) }
        }
    }

}
