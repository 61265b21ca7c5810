/*
 * Loads a house's energy chart series (grid consumption, injection, self-consumption and battery
 * state of charge) and passes them to a SelfConsumptionListener. It also keeps Compose state for
 * the consumption recommendation and disaggregation cards. Each public load builds one
 * EnergyPowerChartRequestModel carrying a resolution code, then runs a chain of background
 * use-case calls. Each step overwrites historicvar on that same model object, stores its result in
 * a field and starts the next step from its callback, and the last step calls the listener.
 * Microgeneration houses take a single-request path instead. The search-period path fills gaps
 * with EnergyChartUtils only after all its series arrive, and listener and use cases must be set
 * before any load runs.
 */
package pt.edp.solar.presentation.feature.energy.selfconsumption

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

import kotlin.math.roundToInt

import pt.com.calrozo.solar.core.RedyConstants
import pt.com.calrozo.solar.remote.model.dto.aws.consumption_disaggregation.ConsumptionDisaggregationRequest
import pt.com.calrozo.solar.remote.model.dto.aws.costperkwh.CostPerKWhChart
import pt.com.calrozo.solar.remote.model.dto.aws.costperkwh.CostPerKwhRequestModel
import pt.com.calrozo.solar.remote.model.dto.aws.energy.EnergySocChart
import pt.com.calrozo.solar.remote.model.dto.aws.energypower.EnergyPowerChart
import pt.com.calrozo.solar.remote.model.dto.aws.energypower.EnergyPowerChartRequestModel
import pt.com.calrozo.solar.remote.model.dto.aws.improve_consumption_recommendation.ChartData
import pt.com.calrozo.solar.remote.model.dto.aws.improve_consumption_recommendation.ImproveConsumptionRecommendation
import pt.com.calrozo.solar.remote.model.dto.aws.improve_consumption_recommendation.Period
import pt.com.calrozo.solar.remote.model.dto.aws.improve_consumption_recommendation.PeriodChart
import pt.edp.solar.EdpRedyApplication
import pt.edp.solar.core.utils.ChartQueryData
import pt.edp.solar.domain.model.consumption.disaggregation.ConsumptionDisaggregationCatalog
import pt.edp.solar.domain.model.consumption.disaggregation.toConsumptionDisaggregation
import pt.edp.solar.domain.model.tips.RedyTip
import pt.edp.solar.domain.usecase.consumption.disaggregation.UseCaseGetConsumptionDisaggregation
import pt.edp.solar.domain.usecase.metering.UseCaseGetCostPerKwhChart
import pt.edp.solar.extensions.EnergyChartUtils
import pt.edp.solar.extensions.createDummyListDayFormat
import pt.edp.solar.extensions.createDummyListDayLandScapeFormat
import pt.edp.solar.extensions.createDummyListForMonthFormat
import pt.edp.solar.extensions.createDummyListForYearFormat
import pt.edp.solar.extensions.createSocDummyListDayFormat
import pt.edp.solar.extensions.fillGaps
import pt.edp.solar.extensions.fillSocGaps
import pt.edp.solar.extensions.toString
import pt.edp.solar.presentation.feature.consumption.disaggregation.ConsumptionDisaggregationCardState
import pt.edp.solar.presentation.feature.consumption.recommendation.ConsumptionRecommendationState
import pt.edp.solar.presentation.feature.energy.base.BaseEnergyViewModel
import pt.edp.solar.presentation.mapper.BarChartMapper
import pt.edp.solar.presentation.utils.RedyLocate

import timber.log.Timber

class SelfConsumptionViewModel : BaseEnergyViewModel() {

    /**
     * Lateinit, so setListener must run before any chain finishes; every load callback and
     * reloadChart read it, and an unset listener throws UninitializedPropertyAccessException
     * there.
     */
    private lateinit var listener: SelfConsumptionListener

    private var isFromCustomDefinePeriod = false
    /**
     * The yyyy-MM-dd pattern is used both to format request dates and, in convertSearchDate, to
     * parse model.start back, so both sides must keep this same shape.
     */
    private val dtFormat = SimpleDateFormat("yyyy-MM-dd", RedyLocate.getLocate())

    /**
     * Gates the extra cost-per-kWh request, which only the day and landscape loads send.
     */
    private var shouldShowCostPerPeriod = false

    /**
     * These series fields keep the last received data so reloadChart can resend them without a new
     * request; each chain step replaces one of them before starting the next.
     */
    var injected = EnergyPowerChart()
    var gridConsumption = EnergyPowerChart()
    private var selfConsumption = EnergyPowerChart()
    private var soc = EnergySocChart(ArrayList())
    /**
     * Replaced by every cost response, even one whose costPerkWhChart is null and therefore not
     * sent to the listener.
     */
    var costPerKwhChart = CostPerKWhChart()

    /**
     * Used only by the search-period gap filling in fillTheGaps and fillTheGapsForMicroGeneration.
     */
    private var energyChartUtils = EnergyChartUtils()


    /**
     * Must be set through setUseCaseGetCostPerKwhChart before a day or landscape load runs with
     * shouldShowCostPerPeriod true.
     */
    private lateinit var useCaseGetCostPerKwhChart: UseCaseGetCostPerKwhChart
    /**
     * Must be set before getConsumptionDisaggregation is called.
     */
    private lateinit var useCaseGetConsumptionDisaggregation: UseCaseGetConsumptionDisaggregation

