/*
 * Loads the default house's power-limit control rule, builds the ordered list of switch modules it
 * disconnects, and sends new rule settings or deletes the rule. initRules fetches the rules, keeps
 * the first as the active one and then calls initModules. initModules keeps only non-producer
 * switches, orders them by the rule's priority-disconnect list, finds the consumption smart meter
 * and then tells the navigator to build the list. setEnabled, updateOrder and createRule post or
 * delete a rule for the default house and report success to the navigator 3000 ms after the call
 * returns. getModules and getRules read lateinit fields, so the loads must finish before they are
 * called.
 */
package pt.edp.solar.presentation.feature.dashboard.programming

import android.os.Handler
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pt.com.calrozo.solar.remote.model.dto.aws.ModuleDTO
import pt.com.calrozo.solar.remote.model.dto.aws.ext.isConsumptionMeter
import pt.com.calrozo.solar.remote.model.dto.aws.ext.isProducer
import pt.com.calrozo.solar.remote.model.dto.aws.ext.isSmartMeter
import pt.com.calrozo.solar.remote.model.dto.aws.ext.isSwitch
import pt.com.calrozo.solar.remote.model.dto.aws.rules.powerLimitControl.ModuleIdsDTO
import pt.com.calrozo.solar.remote.model.dto.aws.rules.powerLimitControl.PowerLimitRuleInputDTO
import pt.com.calrozo.solar.remote.model.dto.aws.rules.powerLimitControl.RulePowerLimitControlDTO
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.usecase.equipment.UseCaseGetFilteredModules
import pt.edp.solar.domain.usecase.rule.UseCaseDeletePowerControlRule
import pt.edp.solar.domain.usecase.rule.UseCaseGetPowerControlRule
import pt.edp.solar.domain.usecase.rule.UseCasePostPowerControlRule
import pt.edp.solar.presentation.base.BaseViewModel

