/*
 * Loads the default house's on/off schedule rules for a BaseProgrammingNavigator screen and sends
 * requests that enable or disable a rule. loadRules wraps a use-case call between
 * showProgress(true) and showProgress(false) and reports the result through setRules or noRules. A
 * navigator must already be set, because getNavigator() is called before the coroutine starts.
 * When enableSchedule gets a failed status, it calls loadRules again.
 */
package pt.edp.solar.presentation.feature.dashboard.programming

import com.google.gson.JsonObject
import java.util.HashMap
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pt.com.calrozo.solar.remote.model.dto.aws.ModuleDTO
import pt.com.calrozo.solar.remote.model.dto.aws.rules.schedule.Rule
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.usecase.rule.UseCaseEnableRule
import pt.edp.solar.domain.usecase.rule.UseCaseGetOnOffScheduleRule
import pt.edp.solar.presentation.base.BaseViewModel

@HiltViewModel
class OnOffViewModel @Inject constructor(
    private val useCaseEnableRule: UseCaseEnableRule,
    private val useCaseGetOnOffRule: UseCaseGetOnOffScheduleRule,
    houseManager: HouseManager
) : BaseViewModel<BaseProgrammingNavigator>(houseManager) {
    private lateinit var mModules: List<ModuleDTO>
    /**
     * Only a non-empty load replaces this list; after an empty load it keeps the previous one.
     */
    private lateinit var mRules: MutableList<Rule>
    private lateinit var mRulesMap: MutableMap<String, MutableList<Rule>>


    fun getRules(): MutableList<Rule> = mRules

    fun getRulesMap(): MutableMap<String, MutableList<Rule>> = mRulesMap

    fun getModules()= mModules

    fun loadRules() {
        getNavigator().showProgress(true)
        val houseId = houseManager.getDefaultHouseId()
        launch {
            val rules = useCaseGetOnOffRule.execute(houseId)
            // A new map is made on every load, so modules that are no longer returned drop out.
            // For example, rules A and B on module m1 plus rule C with no moduleId give {m1=[A,
            // B]}; C is left out of the map but stays in mRules.
            mRulesMap = HashMap()
            if (rules.isNotEmpty()) {
                mRules = rules as MutableList<Rule>
                mRules.forEach { rule ->
                    val moduleId = rule.moduleId
                    if (moduleId != null) {
                        val moduleRules = mRulesMap.getOrPut(moduleId) { mutableListOf() }
                        moduleRules.add(rule)
                    }
                }
                getNavigator().setRules()
            } else {
                getNavigator().noRules()
            }
            getNavigator().showProgress(false)
        }
    }


    fun enableSchedule(rule: Rule, isChecked: Boolean) {
        val houseId = houseManager.getDefaultHouseId()
        val jsonBody = JsonObject()
        // The request body is {"state": true} or {"state": false}.
        jsonBody.addProperty("state", isChecked)

        launch {
            val status =
                useCaseEnableRule.execute(houseId, rule.correlationId, jsonBody)
            // A false status triggers a full reload, so the list and its switches match the stored
            // state again.
            if (!status) {
                loadRules()
            }
        }
    }
}