    /**
     * Stays null until the first disaggregation response arrives.
     */
    var consumptionDisaggregationCatalog: ConsumptionDisaggregationCatalog? = null

    /**
     * Set by loadSearchChart and read later by the search-period gap filling to pick a branch. Y
     * never reaches the backend: a Y search sends M requests, and the months are aggregated into
     * years afterwards. The day, month and year tab loads leave this field untouched.
     */
    var resolution = "H"

    /**
     * Both battery ids must be non-empty for a state-of-charge request to be sent; see
     * updateModelForSoc.
     */
    var batteryDeviceId = ""
    var batteryModuleId = ""

    /**
     * The private MutableState is written by the recommendation methods below, and the public
     * property exposes the same object to the UI.
     */
    private val _consumptionRecommendationState =
        mutableStateOf(ConsumptionRecommendationState())
    val consumptionRecommendationState: MutableState<ConsumptionRecommendationState> =
        _consumptionRecommendationState

    /**
     * Must be called before getConsumptionDisaggregation, because the use case field is lateinit.
     */
    fun setUseCaseGetConsumptionDisaggregation(useCase: UseCaseGetConsumptionDisaggregation) {
        useCaseGetConsumptionDisaggregation = useCase
    }

    /**
     * Requests monthly (M) disaggregation for the default house over a twelve-month window that
     * ends today. For example, a request made mid-month ends on today's date and starts on the
     * same day of that month one year earlier.
     */
    fun getConsumptionDisaggregation() {
        val calendarEndDate = Calendar.getInstance()
        val endDate = toString(calendarEndDate.time, "yyyy-MM-dd")
        // The calendar is moved back only after endDate has been formatted, so reordering these
        // lines would make both strings the same.
        calendarEndDate.add(Calendar.MONTH, -12)

        val startDate = toString(calendarEndDate.time, "yyyy-MM-dd")

        val request = ConsumptionDisaggregationRequest(
            EdpRedyApplication.getStorageManagerInstance().defaultHouseId,
            "M",
            startDate,
            endDate
        )

        // On success the mapped catalog is cached and only three card fields are copied in.
        // monophasicOnly is set to false on every response, whatever the remote says.
        executeUseCaseInBackground(
            useCaseGetConsumptionDisaggregation,
            request
        ) { remote ->
            val model = remote.toConsumptionDisaggregation()
            consumptionDisaggregationCatalog = model
            _consumptionDisaggregationCardState.value =
                _consumptionDisaggregationCardState.value.copy(
                    showCard = remote.showCard,
                    monophasicOnly = false,
                    maxCategory = model.currentMaxCategory
                )
        }
    }

    /**
     * Required before any chart load, because the chains report only through this listener.
     */
    fun setListener(listener: SelfConsumptionListener) {
        this.listener = listener
    }

    /**
     * Accepts a tip only when it is a tariff tip and has optimisation potential.
     */
    override fun isTheCorrectTip(tip: RedyTip): Boolean {
        return tip.isTariffTip && tip.hasOptimizationPotential()
    }

    /**
     * Requests one day at resolution H, using the same formatted date as both start and end. The
     * historic variable starts empty and is filled in by each chain step.
     */
    fun loadDateChartData(queryData: ChartQueryData) {

        val dateFormatForDateTab = getDateFormatForDateTab(queryData.startDate)

        val energyPowerChartRequestModel = buildRequestModelForDay(
            dateFormatForDateTab,
            dateFormatForDateTab,
            ""
        )
        loadChartDataForActiveEnergyConsumed(energyPowerChartRequestModel)

        // The cost line is loaded alongside the charts with the same resolution code as the chart
        // request; its result goes to listener.loadLineData independently of the chart chain.
        if (shouldShowCostPerPeriod) {
            loadLineData(queryData, "H")
        }
    }


    /**
     * Same as the day load, but builds the request with resolution code Q and asks for the cost
     * line with Q too.
     */
    fun loadDateLandScapeChartData(queryData: ChartQueryData) {

        val dateFormatForDateTab = getDateFormatForDateTab(queryData.startDate)

        val energyPowerChartRequestModel =
            buildRequestModelForDayLandScape(dateFormatForDateTab, dateFormatForDateTab, "")
        loadChartDataForActiveEnergyConsumed(energyPowerChartRequestModel)

        if (shouldShowCostPerPeriod) {
            loadLineData(queryData, "Q")
        }
    }

    /**
     * Start is the query date as given, not moved to the first of the month, and end is the last
     * day of that month. For example, a query on the 10th of a 30-day month requests the 10th
     * through the 30th at resolution D.
     */
    fun loadMonthChartData(queryData: ChartQueryData) {

        val dateFormatForDateTab = getDateFormatForDateTab(queryData.startDate)

        val c = Calendar.getInstance()
        c.time = queryData.startDate
        // getActualMaximum gives 28, 29, 30 or 31 as the month needs, so no month length is
        // hard-coded.
        c[Calendar.DAY_OF_MONTH] = c.getActualMaximum(Calendar.DAY_OF_MONTH)

        val energyPowerChartRequestModel =
            buildRequestModelForMonth(
                dateFormatForDateTab,
                getDateFormatForDateTab(c.time), ""
            )
        loadChartDataForActiveEnergyConsumed(energyPowerChartRequestModel)
    }