@HiltViewModel
class PowerLimitControlViewModel @Inject constructor(
    private val useCaseGetPowerControlRule: UseCaseGetPowerControlRule,
    private val useCasePostPowerControlRule: UseCasePostPowerControlRule,
    private val useCaseDeletePowerControlRule: UseCaseDeletePowerControlRule,
    private val useCaseGetFilteredModules: UseCaseGetFilteredModules,
    houseManager: HouseManager
) : BaseViewModel<PowerLimitControlNavigator>(houseManager) {

    /**
     * Non-producer switch modules from the last initModules run; null until then, which
     * getAllModules turns into an empty list.
     */
    private var mAllModules: MutableList<ModuleDTO>? = null

    private var mRulePowerLimitControlDTO: RulePowerLimitControlDTO? = null

    /**
     * Stays unset until initRules or updateRules completes, so calling getRules earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mRules: List<RulePowerLimitControlDTO>

    private var mConsumptionSmartMeter: ModuleDTO? = null

    /**
     * Switches in priority-disconnect order; set by initModules or by initEmptyRules.
     */
    private lateinit var mModules: MutableList<ModuleDTO>

    /**
     * Only the first rule returned is treated as active. On an empty result the navigator gets
     * emptyRule, but initModules still runs, and it is what hides the progress shown here.
     */
    fun initRules() {
        navigator.showProgress(true)
        val houseId = houseManager.getDefaultHouseId()
        launch(
            {
                val rules = useCaseGetPowerControlRule.execute(houseId)
                if (rules.isEmpty()) {
                    mRules = mutableListOf<RulePowerLimitControlDTO>()
                    mRulePowerLimitControlDTO = null
                    navigator.emptyRule()
                } else {
                    mRulePowerLimitControlDTO = rules.first()
                    mRules = rules
                }
                initModules()
            }
        )
    }

    /**
     * Refreshes the rule without showing progress or reloading modules; an empty result disables
     * the control, otherwise the navigator redraws the rules.
     */
    fun updateRules() {
        val houseId = houseManager.getDefaultHouseId()
        launch(
            {
                val rules = useCaseGetPowerControlRule.execute(houseId)
                if (rules.isEmpty()) {
                    mRules = mutableListOf<RulePowerLimitControlDTO>()
                    mRulePowerLimitControlDTO = null
                    navigator.disable()
                } else {
                    mRulePowerLimitControlDTO = rules.first()
                    mRules = rules
                    navigator.updateRules()
                }
            }
        )
    }

    /**
     * Checked posts an enabled rule with the given modules and limit; unchecked deletes the
     * house's rule. The switch-change progress turned on here is only turned off again inside
     * initModules.
     */
    fun setEnabled(checked: Boolean, modules: MutableList<ModuleDTO>, powerLimit: Number) {
        navigator.showProgress(true)
        val houseId = houseManager.getDefaultHouseId()

        navigator.showControlPowerSwitchChangeProgress(true)

        if (checked) {
            // Modules without an id are dropped and the rest keep list order, e.g. [A, no id, C]
            // gives [A, C], which sets the disconnect priority.
            val moduleIds = ArrayList(modules.mapNotNull { it.moduleId })
            val rule = PowerLimitRuleInputDTO(checked, powerLimit, ModuleIdsDTO(moduleIds))
            launch(
                {
                    useCasePostPowerControlRule.execute(houseId, rule.getJson())
                    Handler().apply { postDelayed({
                        navigator.showProgress(false)
                        navigator.onScheduleSuccessfully()
                    }, 3000) }
                }
            )
        } else {
            launch(
                {
                    useCaseDeletePowerControlRule.execute(houseId)
                    Handler().apply { postDelayed({
                        navigator.showProgress(false)
                        navigator.onScheduleSuccessfully()
                    }, 3000) }
                }
            )
        }
    }

    /**
     * Reposts the rule with the current module order; unlike setEnabled, success is reported
     * before the progress is hidden.
     */
    fun updateOrder(checked: Boolean, modules: MutableList<ModuleDTO>, powerLimit: Number) {
        val houseId = houseManager.getDefaultHouseId()
        navigator.showProgress(true)
        val moduleIds = ArrayList(modules.mapNotNull { it.moduleId })
        val rule = PowerLimitRuleInputDTO(checked, powerLimit, ModuleIdsDTO(moduleIds))

        launch(
            {
                useCasePostPowerControlRule.execute(houseId, rule.getJson())
                Handler().apply { postDelayed({
                    navigator.onScheduleSuccessfully()
                    navigator.showProgress(false)
                }, 3000) }

            }
        )
    }

    fun getModules() = mModules

    fun getPowerLimitRule() = mRulePowerLimitControlDTO

    fun getRules() = mRules

    /**
     * Rebuilds the module state, then drives the navigator into its configured and list-ready
     * state; it runs after initRules has stored the active rule.
     */
    private fun initModules() {
        val houseId = houseManager.getDefaultHouseId()
        launch(
            {
                val allModules = useCaseGetFilteredModules.execute(houseId, "")
                val modules =
                    allModules.filter {
                        !it.isProducer() && it.isSwitch()
                    }
                mAllModules = modules.toMutableList()
                mModules = mutableListOf()
                // Runs only when a rule exists. Each priority-disconnect id is looked up among the
                // filtered switches, and unknown ids are skipped: [s3, s1, p9] with p9 a producer
                // gives [s3, s1].
                mRulePowerLimitControlDTO?.let {
                    // If two modules share an id, associateBy keeps the last one.
                    val aux = mAllModules?.associateBy { it.moduleId }
                    val desired = it.rules?.desired
                    val reported = it.rules?.reported
                    // The desired configuration takes precedence over the reported one
                    val priorityDisconnect =
                        if (desired?.rules != null) desired.rules?.firstOrNull()?.moduleIds?.priorityDisconnect
                        else if (reported?.rules != null) reported.rules?.firstOrNull()?.moduleIds?.priorityDisconnect
                        else null

                    priorityDisconnect?.forEach { moduleId ->
                        aux?.let {
                            it[moduleId]?.let { moduleDTO ->
                                mModules.add(moduleDTO)
                            }
                        }
                    }
                }
                // Scans every module, not only the filtered switches. If several are consumption
                // smart meters, the last one wins.
                allModules.forEach {
                    if (it.isSmartMeter() && it.isConsumptionMeter())
                        mConsumptionSmartMeter = it
                }
                navigator.validatePowerControlConfigured()
                navigator.showControlPowerSwitchChangeProgress(false)
                navigator.initRecycleView()
                navigator.showProgress(false)
            }
        )
    }

    /**
     * Gives getModules an empty list when there is no rule; mAllModules is left unchanged.
     */
    fun initEmptyRules() {
        mModules = mutableListOf()
        navigator.initRecycleView()
    }

    fun getConsumptionMeter() = mConsumptionSmartMeter

    fun getAllModules() = mAllModules ?: mutableListOf()

    /**
     * Always posts an enabled rule. Success is scheduled only when the response carries a ruleId;
     * otherwise the progress is hidden and the navigator gets no other signal.
     */
    fun createRule(modules: List<ModuleDTO>, powerLimit: Number) {
        navigator.showProgress(true)
        val houseId = houseManager.getDefaultHouseId()
        val moduleIds = ArrayList(modules.mapNotNull { it.moduleId })
        val rule = PowerLimitRuleInputDTO(true, powerLimit, ModuleIdsDTO(moduleIds))
        launch(
            {
                val ruleResponse = useCasePostPowerControlRule.execute(houseId, rule.getJson())

                if (ruleResponse?.ruleId != null) {
                    Handler().apply { postDelayed({
                        navigator.showProgress(false)
                        navigator.onScheduleSuccessfully()
                    }, 3000) }
                } else {
                    navigator.showProgress(false)
                }
            }
        )
    }
}
