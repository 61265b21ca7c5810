/*
 * Declares Retrofit calls that list, fetch, create, replace, enable, retry and delete automation
 * rules for a house. Schedule, low-cost-tariff and stand-by-killer rules use rule/type/{type} to
 * list and create and rule/type/{type}/{ruleId} to replace. Lookup, deletion and the state toggle
 * go through rule/id/{ruleId} regardless of type. Power limit control has its own
 * power-limit-control resource, with no rule id. Request bodies are untyped JsonObject, so callers
 * must assemble the fields each endpoint expects, and every call returns a Response to check for
 * success.
 */
package pt.com.calrozo.solar.remote.api

import com.google.gson.JsonObject
import pt.com.calrozo.solar.remote.model.dto.aws.rules.powerLimitControl.RulePowerLimitControlListDTO
import pt.com.calrozo.solar.remote.model.dto.aws.rules.schedule.RuleByIdResponse
import pt.com.calrozo.solar.remote.model.dto.aws.rules.schedule.RuleList
import pt.com.calrozo.solar.remote.model.dto.aws.rules.schedule.RuleResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 *
 * Module to handle rules screen (Stand By Killer , Schedule On/Off, Low Cost Tariff, Power Limit Control)
 */
interface RuleApi {
    /**
     * Each list call returns the shared RuleList type; only the type segment of the path selects
     * which rules come back.
     */
    @GET("house/{houseId}/rule/type/schedule")
    @Headers("Content-Type: application/json")
    suspend fun getDeviceOnOffScheduleRule(@Path("houseId") houseId: String): Response<RuleList>

    @GET("house/{houseId}/rule/type/low-cost-tariff")
    @Headers("Content-Type: application/json")
    suspend fun getDeviceLowCostTariffRule(@Path("houseId") houseId: String): Response<RuleList>

    /**
     * Reads a separate resource and so returns RulePowerLimitControlListDTO rather than RuleList.
     */
    @GET("house/{houseId}/power-limit-control")
    @Headers("Content-Type: application/json")
    suspend fun getDevicePowerLimitControlRule(@Path("houseId") houseId: String): Response<RulePowerLimitControlListDTO>


    @GET("house/{houseId}/rule/type/stand-by-killer")
    @Headers("Content-Type: application/json")
    suspend fun getDeviceScheduleStandByKillerRule(@Path("houseId") houseId: String): Response<RuleList>

    /**
     * This method and the next two issue the identical DELETE on rule/id/{ruleId}; the method name
     * does not constrain the rule type, so whichever id is passed is deleted.
     */
    @DELETE("house/{houseId}/rule/id/{ruleId}")
    @Headers("Content-Type: application/json")
    suspend fun deleteDeviceScheduleStandByKillerRule(
        @Path("houseId") houseId: String, @Path("ruleId") ruleId: String,
    ): Response<Boolean>

    @DELETE("house/{houseId}/rule/id/{ruleId}")
    @Headers("Content-Type: application/json")
    suspend fun deleteDeviceScheduleLowTariffRule(
        @Path("houseId") houseId: String, @Path("ruleId") ruleId: String,
    ): Response<Boolean>

    @DELETE("house/{houseId}/rule/id/{ruleId}")
    @Headers("Content-Type: application/json")
    suspend fun deleteDeviceScheduleRule(
        @Path("houseId") houseId: String, @Path("ruleId") ruleId: String,
    ): Response<Boolean>

    /**
     * Despite the delete name, this is a PATCH on the power-limit-control resource with no body
     * parameter, and the reply is decoded as a RuleResponse instead of a Boolean.
     */
    @PATCH("house/{houseId}/power-limit-control")
    @Headers("Content-Type: application/json")
    suspend fun deleteDevicePowerLimitControlRule(@Path("houseId") houseId: String): Response<RuleResponse>