    /**
     * Takes only the calendar year of the query date and requests January 1 to December 31 of that
     * year at resolution M.
     */
    fun loadYearChartData(queryData: ChartQueryData) {

        val cal = GregorianCalendar(Locale.getDefault())
        cal.time = queryData.startDate
        val currentYear = cal[Calendar.YEAR]

        val energyPowerChartRequestModel = buildRequestModelForYear(
            "$currentYear-01-01",
            "$currentYear-12-31", ""
        )
        loadChartDataForActiveEnergyConsumed(energyPowerChartRequestModel)

    }

    /**
     * The branch depends on the stored house profile. Microgeneration houses get only the injected
     * series, through loadMicroGenerationChart. Other houses run consumed, then injected, then
     * self-consumed, then state of charge, each starting from the previous callback, so the shared
     * model's historicvar is never overwritten while a request is pending.
     */
    private fun loadChartDataForActiveEnergyConsumed(model: EnergyPowerChartRequestModel) {

        if (EdpRedyApplication.getStorageManagerInstance().getCurrentHouse().houseProfile == RedyConstants.Companion.HOUSE_PROFILE.MICROGENERATION.value) {

            loadChartForMicroGeneration(model)

        } else {
            model.historicvar = "ActiveEnergyConsumed"
            // Each result is gap-filled immediately with the resolution and start carried by the
            // model, so the listener receives complete series.
            executeUseCaseInBackground(useCaseGetEnergyPowerChart, model) { value ->
                gridConsumption = fillGapsFor(model.resolution, value, model.start)
                loadChartDataForActiveEnergyInjected(model)
            }

        }
    }

    /**
     * Switches the model to the production smart meter. When no module is stored for that id,
     * deviceId becomes an empty string and the request is still sent.
     */
    private fun loadChartForMicroGeneration(model: EnergyPowerChartRequestModel) {

        model.historicvar = "ActiveEnergyInjected"

        val microGenerationSmartMeterId = EdpRedyApplication.getStorageManagerInstance().productionSmartMeterId
        val microGeneration =
            EdpRedyApplication.getStorageManagerInstance().getModule(microGenerationSmartMeterId)

        model.deviceId = microGeneration?.deviceId ?: ""
        model.moduleId = microGenerationSmartMeterId

        executeUseCaseInBackground(useCaseGetEnergyPowerChart, model) { value ->
            injected = fillGapsFor(model.resolution, value, model.start)
            // This path ends with loadMicroGenerationChart and never calls loadChart, so
            // gridConsumption, selfConsumption and soc keep their earlier values.
            listener.loadMicroGenerationChart(injected)
        }

    }

    /**
     * Search-period variant of the microgeneration load: it stores the raw response and leaves gap
     * filling to fillTheGapsForMicroGeneration, which picks its branch from the resolution field,
     * not from the model.
     */
    private fun loadChartForMicroGenerationDatePeriod(model: EnergyPowerChartRequestModel) {

        model.historicvar = "ActiveEnergyInjected"

        val microGenerationSmartMeterId = EdpRedyApplication.getStorageManagerInstance().productionSmartMeterId
        val microGeneration =
            EdpRedyApplication.getStorageManagerInstance().getModule(microGenerationSmartMeterId)

        model.deviceId = microGeneration?.deviceId ?: ""
        model.moduleId = microGenerationSmartMeterId

        executeUseCaseInBackground(useCaseGetEnergyPowerChart, model) { value ->

            injected = value
            fillTheGapsForMicroGeneration(model)
        }

    }

    /**
     * Second step of the tab chain; runs only from the consumed-energy callback.
     */
    private fun loadChartDataForActiveEnergyInjected(model: EnergyPowerChartRequestModel) {

        model.historicvar = "ActiveEnergyInjected"

        executeUseCaseInBackground(useCaseGetEnergyPowerChart, model) { value ->
            injected = fillGapsFor(model.resolution, value, model.start)
            loadChartDataForActiveSelfEnergyConsumed(model)
        }
    }

    /**
     * Third step; its callback moves on to the state-of-charge step, which is the only step that
     * notifies the listener.
     */
    private fun loadChartDataForActiveSelfEnergyConsumed(model: EnergyPowerChartRequestModel) {

        model.historicvar = "ActiveEnergySelfconsumed"

        executeUseCaseInBackground(useCaseGetEnergyPowerChart, model) { value ->
            selfConsumption = fillGapsFor(model.resolution, value, model.start)
            loadChartDataForSoC(model)
        }
    }

    /**
     * Ends the tab chain with exactly one loadChart call. An empty state-of-charge chart is passed
     * when updateModelForSoc returns null, which happens for every resolution except H and
     * whenever a battery id is empty.
     */
    private fun loadChartDataForSoC(model: EnergyPowerChartRequestModel) {

        // updateModelForSoc mutates and returns the same model, so after this step its device,
        // module and historicvar point at the battery, not the smart meter.
        val socModel = updateModelForSoc(model)

        if (socModel != null) {
            executeUseCaseInBackground(useCaseGetEnergySocChart, socModel) { value ->

                soc = fillGapsForSocDate(value, socModel.start)

                listener.loadChart(injected, gridConsumption, selfConsumption, soc)
            }
        } else {
            listener.loadChart(
                injected,
                gridConsumption,
                selfConsumption,
                EnergySocChart(ArrayList())
            )
        }
    }

