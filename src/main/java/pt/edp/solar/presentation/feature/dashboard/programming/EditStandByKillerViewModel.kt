/*
 * Backs the screen that creates, edits and deletes a standby-killer schedule rule for one device
 * of the default house, and reports every outcome through an EditStandByNavigator. Callers set the
 * module with setModule, and for editing or deleting also the existing rule with setRule, before
 * using the schedule methods, which read both fields directly. A usual flow checks the chosen
 * times and weekdays with isValidSchedule, then calls createSchedule or editSchedule. These build
 * an Activity through getMode and getActivity, wrap it in a ScheduleStandByKillerRuleInputModel
 * and send its JSON through the post or put use case inside launch. The ruleId values "400" and
 * "409" map to error dialogs, and any other result is reported as success after a three-second
 * delay, as deletion is.
 */
package pt.edp.solar.presentation.feature.dashboard.programming

import android.os.Handler
import java.util.Calendar
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pt.com.calrozo.solar.core.SolarDatasourceConstants
import pt.com.calrozo.solar.remote.model.dto.aws.ModuleDTO
import pt.com.calrozo.solar.remote.model.dto.aws.ext.isACModule
import pt.com.calrozo.solar.remote.model.dto.aws.ext.isThermostat
import pt.com.calrozo.solar.remote.model.dto.aws.rules.schedule.Rule
import pt.com.calrozo.solar.remote.model.dto.aws.rules.schedule.reportedDesired.activity.Activity
import pt.com.calrozo.solar.remote.model.dto.aws.rules.standByKiller.ScheduleStandByKillerRuleInputModel
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.usecase.rule.UseCaseDeleteScheduleRule
import pt.edp.solar.domain.usecase.rule.UseCasePostScheduleStandByKillerRule
import pt.edp.solar.domain.usecase.rule.UseCasePutScheduleStandByKillerRule
import pt.edp.solar.presentation.base.BaseViewModel
import pt.edp.solar.presentation.base.error.DeviceScheduleNoDateSelectedException
import pt.edp.solar.presentation.base.error.InvalidDeviceScheduleStartAndEndException
import pt.edp.solar.presentation.base.error.InvalidStartHourScheduleException
import pt.edp.solar.presentation.base.error.OverrideScheduleExpection
import pt.edp.solar.presentation.base.error.UnableToCreateDeviceScheduleException
import pt.edp.solar.presentation.base.weekday.WeekDayItemModel

