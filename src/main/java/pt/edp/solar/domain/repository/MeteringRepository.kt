/*
 * Declares suspend reads for metering figures: energy SOC and power charts, power peaks, cost per
 * kWh, totals, billing periods, disaggregation, resolutions, recommendations, predictions and
 * estimated power. Chart and disaggregation calls take request DTOs, and the rest take a houseId
 * plus, for cost, a resolution and start. Every method returns a DTO except getEstimatedPower,
 * which returns the domain EstimatedPower model.
 */
package pt.edp.solar.domain.repository

import java.io.IOException
import pt.com.calrozo.solar.remote.model.dto.ResolutionsDto
import pt.com.calrozo.solar.remote.model.dto.aws.BillingPeriodsDTO
import pt.com.calrozo.solar.remote.model.dto.aws.consumption_disaggregation.ConsumptionDisaggregationDTO
import pt.com.calrozo.solar.remote.model.dto.aws.consumption_disaggregation.ConsumptionDisaggregationRequestDTO
import pt.com.calrozo.solar.remote.model.dto.aws.costperkwh.CostPerKWhChartDTO
import pt.com.calrozo.solar.remote.model.dto.aws.energy.EnergySocChartDTO
import pt.com.calrozo.solar.remote.model.dto.aws.energy.EnergyTotalsDTO
import pt.com.calrozo.solar.remote.model.dto.aws.energypower.EnergyPowerChartDTO
import pt.com.calrozo.solar.remote.model.dto.aws.energypower.EnergyPowerChartRequestDTO
import pt.com.calrozo.solar.remote.model.dto.aws.improve_consumption_recommendation.ImproveConsumptionRecommendationDTO
import pt.com.calrozo.solar.remote.model.dto.aws.powerpeek.PowerPeekChartDTO
import pt.com.calrozo.solar.remote.model.dto.aws.powerpeek.PowerPeekRequestDTO
import pt.com.calrozo.solar.remote.model.dto.aws.prediction.PredictionDTO
import pt.edp.solar.domain.model.metering.EstimatedPower

interface MeteringRepository {

    /**
     * This chart and getEnergyPowerChart both accept an EnergyPowerChartRequestDTO, so one request
     * object can feed both.
     */
    suspend fun getEnergySocChart(
        requestModel: EnergyPowerChartRequestDTO
    ): EnergySocChartDTO

    suspend fun getEnergyPowerChart(
        requestModel: EnergyPowerChartRequestDTO
    ): EnergyPowerChartDTO

    suspend fun getPowerPeakChart(
        requestModel: PowerPeekRequestDTO
    ): PowerPeekChartDTO

    /**
     * resolution and start are plain Strings, so their format is not checked at compile time.
     */
    suspend fun getCostPerKWh(
        houseId: String,
        resolution: String,
        start: String
    ): CostPerKWhChartDTO

    suspend fun getEnergyTotals(
        houseId: String
    ): EnergyTotalsDTO

    suspend fun getBillingPeriods(houseId: String): BillingPeriodsDTO

    suspend fun getDisaggregation(requestModel: ConsumptionDisaggregationRequestDTO): ConsumptionDisaggregationDTO

    suspend fun getResolutions(houseId: String): ResolutionsDto

    @Throws(IOException::class)
    suspend fun getImproveConsumptionRecommendationChart(houseId: String): ImproveConsumptionRecommendationDTO

    suspend fun getPrediction(houseId: String): PredictionDTO

    suspend fun getEstimatedPower(houseId: String): EstimatedPower
}