    /**
     * Builds the request for the house's smart meter. An empty smart meter id leaves deviceId
     * empty without a module lookup; otherwise deviceId comes from the stored module. The day,
     * landscape, month and year builders set the same fields and differ only in resolution: H, Q,
     * D and M.
     */
    private fun buildRequestModelForDay(
        start: String,
        end: String,
        historicVar: String
    ): EnergyPowerChartRequestModel {
        val model = EnergyPowerChartRequestModel()
        model.housedId = EdpRedyApplication.getStorageManagerInstance().defaultHouseId

        val deviceId = EdpRedyApplication.getStorageManagerInstance().smartMeterId

        if (deviceId == "") {
            model.deviceId = ""
        } else {
            model.deviceId = EdpRedyApplication.getStorageManagerInstance().getModule(deviceId).deviceId
        }

        model.moduleId = EdpRedyApplication.getStorageManagerInstance().smartMeterId
        model.historicvar = historicVar
        model.start = start
        model.end = end
        model.resolution = "H"

        return model
    }

    /**
     * Returns null unless both battery ids are set and the resolution is H, so month, year,
     * landscape and search loads never send a state-of-charge request. The returned model is the
     * caller's instance, not a copy.
     */
    private fun updateModelForSoc(model: EnergyPowerChartRequestModel): EnergyPowerChartRequestModel? {
        if (batteryModuleId.isNotEmpty() && batteryDeviceId.isNotEmpty() && model.resolution == "H") {
            model.deviceId = batteryDeviceId
            model.moduleId = batteryModuleId
            model.historicvar = "StateOfCharge"
        } else {
            return null
        }

        return model
    }

    /**
     * Same as the day builder except for resolution code Q.
     */
    private fun buildRequestModelForDayLandScape(
        start: String,
        end: String,
        historicVar: String
    ): EnergyPowerChartRequestModel {
        val model = EnergyPowerChartRequestModel()
        model.housedId = EdpRedyApplication.getStorageManagerInstance().defaultHouseId

        val deviceId = EdpRedyApplication.getStorageManagerInstance().smartMeterId

        if (deviceId == "") {
            model.deviceId = ""
        } else {
            model.deviceId = EdpRedyApplication.getStorageManagerInstance().getModule(deviceId).deviceId
        }

        model.moduleId = EdpRedyApplication.getStorageManagerInstance().smartMeterId
        model.historicvar = historicVar
        model.start = start
        model.end = end
        model.resolution = "Q"

        return model
    }

    /**
     * Same as the day builder except for resolution D; used by the month tab and by daily search
     * periods.
     */
    private fun buildRequestModelForMonth(
        start: String,
        end: String,
        historicVar: String
    ): EnergyPowerChartRequestModel {
        val model = EnergyPowerChartRequestModel()
        model.housedId = EdpRedyApplication.getStorageManagerInstance().defaultHouseId

        val deviceId = EdpRedyApplication.getStorageManagerInstance().smartMeterId

        if (deviceId == "") {
            model.deviceId = ""
        } else {
            model.deviceId = EdpRedyApplication.getStorageManagerInstance().getModule(deviceId).deviceId
        }

        model.moduleId = EdpRedyApplication.getStorageManagerInstance().smartMeterId
        model.historicvar = historicVar
        model.start = start
        model.end = end
        model.resolution = "D"

        return model
    }

    /**
     * Same as the day builder except for resolution M; used by the year tab and by both month and
     * year search periods.
     */
    private fun buildRequestModelForYear(
        start: String,
        end: String,
        historicVar: String
    ): EnergyPowerChartRequestModel {
        val model = EnergyPowerChartRequestModel()
        model.housedId = EdpRedyApplication.getStorageManagerInstance().defaultHouseId

        val deviceId = EdpRedyApplication.getStorageManagerInstance().smartMeterId

        if (deviceId == "") {
            model.deviceId = ""
        } else {
            model.deviceId = EdpRedyApplication.getStorageManagerInstance().getModule(deviceId).deviceId
        }

        model.moduleId = EdpRedyApplication.getStorageManagerInstance().smartMeterId
        model.start = start
        model.end = end
        model.historicvar = historicVar
        model.resolution = "M"
        return model
    }

    /**
     * Produces the yyyy-MM-dd strings that later round-trip through convertSearchDate.
     */
    private fun getDateFormatForDateTab(original: Date): String {
        return dtFormat.format(original)
    }

    /**
     * A string that does not match yyyy-MM-dd makes parse throw ParseException.
     */
    private fun convertSearchDate(date: String): Date {
        return dtFormat.parse(date)!!
    }

    /**
     * Picks the template by the request's resolution code: a month-tab request (D) uses the month
     * template, and a year request (M) uses the year template. An unknown code returns the series
     * unchanged.
     */
    private fun fillGapsFor(
        resolution: String,
        value: EnergyPowerChart,
        start: String
    ): EnergyPowerChart {
        return when (resolution) {
            "Q" -> fillGapsForLandScape(value, start)
            "M" -> fillGapsForYear(value, start)
            "H" -> fillGapsForDate(value, start)
            "D" -> fillGapsForMonth(value, start)
            else -> value
        }
    }


