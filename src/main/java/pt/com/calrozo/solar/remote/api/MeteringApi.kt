/*
 * Declares Retrofit suspend calls that read metering data for one house: resolutions, energy and
 * state-of-charge graphs, power peaks and estimates, disaggregation, totals, billing periods, cost
 * per kWh, prediction and improvement recommendations. Every call is a GET keyed by the house id
 * in the path, and most time-ranged ones take resolution, start and end as plain strings. Each
 * returns a Retrofit Response, so a non-2xx status comes back as a Response the caller must check
 * with isSuccessful rather than as a thrown exception, and the body may then be null.
 */
package pt.com.calrozo.solar.remote.api

import pt.com.calrozo.solar.remote.model.dto.ResolutionsDto
import pt.com.calrozo.solar.remote.model.dto.aws.BillingPeriodsDTO
import pt.com.calrozo.solar.remote.model.dto.aws.consumption_disaggregation.ConsumptionDisaggregationDTO
import pt.com.calrozo.solar.remote.model.dto.aws.costperkwh.CostPerKWhChartDTO
import pt.com.calrozo.solar.remote.model.dto.aws.energy.EnergySocChartDTO
import pt.com.calrozo.solar.remote.model.dto.aws.energy.EnergyTotalsDTO
import pt.com.calrozo.solar.remote.model.dto.aws.energypower.EnergyPowerChartDTO
import pt.com.calrozo.solar.remote.model.dto.aws.improve_consumption_recommendation.ImproveConsumptionRecommendationDTO
import pt.com.calrozo.solar.remote.model.dto.aws.powerpeek.EstimatedPowerDTO
import pt.com.calrozo.solar.remote.model.dto.aws.powerpeek.PowerPeekChartDTO
import pt.com.calrozo.solar.remote.model.dto.aws.prediction.PredictionDTO
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface MeteringApi {
    @Headers("Content-Type: application/json")
    @GET("house/{houseid}/energy/resolutions")
    suspend fun getResolutions(@Path("houseid") houseId: String): Response<ResolutionsDto>


    /**
     * Shares its URL and query parameters with getEnergySocChart, and only the declared response
     * type differs, so the historicvar value the caller passes must match the series this method
     * parses into EnergyPowerChartDTO.
     */
    @Headers("Content-Type: application/json")
    @GET("house/{houseid}/device/{deviceid}/module/{moduleid}/energy/graph")
    suspend fun getEnergyPowerChart(
        @Path("houseid") houseId: String,
        @Path("deviceid") deviceId: String,
        @Path("moduleid") moduleId: String,
        @Query("resolution") resolution: String,
        @Query("historicvar") historicVar: String,
        @Query("end") end: String,
        @Query("start") start: String,
    ): Response<EnergyPowerChartDTO>

    /**
     * Same request as getEnergyPowerChart, decoded into EnergySocChartDTO instead; query
     * parameters are appended in declaration order: resolution, historicvar, end, then start.
     */
    @Headers("Content-Type: application/json")
    @GET("house/{houseid}/device/{deviceid}/module/{moduleid}/energy/graph")
    suspend fun getEnergySocChart(
        @Path("houseid") houseId: String,
        @Path("deviceid") deviceId: String,
        @Path("moduleid") moduleId: String,
        @Query("resolution") resolution: String,
        @Query("historicvar") historicVar: String,
        @Query("end") end: String,
        @Query("start") start: String,
    ): Response<EnergySocChartDTO>

    /**
     * Unlike the graph calls above, it names no device or module, only the house and a time
     * window.
     */
    @Headers("Content-Type: application/json")
    @GET("house/{houseid}/power")
    suspend fun getPowerPeakChart(
        @Path("houseid") houseId: String,
        @Query("resolution") resolution: String,
        @Query("end") end: String,
        @Query("start") start: String,
    ): Response<PowerPeekChartDTO>


    @Headers("Content-Type: application/json")
    @GET("house/{houseid}/power/estimated")
    suspend fun getEstimatedPower(@Path("houseid") houseId: String): Response<EstimatedPowerDTO>

    /**
     * Declares start before end, the reverse of the chart calls, which only changes the order of
     * the appended query string, not what the named parameters mean.
     */
    @Headers("Content-Type: application/json")
    @GET("house/{houseid}/energy/disaggregation")
    suspend fun getDisaggregation(
        @Path("houseid") houseId: String,
        @Query("resolution") resolution: String,
        @Query("start") start: String,
        @Query("end") end: String,
    ): Response<ConsumptionDisaggregationDTO>

    @Headers("Content-Type: application/json")
    @GET("house/{houseid}/energy/graph/totals")
    suspend fun getEnergyTotals(@Path("houseid") houseId: String): Response<EnergyTotalsDTO>

    @Headers("Content-Type: application/json")
    @GET("house/{houseid}/billing")
    suspend fun getBillingPeriods(@Path("houseid") houseId: String): Response<BillingPeriodsDTO>

    /**
     * The Kotlin parameter is named start but is sent under the date query key, so this call takes
     * a single date rather than a range.
     */
    @Headers("Content-Type: application/json")
    @GET("house/{houseid}/energy/graph/cost-per-kwh")
    suspend fun getCostPerKWh(
        @Path("houseid") houseId: String,
        @Query("resolution") resolution: String,
        @Query("date") start: String,
    ): Response<CostPerKWhChartDTO>

    @Headers("Content-Type: application/json")
    @GET("house/{houseid}/prediction")
    suspend fun getPrediction(@Path("houseid") houseId: String,): Response<PredictionDTO>

    @GET("house/{houseid}/improve")
    @Headers("Content-Type: application/json")
    suspend fun getImproveConsumptionRecommendationChart(@Path("houseid") houseId: String): Response<ImproveConsumptionRecommendationDTO>

}
