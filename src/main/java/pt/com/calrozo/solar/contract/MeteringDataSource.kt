package pt.com.calrozo.solar.contract

import io.reactivex.Observable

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

/**
 * Interface created to define dataSource contract.
 */
interface MeteringDataSource {

    //<editor-fold desc="Power Peek">
    fun getPowerPeakChart(requestModel: PowerPeekRequestDTO): Observable<PowerPeekChartDTO>
    //</editor-fold>

    //<editor-fold desc="Cost Per KWh">
    fun getCostPerKWh(
        houseId: String,
        resolution: String,
        start: String,
    ): Observable<CostPerKWhChartDTO>
    //</editor-fold>

    //<editor-fold desc="Total Energy">
    fun getEnergyTotals(houseId: String): Observable<EnergyTotalsDTO>
    //</editor-fold>

    //<editor-fold desc="Prediction">
    fun getPrediction(houseId: String): Observable<PredictionDTO>
    //</editor-fold>

    //<editor-fold desc="Consumption Disaggregation">
    fun getDisaggregation(requestModel: ConsumptionDisaggregationRequestDTO): Observable<ConsumptionDisaggregationDTO>
    //</editor-fold>

    //<editor-fold desc="Improve Consumption Recommendation">
    fun getImproveConsumptionRecommendationChart(houseId: String): Observable<ImproveConsumptionRecommendationDTO>
    //</editor-fold>

    //<editor-fold desc="energy power chart">
    fun getEnergyPowerChart(requestModel: EnergyPowerChartRequestDTO): Observable<EnergyPowerChartDTO>
    //</editor-fold>

    //<editor-fold desc="SOC">
    fun getEnergySocChart(requestModel: EnergyPowerChartRequestDTO): Observable<EnergySocChartDTO>
    //</editor-fold>

    //<editor-fold desc="Billing Periods">
    fun getBillingPeriods(houseId: String): Observable<BillingPeriodsDTO>
    //</editor-fold>
}