    /**
     * A null energyChart is replaced by an empty list before fillGaps runs. The passed object
     * itself is modified and returned, so the caller's field and the return value are the same
     * instance.
     */
    private fun fillGapsForDate(value: EnergyPowerChart, start: String): EnergyPowerChart {

        val date = convertSearchDate(start)
        val dummyList = createDummyListDayFormat(ArrayList(), date)

        if (value.energyChart == null) {
            value.energyChart = ArrayList()
        }

        fillGaps(value.energyChart, dummyList)
        return value
    }

    /**
     * An empty state-of-charge series is returned as is, without a template. This differs from the
     * power series, where a null list still gets filled.
     */
    private fun fillGapsForSocDate(value: EnergySocChart, start: String): EnergySocChart {

        if (value.energyChart.isEmpty()) {
            return value
        }

        val date = convertSearchDate(start)
        val dummyList = createSocDummyListDayFormat(date)

        fillSocGaps(value.energyChart, dummyList)
        return value
    }

    /**
     * Month template built from the start date, which the month tab sets to the query date, not to
     * day one.
     */
    private fun fillGapsForMonth(value: EnergyPowerChart, start: String): EnergyPowerChart {

        val date = convertSearchDate(start)
        val dummyList = createDummyListForMonthFormat(ArrayList(), date)


        if (value.energyChart == null) {
            value.energyChart = ArrayList()
        }

        fillGaps(value.energyChart, dummyList)

        return value
    }

    /**
     * Year template built from the start date, which is January 1 of the requested year.
     */
    private fun fillGapsForYear(value: EnergyPowerChart, start: String): EnergyPowerChart {

        val date = convertSearchDate(start)
        val dummyList = createDummyListForYearFormat(ArrayList(), date)

        if (value.energyChart == null) {
            value.energyChart = ArrayList()
        }

        fillGaps(value.energyChart, dummyList)


        return value
    }

    /**
     * Landscape counterpart of fillGapsForDate, built from the landscape day template.
     */
    private fun fillGapsForLandScape(value: EnergyPowerChart, start: String): EnergyPowerChart {

        val date = convertSearchDate(start)

        val dummyList = createDummyListDayLandScapeFormat(ArrayList(), date)

        if (value.energyChart == null) {
            value.energyChart = ArrayList()
        }

        fillGaps(value.energyChart, dummyList)

        return value
    }

    /**
     * Resends the cached series without any request; soc is whatever the last chain left, which is
     * empty after a search load.
     */
    fun reloadChart() {
        listener.loadChart(injected, gridConsumption, selfConsumption, soc)
    }

    /**
     * Must be set before a cost line is requested.
     */
    fun setUseCaseGetCostPerKwhChart(useCaseGetCostPerKwhChart: UseCaseGetCostPerKwhChart) {
        this.useCaseGetCostPerKwhChart = useCaseGetCostPerKwhChart
    }

    /**
     * The cost request carries only the start date, the resolution code and the default house id.
     * The listener hears about it only when costPerkWhChart is non-null.
     */
    private fun loadLineData(currentQueryData: ChartQueryData, resolution: String) {

        val dateFormatForDateTab = getDateFormatForDateTab(currentQueryData.startDate)

        val requestModelForCostPerKwh = CostPerKwhRequestModel(dateFormatForDateTab)

        requestModelForCostPerKwh.resolution = resolution
        requestModelForCostPerKwh.housedId = EdpRedyApplication.getStorageManagerInstance().defaultHouseId

        executeUseCaseInBackground(
            useCaseGetCostPerKwhChart,
            requestModelForCostPerKwh
        ) { value: CostPerKWhChart ->
            costPerKwhChart = value
            if (costPerKwhChart.costPerkWhChart != null) {
                listener.loadLineData(costPerKwhChart)
            }
        }
    }

    /**
     * Affects only later day and landscape loads; nothing is reloaded here.
     */
    fun setShouldShowCostPerPeriod(value: Boolean) {
        shouldShowCostPerPeriod = value
    }


    /**
     * Equal start and end dates always mean an hourly single-day request. Otherwise the
     * integration period picks the request: 1 gives M, 3600 or 86400 gives D, and 12 gives Y,
     * which still requests monthly data. Any other period with differing dates sends nothing and
     * leaves resolution unchanged.
     */
    public fun loadSearchChart(startDate: String, endDate: String, mIntegrationPeriod: Int) {
        // Logged through Timber at error level even on normal calls.
        Timber.e("loadSearchChart: start %s | end %s", startDate, endDate)
        if (startDate == endDate) {
            resolution = "H"
            // resolution is assigned before the request is sent, because fillTheGaps reads it when
            // the last response arrives.
            requestForSameDay(startDate)
        } else {
            when (mIntegrationPeriod) {
                1 -> {
                    //month
                    resolution = "M"
                    requestForMonths(startDate, endDate)
                }
                3600, 86400 -> {
                    //day because integration period equals one hour or one day
                    resolution = "D"
                    requestForDays(startDate, endDate)
                }
                12 -> {
                    //year
                    resolution = "Y"
                    requestForMonths(startDate, endDate)
                }
            }
        }

    }

