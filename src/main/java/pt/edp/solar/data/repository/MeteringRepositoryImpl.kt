/*
 * Fetches a house's metering data (energy totals, predictions, power and energy charts, cost per
 * kWh, recommendations, consumption disaggregation, billing periods, resolutions and estimated
 * power) by calling the MeteringApi service and returning the response body or throwing. The init
 * block calls the base class build(), and the overrides below give it the service class, base URL
 * and interceptors. Each method then calls api() and usually passes the Response to
 * bodyIfSuccessOrError. Recommendations and disaggregation check the response themselves, and
 * disaggregation turns a 404 into an empty result.
 */
package pt.edp.solar.data.repository

import okhttp3.Cache
import okhttp3.Interceptor

import pt.com.calrozo.solar.remote.api.MeteringApi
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
import pt.edp.solar.EdpSolarApplication
import pt.edp.solar.data.base.NetworkSecuritySpecs
import pt.edp.solar.data.mapper.toDomainModel
import pt.edp.solar.data.network.RequestGenerator
import pt.edp.solar.domain.interceptor.RefreshTokenUIAPIInterceptor
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.model.metering.EstimatedPower
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.repository.MeteringRepository

class MeteringRepositoryImpl(
    baseUrl: String,
    cache: Cache?,
    securitySpecs: NetworkSecuritySpecs?,
    accountManager: AccountManagerProtocol,
    houseManager: HouseManager
) : RequestGenerator<MeteringApi>(cache, securitySpecs, accountManager, houseManager),
    MeteringRepository {

    /**
     * getBaseUrl reads this value, so it must be declared above the init block; Kotlin runs
     * initializers in order, and build() would otherwise see it unset.
     */
    private var mBaseUrl = baseUrl

    init {
        build()
    }

    override fun getServiceClass(): Class<MeteringApi> = MeteringApi::class.java

    override fun getBaseUrl(): String = mBaseUrl

    /**
     * The header interceptor comes first in the list and RefreshTokenUIAPIInterceptor second.
     */
    override fun getInterceptors(): MutableList<Interceptor> {
        return mutableListOf(
            Interceptor { chain ->
                val token = EdpSolarApplication.solarLoginManager.token

                val request = chain.request()
                    .newBuilder()
                    .addHeader("Content-Type", "application/json")
                    .addHeader("Authorization", token)
                    .build()

                return@Interceptor chain.proceed(request)
            },
            RefreshTokenUIAPIInterceptor()
        )
    }


    override suspend fun getEnergyTotals(houseId: String): EnergyTotalsDTO =
        bodyIfSuccessOrError(api().getEnergyTotals(houseId))

    override suspend fun getPrediction(houseId: String): PredictionDTO =
        bodyIfSuccessOrError(api().getPrediction(houseId))


    /**
     * The request DTO's fields become named API arguments; housedId is the DTO's own property
     * name.
     */
    override suspend fun getPowerPeakChart(requestModel: PowerPeekRequestDTO): PowerPeekChartDTO =
        requestModel.let {
            bodyIfSuccessOrError(
                api().getPowerPeakChart(
                    houseId = it.housedId,
                    resolution = it.resolution,
                    end = it.end,
                    start = it.start
                )
            )
        }

    override suspend fun getEnergyPowerChart(requestModel: EnergyPowerChartRequestDTO): EnergyPowerChartDTO {
        return requestModel.let {
            bodyIfSuccessOrError(
                api().getEnergyPowerChart(
                    houseId = it.housedId,
                    deviceId = it.deviceId,
                    moduleId = it.moduleId,
                    resolution = it.resolution,
                    historicVar = it.historicvar,
                    end = it.end,
                    start = it.start
                )
            )
        }
    }

    /**
     * This takes the same request DTO and fields as getEnergyPowerChart but calls the
     * state-of-charge chart endpoint.
     */
    override suspend fun getEnergySocChart(requestModel: EnergyPowerChartRequestDTO): EnergySocChartDTO {
        return requestModel.let {
            bodyIfSuccessOrError(
                api().getEnergySocChart(
                    houseId = it.housedId,
                    deviceId = it.deviceId,
                    moduleId = it.moduleId,
                    resolution = it.resolution,
                    historicVar = it.historicvar,
                    end = it.end,
                    start = it.start
                )
            )
        }
    }

    override suspend fun getCostPerKWh(
        houseId: String,
        resolution: String,
        start: String
    ): CostPerKWhChartDTO {
        return bodyIfSuccessOrError(api().getCostPerKWh(houseId, resolution, start))
    }

    override suspend fun getImproveConsumptionRecommendationChart(houseId: String): ImproveConsumptionRecommendationDTO {
        // Unlike the bodyIfSuccessOrError methods, this one builds its own error.
        val response = api().getImproveConsumptionRecommendationChart(houseId)
        // A successful response with a null body also falls through to the exception below.
        if (response.isSuccessful && response.body() != null) {
            return response.body()!!
        }
        // The message is the raw error body text, or "Unknown error" when there is no error body.
        throw IllegalStateException(
            response.errorBody()?.string() ?: "Unknown error"
        )
    }

    override suspend fun getDisaggregation(requestModel: ConsumptionDisaggregationRequestDTO): ConsumptionDisaggregationDTO {
        val response = api().getDisaggregation(
            houseId = requestModel.houseId,
            resolution = requestModel.resolution,
            start = requestModel.start,
            end = requestModel.end
        )

        // There are three outcomes: any success code returns data, 404 returns an empty result,
        // and every other code throws.
        when {
            // success: the body, or an empty result when there is none
            response.isSuccessful -> {
                response.body()?.apply {
                    // showCard is forced to true on the body the server returns before it goes to
                    // the caller.
                    showCard = true
                }?.let { return it }
                // A success with no body, for example a 204, gives an empty disaggregation list
                // with the flag set to true, matching the 404 case.
                return ConsumptionDisaggregationDTO(emptyList(), true)
            }

            // not found is treated as an empty result
            response.code() == 404 -> {
                // A 404 is not an error here, so a house without disaggregation data still gets an
                // empty result.
                return ConsumptionDisaggregationDTO(emptyList(), true)
            }

            else -> throw logAndThrowIt(
                response,
                comment = "houseId: ${requestModel.houseId}",
                method = "getDisaggregation"
            )
        }
    }

    override suspend fun getBillingPeriods(houseId: String): BillingPeriodsDTO =
        bodyIfSuccessOrError(api().getBillingPeriods(houseId))

    override suspend fun getResolutions(houseId: String): ResolutionsDto =
        bodyIfSuccessOrError(api().getResolutions(houseId))

    override suspend fun getEstimatedPower(houseId: String): EstimatedPower =
        api().getEstimatedPower(houseId = houseId)
            .run {
                bodyIfSuccessOrError(response = this)
            }.toDomainModel()

}