    @GET("house/{houseId}/rule/id/{ruleId}")
    @Headers("Content-Type: application/json")
    suspend fun getScheduleRuleById(
        @Path("houseId") houseId: String, @Path("ruleId") ruleId: String,
    ): Response<RuleByIdResponse>

    /**
     * @param houseId
     * @param moduleId
     * @see SmartRuleListItemDTO.moduleId
     */
    @GET("house/{houseId}/rule")
    @Headers("Content-Type: application/json")
    suspend fun getDeviceAllScheduleRule(
        @Path("houseId") houseId: String, @Query("moduleid") moduleId: String,
    ): Response<RuleList>

    /**
     * Creation posts to the type path with no rule id, and the server's answer is decoded as
     * RuleResponse.
     */
    @POST("house/{houseId}/rule/type/schedule")
    @Headers("Content-Type: application/json")
    suspend fun postDeviceOnOffScheduleRule(
        @Path("houseId") houseId: String, @Body scheduleRuleInputModel: JsonObject,
    ): Response<RuleResponse>

    @POST("house/{houseId}/rule/type/stand-by-killer")
    @Headers("Content-Type: application/json")
    suspend fun postDeviceScheduleStandByKillerRule(
        @Path("houseId") houseId: String, @Body scheduleStandByKillerInputModel: JsonObject,
    ): Response<RuleResponse>

    @POST("house/{houseId}/rule/type/low-cost-tariff")
    @Headers("Content-Type: application/json")
    suspend fun postDeviceScheduleLowTariffRule(
        @Path("houseId") houseId: String,
        @Body scheduleLowTariffRuleInputModel: JsonObject,
    ): Response<RuleResponse>

    @POST("house/{houseId}/power-limit-control")
    @Headers("Content-Type: application/json")
    suspend fun postDevicePowerLimitControlRule(
        @Path("houseId") houseId: String,
        @Body powerLimitRuleInputModel: JsonObject,
    ): Response<RuleResponse>

    @PUT("house/{houseId}/rule/type/schedule/{ruleId}")
    @Headers("Content-Type: application/json")
    suspend fun putDeviceOnOffScheduleRule(
        @Path("houseId") houseId: String,
        @Path("ruleId") ruleId: String,
        @Body scheduleRuleInputModel: JsonObject
    ): Response<RuleResponse>

    @PUT("house/{houseId}/rule/type/stand-by-killer/{ruleId}")
    @Headers("Content-Type: application/json")
    suspend fun putDeviceScheduleStandByKillerRule(
        @Path("houseId") houseId: String,
        @Path("ruleId") ruleId: String,
        @Body scheduleStandByKillerInputModel: JsonObject
    ): Response<RuleResponse>

    /**
     * Unlike the other two replace calls, this one's reply is decoded as Boolean, not
     * RuleResponse, so callers get no rule data back.
     */
    @PUT("house/{houseId}/rule/type/low-cost-tariff/{ruleId}")
    @Headers("Content-Type: application/json")
    suspend fun putDeviceScheduleLowTariffRule(
        @Path("houseId") houseId: String,
        @Path("ruleId") ruleId: String,
        @Body scheduleLowTariffRuleInputModel: JsonObject
    ): Response<Boolean>

    /**
     * Toggles a rule by id only; the JsonObject body carries the new state, and the type segment
     * is absent, as for lookup and delete.
     */
    @PATCH("house/{houseId}/rule/id/{ruleId}/state")
    @Headers("Content-Type: application/json")
    suspend fun patchDeviceEnableScheduleRule(
        @Path("houseId") houseId: String,
        @Path("ruleId") ruleId: String,
        @Body state: JsonObject
    ): Response<Boolean>

    /**
     * Here the rule id travels as the ruleId query parameter on house/{houseId}/retry rather than
     * as a path segment.
     */
    @PUT("house/{houseId}/retry")
    @Headers("Content-Type: application/json")
    suspend fun putRetryScheduleRule(
        @Path("houseId") houseId: String,
        @Query("ruleId") ruleId: String,
    ): Response<Boolean>
}
