/*
 * Declares suspend operations on a house's automation rules: on/off schedules, low-cost tariff
 * rules, stand-by killer rules and power limit control. Reads return RuleList, RuleByIdResponse or
 * RulePowerLimitControlListDTO. Every create returns a RuleResponse. Schedule deletes, the enable
 * patch and the retry return a Boolean. Rule bodies are raw JsonObjects, so the compiler does not
 * check their fields.
 */
package pt.edp.solar.domain.repository

import com.google.gson.JsonObject
import pt.com.calrozo.solar.remote.model.dto.aws.rules.powerLimitControl.RulePowerLimitControlListDTO
import pt.com.calrozo.solar.remote.model.dto.aws.rules.schedule.RuleByIdResponse
import pt.com.calrozo.solar.remote.model.dto.aws.rules.schedule.RuleList
import pt.com.calrozo.solar.remote.model.dto.aws.rules.schedule.RuleResponse

interface RuleRepository {

    /**
     * Only this read filters by moduleId as well as houseId, while the per-type reads below take
     * the house alone.
     */
    suspend fun getDeviceAllScheduleRule(houseId: String, moduleId: String): RuleList

    suspend fun getDeviceOnOffScheduleRule(houseId: String): RuleList
    suspend fun getDeviceLowCostTariffRule(houseId: String): RuleList
    suspend fun getDeviceScheduleStandByKillerRule(houseId: String): RuleList
    suspend fun getScheduleRuleById(houseId: String, ruleId: String): RuleByIdResponse
    suspend fun getDevicePowerLimitControlRule(houseId: String): RulePowerLimitControlListDTO

    suspend fun postDeviceOnOffScheduleRule(
        houseId: String,
        scheduleRuleInputModel: JsonObject
    ): RuleResponse
    suspend fun postDeviceScheduleLowTariffRule(
        houseId: String,
        scheduleLowTariffRuleInputModel: JsonObject
    ): RuleResponse
    suspend fun postDeviceScheduleStandByKillerRule(
        houseId: String,
        scheduleStandByKillerInputModel: JsonObject
    ): RuleResponse
    suspend fun patchDeviceEnableScheduleRule(
        houseId: String,
        ruleId: String,
        state: JsonObject
    ): Boolean
    suspend fun putDeviceOnOffScheduleRule(
        houseId: String,
        ruleId: String,
        scheduleRuleInputModel: JsonObject
    ): RuleResponse
    /**
     * Unlike the on/off and stand-by killer replacements, this one returns a Boolean instead of a
     * RuleResponse.
     */
    suspend fun putDeviceScheduleLowTariffRule(
        houseId: String,
        ruleId: String,
        scheduleLowTariffRuleInputModel: JsonObject
    ): Boolean
    suspend fun putDeviceScheduleStandByKillerRule(
        houseId: String,
        ruleId: String,
        scheduleStandByKillerInputModel: JsonObject
    ): RuleResponse
    suspend fun deleteDeviceScheduleLowTariffRule(
        houseId: String,
        ruleId: String
    ): Boolean
    suspend fun deleteDeviceScheduleStandByKillerRule(
        houseId: String,
        ruleId: String
    ): Boolean
    suspend fun deleteDeviceScheduleRule(
        houseId: String,
        ruleId: String
    ): Boolean
    suspend fun putRetryScheduleRule(houseId: String, ruleId: String): Boolean
    suspend fun postDevicePowerLimitControlRule(houseId: String, powerLimitRuleInputModel: JsonObject): RuleResponse
    /**
     * Takes no ruleId, so it addresses the house's power limit control rule as a whole. It returns
     * a RuleResponse instead of the Boolean of the schedule deletes.
     */
    suspend fun deleteDevicePowerLimitControlRule(houseId: String): RuleResponse

}
