/*
 * Backs the device detail screen. It turns a module JSON string into the current module and keeps
 * it in step with the server and the real-time manager. It also loads energy charts for a day, a
 * landscape day, a month, a year, a billing period or a custom range. Every chart path builds an
 * EnergyPowerChartRequestDTO with a resolution letter and passes it to
 * loadChartDataForActiveEnergy. That method may pad missing points with placeholder entries,
 * stores the result in gridConsumption and hands it to the navigator. The module, navigator, house
 * manager and launch come from BaseDetailViewModel, and initModule and updateIt replace that
 * module.
 */
package pt.edp.solar.presentation.feature.dashboard

import android.os.Handler
import android.os.Looper

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

import pt.com.calrozo.solar.core.SolarDatasourceConstants.Companion.Group
import pt.com.calrozo.solar.remote.model.dto.aws.BillingPeriodDTO
import pt.com.calrozo.solar.remote.model.dto.aws.ModuleDTO
import pt.com.calrozo.solar.remote.model.dto.aws.energypower.EnergyChartDTO
import pt.com.calrozo.solar.remote.model.dto.aws.energypower.EnergyPowerChartDTO
import pt.com.calrozo.solar.remote.model.dto.aws.energypower.EnergyPowerChartRequestDTO
import pt.com.calrozo.solar.remote.model.dto.aws.ext.getActivePower
import pt.com.calrozo.solar.remote.model.dto.aws.ext.hasGroups
import pt.com.calrozo.solar.remote.model.dto.aws.ext.isLocked
import pt.edp.solar.EdpSolarApplication
import pt.edp.solar.core.utils.ChartQueryData
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.manager.user.UserManager
import pt.edp.solar.domain.model.actions.Action
import pt.edp.solar.domain.model.event.ActionType
import pt.edp.solar.domain.usecase.equipment.UseCaseGetHouseTariff
import pt.edp.solar.domain.usecase.equipment.UseCaseGetModule
import pt.edp.solar.domain.usecase.metering.UseCaseGetBillingPeriods
import pt.edp.solar.domain.usecase.metering.UseCaseGetEnergyPowerChart
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseSendActions
import pt.edp.solar.domain.usecase.rule.UseCaseEnableRule
import pt.edp.solar.domain.usecase.rule.UseCaseGetAllScheduleRule
import pt.edp.solar.domain.usecase.rule.UseCaseGetRuleById
import pt.edp.solar.domain.usecase.rule.UseCasePutRetryRule
import pt.edp.solar.extensions.EnergyChartUtils
import pt.edp.solar.extensions.createDummyListDayFormat
import pt.edp.solar.extensions.createDummyListDayLandScapeFormat
import pt.edp.solar.extensions.createDummyListForMonthFormat
import pt.edp.solar.extensions.createDummyListForYearFormat
import pt.edp.solar.extensions.createModule
import pt.edp.solar.extensions.fillGaps
import pt.edp.solar.extensions.processBillingPeriods
import pt.edp.solar.presentation.utils.RedyLocate

import timber.log.Timber

