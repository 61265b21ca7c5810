/*
 * Implements the rule repository over the RuleApi service, with the RequestGenerator base
 * supplying the cache, security specs, account and house managers. On construction, build() runs
 * with the service class, base URL and interceptor list that this class overrides. Every request
 * first gets an Authorization header holding the login manager's current token and then passes
 * through RefreshTokenUIAPIInterceptor. Reads return bodyIfSuccessOrError, while writes turn
 * chosen HTTP codes into RuleResponse values whose ruleId carries the code as text and hand any
 * other failure to logAndThrowIt. Most deletes, the patch and the retry only report whether the
 * status was 2xx.
 */
package pt.edp.solar.data.repository

import com.google.gson.JsonObject

import okhttp3.Cache
import okhttp3.Interceptor

import pt.com.calrozo.solar.remote.api.RuleApi
import pt.com.calrozo.solar.remote.model.dto.aws.rules.schedule.RuleResponse
import pt.edp.solar.EdpSolarApplication
import pt.edp.solar.data.base.NetworkSecuritySpecs
import pt.edp.solar.data.network.RequestGenerator
import pt.edp.solar.domain.interceptor.RefreshTokenUIAPIInterceptor
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.repository.RuleRepository

/**
 * baseUrl is a constructor property, so it is already assigned when the init block runs and
 * getBaseUrl can return it during build().
 */
