/*
 * Loads the power-peak chart for a request from the metering repository, with throwCancelation
 * given an empty PowerPeekChartDTO as the fallback, and derives the chart's peak value from that
 * same fetch.
 */
package pt.edp.solar.domain.usecase.metering

import javax.inject.Inject

import pt.com.calrozo.solar.remote.model.dto.aws.powerpeek.PowerPeekChartDTO
import pt.com.calrozo.solar.remote.model.dto.aws.powerpeek.PowerPeekRequestDTO
import pt.edp.solar.domain.repository.MeteringRepository
import pt.edp.solar.domain.usecase.throwCancelation

class UseCaseGetPowerPeek @Inject constructor(
    private val repository: MeteringRepository
) {
    suspend fun execute(powerPeekRequestDTO: PowerPeekRequestDTO): PowerPeekChartDTO {
        try {
            return repository.getPowerPeakChart(powerPeekRequestDTO)
        } catch (e: Exception) {
            return throwCancelation(e) {
                PowerPeekChartDTO()
            }
        }
    }

    suspend fun getMaxValue(powerPeekRequestDTO: PowerPeekRequestDTO): Float {
        // Each entry whose value or d is null counts as Float.MIN_VALUE, the smallest positive
        // float, not a negative number; only an empty list reaches the 0.0f default.
        return execute(powerPeekRequestDTO).powerChartDTO.maxOfOrNull {
            it.value?.d?.toFloat() ?: Float.MIN_VALUE
        } ?: 0.0f
    }
}
