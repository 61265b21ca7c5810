/*
 * Declares operations on a house's device rules: schedule on/off, low-tariff, stand-by-killer and
 * power-limit-control rules, plus reads, enable patching, deletion and retry of schedule rules by
 * id. Every method returns an RxJava Observable. Rule bodies are Gson JsonObject values whose
 * fields the interface does not fix. Return types vary by rule kind, so callers cannot treat
 * creates or updates uniformly.
 */
package pt.com.calrozo.solar.contract

import com.google.gson.JsonObject

import io.reactivex.Observable

import pt.com.calrozo.solar.remote.model.dto.aws.rules.powerLimitControl.RulePowerLimitControlListDTO
import pt.com.calrozo.solar.remote.model.dto.aws.rules.schedule.RuleByIdResponse
import pt.com.calrozo.solar.remote.model.dto.aws.rules.schedule.RuleList
import pt.com.calrozo.solar.remote.model.dto.aws.rules.schedule.RuleResponse

/**
 * Interface created to define dataSource contract.
 */
interface RuleDataSource {

    fun putRetryScheduleRule(
        houseId: String,
        ruleId: String,
    ): Observable<Boolean>

    //<editor-fold desc="On Off Rules">
    fun postDeviceOnOffScheduleRule(
        houseId: String,
        scheduleRuleInputModel: JsonObject,
    ): Observable<RuleResponse>

    fun putDeviceOnOffScheduleRule(
        houseId: String,
        ruleId: String,
        scheduleRuleInputModel: JsonObject,
    ): Observable<RuleResponse>
    //</editor-fold>

    //<editor-fold desc="Schedule LowTariff Rules">
    fun postDeviceScheduleLowTariffRule(
        houseId: String,
        scheduleLowTariffRuleInputModel: JsonObject,
    ): Observable<RuleResponse>

    /**
     * Unlike the on/off and stand-by-killer puts, which emit a RuleResponse, this low-tariff put
     * emits only a Boolean.
     */
    fun putDeviceScheduleLowTariffRule(
        houseId: String,
        ruleId: String,
        scheduleLowTariffRuleInputModel: JsonObject,
    ): Observable<Boolean>
    //</editor-fold>

    //<editor-fold desc="Schedule StandByKiller Rules">
    fun postDeviceScheduleStandByKillerRule(
        houseId: String,
        scheduleStandByKillerInputModel: JsonObject,
    ): Observable<RuleResponse>

    fun putDeviceScheduleStandByKillerRule(
        houseId: String,
        ruleId: String,
        scheduleStandByKillerInputModel: JsonObject,
    ): Observable<RuleResponse>
    //</editor-fold>

    //<editor-fold desc="Power Limit Control Rules">
    fun postDevicePowerLimitControlRule(
        houseId: String,
        powerLimitRuleInputModel: JsonObject,
    ): Observable<RuleResponse>

    /**
     * Takes only the house id, with no rule id, and emits a RuleResponse. The other deletes take a
     * rule id and emit a Boolean.
     */
    fun deleteDevicePowerLimitControlRule(houseId: String): Observable<RuleResponse>
    //</editor-fold>

    //<editor-fold desc="Schedule Rules">
    fun getDeviceAllScheduleRule(
        houseId: String,
        moduleId: String,
    ): Observable<RuleList>

    /**
     * Reads one rule by id and emits RuleByIdResponse, not the RuleList that the listing reads
     * emit.
     */
    fun getScheduleRuleById(
        houseId: String,
        ruleId: String,
    ): Observable<RuleByIdResponse>

    /**
     * The enable state travels in a JsonObject rather than a Boolean parameter, so its field name
     * is settled between the implementation and its callers.
     */
    fun patchDeviceEnableScheduleRule(
        houseId: String,
        ruleId: String,
        state: JsonObject,
    ): Observable<Boolean>

    fun deleteDeviceScheduleRule(
        houseId: String,
        ruleId: String,
    ): Observable<Boolean>
    //</editor-fold>

    //<editor-fold desc="lowTariff rules">
    fun getDeviceLowCostTariffRule(houseId: String): Observable<RuleList>

    fun deleteDeviceScheduleLowTariffRule(
        houseId: String,
        ruleId: String,
    ): Observable<Boolean>
    //</editor-fold>

    //<editor-fold desc="Standby killer rules">
    fun getDeviceScheduleStandByKillerRule(houseId: String): Observable<RuleList>

    fun deleteDeviceScheduleStandByKillerRule(
        houseId: String,
        ruleId: String,
    ): Observable<Boolean>
    //</editor-fold>

    //<editor-fold desc="power limit control rules">
    fun getDeviceOnOffScheduleRule(houseId: String): Observable<RuleList>

    /**
     * Power-limit rules are read as RulePowerLimitControlListDTO, while every other rule listing
     * here emits RuleList.
     */
    fun getDevicePowerLimitControlRule(houseId: String): Observable<RulePowerLimitControlListDTO>
    //</editor-fold>
}