    /**
     * Sends a single-day H request through the search chain, so it gets the search gap filling,
     * not the tab gap filling.
     */
    private fun requestForSameDay(startDate: String) {
        loadChartDataForActiveEnergyConsumed2(buildRequestModelForDay(startDate, startDate, ""))
    }

    /**
     * Daily search periods reuse the month builder (resolution D) with the caller's own start and
     * end.
     */
    private fun requestForDays(startDate: String, endDate: String) {
        loadChartDataForActiveEnergyConsumed2(buildRequestModelForMonth(startDate, endDate, ""))
    }

    /**
     * Both month and year searches request monthly data through the year builder (resolution M);
     * only the resolution field tells them apart later.
     */
    private fun requestForMonths(startDate: String, endDate: String) {
        loadChartDataForActiveEnergyConsumed2(buildRequestModelForYear(startDate, endDate, ""))
    }

    /**
     * Runs once all three search series are stored raw. It fills each series with EnergyChartUtils
     * according to the resolution field, clears soc and notifies the listener. The slot count adds
     * one to the value from EnergyChartUtils, so a difference of 2 gives 3 slots; a count of 0
     * skips filling.
     */
    private fun fillTheGaps(model: EnergyPowerChartRequestModel?) {

        // The search chains always pass a model, so the non-null assertions in the branches hold;
        // a resolution outside Y, M, H and D sends the series unfilled.
        when (resolution) {
            "Y" -> {
                //years
                val startDate =
                    energyChartUtils.convertSearchDate(model!!.start)
                val endDate = energyChartUtils.convertSearchDate(model.end)

                if (startDate != null && endDate != null) {
                    val monthsBetween = energyChartUtils.getMonthsBetweenDates(startDate, endDate)
                        .toInt() + 1

                    if (monthsBetween != 0) {
                        injected =
                            energyChartUtils.fillGapsForYear(injected, model.start, monthsBetween)
                        gridConsumption =
                            energyChartUtils.fillGapsForYear(
                                gridConsumption,
                                model.start,
                                monthsBetween
                            )
                        selfConsumption =
                            energyChartUtils.fillGapsForYear(
                                selfConsumption,
                                model.start,
                                monthsBetween
                            )

                        // Year searches first fill the monthly series over the whole span and then
                        // sum the months into yearly points between the two dates. All three
                        // series go through the same steps, so they stay aligned.
                        injected = energyChartUtils.aggregateMonthListIntoYears(
                            injected,
                            startDate,
                            endDate
                        )
                        gridConsumption = energyChartUtils.aggregateMonthListIntoYears(
                            gridConsumption,
                            startDate,
                            endDate
                        )
                        selfConsumption = energyChartUtils.aggregateMonthListIntoYears(
                            selfConsumption,
                            startDate,
                            endDate
                        )
                    }
                }
            }
            "M" -> {
                //months
                val startDate =
                    energyChartUtils.convertSearchDate(model!!.start)
                val endDate = energyChartUtils.convertSearchDate(model.end)

                if (startDate != null && endDate != null) {
                    val monthsBetween = energyChartUtils.getMonthsBetweenDates(startDate, endDate)
                        .toInt() + 1

                    if (monthsBetween != 0) {
                        injected =
                            energyChartUtils.fillGapsForYear(injected, model.start, monthsBetween)
                        gridConsumption =
                            energyChartUtils.fillGapsForYear(
                                gridConsumption,
                                model.start,
                                monthsBetween
                            )
                        selfConsumption =
                            energyChartUtils.fillGapsForYear(
                                selfConsumption,
                                model.start,
                                monthsBetween
                            )
                    }
                }
            }
            "H" -> {
                //hour
                injected = energyChartUtils.fillGapsForDate(injected, model!!.start)
                gridConsumption =
                    energyChartUtils.fillGapsForDate(gridConsumption, model.start)
                selfConsumption =
                    energyChartUtils.fillGapsForDate(selfConsumption, model.start)
            }
            "D" -> {
                //days
                val startDate =
                    energyChartUtils.convertSearchDate(model!!.start)
                val endDate = energyChartUtils.convertSearchDate(model.end)

                if (startDate != null && endDate != null) {
                    // For a daily span the slot count comes from the day difference plus one,
                    // applied equally to all three series.
                    val daysBetween = energyChartUtils.getDaysBetweenDates(startDate, endDate)
                        .toInt() + 1
                    if (daysBetween != 0) {
                        injected =
                            energyChartUtils.fillGapsForDates(injected, model.start, daysBetween)
                        gridConsumption =
                            energyChartUtils.fillGapsForDates(
                                gridConsumption,
                                model.start,
                                daysBetween
                            )
                        selfConsumption =
                            energyChartUtils.fillGapsForDates(
                                selfConsumption,
                                model.start,
                                daysBetween
                            )
                    }
                }
            }
        }
        //it doesn't set battery on search chart request
        soc = EnergySocChart(ArrayList())

        listener.loadChart(injected, gridConsumption, selfConsumption, soc)
    }