class DeviceDetailViewModel @Inject constructor(
    private val useCaseGetEnergyPowerChart: UseCaseGetEnergyPowerChart,
    private val useCaseGetHouseTariff: UseCaseGetHouseTariff,
    private val useCaseGetBillingPeriods: UseCaseGetBillingPeriods,
    val useCaseSendActions: UseCaseSendActions,
    private val userManager: UserManager,
    houseManager: HouseManager,
    useCaseGetAllScheduleRule: UseCaseGetAllScheduleRule,
    useCaseEnableRule: UseCaseEnableRule,
    useCaseGetRuleById: UseCaseGetRuleById,
    useCasePutRetryRule: UseCasePutRetryRule,
    useCaseGetModule: UseCaseGetModule

) : BaseDetailViewModel<DeviceDetailNavigator>(
    useCaseGetAllScheduleRule,
    useCaseEnableRule,
    useCaseGetRuleById,
    useCasePutRetryRule,
    useCaseGetModule,
    houseManager
) {

    /**
     * Set as a side effect of getBillingPeriodDates: true when any returned period has
     * billingPeriod "bimonthly", otherwise false; it stays false until that call finishes.
     */
    var isBimonthly: Boolean = false

    /**
     * Written only by loadPeriodDateChartData and loadDateChartData; the other loaders leave the
     * previous value in place.
     */
    private var queryData: ChartQueryData? = null

    /**
     * Last chart result. reloadChart returns it instead of querying when its energyChartTotals is
     * set. If a response arrives with unparseable dates, the previous value is kept and shown
     * again.
     */
    private var gridConsumption: EnergyPowerChartDTO = EnergyPowerChartDTO()

    private var energyChartUtils: EnergyChartUtils = EnergyChartUtils()

    private val dtFormat = SimpleDateFormat("yyyy-MM-dd", RedyLocate.getLocate())

    /**
     * Series name sent as historicvar in every request built by this class.
     */
    private var historicVar: String = "ActiveEnergyConsumed"


    fun initModule(model: String) {
        try {
            // Exceptions from parsing the JSON or reading the house id land in the catch below and
            // show the empty-chart state.
            mModule = model.createModule()
            val houseId = houseManager.getDefaultHouseId()

            // With no moduleId the method returns without calling initModuleData, so the screen
            // keeps whatever it had.
            mModule.moduleId?.let { moduleId ->
                launch {
                    val response =
                        getCaseGetModule().execute(houseId, moduleId)
                    // A response without a name is treated as not found; the module parsed from
                    // JSON is kept and still passed to initModuleData.
                    if (response.name != null) {
                        mModule = response
                        EdpSolarApplication.solarRealTimeManager.updateModule(mModule)
                    }
                    navigator.initModuleData(mModule)
                }
            } ?: return

        } catch (e: Exception) {
            navigator.showNoChartData()
        }
    }

    /**
     * Applies an edited module: updates the header from the new name, pushes the module to the
     * real-time manager, then re-reads it 200 ms later on the main thread.
     */
    fun updateIt(model: String) {
        mModule = model.createModule()
        // Taken before the header update so the navigator gets the lock state of the edited
        // module.
        val locked = mModule.isLocked()
        // When the edited module has no name, the header is left untouched, but the module is
        // still pushed below.
        mModule.name?.let {
            navigator.updateFromEdit(
                name = it,
                initials = mModule.getInitials(),
                updateFromEdit = locked
            )
        }

        EdpSolarApplication.solarRealTimeManager.updateModule(mModule)

        // Re-read the module from the real-time manager shortly after the update
        Handler(Looper.getMainLooper()).postDelayed({
            mModule = EdpSolarApplication.solarRealTimeManager.getModule(mModule)

        }, 200L)
    }

    /**
     * Group checks run against whatever module is current, so their answers change after
     * initModule, updateIt or moduleUpdated.
     */
    fun isProduction(): Boolean {
        return mModule.hasGroups(Group.PRODUCTION_METER.value)
    }

    fun hasSwitch(): Boolean {
        return mModule.hasGroups(Group.SWITCH.value)
    }

    fun hasPowerMeter(): Boolean {
        return mModule.hasGroups(Group.METERING.value)
    }


    fun getModuleModel(): String {
        return EdpSolarApplication.instance.gson.toJson(mModule)
    }

    fun deviceHasPower(module: ModuleDTO): Boolean {
        return module.getActivePower() != 0.0f
    }

    /**
     * Rules are loaded only for modules in the switch group that are not production meters.
     */
    fun shouldLoadRules() {
        if (!isProduction() && mModule.hasGroups(Group.SWITCH.value))
            loadRules()
    }

    /**
     * The on flag is changed locally before the request. If moduleLocalId is null, only that local
     * flag changes and no request is sent.
     */
    fun changeRelayState(isChecked: Boolean) {
        val moduleId = getModule().moduleLocalId
        getModule().setIsOn(isChecked)
        moduleId?.let { updateRelayState(moduleId, isChecked) }
    }

    /**
     * Any failure of the relay request is reported the same way; the local on flag set in
     * changeRelayState is not reverted here.
     */
    override fun errorOnChangeModuleRequest(error: Exception) {
        navigator.errorOnChangeModuleRelayState()
    }

    /**
     * Real-time pushes for other modules are ignored; matching is by moduleLocalId, not moduleId.
     */
    override fun moduleUpdated(module: ModuleDTO) {
        if (module.moduleLocalId == mModule.moduleLocalId) {
            mModule = module
            navigator.updateViewFromRealTime(mModule)
        }
    }

    /**
     * Reload Line chart
     */
    fun reloadChart(queryData: ChartQueryData, selTab: Int) {
        // The cache check comes first, so once a chart with totals is loaded, changing tabs
        // through this method does not refetch.
        if (gridConsumption.energyChartTotals != null) {
            navigator.loadChartData(gridConsumption)
            return
        }

        // Tab indexes map as 0 day, 1 month, 2 year and 3 landscape day; any other index does
        // nothing.
        when (selTab) {
            1 -> {
                loadMonthChartData(queryData)
            }
            0 -> {
                loadDateChartData(queryData)
            }
            2 -> {
                loadYearChartData(queryData)
            }
            3 -> {
                loadDayChartDataLandscape(queryData)
            }
        }
    }

    fun loadPeriodDateChartData(
        queryData: ChartQueryData,
        startDate: String,
        endDate: String,
        mIntegrationPeriod: Int
    ) {
        val requestModel: EnergyPowerChartRequestDTO
        // A range of a single day always uses hourly resolution, whatever the integration period.
        if (startDate == endDate) {
            requestModel = buildRequestModelForDay(startDate, startDate)
        } else {
            // Integration periods 1 and 12 both ask for monthly points, 86400 for daily points,
            // and 3600 for hourly points of the start date only, ignoring endDate. Other values
            // send an empty request.
            when (mIntegrationPeriod) {
                1 -> {
                    requestModel = buildRequestModelForYear(startDate, endDate)
                }
                3600 -> {
                    requestModel = buildRequestModelForDay(startDate, startDate)
                }
                86400 -> {
                    requestModel = buildRequestModelForMonth(startDate, endDate)
                }
                12 -> {
                    requestModel = buildRequestModelForYear(startDate, endDate)
                }
                else -> {
                    requestModel = EnergyPowerChartRequestDTO()
                }
            }
        }
        this.queryData = queryData

        // Custom ranges are shown as returned, without placeholder entries.
        loadChartDataForActiveEnergy(requestModel, false)
    }

    fun loadDateChartData(queryData: ChartQueryData) {
        val requestModel = buildRequestModelForDay(getDateFormatForDateTab(queryData.startDate), getDateFormatForDateTab(queryData.startDate))
        this.queryData = queryData
        loadChartDataForActiveEnergy(requestModel)
    }

    fun loadMonthChartData(queryData: ChartQueryData) {
        val formatted = getDateFormatForDateTab(queryData.startDate)
        // The end date is the last day of the start date's month, so a start in February of a leap
        // year gives an end on day 29 and in April on day 30.
        val calendar = Calendar.getInstance().also { it.time = queryData.startDate }
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        val formattedEndDate = getDateFormatForDateTab(calendar.time)
        loadChartDataForActiveEnergy(buildRequestModelForMonth(formatted, formattedEndDate))
    }

    fun loadBillingPeriodChartData(queryData: ChartQueryData) {
        getBillingPeriodDates {
            // A bimonthly tariff is charted with monthly points through the year builder;
            // otherwise the period gets daily points.
            val isBimonthlyTarrif = it.any { tariff -> tariff.billingPeriod == "bimonthly" }
            // The index counts back from the end of the list: with five periods, index 0 picks the
            // last one and index -2 the third. An index outside -(size-1)..0 throws.
            val date = it[queryData.index + (it.size - 1)]
            val formattedEndDate = date.endBillingDate
            val formatted = date.startBillingDate
            loadChartDataForActiveEnergy(
                if (isBimonthlyTarrif) buildRequestModelForYear(
                    formatted,
                    formattedEndDate
                ) else buildRequestModelForMonth(formatted, formattedEndDate)
            )
        }
    }

    fun getBillingPeriodDates(callback: (List<BillingPeriodDTO>) -> Unit) {
        val houseId = houseManager.getDefaultHouseId()
        launch {
            val response = useCaseGetBillingPeriods.execute(houseId)
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            isBimonthly = response.billingPeriods.any { it.billingPeriod == "bimonthly" }

            // Periods are ordered by ascending end date before processBillingPeriods runs. An end
            // date that is not yyyy-MM-dd makes LocalDate.parse throw.
            val billingPeriods = response.billingPeriods.sortedBy {
                    LocalDate.parse(it.endBillingDate, formatter)
                }.processBillingPeriods(isBimonthly)
            Timber.d(
                "getBillingPeriodDates: %s",
                billingPeriods
            )
            // The callback runs inside the launched block, after isBimonthly has been updated.
            callback(billingPeriods)
        }
    }

    fun loadYearChartData(queryData: ChartQueryData) {
        val cal = GregorianCalendar(Locale.getDefault()).also { it.time = queryData.startDate }
        val year = cal.get(Calendar.YEAR)
        val startDate = "$year-01-01"
        // The calendar is lenient, so day 366 is December 31 in a leap year and January 1 of the
        // next year otherwise; January and December both have 31 days, so endDate ends in -12-31
        // in either case.
        cal.set(Calendar.DAY_OF_YEAR, 366)
        val endDate = "$year-12-${cal.getActualMaximum(Calendar.DAY_OF_MONTH)}"
        loadChartDataForActiveEnergy(buildRequestModelForYear(startDate, endDate))
    }

    fun loadDayChartDataLandscape(queryData: ChartQueryData) {
        val formatted = getDateFormatForDateTab(queryData.startDate)
        loadChartDataForActiveEnergy(buildRequestModelForDayLandscape(formatted, formatted))
    }

    /**
     * Get Chart Data for Active Energy
     * @param requestModel the chart request
     * @param shouldFillGaps whether missing chart entries are filled in
     */
    private fun loadChartDataForActiveEnergy(
        requestModel: EnergyPowerChartRequestDTO,
        shouldFillGaps: Boolean = true
    ) {
        // The progress indicator is shown before the request; the navigator then gets either
        // loadChartData or showNoChartData.
        navigator.showProgressChart()
        launch {
            val response = useCaseGetEnergyPowerChart.execute(requestModel)
            if (response.energyChartTotalsDTO != null) {
                val startDate = energyChartUtils.convertSearchDate(requestModel.start)
                val endDate = energyChartUtils.convertSearchDate(requestModel.end)
                // If either date fails to convert, gridConsumption is not replaced and the check
                // below shows the previous chart or the empty state.
                if (startDate != null && endDate != null) {
                    // has start and end date
                    gridConsumption = if (shouldFillGaps) {
                        // The inclusive day count, one more than the helper's result, is used as
                        // the placeholder count only at daily resolution.
                        val daysBetweenDates = energyChartUtils.getDaysBetweenDates(startDate, endDate) + 1
                        fillGapsFor(requestModel.resolution, response, requestModel.start ?: "", daysBetweenDates)
                    } else response
                }
                // A response with totals can still end as no data here, because the check reads
                // gridConsumption, not the fresh response.
                if (gridConsumption.energyChartTotalsDTO != null) {
                    navigator.loadChartData(gridConsumption)
                } else {
                    navigator.showNoChartData()
                }
            } else {
                navigator.showNoChartData()
            }
        }
    }

    private fun buildRequestModelForDay(start: String, end: String): EnergyPowerChartRequestDTO {
        val requestModel = EnergyPowerChartRequestDTO().also {
            it.housedId = houseManager.getDefaultHouseId()
            it.deviceId = getModule().deviceId ?: ""
            it.moduleId = getModule().moduleId ?: ""
            it.historicvar = historicVar
            it.start = start
            it.end = end
            // H asks for hourly points; fillGapsFor pads it with the day placeholder list.
            it.resolution = "H"
        }
        return requestModel
    }

    private fun buildRequestModelForDayLandscape(start: String, end: String): EnergyPowerChartRequestDTO {
        val requestModel = EnergyPowerChartRequestDTO().also {
            it.housedId = houseManager.getDefaultHouseId()
            it.deviceId = getModule().deviceId ?: ""
            it.moduleId = getModule().moduleId ?: ""
            it.historicvar = historicVar
            it.start = start
            it.end = end
            // Q asks for quarter-hour points for the landscape chart and is padded with the
            // landscape placeholder list.
            it.resolution = "Q"
        }
        return requestModel
    }

    private fun buildRequestModelForMonth(start: String, end: String): EnergyPowerChartRequestDTO {
        val requestModel = EnergyPowerChartRequestDTO().also {
            it.housedId = houseManager.getDefaultHouseId()
            it.deviceId = getModule().deviceId ?: ""
            it.moduleId = getModule().moduleId ?: ""
            it.historicvar = historicVar
            it.start = start
            it.end = end
            // D asks for daily points; the month padding receives the inclusive day count.
            it.resolution = "D"
        }
        return requestModel
    }

    private fun buildRequestModelForYear(start: String, end: String): EnergyPowerChartRequestDTO {
        val requestModel = EnergyPowerChartRequestDTO().also {
            it.housedId = houseManager.getDefaultHouseId()
            it.deviceId = getModule().deviceId ?: ""
            it.moduleId = getModule().moduleId ?: ""
            it.start = start
            it.end = end
            it.historicvar = historicVar
            // M asks for monthly points and is padded with the year placeholder list.
            it.resolution = "M"
        }
        return requestModel
    }

    private fun getDateFormatForDateTab(original: Date): String {
        return dtFormat.format(original)
    }

    private fun convertSearchDate(date: String): Date? {
        // SimpleDateFormat.parse throws ParseException on unparseable text instead of returning
        // null, so the current-date fallbacks below cover only a null result.
        return dtFormat.parse(date)
    }

    /**
     * Dispatches on the resolution letter set by the request builders; size is used only for D,
     * and an unknown letter returns the response unchanged.
     */
    private fun fillGapsFor(resolution: String?, value: EnergyPowerChartDTO, start: String, size: Int): EnergyPowerChartDTO {
        return when (resolution) {
            "D" -> {
                fillGapsForMonth(value, start, size)
            }
            "H" -> {
                fillGapsForDate(value, start)
            }
            "M" -> {
                fillGapsForYear(value, start)
            }
            "Q" -> {
                fillGapsForLandScape(value, start)
            }
            else -> value
        }
    }

    private fun fillGapsForDate(value: EnergyPowerChartDTO, start: String): EnergyPowerChartDTO {
        val startDate = convertSearchDate(start) ?: Date()
        val list = ArrayList<EnergyChartDTO>().createDummyListDayFormat(startDate)
        // A missing series becomes an empty list so the placeholders can still be merged in; the
        // same response object is changed in place and returned.
        if (value.energyChart == null) {
            value.energyChart = ArrayList()
        }
        value.energyChart?.let {
            it.fillGaps(list)
        }
        return value
    }

    private fun fillGapsForMonth(value: EnergyPowerChartDTO, start: String, size: Int): EnergyPowerChartDTO {
        val startDate = convertSearchDate(start) ?: Date()
        val list = ArrayList<EnergyChartDTO>().createDummyListForMonthFormat(startDate, size)
        if (value.energyChart == null) {
            value.energyChart = ArrayList()
        }
        value.energyChart?.let {
            it.fillGaps(list)
        }
        return value
    }

    private fun fillGapsForYear(value: EnergyPowerChartDTO, start: String): EnergyPowerChartDTO {
        val startDate = convertSearchDate(start) ?: Date()
        val list = ArrayList<EnergyChartDTO>().createDummyListForYearFormat(startDate)
        if (value.energyChart == null) {
            value.energyChart = ArrayList()
        }
        value.energyChart?.let {
            it.fillGaps(list)
        }
        return value
    }

    private fun fillGapsForLandScape(value: EnergyPowerChartDTO, start: String): EnergyPowerChartDTO {
        val startDate = convertSearchDate(start) ?: Date()
        val list = ArrayList<EnergyChartDTO>().createDummyListDayLandScapeFormat(startDate)
        if (value.energyChart == null) {
            value.energyChart = ArrayList()
        }
        value.energyChart?.let {
            it.fillGaps(list)
        }
        return value
    }

    /**
     * Get the tariff of the default house
     */
    fun getHouseTariff() {
        val houseId = houseManager.getDefaultHouseId()
        launch {
            val response = useCaseGetHouseTariff.execute(houseId)
            navigator.getHouseTariff(response)
        }
    }

    /**
     * Send actions
     */
    fun sendAction(actionType: ActionType) {
        val houseId = houseManager.getDefaultHouseId()
        // Without a default house or a service provider, no Action is built and the launched block
        // returns without sending.
        val provider = houseManager.getDefaultHouse()?.serviceProvider
        val action = provider?.let { Action(houseId, actionType, it) }
        launch {
            if (action == null)
                return@launch

            val success = useCaseSendActions.execute(action.houseId, action.createBody())
            // A failed send is only logged; nothing is reported to the navigator.
            if (!success)
                Timber.e("An error occurred sending the Action: " + action.action.value)
        }
    }
}
