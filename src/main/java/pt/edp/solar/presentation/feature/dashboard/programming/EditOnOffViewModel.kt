/*
 * Builds on/off schedule rules for one module and sends them to be created, updated or deleted
 * through the rule use cases, reporting each outcome to the navigator. setModule must run before
 * createSchedule, editSchedule or getModule, and setRule before editSchedule or deleteSchedule.
 * createSchedule and editSchedule follow the same path: selected week days become a day array,
 * getMode picks the mode, and getActivity builds the time window. The result is wrapped with the
 * monitoring flag and module id and sent as JSON inside launch. After a reply that counts as
 * success, the navigator is told three seconds later and the progress indicator is hidden at that
 * point.
 */
package pt.edp.solar.presentation.feature.dashboard.programming

import android.os.Handler
import java.util.Calendar
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pt.com.calrozo.solar.core.SolarDatasourceConstants
import pt.com.calrozo.solar.remote.model.dto.aws.ModuleDTO
import pt.com.calrozo.solar.remote.model.dto.aws.ext.getModuleTypeRule
import pt.com.calrozo.solar.remote.model.dto.aws.ext.isACModule
import pt.com.calrozo.solar.remote.model.dto.aws.ext.isThermostat
import pt.com.calrozo.solar.remote.model.dto.aws.rules.ScheduleOnOffRuleInputModel
import pt.com.calrozo.solar.remote.model.dto.aws.rules.schedule.Rule
import pt.com.calrozo.solar.remote.model.dto.aws.rules.schedule.reportedDesired.activity.Activity
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.usecase.rule.UseCaseDeleteScheduleRule
import pt.edp.solar.domain.usecase.rule.UseCasePostOnOffScheduleRule
import pt.edp.solar.domain.usecase.rule.UseCasePutOnOffScheduleRule
import pt.edp.solar.presentation.base.BaseViewModel
import pt.edp.solar.presentation.base.error.OverrideScheduleExpection
import pt.edp.solar.presentation.base.error.UnableToCreateDeviceScheduleException
import pt.edp.solar.presentation.base.weekday.WeekDayItemModel

@HiltViewModel
class EditOnOffViewModel
/**
 * houseManager is only handed to BaseViewModel, so the houseManager used in the methods below is
 * the member inherited from it.
 */