    /**
     * Microgeneration counterpart of fillTheGaps. It uses the same branches and slot counts, fills
     * only the injected series and ends with loadMicroGenerationChart.
     */
    private fun fillTheGapsForMicroGeneration(model: EnergyPowerChartRequestModel) {

        when (resolution) {
            "Y" -> {
                val startDate = energyChartUtils.convertSearchDate(model.start)
                val endDate =
                    energyChartUtils.convertSearchDate(model.end)

                if (startDate != null && endDate != null) {
                    val monthsBetween =
                        energyChartUtils.getMonthsBetweenDates(startDate, endDate)
                            .toInt() + 1
                    if (monthsBetween != 0) {
                        injected =
                            energyChartUtils.fillGapsForYear(injected, model.start, monthsBetween)
                        injected = energyChartUtils.aggregateMonthListIntoYears(
                            injected,
                            startDate,
                            endDate
                        )
                    }
                }
            }

            "M" -> {
                val startDate = energyChartUtils.convertSearchDate(model.start)
                val endDate =
                    energyChartUtils.convertSearchDate(model.end)

                if (startDate != null && endDate != null) {
                    val monthsBetween =
                        energyChartUtils.getMonthsBetweenDates(startDate, endDate)
                            .toInt() + 1
                    if (monthsBetween != 0) {
                        injected =
                            energyChartUtils.fillGapsForYear(injected, model.start, monthsBetween)
                    }
                }
            }

            "H" -> {
                injected = energyChartUtils.fillGapsForDate(injected, model.start)
            }

            "D" -> {
                val startDate = energyChartUtils.convertSearchDate(model.start)
                val endDate =
                    energyChartUtils.convertSearchDate(model.end)

                if (startDate != null && endDate != null) {
                    val daysBetween =
                        energyChartUtils.getDaysBetweenDates(startDate, endDate)
                            .toInt() + 1

                    if (daysBetween != 0) {
                        injected =
                            energyChartUtils.fillGapsForDates(injected, model.start, daysBetween)
                    }
                }
            }
        }
        listener.loadMicroGenerationChart(injected)
    }


    /**
     * Search-period chain: the same house-profile branch and step order as the tab chain, but each
     * response is stored raw and gap filling happens once at the end.
     */
    private fun loadChartDataForActiveEnergyConsumed2(model: EnergyPowerChartRequestModel) {

        if (EdpRedyApplication.getStorageManagerInstance().getCurrentHouse().houseProfile == RedyConstants.Companion.HOUSE_PROFILE.MICROGENERATION.value) {
            loadChartForMicroGenerationDatePeriod(model)
        } else {
            model.historicvar = "ActiveEnergyConsumed"
            executeUseCaseInBackground(useCaseGetEnergyPowerChart, model) { value ->
                gridConsumption = value
                loadChartDataForActiveEnergyInjected2(model)
            }
        }
    }

    /**
     * Second search step; it overwrites historicvar on the shared model only after the consumed
     * response has arrived.
     */
    private fun loadChartDataForActiveEnergyInjected2(model: EnergyPowerChartRequestModel) {
        model.historicvar = "ActiveEnergyInjected"

        executeUseCaseInBackground(useCaseGetEnergyPowerChart, model) { value ->
            injected = value
            loadChartDataForActiveSelfEnergyConsumed2(model)
        }
    }

    /**
     * Last search request; its callback hands off to fillTheGaps, which makes the single listener
     * call.
     */
    private fun loadChartDataForActiveSelfEnergyConsumed2(model: EnergyPowerChartRequestModel) {
        model.historicvar = "ActiveEnergySelfconsumed"
        executeUseCaseInBackground(useCaseGetEnergyPowerChart, model) { value ->
            selfConsumption = value
            fillTheGaps(model)
        }
    }


    /**
     * A chart is built for each day type only when isChartDataValid finds positive totals, so the
     * UI gets null for an empty side. Missing periods become empty lists. The ratios and the
     * selected tab are applied after this copy, so handleCurrentTab sees the updated state.
     */
    fun updateConsumptionRecommendationState(improveConsumptionRec: ImproveConsumptionRecommendation) {
        val weekdayChart = if (isChartDataValid(improveConsumptionRec.weekday))
            BarChartMapper.convertToBarChart(improveConsumptionRec.weekday!!) else null

        val weekendChart= if (isChartDataValid(improveConsumptionRec.weekend))
            BarChartMapper.convertToBarChart(improveConsumptionRec.weekend!!) else null

        _consumptionRecommendationState.value = _consumptionRecommendationState.value.copy(
            isLoading = false,
            weekendPeriods = improveConsumptionRec.weekend?.improvementPeriods ?: emptyList(),
            weekdayPeriods = improveConsumptionRec.weekday?.improvementPeriods ?: emptyList(),
            weekendChart = weekendChart,
            weekdayChart = weekdayChart,
            hasError = improveConsumptionRec.hasError
        )
        handleConsumptionRatio(
            weekdaySelfConsumption = improveConsumptionRec.weekday?.selfConsumption,
            weekdayInjection = improveConsumptionRec.weekday?.injection,
            weekendSelfConsumption = improveConsumptionRec.weekend?.selfConsumption,
            weekendInjection = improveConsumptionRec.weekend?.injection
        )
        handleCurrentTab(
            weekdayImprovementPeriods = improveConsumptionRec.weekday?.improvementPeriods,
            weekendImprovementPeriods = improveConsumptionRec.weekend?.improvementPeriods,
        )
    }