class RuleRepositoryImpl(
    private var baseUrl: String,
    cache: Cache?,
    securitySpecs: NetworkSecuritySpecs?,
    accountManager: AccountManagerProtocol,
    houseManager: HouseManager
) : RequestGenerator<RuleApi>(
    cache = cache,
    securitySpecs = securitySpecs,
    accountManager = accountManager,
    houseManager = houseManager
),
    RuleRepository {

    /**
     * build() depends on the overridden getServiceClass, getBaseUrl and getInterceptors, so it can
     * only run after this class's constructor properties are set.
     */
    init {
        build()
    }

    override fun getServiceClass(): Class<RuleApi> {
        return RuleApi::class.java
    }

    override fun getBaseUrl(): String {
        return baseUrl
    }

    /**
     * A new list is built on each call, with the header interceptor placed before the refresh
     * interceptor.
     */
    override fun getInterceptors(): MutableList<Interceptor> {

        return mutableListOf(
            Interceptor { chain ->
                val ACCESS_TOKEN = EdpSolarApplication.solarLoginManager.token
                val request = chain.request().newBuilder()
                    .addHeader("Authorization", ACCESS_TOKEN)
                    .build()
                chain.proceed(request)
            },
            RefreshTokenUIAPIInterceptor(),

        )
    }

    /**
     * Like the other GET calls here, the result type comes from bodyIfSuccessOrError on the API
     * response.
     */
    override suspend fun getDeviceAllScheduleRule(
        houseId: String,
        moduleId: String
    ) =
        api().getDeviceAllScheduleRule(houseId, moduleId).bodyIfSuccessOrError()

    override suspend fun getDeviceOnOffScheduleRule(
        houseId: String,
    ) =
        api().getDeviceOnOffScheduleRule(houseId).bodyIfSuccessOrError()

    /**
     * Callers tell a conflict apart from a created rule by checking ruleId for the text "409".
     */
    override suspend fun postDeviceOnOffScheduleRule(
        houseId: String,
        scheduleRuleInputModel: JsonObject,
    ): RuleResponse {
        val response = api().postDeviceOnOffScheduleRule(houseId, scheduleRuleInputModel)
        return if (response.isSuccessful) {
            response.body()!!
        } else {
            // A 409 conflict is returned as a value rather than thrown; for example, a 409 gives
            // RuleResponse(ruleId = "409"), while a 500 reaches logAndThrowIt.
            if (response.code() == 409) {
                return RuleResponse(ruleId = "409")
            }
            // errorData only records the inputs for logAndThrowIt, whose result is what gets
            // thrown.
            val errorData = "houseId: $houseId - scheduleRuleInputModel: $scheduleRuleInputModel"
            throw logAndThrowIt(response, errorData, "postDeviceOnOffScheduleRule")
        }
    }

    override suspend fun getDeviceLowCostTariffRule(houseId: String) =
        api().getDeviceLowCostTariffRule(houseId).bodyIfSuccessOrError()

    override suspend fun getDevicePowerLimitControlRule(houseId: String) =
        api().getDevicePowerLimitControlRule(houseId).bodyIfSuccessOrError()

    /**
     * This POST, unlike the other POSTs, has no 409 case and relies entirely on
     * bodyIfSuccessOrError.
     */
    override suspend fun postDevicePowerLimitControlRule(
        houseId: String, powerLimitRuleInputModel: JsonObject
    ) =
        api().postDevicePowerLimitControlRule(houseId, powerLimitRuleInputModel)
            .bodyIfSuccessOrError()

    override suspend fun deleteDevicePowerLimitControlRule(
        houseId: String
    ): RuleResponse {
        val response = api().deleteDevicePowerLimitControlRule(houseId)
        return if (response.isSuccessful) {
            // A successful delete with no body, such as a 204, yields a default RuleResponse()
            // instead of null.
            if (response.body() == null) {
                return RuleResponse()
            }
            response.body()!!
        } else {
            val errorData = "houseId: $houseId"
            throw logAndThrowIt(response, errorData, "deleteDevicePowerLimitControlRule")
        }
    }

    override suspend fun putDeviceOnOffScheduleRule(
        houseId: String, ruleId: String, scheduleRuleInputModel: JsonObject
    ): RuleResponse {
        val response = api().putDeviceOnOffScheduleRule(houseId, ruleId, scheduleRuleInputModel)
        // Every 2xx, whether 200 or for example 204, maps to ruleId "success", and the response
        // body is never read.
        return if (response.isSuccessful) {
            if (response.code() == 200) {
                return RuleResponse(ruleId = "success")
            } else {
                RuleResponse(ruleId = "success")
            }
        } else if (response.code() == 409) {
            return RuleResponse(ruleId = "409")
        } else if (response.code() == 400) {
            return RuleResponse(ruleId = "400")
        } else {
            val errorData = "ruleId: $ruleId - scheduleRuleInputModel: $scheduleRuleInputModel"
            throw logAndThrowIt(response, errorData, "putDeviceOnOffScheduleRule")
        }
    }

    override suspend fun deleteDeviceScheduleRule(
        houseId: String, ruleId: String,
    ): Boolean {
        // The method returns true only when the call does not throw and the status is 2xx.
        val response = api().deleteDeviceScheduleRule(houseId, ruleId)
        return response.isSuccessful
    }

    override suspend fun postDeviceScheduleLowTariffRule(
        houseId: String, scheduleLowTariffRuleInputModel: JsonObject
    ): RuleResponse {
        val response = api().postDeviceScheduleLowTariffRule(
            houseId = houseId, scheduleLowTariffRuleInputModel = scheduleLowTariffRuleInputModel
        )

        return if (response.isSuccessful) {
            response.body()!!
        } else {
            // The conflict case mirrors the on/off POST: a 409 returns ruleId "409" instead of
            // throwing.
            if (response.code() == 409) {
                return RuleResponse(ruleId = "409")
            }
            val errorData =
                "scheduleLowTariffRuleInputModel: $scheduleLowTariffRuleInputModel "
            throw logAndThrowIt(response, errorData, "postDeviceScheduleLowTariffRule")
        }
    }

    override suspend fun putDeviceScheduleLowTariffRule(
        houseId: String, ruleId: String, scheduleLowTariffRuleInputModel: JsonObject
    ): Boolean {
        val response = api().putDeviceScheduleLowTariffRule(
            houseId, ruleId, scheduleLowTariffRuleInputModel
        )
        // Only 200 and 204 count as success here, not every 2xx, so a 201 falls through to the
        // throwing branch.
        return if (response.code() == 200 || response.code() == 204) {
            response.body().toString()
            true
        } else if (response.code() == 409) {
            false
        } else {
            val errorData =
                "houseId: $houseId - scheduleLowTariffRuleInputModel: $scheduleLowTariffRuleInputModel "
            throw logAndThrowIt(response, errorData, "putDeviceScheduleLowTariffRule")
        }
    }


    override suspend fun deleteDeviceScheduleLowTariffRule(
        houseId: String,
        ruleId: String,
    ): Boolean {
        // Like the other deletes, this returns true only for a 2xx HTTP status.
        val response = api().deleteDeviceScheduleLowTariffRule(houseId, ruleId)
        return response.isSuccessful
    }

    /**
     * The read returns whatever bodyIfSuccessOrError yields for the stand-by killer schedule.
     */
    override suspend fun getDeviceScheduleStandByKillerRule(
        houseId: String,
    ) = api().getDeviceScheduleStandByKillerRule(houseId).bodyIfSuccessOrError()

    override suspend fun postDeviceScheduleStandByKillerRule(
        houseId: String, scheduleStandByKillerInputModel: JsonObject
    ): RuleResponse {
        val response = api().postDeviceScheduleStandByKillerRule(
            houseId, scheduleStandByKillerInputModel
        )
        // On a 2xx the created rule from the body is returned, so its ruleId is the server's value
        // rather than a status code.
        return if (response.isSuccessful) {
            response.body()!!
        } else {
            if (response.code() == 409) {
                return RuleResponse(ruleId = "409")
            }
            val errorData =
                "scheduleStandByKillerInputModel: - $scheduleStandByKillerInputModel"
            throw logAndThrowIt(response, errorData, "postDeviceScheduleStandByKillerRule")
        }
    }

    override suspend fun putDeviceScheduleStandByKillerRule(
        houseId: String,
        ruleId: String,
        scheduleStandByKillerInputModel: JsonObject
    ): RuleResponse {
        val response = api().putDeviceScheduleStandByKillerRule(
            houseId, ruleId, scheduleStandByKillerInputModel
        )
        // Any 2xx becomes ruleId "success"; the inner return exits the function directly.
        return if (response.isSuccessful) {
            return RuleResponse(ruleId = "success")
        } else {
            // 409 and 400 map to ruleId "409" and "400" like the on/off PUT, and other errors are
            // logged with houseId, ruleId and the input.
            if (response.code() == 409) {
                return RuleResponse(ruleId = "409")
            } else if (response.code() == 400) {
                return RuleResponse(ruleId = "400")
            } else {
                val errorData =
                    "houseId: $houseId - ruleId: $ruleId -  scheduleStandByKillerInputModel: - $scheduleStandByKillerInputModel"
                throw logAndThrowIt(response, errorData, "putDeviceScheduleStandByKillerRule")
            }
        }
    }

    override suspend fun deleteDeviceScheduleStandByKillerRule(
        houseId: String,
        ruleId: String,
    ): Boolean {
        // No error handling is done here, so any non-2xx status, such as a 404, simply gives
        // false.
        val response = api().deleteDeviceScheduleStandByKillerRule(houseId, ruleId)
        return response.isSuccessful
    }

    override suspend fun patchDeviceEnableScheduleRule(
        houseId: String, ruleId: String, state: JsonObject
    ): Boolean {
        // Returns true only when the PATCH answers with a 2xx status.
        val response = api().patchDeviceEnableScheduleRule(
            houseId = houseId, ruleId = ruleId, state = state
        )
        return response.isSuccessful
    }

    /**
     * The single rule is looked up by house and rule id and unwrapped through
     * bodyIfSuccessOrError.
     */
    override suspend fun getScheduleRuleById(
        houseId: String, ruleId: String
    ) = api().getScheduleRuleById(houseId, ruleId).bodyIfSuccessOrError()

    override suspend fun putRetryScheduleRule(houseId: String, ruleId: String): Boolean {
        // Returns true only when the retry call answers with a 2xx status.
        val response = api().putRetryScheduleRule(houseId, ruleId)
        return response.isSuccessful
    }
}
