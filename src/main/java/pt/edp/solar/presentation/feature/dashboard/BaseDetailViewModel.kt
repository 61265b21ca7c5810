/*
 * Base view model for module detail screens. It loads the current module's schedule rules, splits
 * them into desired and reported lists, and tells the navigator whether any rules exist. It also
 * switches a rule on or off or retries it, then refetches that rule for the navigator. It forwards
 * relay and state changes to a real-time manager. A subclass must assign mModule before loadRules
 * does anything, and initIoT must run before the IoT calls take effect.
 */
package pt.edp.solar.presentation.feature.dashboard

import android.os.Handler
import com.google.gson.JsonObject
import java.util.Locale
import pt.com.calrozo.solar.remote.model.dto.aws.ModuleDTO
import pt.com.calrozo.solar.remote.model.dto.aws.ext.isOutOfOrder
import pt.com.calrozo.solar.remote.model.dto.aws.rules.schedule.Rule
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.usecase.equipment.UseCaseGetModule
import pt.edp.solar.domain.usecase.rule.UseCaseEnableRule
import pt.edp.solar.domain.usecase.rule.UseCaseGetAllScheduleRule
import pt.edp.solar.domain.usecase.rule.UseCaseGetRuleById
import pt.edp.solar.domain.usecase.rule.UseCasePutRetryRule
import pt.edp.solar.presentation.base.BaseViewModel
import pt.edp.solaraws.iot.SolarIoTNavigator
import pt.edp.solaraws.iot.SolarIoTUpdateModuleListener
import pt.edp.solaraws.iot.SolarRealTimeManager