@Inject constructor(
    private val useCasePostScheduleOnOffRule: UseCasePostOnOffScheduleRule,
    private val useCasePutScheduleOnOffRule: UseCasePutOnOffScheduleRule,
    private val useCaseDeleteScheduleRule: UseCaseDeleteScheduleRule,
    houseManager: HouseManager
) : BaseViewModel<EditOnOffNavigator>(houseManager) {

    // Reading this before setModule throws UninitializedPropertyAccessException.
    private lateinit var mModule: ModuleDTO
    // Stays null until setRule is called; editSchedule and deleteSchedule read its correlationId
    // with !! and so need setRule first.
    private var mRule: Rule? = null
    // Nothing loads rules into this list, so getRuleList returns an empty list.
    private var mRuleList: List<Rule> = emptyList()

    fun setModule(module: ModuleDTO) {
        this.mModule = module
    }

    fun setRule(rule: Rule) {
        this.mRule = rule
    }

    fun getModule(): ModuleDTO {
        return mModule
    }

    // Builds a new list holding only the rules whose type is exactly "standByKiller", keeping
    // their order.
    fun getRuleList(): List<Rule> {
        val listOnOff = ArrayList<Rule>()
        for (rule in this.mRuleList) {
            if (rule.type == "standByKiller") {
                listOnOff.add(rule)
            }
        }
        return listOnOff
    }

    // Progress is shown first. If isChecked is null or the module has no moduleId, no request is
    // sent and only the unable-to-create error dialog is shown.
    fun createSchedule(startDate: Calendar, endDate: Calendar, days: List<WeekDayItemModel>, isChecked: Boolean?, setpoint: Int) {
        getNavigator().showProgress(true)
        val houseId = houseManager.getDefaultHouseId()
        // Week day ids are 1-based, the rule expects 0-based days
        val daysArray = ArrayList<Int>()
        for (day in days) {
            if (day.isSelected) {
                // For example, selected ids 1 and 3 give the array [0, 2]; unselected days are
                // left out.
                daysArray.add(day.id - 1)
            }
        }
        val mode = getMode(mModule)
        val intArray = daysArray.toIntArray()

        val activity = getActivity(mModule, startDate, endDate, intArray, setpoint, mode)

       // Two nested lets: the input model is built only when both isChecked and mModule.moduleId
       // are non-null, otherwise the result is null.
       val scheduleOnOffRuleInputModel = isChecked?.let {
            val isMonitoring = it
            this.mModule.moduleId?.let {
                val moduleId = it

                val moduleTypeSlave = this.mModule.getModuleTypeRule()
                ScheduleOnOffRuleInputModel(isMonitoring, moduleId, moduleTypeSlave, activity)
            }
        }
        scheduleOnOffRuleInputModel?.let {
            scheduleOnOffRuleInputModel ->
            launch {
                // The house id is read before launch, so the request targets the default house as
                // it was when the call started.
                val scheduleResponse = useCasePostScheduleOnOffRule.execute(houseId, scheduleOnOffRuleInputModel.toJson())
                // when evaluates to Unit here, which is never null, so the run branch is taken
                // only when the response or its ruleId is null.
                scheduleResponse?.ruleId?.let { responseId ->
                    when (responseId) {
                        "409" -> getNavigator().displayErrorDialog(OverrideScheduleExpection())
                        else -> {
                            // A Handler built without a Looper uses the Looper of the thread that
                            // creates it, and the callback runs 3000 ms later.
                            val handler = Handler()
                            handler.postDelayed({
                                getNavigator().onScheduleSuccessfully()
                                getNavigator().showProgress(false)
                            }, 3000)
                        }
                    }
                }?:run {
                    navigator.displayErrorDialog(UnableToCreateDeviceScheduleException())
                }
            }

        } ?: getNavigator().displayErrorDialog(UnableToCreateDeviceScheduleException())

    }

    // Same flow as createSchedule, but it updates the rule picked by setRule through its
    // correlationId. A ruleId of "400" shows the unable-to-create error and "409" shows the
    // override error. Any other ruleId, including a null response, is treated as success.
    fun editSchedule(startDate: Calendar, endDate: Calendar, days: List<WeekDayItemModel>, isChecked: Boolean?, setpoint: Int) {
        getNavigator().showProgress(true)
        val houseId = houseManager.getDefaultHouseId()
        // Week day ids are 1-based, the rule expects 0-based days
        val daysArray = ArrayList<Int>()
        for (day in days) {
            if (day.isSelected) {
                daysArray.add(day.id - 1)
            }
        }
        val mode = getMode(mModule)

        val intArray = daysArray.toIntArray()

        val activity = getActivity(mModule, startDate, endDate, intArray, setpoint, mode)

        val scheduleOnOffRuleInputModel = isChecked?.let {
            val isMonitoring = it
            this.mModule.moduleId?.let {
                val moduleId = it

                val moduleTypeSlave = this.mModule.getModuleTypeRule()
                ScheduleOnOffRuleInputModel(isMonitoring, moduleId, moduleTypeSlave, activity)
            }
        }
        scheduleOnOffRuleInputModel?.let {
            scheduleOnOffRuleInputModel ->
            launch {
                // The PUT is keyed by the correlationId of mRule, not by the module id carried
                // inside the JSON body.
                val scheduleResponse = useCasePutScheduleOnOffRule.execute(houseId, this@EditOnOffViewModel.mRule!!.correlationId, scheduleOnOffRuleInputModel.toJson())
                when (scheduleResponse?.ruleId) {
                    "400" -> getNavigator().displayErrorDialog(UnableToCreateDeviceScheduleException())
                    "409" -> getNavigator().displayErrorDialog(OverrideScheduleExpection())
                    else -> {
                        val handler = Handler()
                        handler.postDelayed({
                            getNavigator().onScheduleSuccessfully()
                            getNavigator().showProgress(false)
                        }, 3000)
                    }
                }
            }

        } ?: getNavigator().displayErrorDialog(UnableToCreateDeviceScheduleException())

    }

    // The result of execute is not read, so once the call returns, success and progress hiding
    // always follow three seconds later.
    fun deleteSchedule() {
        val houseId: String = houseManager.getDefaultHouseId()
        getNavigator().showProgress(true)

        launch {
            useCaseDeleteScheduleRule.execute(houseId,  this@EditOnOffViewModel.mRule!!.correlationId)
            val handler = Handler()
            handler.postDelayed({
                getNavigator().onScheduleSuccessfully()
                getNavigator().showProgress(false)
            }, 3000)
        }

    }

    // For AC modules and thermostats, returns the OPERATION_MODE state variable's valueAsString,
    // falling back to "OFF" when the variable or its value is null. All other modules get "OFF".
    // For example, an AC module whose variable holds "COOL" yields "COOL".
    fun getMode(module: ModuleDTO): String {

                   return if (module.isACModule()) {
                    if (module.getStateVar(SolarDatasourceConstants.Companion.StateVar.OPERATION_MODE.value) == null) {
                        "OFF"
                    } else {
                        module.getStateVar(SolarDatasourceConstants.Companion.StateVar.OPERATION_MODE.value)?.valueAsString
                            ?: "OFF"
                    }
                } else if(module.isThermostat()) {
                    if (module.getStateVar(SolarDatasourceConstants.Companion.StateVar.OPERATION_MODE.value) == null) {
                        "OFF"
                    } else {
                        module.getStateVar(SolarDatasourceConstants.Companion.StateVar.OPERATION_MODE.value)?.valueAsString
                            ?: "OFF"

                    }
                } else {
                    "OFF"
                }
    }

     // Takes only the hour (24-hour) and minute from each Calendar, so a start of 08:30 and an end
     // of 18:00 give 8, 30, 18, 0. AC modules and all other non-thermostat modules pass the mode
     // and the command "ON"; thermostats use the six-argument constructor.
     fun getActivity(module: ModuleDTO, startDate: Calendar, endDate: Calendar, intArray: IntArray, setPoint: Int, mode: String): Activity {
        return if(module.isACModule()) {
            Activity(startDate.get(Calendar.HOUR_OF_DAY),
                                startDate.get(Calendar.MINUTE),
                                endDate.get(Calendar.HOUR_OF_DAY),
                                endDate.get(Calendar.MINUTE),
                                intArray,
                                setPoint,
                                mode,
                                "ON"
                            )
        }  else if(module.isThermostat()) {
            // Thermostats send no mode or command, so the action defaults to command "ON" and mode "AUTO".
            Activity(startDate.get(Calendar.HOUR_OF_DAY),
                startDate.get(Calendar.MINUTE),
                endDate.get(Calendar.HOUR_OF_DAY),
                endDate.get(Calendar.MINUTE),
                intArray,
                setPoint)
        } else {
            Activity(startDate.get(Calendar.HOUR_OF_DAY),
                startDate.get(Calendar.MINUTE),
                endDate.get(Calendar.HOUR_OF_DAY),
                endDate.get(Calendar.MINUTE),
                intArray,
                setPoint,
                mode,
                "ON"
            )
        }
    }

}