@HiltViewModel
class EditStandByKillerViewModel @Inject constructor(
    private val useCaseDeleteScheduleRule: UseCaseDeleteScheduleRule,
    private val useCasePostScheduleStandByKillerRule: UseCasePostScheduleStandByKillerRule,
    private val useCasePutScheduleStandByKillerRule: UseCasePutScheduleStandByKillerRule,
    houseManager: HouseManager
) : BaseViewModel<EditStandByNavigator>(houseManager) {

    /**
     * Must be assigned through setModule before getModule, createSchedule or editSchedule run;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mModule: ModuleDTO
    /**
     * Rule being edited or deleted; editSchedule and deleteSchedule dereference it with !!, so
     * setRule must be called first or they throw inside launch.
     */
    private var mRule: Rule? = null
    // Nothing loads rules into this list, so getRuleList returns an empty list.
    private var mRuleList: List<Rule> = emptyList()

    fun setModule(module: ModuleDTO) {
        mModule = module
    }

    fun setRule(rule: Rule) {
        mRule = rule
    }

    fun getModule(): ModuleDTO {
        return mModule
    }

    fun getRuleList(): List<Rule> {
        // Only rules of type "standByKiller" are returned.
        return mRuleList.filter { it.type == "standByKiller" }
    }

    fun createSchedule(
        startDate: Calendar,
        endDate: Calendar,
        days: List<WeekDayItemModel>,
        isChecked: Boolean,
        setpoint: Int,
        power: Int
    ) {

        // Progress is shown before any checks, which is why the missing-module branch below hides
        // it again before returning.
        getNavigator().showProgress(true)

        val houseId = houseManager.getDefaultHouseId()

        // Selected weekday ids are shifted down by one, so items with ids 1, 3 and 5 become the
        // array [0, 2, 4].
        val intDays = days.filter { it.isSelected }.map { it.id - 1 }.toIntArray()

        val mode = getMode(mModule)
        val newActivity = getActivity(mModule, startDate, endDate, intDays, setpoint, mode)

        // Without a module id nothing is sent
        val moduleId = mModule.moduleId ?: run {
            getNavigator().showProgress(false)
            getNavigator().displayErrorDialog(UnableToCreateDeviceScheduleException())
            return
        }

        val scheduleDevicePosting = ScheduleStandByKillerRuleInputModel(
            isChecked,
            moduleId,
            power,
            newActivity
        )

        launch {
            val ruleResponse = useCasePostScheduleStandByKillerRule.execute(
                houseId,
                scheduleDevicePosting.json
            )


            // A null response or null ruleId counts as failure; a ruleId of "409" is read as a
            // clash with an existing schedule and shown as OverrideScheduleExpection.
            if (ruleResponse?.ruleId != null) {
                if (ruleResponse?.ruleId == "409") {
                    getNavigator().displayErrorDialog(
                        OverrideScheduleExpection()
                    )
                } else {
                    // Success is signalled only after 3000 ms on a Handler bound to the current
                    // thread's looper, and progress stays visible until then.
                    Handler().postDelayed({
                        getNavigator().onScheduleSuccessfully()
                        getNavigator().showProgress(false)
                    }, 3000)
                }
            } else {
                getNavigator().displayErrorDialog(
                    UnableToCreateDeviceScheduleException()
                )
            }
        }

    }

    fun editSchedule(
        startDate: Calendar,
        endDate: Calendar,
        days: List<WeekDayItemModel>,
        isChecked: Boolean,
        setpoint: Int,
        power: Int
    ) {

        getNavigator().showProgress(true)

        val houseId = houseManager.getDefaultHouseId()

        val intDays = days.filter { it.isSelected }.map { it.id - 1 }.toIntArray()

        val mode = getMode(mModule)
        val newActivity = getActivity(mModule, startDate, endDate, intDays, setpoint, mode)

        // Without a module id nothing is sent
        val moduleId = mModule.moduleId ?: run {
            getNavigator().showProgress(false)
            getNavigator().displayErrorDialog(UnableToCreateDeviceScheduleException())
            return
        }

        val scheduleDevicePosting = ScheduleStandByKillerRuleInputModel(
            isChecked,
            moduleId,
            power,
            newActivity
        )

        launch {
            // The update targets the stored rule by its correlationId and reuses the same JSON
            // body that createSchedule posts.
            val ruleResponse = useCasePutScheduleStandByKillerRule.execute(
                houseId,
                mRule!!.correlationId,
                scheduleDevicePosting.json
            )

            // The put response is used without a null check, and its ruleId alone picks the
            // outcome: "400" and "409" give error dialogs, anything else gives delayed success.
            if (ruleResponse.ruleId == "400") {
                getNavigator().displayErrorDialog(
                    UnableToCreateDeviceScheduleException()
                )
            } else if (ruleResponse.ruleId == "409") {
                getNavigator().displayErrorDialog(
                    OverrideScheduleExpection()
                )
            } else {
                Handler().postDelayed({
                    getNavigator().onScheduleSuccessfully()
                    getNavigator().showProgress(false)
                }, 3000)
            }
        }
    }

    /**
     * Unlike create and edit, this path runs no module check.
     */
    fun deleteSchedule() {
        val houseId = houseManager.getDefaultHouseId()

        getNavigator().showProgress(true)

        launch {
            // The delete result is not inspected; once execute returns, success is reported after
            // the same delay.
            useCaseDeleteScheduleRule.execute(
                houseId,
                mRule!!.correlationId
            )

            Handler().postDelayed({
                getNavigator().onScheduleSuccessfully()
                getNavigator().showProgress(false)
            }, 3000)
        }
    }

    /**
     * Returns false after showing an error dialog when start and end match to the minute or no
     * weekday is selected, and true otherwise. Only the five listed exception types are caught, so
     * any other propagates to the caller.
     */
    fun isValidSchedule(
        startDate: Calendar,
        endDate: Calendar,
        days: List<WeekDayItemModel>
    ): Boolean {

        try {
            isValidEntrySchedule(startDate, endDate)

            val intDays = days.filter { it.isSelected }.map { it.id - 1 }
            if (!isValidEntryDays(intDays)) {
                throw DeviceScheduleNoDateSelectedException()
            }
        } catch (expection: InvalidDeviceScheduleStartAndEndException) {
            getNavigator().displayErrorDialog(expection)
            return false
        } catch (expection: NullPointerException) {
            getNavigator().displayErrorDialog(expection)
            return false
        } catch (expection: InvalidStartHourScheduleException) {
            getNavigator().displayErrorDialog(expection)
            return false
        } catch (expection: OverrideScheduleExpection) {
            getNavigator().displayErrorDialog(expection)
            return false
        } catch (expection: DeviceScheduleNoDateSelectedException) {
            getNavigator().displayErrorDialog(expection)
            return false
        }

        return true
    }

    /**
     * True when at least one weekday index is present; the values themselves are not
     * range-checked.
     */
    fun isValidEntryDays(days: List<Int>): Boolean {

        if (days.isEmpty()) {
            return false
        }
        return true
    }

    /**
     * Only hour and minute are compared, so 10:00 on two different dates still fails. An end
     * before the start, such as 22:00 to 06:00, passes.
     */
    private fun isValidEntrySchedule(startDate: Calendar, endDate: Calendar) {
        val startHour = startDate[Calendar.HOUR_OF_DAY]
        val startMinute = startDate[Calendar.MINUTE]
        val endHour = endDate[Calendar.HOUR_OF_DAY]
        val endMinute = endDate[Calendar.MINUTE]

        if (endHour == startHour && endMinute == startMinute) {
            throw InvalidDeviceScheduleStartAndEndException()
        }
    }

    /**
     * AC modules and thermostats both read the operation-mode state variable as a string and fall
     * back to "OFF" when it is absent; every other module gets "OFF".
     */
    fun getMode(module: ModuleDTO): String {
        return if (module.isACModule()) {
            val mode =
                module.getStateVar(SolarDatasourceConstants.Companion.StateVar.OPERATION_MODE.value)
                    ?.valueAsString ?: "OFF"

            mode
        } else if (module.isThermostat()) {
            val mode =
                module
                    .getStateVar(SolarDatasourceConstants.Companion.StateVar.OPERATION_MODE.value)
                    ?.valueAsString ?: "OFF"

            mode
        } else {
            "OFF"
        }
    }

    /**
     * Copies hour and minute from both calendars. AC and other modules get the eight-argument form
     * with the mode and a fixed "ON"; thermostats get the six-argument form without either.
     */
    fun getActivity(
        module: ModuleDTO,
        startDate: Calendar,
        endDate: Calendar,
        intArray: IntArray,
        setPoint: Int,
        mode: String
    ): Activity {
        return if (module.isACModule()) {
            val newActivity = Activity(
                startDate[Calendar.HOUR_OF_DAY],
                startDate[Calendar.MINUTE],
                endDate[Calendar.HOUR_OF_DAY],
                endDate[Calendar.MINUTE],
                intArray,
                setPoint,
                mode,
                "ON"
            )

            newActivity
        } else if (module.isThermostat()) {
            val newActivity = Activity(
                startDate[Calendar.HOUR_OF_DAY],
                startDate[Calendar.MINUTE],
                endDate[Calendar.HOUR_OF_DAY],
                endDate[Calendar.MINUTE],
                intArray,
                setPoint
            )

            newActivity
        } else {

            val newActivity = Activity(
                startDate[Calendar.HOUR_OF_DAY],
                startDate[Calendar.MINUTE],
                endDate[Calendar.HOUR_OF_DAY],
                endDate[Calendar.MINUTE],
                intArray,
                setPoint,
                mode,
                "ON"
            )

            newActivity
        }
    }

    /**
     * Branches like the Calendar overload but takes whole hours and sets both minutes to 0, so
     * start 8 and end 17 give an activity from 08:00 to 17:00.
     */
    fun getActivity(
        module: ModuleDTO,
        startDate: Int,
        endDate: Int,
        intArray: IntArray,
        setPoint: Int,
        mode: String
    ): Activity {
        return if (module.isACModule()) {
            val newActivity = Activity(
                startDate,
                0,
                endDate,
                0,
                intArray,
                setPoint,
                mode,
                "ON"
            )

            newActivity
        } else if (module.isThermostat()) {
            val newActivity = Activity(
                startDate,
                0,
                endDate,
                0,
                intArray,
                setPoint
            )

            newActivity
        } else {

            val newActivity = Activity(
                startDate,
                0,
                endDate,
                0,
                intArray,
                setPoint,
                mode,
                "ON"
            )

            newActivity
        }
    }
}
