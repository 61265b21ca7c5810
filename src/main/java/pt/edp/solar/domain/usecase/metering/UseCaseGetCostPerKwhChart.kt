/*
 * Unpacks a CostPerKwhRequestDTO into house id, date and resolution, then asks MeteringRepository
 * for the cost-per-kWh chart. Any Exception goes to throwCancelation with a default chart DTO as
 * the fallback.
 */
package pt.edp.solar.domain.usecase.metering

import javax.inject.Inject

import pt.com.calrozo.solar.remote.model.dto.aws.costperkwh.CostPerKWhChartDTO
import pt.com.calrozo.solar.remote.model.dto.aws.costperkwh.CostPerKwhRequestDTO
import pt.edp.solar.domain.repository.MeteringRepository
import pt.edp.solar.domain.usecase.throwCancelation

class UseCaseGetCostPerKwhChart @Inject constructor(private val repository: MeteringRepository) {

    suspend fun execute(params: CostPerKwhRequestDTO): CostPerKWhChartDTO {
        val housedId = params.housedId
        val date = params.date
        val resolution = params.resolution
        return try {
            // The repository takes its arguments in the order house id, resolution, date, which
            // differs from the order they are read above.
            repository.getCostPerKWh(housedId, resolution, date)
        } catch (e: Exception) {
            throwCancelation(e) { CostPerKWhChartDTO() }
        }
    }
}
