/*
 * Creates, updates and deletes a low-tariff schedule rule for one module in the default house. The
 * screen must set `module` before creating or editing, and must call `setRule` before editing or
 * deleting. Each action shows progress and turns the selected weekdays into zero-based indexes
 * wrapped in an `Activity`. It then sends a `ScheduleLowTariffRuleInputDTO` as JSON through a use
 * case inside `launch` and reports the outcome to the `EditEconomicScheduleNavigator`. After a
 * successful call, the success callback and the progress hide run after a 3000 ms delay posted to
 * a `Handler`.
 */
package pt.edp.solar.presentation.feature.dashboard.programming

import android.os.Handler
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pt.com.calrozo.solar.remote.model.dto.aws.ModuleDTO
import pt.com.calrozo.solar.remote.model.dto.aws.rules.lowTariff.ScheduleLowTariffRuleInputDTO
import pt.com.calrozo.solar.remote.model.dto.aws.rules.schedule.Rule
import pt.com.calrozo.solar.remote.model.dto.aws.rules.schedule.reportedDesired.activity.Activity
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.usecase.rule.UseCaseDeleteScheduleRule
import pt.edp.solar.domain.usecase.rule.UseCasePostScheduleLowTariffRule
import pt.edp.solar.domain.usecase.rule.UseCasePutScheduleLowTariffRule
import pt.edp.solar.presentation.base.BaseViewModel
import pt.edp.solar.presentation.base.error.OverrideScheduleExpection
import pt.edp.solar.presentation.base.error.UnableToCreateDeviceScheduleException
import pt.edp.solar.presentation.base.weekday.WeekDayItemModel

@HiltViewModel
class EditEconomicScheduleViewModel @Inject constructor(
    private val useCasePostScheduleLowTarifRule: UseCasePostScheduleLowTariffRule,
    private val useCasePutScheduleLowTarifRule: UseCasePutScheduleLowTariffRule,
    private val useCaseDeleteScheduleRule: UseCaseDeleteScheduleRule,
    houseManager: HouseManager
) : BaseViewModel<EditEconomicScheduleNavigator>(
    houseManager
) {

    /**
     * Holds the rule being edited or deleted, and is set only through `setRule`. While it is null,
     * `editSchedule` sends an empty correlation id, and `deleteSchedule` throws at `mRule!!`.
     */
    protected var mRule: Rule? = null

    /**
     * Reading this before it is assigned through `module` throws, so `createSchedule` and
     * `editSchedule` depend on that assignment happening first.
     */
    protected lateinit var mModule: ModuleDTO

    // Nothing loads rules into this list, so getRuleList returns an empty list.
    protected var mRuleList: List<Rule> = emptyList()

    var module: ModuleDTO
        get() = mModule
        set(module) {
            this.mModule = module
        }

    fun setRule(rule: Rule) {
        mRule = rule
    }


    /**
     * Keeps only rules whose type is "standByKiller", in their original order.
     */
    fun getRuleList(): List<Rule> {
        val rules: MutableList<Rule> = ArrayList()

        // iterate rules and filtered needed ones
        for (rule in mRuleList) {
            if (rule.getType() == "standByKiller") {
                rules.add(rule)
            }
        }

        return rules
    }

    fun createSchedule(days: List<WeekDayItemModel>, isChecked: Boolean) {

        navigator.showProgress(true)

        val houseId = houseManager.getDefaultHouseId()

        // Keeps only the selected days and shifts each id down by one. For example, selected ids 1
        // and 3 become the indexes 0 and 2 in the `Activity`.
        val list = days
            .filter { d -> d.isSelected }
            .map { d -> d.id - 1 }
            .toTypedArray()


        val activity = Activity(list.toIntArray())

        // A null `moduleId` returns early with an error dialog, before any request is launched.
        val dto = mModule.moduleId?.let {
            ScheduleLowTariffRuleInputDTO(
                isChecked, it, activity
            )
        } ?: return navigator.displayErrorDialog(UnableToCreateDeviceScheduleException())

        launch {

            // Posts the DTO's JSON for the house id that was read before the coroutine started.
            val response = useCasePostScheduleLowTarifRule.execute(houseId, dto.json)

            // A response with no rule id counts as a failed creation. A rule id equal to "409" is
            // shown as a conflicting-schedule error, and any other id is treated as success.
            if (response?.ruleId == null) {
                navigator.displayErrorDialog(UnableToCreateDeviceScheduleException())

            } else if (response?.ruleId == "409") {
                navigator.displayErrorDialog(OverrideScheduleExpection())

            } else {
                // The 3000 ms delay postpones both the success notice and hiding the progress
                // indicator.
                val handler = Handler()
                handler.postDelayed({
                    navigator.onScheduleSuccessfully()
                    navigator.showProgress(false)
                }, 3000)
            }
        }
    }

    /**
     * Builds its input the same way as `createSchedule`, but replaces the existing rule identified
     * by `mRule`'s correlation id.
     */
    fun editSchedule(days: List<WeekDayItemModel>, isChecked: Boolean) {

        navigator.showProgress(true)

        val houseId = houseManager.getDefaultHouseId()

        val list = days
            .filter { d -> d.isSelected }
            .map { d -> d.id - 1 }
            .toTypedArray()


        val activity = Activity(list.toIntArray())

        val dto = mModule.moduleId?.let {
            ScheduleLowTariffRuleInputDTO(
                isChecked, it, activity
            )
        } ?: return navigator.displayErrorDialog(UnableToCreateDeviceScheduleException())

        launch {

            val response = useCasePutScheduleLowTarifRule.execute(
                houseId,
                mRule?.getCorrelationId() ?: "",
                dto.json
            )

            // The use case returns a `Boolean`. A false result shows the override error and hides
            // the progress indicator immediately.
            if (response) {
                val handler = Handler()
                handler.postDelayed({
                    navigator.onScheduleSuccessfully()
                    navigator.showProgress(false)
                }, 3000)
            } else {
                navigator.displayErrorDialog(OverrideScheduleExpection())
                navigator.showProgress(false)
            }
        }
    }

    /**
     * Its precondition is that `setRule` was called. The use case's result is not inspected, so
     * the delayed success path runs once the call returns.
     */
    fun deleteSchedule() {
        val houseId = houseManager.getDefaultHouseId()
        navigator.showProgress(true)
        launch {
            useCaseDeleteScheduleRule.execute(
                houseId,
                mRule!!.getCorrelationId()
            )

            val handler = Handler()
            handler.postDelayed({
                navigator.onScheduleSuccessfully()
                navigator.showProgress(false)
            }, 3000)
        }
    }
}
