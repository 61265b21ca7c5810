/*
 * Loads the stand-by killer rules for the default house and reports the outcome to a navigator,
 * which the activity below implements. loadRules shows progress, fetches the rules in a coroutine,
 * keeps them as a flat list and grouped by module id, then calls setRules or noRules and hides
 * progress. enableSchedule sends one rule's new state and then reloads. The getters expose the
 * lateinit fields directly, so rules must only be read after setRules has been called.
 */
package pt.edp.solar.presentation.feature.dashboard.programming

import com.google.gson.JsonObject
import pt.com.calrozo.solar.remote.model.dto.aws.ModuleDTO
import pt.com.calrozo.solar.remote.model.dto.aws.rules.schedule.Rule
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.usecase.rule.UseCaseEnableRule
import pt.edp.solar.domain.usecase.rule.UseCaseGetStandByKillerRule
import pt.edp.solar.presentation.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class StandByKillerViewModel @Inject constructor(
    private val useCaseEnableRule: UseCaseEnableRule,
    private val useCaseGetStandByKillerRule: UseCaseGetStandByKillerRule,
    houseManager: HouseManager
    ) : BaseViewModel<BaseProgrammingNavigator>(houseManager) {

    protected lateinit var mModules: List<ModuleDTO>
    protected lateinit var mRules: MutableList<Rule>
    protected lateinit var mRulesMap: MutableMap<String, MutableList<Rule>>

    val rules: MutableList<Rule>
        get() = mRules
    val rulesMap: MutableMap<String, MutableList<Rule>>
        get() = mRulesMap
    val modules: List<ModuleDTO>
        get() = mModules

    fun loadRules()
    {
        navigator.showProgress(true)

        val houseId = houseManager.getDefaultHouseId()

        launch{
            val result = useCaseGetStandByKillerRule.execute(houseId)

            // The map is rebuilt on every load so groupings from an earlier load do not linger; it
            // is assigned even when the result is empty, while mRules is not.
            mRulesMap = HashMap()

            if (result.isNotEmpty())
            {
                mRules = result as MutableList<Rule>

                // Group the rules by the module they belong to, skipping rules without a module
                for (rule in mRules)
                {
                    val moduleId = rule.moduleId

                    if (moduleId != null)
                        // For example, two rules with module "m1" and one with "m2" give m1 mapped
                        // to two rules and m2 mapped to one.
                        mRulesMap.getOrPut(moduleId) { ArrayList() }.add(rule)
                }

                navigator.setRules()
            }
            else
                navigator.noRules()

            navigator.showProgress(false)
        }
    }

    fun enableSchedule(rule: Rule, isChecked: Boolean)
    {
        val houseId = houseManager.getDefaultHouseId()
        val params = JsonObject()
        // The request body is a JSON object with a single boolean "state" property taken from the
        // toggle.
        params.addProperty("state", isChecked)

        launch{
            // Whether the update returns true or false, the list is fetched again so the shown
            // toggles come from a new load.
            when(useCaseEnableRule.execute(houseId, rule.correlationId, params))
            {
                true -> loadRules()
                false -> loadRules()
            }
        }
    }
}
