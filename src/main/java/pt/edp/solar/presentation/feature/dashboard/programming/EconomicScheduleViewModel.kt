/*
 * Fetches the default house's low-cost tariff rules and changes their enabled state, reporting to
 * the screen through BaseProgrammingNavigator. loadRules shows progress, fetches in a launched
 * coroutine, and stores the rules both as a list and grouped by moduleId. It then calls setRules
 * or noRules and hides progress. A navigator must be set before any call.
 */
package pt.edp.solar.presentation.feature.dashboard.programming

import com.google.gson.JsonObject
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pt.com.calrozo.solar.remote.model.dto.aws.ModuleDTO
import pt.com.calrozo.solar.remote.model.dto.aws.rules.schedule.Rule
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.usecase.rule.UseCaseEnableRule
import pt.edp.solar.domain.usecase.rule.UseCaseGetLowCostTariffRule
import pt.edp.solar.presentation.base.BaseViewModel

@HiltViewModel
class EconomicScheduleViewModel @Inject constructor(
    private val useCaseEnableRule: UseCaseEnableRule,
    private val useCaseGetEconomicScheduleRule: UseCaseGetLowCostTariffRule,
    houseManager: HouseManager
) : BaseViewModel<BaseProgrammingNavigator>(houseManager) {

    @Suppress("SpellCheckingInspection")
    private lateinit var mModules: List<ModuleDTO>
    /**
     * This is assigned only when a load returns rules, so an empty result keeps the previous list.
     */
    private lateinit var mRules: MutableList<Rule>
    /**
     * The map is rebuilt on every load and leaves out rules with a null moduleId. For example,
     * rules with moduleIds A, A and B give {A: [r1, r2], B: [r3]}.
     */
    private lateinit var mRulesMap: MutableMap<String, MutableList<Rule>>

    /**
     * This throws if read before the first load that returned rules. The activity reads it only
     * inside setRules.
     */
    fun getRules() = mRules
    fun getRulesMap() = mRulesMap

    fun getModules() = mModules

    fun loadRules() {
        navigator.showProgress(true)
        val mRouterId = houseManager.getDefaultHouseId()

        launch {
            val mRules = useCaseGetEconomicScheduleRule.execute(mRouterId)
            this@EconomicScheduleViewModel.mRulesMap = hashMapOf<String, MutableList<Rule>>()
            if (mRules.isNotEmpty()) {
                // The cast lets the activity clear this very list in noRules.
                this@EconomicScheduleViewModel.mRules = mRules as MutableList<Rule>

                this@EconomicScheduleViewModel.mRules.forEach {
                    val mModuleId = it.moduleId
                    if (mModuleId != null) {

                        val mRulesList = mRulesMap.getOrPut(mModuleId) {
                            mutableListOf()
                        }

                        mRulesList.add(it)
                    }
                }

                navigator.setRules()

            } else {
                navigator.noRules()
            }

            navigator.showProgress(false)
        }


    }

    /**
     * The body is {"state": isChecked}, sent with the rule's correlationId. On success nothing is
     * reloaded; on failure loadRules fetches the list again.
     */
    fun enableSchedule(rule: Rule, isChecked: Boolean) {
        val mRouterId = houseManager.getDefaultHouseId()

        val body = JsonObject()
        body.addProperty("state", isChecked)

        launch {
            val mSuccess = useCaseEnableRule.execute(mRouterId, rule.correlationId, body)

            if (!mSuccess) {
                loadRules()
            }
        }

    }

}