    /**
     * Sums the h_6 through h_23 fields of each hourly series and returns true when either total is
     * above zero. A null ChartData is invalid.
     */
    private fun isChartDataValid(chartData: ChartData?): Boolean {
        if (chartData == null) return false

        val injection = chartData.injection
        val selfConsumption = chartData.selfConsumption

        val totalInjection = injection.h_6 + injection.h_7 + injection.h_8 + injection.h_9 + injection.h_10 + injection.h_11 +
                injection.h_12 + injection.h_13 + injection.h_14 + injection.h_15 + injection.h_16 + injection.h_17 +
                injection.h_18 + injection.h_19 + injection.h_20 + injection.h_21 + injection.h_22 + injection.h_23

        val totalSelfConsumption = selfConsumption.h_6 + selfConsumption.h_7 + selfConsumption.h_8 + selfConsumption.h_9 +
                selfConsumption.h_10 + selfConsumption.h_11 + selfConsumption.h_12 + selfConsumption.h_13 + selfConsumption.h_14 +
                selfConsumption.h_15 + selfConsumption.h_16 + selfConsumption.h_17 + selfConsumption.h_18 + selfConsumption.h_19 +
                selfConsumption.h_20 + selfConsumption.h_21 + selfConsumption.h_22 + selfConsumption.h_23

        return totalInjection > 0 || totalSelfConsumption > 0
    }


    /**
     * Index 1 is chosen only when the state has more than one tab; otherwise index 0 is chosen.
     * For example, with both day types having periods on a Tuesday, the weekday tab (0) is
     * selected.
     */
    private fun handleCurrentTab(
        weekdayImprovementPeriods: List<Period>?,
        weekendImprovementPeriods: List<Period>?
    ) {
        val isWeekendEmpty = weekendImprovementPeriods.isNullOrEmpty()
        val isWeekdayEmpty = weekdayImprovementPeriods.isNullOrEmpty()

        // Weekend tab only when it has periods and either weekdays have none or today is a weekend day
        val shouldShowWeekendTab = !isWeekendEmpty && (isWeekdayEmpty || isNowWeekend())


        val selectTab = if (shouldShowWeekendTab && _consumptionRecommendationState.value.tabs.size > 1) {
            1
        } else {
            0
        }
        _consumptionRecommendationState.value = _consumptionRecommendationState.value.copy(
            selectedTab = selectTab
        )
    }

    /**
     * Uses the device's current day from its default calendar and time zone.
     */
    private fun isNowWeekend(): Boolean {
        val calendar = Calendar.getInstance()
        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
        return dayOfWeek == Calendar.SATURDAY || dayOfWeek == Calendar.SUNDAY
    }

    /**
     * Sums each PeriodChart's values and turns each pair into whole percentages of that day type's
     * total, with 0 for both when the total is zero or the data is null. Each ratio is rounded on
     * its own, so self-consumption 1 and injection 7 give 12.5 and 87.5, which round to 13 and 88,
     * totalling 101.
     */
    private fun handleConsumptionRatio(
        weekdaySelfConsumption: PeriodChart?,
        weekdayInjection: PeriodChart?,
        weekendSelfConsumption: PeriodChart?,
        weekendInjection: PeriodChart?
    ) {

        val weekdaySelfConsumptionSum = weekdaySelfConsumption?.toList()?.sum() ?: 0f
        val weekdayInjectionSum = weekdayInjection?.toList()?.sum() ?: 0f
        val weekdayTotal = weekdaySelfConsumptionSum + weekdayInjectionSum

        val weekendSelfConsumptionSum = weekendSelfConsumption?.toList()?.sum() ?: 0f
        val weekendInjectionSum = weekendInjection?.toList()?.sum() ?: 0f
        val weekendTotal = weekendSelfConsumptionSum + weekendInjectionSum

        val weekdaySelfConsumptionRatio = if (weekdayTotal == 0f) 0 else (weekdaySelfConsumptionSum / weekdayTotal * 100).roundToInt()
        val weekdayInjectionRatio = if (weekdayTotal == 0f) 0 else (weekdayInjectionSum / weekdayTotal * 100).roundToInt()

        val weekendSelfConsumptionRatio = if (weekendTotal == 0f) 0 else (weekendSelfConsumptionSum / weekendTotal * 100).roundToInt()
        val weekendInjectionRatio = if (weekendTotal == 0f) 0 else (weekendInjectionSum / weekendTotal * 100).roundToInt()

        _consumptionRecommendationState.value = _consumptionRecommendationState.value.copy(
            weekdaySelfConsumptionRatio = weekdaySelfConsumptionRatio,
            weekdayInjectionRatio = weekdayInjectionRatio,
            weekendSelfConsumptionRatio = weekendSelfConsumptionRatio,
            weekendInjectionRatio = weekendInjectionRatio
        )
    }

    /**
     * Stores the index as given, with no check against the number of tabs.
     */
    fun onConsumptionRecommendationTabChanged(index: Int) {
        _consumptionRecommendationState.value = _consumptionRecommendationState.value.copy(selectedTab = index)
    }

    /**
     * Declared after getConsumptionDisaggregation, which writes to it. This works because that
     * method runs only after construction has finished; a read from an initializer placed above
     * this line would find it unset.
     */
    private val _consumptionDisaggregationCardState = mutableStateOf(ConsumptionDisaggregationCardState())
    val consumptionDisaggregationCardState: MutableState<ConsumptionDisaggregationCardState> = _consumptionDisaggregationCardState
}