abstract class BaseDetailViewModel<N : BaseDetailNavigator>(

    private val useCaseGetAllScheduleRule: UseCaseGetAllScheduleRule,
    private val useCaseEnableRule: UseCaseEnableRule,
    private val useCaseGetRuleById: UseCaseGetRuleById,
    private val useCasePutRetryRule: UseCasePutRetryRule,
    private val useCaseGetModule: UseCaseGetModule,
    houseManager: HouseManager): BaseViewModel<N>(houseManager),
    SolarIoTUpdateModuleListener, SolarIoTNavigator{

    // ATTRIBUTES
    private lateinit var mRules: MutableList<Rule>
    /**
     * Must be assigned by the subclass. Until then loadRules silently does nothing, isOutOfOrder
     * returns false, and getModule throws.
     */
    protected lateinit var mModule: ModuleDTO

    /**
     * Both lists are rebuilt on every loadRules response. They stay uninitialized until the first
     * response arrives, so their getters return empty lists before then.
     */
    private lateinit var mDesiredRules: MutableList<Rule>
    private lateinit var mReportedRules: MutableList<Rule>

    private lateinit var realTimeManager: SolarRealTimeManager

    fun getCaseGetModule(): UseCaseGetModule {
        return useCaseGetModule
    }


    //region -*- Communication -*-
    /**
     * Loads the rules of the module
     */
    fun loadRules() {
        val houseId = houseManager.getDefaultHouseId()

        // A missing module or a null moduleId skips the request, and the navigator gets neither
        // noRules nor loadProgramming.
        if (::mModule.isInitialized) {
            val moduleId = mModule.moduleId
            if (moduleId != null) {
                launch {
                    val response = useCaseGetAllScheduleRule.execute(houseId, moduleId)
                    // Fresh lists each time, so repeated loads replace earlier results instead of
                    // adding to them.
                    mDesiredRules = arrayListOf()
                    mReportedRules = arrayListOf()
                    if (response.isNotEmpty()) {
                        mRules = response as MutableList<Rule>
                    } else {
                        mRules = arrayListOf()
                    }

                    // Fill both rules, desired and reported. A rule should not have desired and reported
                    mRules.forEach { rule ->
                        if (rule.type.lowercase(Locale.getDefault()) != "powerlimitcontrol") {
                            // Desired takes precedence: a rule that has both desired and reported
                            // rules goes only into mDesiredRules. Power-limit-control rules are
                            // excluded from both lists, whatever their letter case.
                            if (rule.rules?.desired?.rules != null) {
                                mDesiredRules.add(rule)
                            } else if (rule.rules?.reported?.rules != null) {
                                mReportedRules.add(rule)
                            }
                        }
                    }

                    // No rules at all
                    if (mDesiredRules.isEmpty() && mReportedRules.isEmpty()) {
                        // Also reached when rules exist but every one is power limit control or
                        // has neither a desired nor a reported part.
                        navigator.noRules()
                    } else {
                        navigator.loadProgramming()
                    }
                }
            }
        }
    }

    fun getModule(): ModuleDTO {
        return mModule
    }

    fun getRules(): MutableList<Rule> {
        return if (::mRules.isInitialized) {
            // Returns a new filtered copy, so changes to it never reach mRules. The desired and
            // reported getters instead return the live lists.
            mRules.filter { p -> p.type.lowercase(Locale.getDefault()) != "powerlimitcontrol" }.toMutableList()
        } else {
            arrayListOf()
        }
    }

    fun getReportedRules(): MutableList<Rule> {
        return if (::mReportedRules.isInitialized) mReportedRules else arrayListOf()
    }

    fun getDesiredRules(): MutableList<Rule> {
        return if (::mDesiredRules.isInitialized) mDesiredRules else arrayListOf()
    }

    open fun isOutOfOrder(): Boolean {
        return if (::mModule.isInitialized) {
            mModule.isOutOfOrder()
        } else false
    }

    /**
     * Enable or disable a rule
     */
    fun enableSchedule(rule: Rule, isChecked: Boolean) {

        val houseId = houseManager.getDefaultHouseId()

        val body = JsonObject()
        body.addProperty("state", isChecked)

        launch {
            val response =
                useCaseEnableRule.execute(houseId, rule.correlationId, body)

            // A true result means the state change was accepted.
            if (response) {
                // If the change is made successfully, reload the rule after a delay
                val h = Handler()
                // After 3000 ms, the rule is fetched again by its correlation id and passed to
                // navigator.updateSchedule.
                val delay: Long = 3000 //milliseconds
                h.postDelayed({
                    updateRule(rule.correlationId)
                }, delay)
            } else {
                // Something went wrong. Reset the status and show error
                loadRules()
                navigator.errorOnEnableRule()
            }
        }
    }

    /**
     * Update a rule
     */
    private fun updateRule(correlationId: String) {
        val houseId = houseManager.getDefaultHouseId()

        launch {
            val response = useCaseGetRuleById.execute(houseId, correlationId)
            val rule = response.rule
            // When the fetched response has no rule, nothing is sent to the navigator.
            if (rule != null) {
                navigator.updateSchedule(rule)
            }
        }
    }


    /**
     * Retry the given rule.
     */
    fun retry(correlationId: String) {
        val houseId = houseManager.getDefaultHouseId()

        launch {
            // The result is an error flag: false refetches the rule, and true asks the navigator
            // to offer another try.
            val error = useCasePutRetryRule.execute(houseId, correlationId)

            if (!error) {
                updateRule(correlationId)
            } else {
                navigator.tryAgain(correlationId)
            }
        }
    }

    //endregion

    //region -*- IoT -*-

    fun updateRelayState(moduleLocalId: String, checked: Boolean) {
        // Both IoT requests are silently dropped until initIoT has run.
        if (::realTimeManager.isInitialized) {
            realTimeManager.updateRelayState(moduleLocalId, checked)
        }
    }

    fun updateModuleRequest(moduleLocalId: String, stateVarToFind: String, value: String) {
        if (::realTimeManager.isInitialized) {
            realTimeManager.updateModuleRequest(moduleLocalId, stateVarToFind, value)
        }
    }

    fun initIoT(realTimeManager: SolarRealTimeManager) {
        this.realTimeManager = realTimeManager
        // This view model registers itself as both the navigator and the module update listener of
        // the manager.
        realTimeManager.setNavigator(this)
        this.realTimeManager.setUpdateModuleListener(this)
    }

    fun realtime(): SolarRealTimeManager {
        // Throws if initIoT has not been called yet.
        return realTimeManager
    }
}
