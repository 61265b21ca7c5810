/*
 * Drives the production and consumption energy charts for the default house, plus the
 * self-consumption recommendation and consumption disaggregation cards. It fetches data through
 * injected use cases and pushes results either to a ProductionConsumptionChartView or to Compose
 * state. Tab loads (day, landscape day, month, year) build one EnergyPowerChartRequestDTO and pass
 * it along a chain of launched steps; each step sets historicvar, fetches one series, pads it to a
 * fixed template and starts the next step, ending with the battery state of charge and
 * view.loadChart. Search and billing-period loads run a second chain that pads with
 * EnergyChartUtils over the real start-to-end span. Houses with the micro-generation profile take
 * a shorter path that fetches only injected energy.
 */
package pt.edp.solar.presentation.feature.energy.selfconsumption

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.ktx.remoteConfig

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

import javax.inject.Inject

import kotlin.math.roundToInt

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

import pt.com.calrozo.solar.core.SolarDatasourceConstants
import pt.com.calrozo.solar.remote.model.dto.aws.BillingPeriodDTO
import pt.com.calrozo.solar.remote.model.dto.aws.consumption_disaggregation.ConsumptionDisaggregationRequestDTO
import pt.com.calrozo.solar.remote.model.dto.aws.costperkwh.CostPerKWhChartDTO
import pt.com.calrozo.solar.remote.model.dto.aws.costperkwh.CostPerKwhRequestDTO
import pt.com.calrozo.solar.remote.model.dto.aws.energy.EnergySocChartDTO
import pt.com.calrozo.solar.remote.model.dto.aws.energy.EnergySocDTO
import pt.com.calrozo.solar.remote.model.dto.aws.energypower.EnergyPowerChartDTO
import pt.com.calrozo.solar.remote.model.dto.aws.energypower.EnergyPowerChartRequestDTO
import pt.com.calrozo.solar.remote.model.dto.aws.improve_consumption_recommendation.ChartDataDTO
import pt.com.calrozo.solar.remote.model.dto.aws.improve_consumption_recommendation.ImproveConsumptionRecommendationDTO
import pt.com.calrozo.solar.remote.model.dto.aws.improve_consumption_recommendation.PeriodChartDTO
import pt.com.calrozo.solar.remote.model.dto.aws.improve_consumption_recommendation.PeriodDTO
import pt.edp.solar.core.utils.ChartQueryData
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.manager.module.ModuleManager
import pt.edp.solar.domain.manager.smartMeter.SmartMeterManager
import pt.edp.solar.domain.model.consumption.disaggregation.ConsumptionDisaggregationCatalog
import pt.edp.solar.domain.model.consumption.disaggregation.toConsumptionDisaggregation
import pt.edp.solar.domain.model.tips.RedyTip
import pt.edp.solar.domain.usecase.consumption.disaggregation.UseCaseGetConsumptionDisaggregation
import pt.edp.solar.domain.usecase.metering.UseCaseGetBillingPeriods
import pt.edp.solar.domain.usecase.metering.UseCaseGetCostPerKwhChart
import pt.edp.solar.domain.usecase.metering.UseCaseGetEnergyPowerChart
import pt.edp.solar.domain.usecase.metering.UseCaseGetEnergySocChart
import pt.com.calrozo.solar.remote.model.dto.aws.energypower.EnergyChartDTO
import pt.edp.solar.extensions.createDummyListDayFormat
import pt.edp.solar.extensions.createDummyListDayLandScapeFormat
import pt.edp.solar.extensions.createDummyListForMonthFormat
import pt.edp.solar.extensions.createDummyListForYearFormat
import pt.edp.solar.extensions.createSocDummyListDayFormat
import pt.edp.solar.extensions.fillGaps
import pt.edp.solar.extensions.fillSocGaps
import pt.edp.solar.extensions.processBillingPeriods
import pt.edp.solar.extensions.EnergyChartUtils
import pt.edp.solar.extensions.toString
import pt.edp.solar.presentation.feature.consumption.disaggregation.ConsumptionDisaggregationCardState
import pt.edp.solar.presentation.feature.consumption.recommendation.ConsumptionRecommendationState
import pt.edp.solar.presentation.feature.energy.base.BaseEnergyViewModel
import pt.edp.solar.presentation.feature.evolution.viewmodel.chart.ChartState
import pt.edp.solar.presentation.mapper.BarChartMapper
import pt.edp.solar.presentation.mocks.BarChartNoData
import pt.edp.solar.presentation.utils.RedyLocate

import timber.log.Timber

/**
 * Hilt-injected ViewModel that keeps the last fetched series in fields so the chart can be
 * redrawn. The three use cases and the house manager passed to BaseEnergyViewModel are reached
 * through inherited members. setListener must be called before any chart load finishes, because
 * every chart result is delivered through the lateinit view and reading it earlier throws
 * UninitializedPropertyAccessException.
 */
@HiltViewModel
class ProductionConsumptionChartViewModel @Inject constructor(
    private val useCaseGetCostPerKwhChart: UseCaseGetCostPerKwhChart,
    private val useCaseGetConsumptionDisaggregation: UseCaseGetConsumptionDisaggregation,
    private val useCaseGetBillingPeriods: UseCaseGetBillingPeriods,
    private val mModuleManager: ModuleManager,
    private val mSmartMeterManager: SmartMeterManager,
    houseManager: HouseManager,
    useCaseGetEnergyPowerChart: UseCaseGetEnergyPowerChart,
    useCaseGetEnergySocChart: UseCaseGetEnergySocChart
) : BaseEnergyViewModel(
    useCaseGetEnergyPowerChart,
    useCaseGetEnergySocChart,
    houseManager
) {
    /**
     * Last catalog built by getConsumptionDisaggregation; stays null until that request completes.
     */
    var consumptionDisaggregationCatalog: ConsumptionDisaggregationCatalog? = null
    /**
     * Set from the billing periods in loadBillingPeriodChartData and passed to every
     * EnergyChartUtils.fillGapsForYear call in the gap-filling branches.
     */
    var isBimonthly = false
    /**
     * Written only by fetchRemoteConfigParameters, from the remote config key future_release.
     */
    var isFutureRelease = false
    /**
     * Receiver of every chart result; assigned by setListener.
     */
    private lateinit var view: ProductionConsumptionChartView
    /**
     * Shared formatter for request dates. DateFormat.parse throws ParseException on text it cannot
     * read rather than returning null.
     */
    private val dtFormat =
        SimpleDateFormat("yyyy-MM-dd", RedyLocate.getLocate())

    /**
     * Latest injected-energy series; each load overwrites it, and reloadChart redraws it
     * unchanged.
     */
    var injected = EnergyPowerChartDTO()
    /**
     * Latest grid-consumption series, fetched first in both load chains.
     */
    var gridConsumption = EnergyPowerChartDTO()
    private var selfConsumption = EnergyPowerChartDTO()
    /**
     * Latest state-of-charge series; it is empty whenever the last load did not request it.
     */
    private var soc = EnergySocChartDTO(energyChart = arrayListOf())
    private var costPerKWhChartDTO = CostPerKWhChartDTO()
    private val energyChartUtils = EnergyChartUtils()
    /**
     * Granularity of the last search set by loadSearchChart: H for a single day, M, Y or D
     * otherwise.
     */
    var resolution = "H"

    /**
     * Holds the exact request object built for a yearly search. The gap-filling code compares it
     * by identity to pick the Y branch, because that request itself carries resolution M.
     */
    private var yearlySearchModel: EnergyPowerChartRequestDTO? = null

    /**
     * Both battery ids must be non-empty for updateModelForSoc to request state of charge.
     */
    var batteryDeviceId = ""
    var batteryModuleId = ""

    private val _consumptionRecommendationState: MutableState<ConsumptionRecommendationState> =
        mutableStateOf(ConsumptionRecommendationState())

    val consumptionRecommendationState: MutableState<ConsumptionRecommendationState>
        get() = _consumptionRecommendationState

    /**
     * Compose-observed chart state, seeded with the default house. In this class only
     * handleConsumptionRatio replaces it, copying in the four percentages.
     */
    var state: ChartState by mutableStateOf(
        ChartState(
            defaultHouse = houseManager.getDefaultHouse(),
        )
    )
        private set

    private val _consumptionDisaggregationCardState: MutableState<ConsumptionDisaggregationCardState> =
        mutableStateOf(ConsumptionDisaggregationCardState())

    val consumptionDisaggregationCardState: MutableState<ConsumptionDisaggregationCardState>
        get() = _consumptionDisaggregationCardState

    /**
     * Requests monthly disaggregation for the default house over the twelve months ending today.
     * Both dates are taken from one Calendar, so the start is the same day of the month one year
     * earlier.
     */
    fun getConsumptionDisaggregation() {
        val currentDate = Calendar.getInstance()
        val endDate = currentDate.time.toString("yyyy-MM-dd")
        currentDate.add(Calendar.MONTH, -12)
        val startDate = currentDate.time.toString("yyyy-MM-dd")
        val requestData = ConsumptionDisaggregationRequestDTO(
            houseManager.getDefaultHouseId(),
            "M",
            startDate,
            endDate,
        )

        // The card state is updated only after the response arrives; until then it keeps whatever
        // it held before.
        launch {
            val response = useCaseGetConsumptionDisaggregation.execute(requestData)
            val result = response.toConsumptionDisaggregation()
            consumptionDisaggregationCatalog = result
            // Positional copy: the card's first three properties become showCard, false and the
            // catalog's currentMaxCategory, in that order.
            _consumptionDisaggregationCardState.value =
                _consumptionDisaggregationCardState.value.copy(
                    response.showCard,
                    false,
                    result.currentMaxCategory
                )
        }
    }

    /**
     * Must run before any load finishes; later calls replace the receiver for all following
     * results.
     */
    fun setListener(view: ProductionConsumptionChartView) {
        this.view = view
    }

    /**
     * Only tips that are tariff tips and also report optimization potential count for this screen.
     */
    override fun isTheCorrectTip(tip: RedyTip): Boolean = tip.isTariffTip() && tip.hasOptimizationPotential()

    /**
     * Day tab: the hourly request uses the query's start day as both start and end. The
     * cost-per-kWh line is fetched in parallel and is only requested when the flag has been set.
     */
    fun loadDateChartData(queryData: ChartQueryData) {
        val requestStartDate = queryData.startDate
        val transformedDate = this.getDateFormatForDateTab(requestStartDate)
        val requestData = buildRequestModelForDay(transformedDate, transformedDate, "")
        loadChartDataForActiveEnergyConsumed(requestData)
        if(shouldShowCostPerPeriod){
            loadLineData(queryData, "H")
        }
    }

    /**
     * Landscape day tab: like the day tab but with resolution Q for both the energy chain and the
     * cost line. The state-of-charge step then skips its request, because it only runs for H.
     */
    fun loadDateLandScapeChartData(queryData: ChartQueryData){
        val requestStartDate = queryData.startDate
        val transformedDate = this.getDateFormatForDateTab(requestStartDate)
        val requestData = buildRequestModelForDayLandScape(transformedDate, transformedDate, "")
        loadChartDataForActiveEnergyConsumed(requestData)
        if(shouldShowCostPerPeriod){
            loadLineData(queryData, "Q")
        }
    }

    /**
     * Month tab: runs from the query's start date to the last day of that month. getActualMaximum
     * makes February end on the 28th or 29th depending on the year.
     */
    fun loadMonthChartData(queryData: ChartQueryData) {
        val startDate = this.getDateFormatForDateTab(queryData.startDate)
        val calendar = Calendar.getInstance().apply {
            time = queryData.startDate
            set(Calendar.DATE, getActualMaximum(Calendar.DATE))
        }
        val endDate = getDateFormatForDateTab(calendar.time)

        val requestData = buildRequestModelForMonth(startDate, endDate)
        loadChartDataForActiveEnergyConsumed(requestData)
    }

    /**
     * Set through setShouldShowCostPerPeriod; gates the cost-per-kWh requests of the day tabs.
     */
    private var shouldShowCostPerPeriod = false
    /**
     * Read only in loadChartForMicroGenerationDatePeriod, where true switches the gap filling to
     * daily.
     */
    private var isBillingPeriod = false

    /**
     * Fetches the billing periods of the default house, sorts them by parsed start date, processes
     * them and hands the result to the callback from inside the launched block. An unparseable
     * start date throws DateTimeParseException before the callback runs.
     */
    fun getBillingPeriodDates(callback: (List<BillingPeriodDTO>) -> Unit) {
        val houseId = houseManager.getDefaultHouseId()
        launch {
            val pair = useCaseGetBillingPeriods.execute(houseId)
            val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

            // Computed on the raw list before sorting; it tells processBillingPeriods whether any
            // period is bimonthly.
            val hasBimonthlyPeriod = pair.billingPeriods.any {  it.billingPeriod == "bimonthly" }

            val billingPeriods =
                pair.billingPeriods.sortedBy { LocalDate.parse(it.startBillingDate, dateFormatter) }
            val processedPeriods = billingPeriods.processBillingPeriods(hasBimonthlyPeriod)
            Timber.d("getBillingPeriodDates: %s", processedPeriods)
            callback.invoke(processedPeriods)
        }
    }

    /**
     * queryData.index counts back from the last processed period, so it must lie between -(size-1)
     * and 0. With 5 periods, index 0 picks entry 4 and index -2 picks entry 2. Bimonthly data is
     * requested per month, otherwise per day.
     */
    fun loadBillingPeriodChartData(queryData: ChartQueryData) {
        this.getBillingPeriodDates { billingPeriods ->
            this@ProductionConsumptionChartViewModel.isBimonthly = billingPeriods.any { it.billingPeriod == "bimonthly" }
            val allowedIndex = billingPeriods.size - 1
            val selectedPeriodIndex = queryData.index + allowedIndex
            val startDate = billingPeriods[selectedPeriodIndex].startBillingDate
            val endDate = billingPeriods[selectedPeriodIndex].endBillingDate
            if (this.isBimonthly) {
                isBimonthly = true
                requestForMonths(startDate, endDate)
            } else {
                isBimonthly = false
                requestForDays(startDate, endDate)
            }
        }
    }

    /**
     * Year tab: the year comes from the query date in the default-locale calendar, and the request
     * covers that year's first through last day at resolution M.
     */
    fun loadYearChartData(queryData: ChartQueryData) {
        val calendar = GregorianCalendar(Locale.getDefault())
        calendar.time = queryData.startDate

        val year = calendar.get(Calendar.YEAR)
        val startDate = "$year-01-01"
        val endDate = "$year-12-31"
        val requestData = buildRequestModelForYear(startDate, endDate, "")
        loadChartDataForActiveEnergyConsumed(requestData)
    }

    /**
     * Entry of the tab chain: consumed, then injected, then self-consumed, then state of charge,
     * then view.loadChart. All steps mutate the same model, so each must finish before the next
     * sets historicvar. Running two steps at once on one model would send the wrong variable.
     */
    private fun loadChartDataForActiveEnergyConsumed(model: EnergyPowerChartRequestDTO) {
        val house = houseManager.getCurrentHouse()
        // A missing current house compares as null, so it takes the normal consumer path.
        if (house?.houseProfile == SolarDatasourceConstants.Companion.HouseProfile.MICROGENERATION.value) {
            loadChartForMicroGeneration(model)
            return
        }
        model.historicvar = "ActiveEnergyConsumed"
        launch {
            gridConsumption = fillGapsFor(
                model.resolution, useCaseGetEnergyPowerChart.execute(model), model.start
            )
            loadChartDataForActiveEnergyInjected(model)
        }
    }

    /**
     * Micro-generation houses read only injected energy, from the production smart meter. An
     * unknown module yields an empty device id.
     */
    private fun loadChartForMicroGeneration(model: EnergyPowerChartRequestDTO) {
        model.historicvar = "ActiveEnergyInjected"
        val microGenerationId = mSmartMeterManager.getProductionSmartMeterId()
        val deviceId = mModuleManager.getModule(microGenerationId)?.deviceId ?: ""
        model.deviceId = deviceId
        model.moduleId = microGenerationId

        launch {
            // Padded with the fixed tab template for the model's resolution and delivered through
            // the micro-generation chart call instead of loadChart.
            injected = fillGapsFor(
                model.resolution, useCaseGetEnergyPowerChart.execute(model), model.start
            )
            view.loadMicroGenerationChart(injected)
        }
    }

    /**
     * Search and billing-period counterpart of loadChartForMicroGeneration. It stores the raw
     * response and pads it afterwards with EnergyChartUtils over the full start-to-end span.
     */
    private fun loadChartForMicroGenerationDatePeriod(model: EnergyPowerChartRequestDTO) {
        model.historicvar = "ActiveEnergyInjected"
        val microGenerationId = mSmartMeterManager.getProductionSmartMeterId()
        val deviceId = mModuleManager.getModule(microGenerationId)?.deviceId ?: ""
        model.deviceId = deviceId
        model.moduleId = microGenerationId

        launch {
            injected = useCaseGetEnergyPowerChart.execute(model)
            if(isBillingPeriod){
                model.resolution = "D"
            }

            fillTheGapsForMicroGeneration(model)
        }
    }

    private fun loadChartDataForActiveEnergyInjected(model: EnergyPowerChartRequestDTO) {
        model.historicvar = "ActiveEnergyInjected"
        launch {
            injected = fillGapsFor(
                model.resolution, useCaseGetEnergyPowerChart.execute(model), model.start
            )
            loadChartDataForActiveSelfEnergyConsumed(model)
        }
    }

    /**
     * Last energy step of the tab chain; afterwards it hands the same model, now tagged
     * self-consumed, to the state-of-charge step.
     */
    private fun loadChartDataForActiveSelfEnergyConsumed(model: EnergyPowerChartRequestDTO) {
        model.historicvar = "ActiveEnergySelfconsumed"
        launch {
            selfConsumption = fillGapsFor(
                model.resolution, useCaseGetEnergyPowerChart.execute(model), model.start
            )
            this@ProductionConsumptionChartViewModel.loadChartDataForSoC(model)
        }
    }

    /**
     * With battery ids and hourly resolution, the model is switched to StateOfCharge and fetched
     * before drawing. Otherwise the chart is drawn at once with an empty state-of-charge series,
     * and the soc field keeps its previous value.
     */
    private fun loadChartDataForSoC(model: EnergyPowerChartRequestDTO) {
        updateModelForSoc(model)?.let {
            launch {
                soc = fillGapsForSocDate(useCaseGetEnergySocChart.execute(it), it.start)
                view.loadChart(injected, gridConsumption, selfConsumption, soc)
            }
        } ?: view.loadChart(injected, gridConsumption, selfConsumption, EnergySocChartDTO(arrayListOf()))
    }

    /**
     * Hourly request for the default house, using the main smart meter as the module. The
     * historicVar argument is overwritten by each chain step anyway.
     */
    private fun buildRequestModelForDay(start: String, end: String,historicVar: String): EnergyPowerChartRequestDTO {
        return EnergyPowerChartRequestDTO().apply {
            housedId = houseManager.getDefaultHouseId()
            setDeviceId(this)
            moduleId = mSmartMeterManager.getSmartMeterId()
            this.historicvar = historicVar
            this.start = start
            this.end = end
            this.resolution = "H"
        }
    }

    /**
     * Mutates and returns the same object it was given, so after this call the model no longer
     * describes the energy request.
     */
    private fun updateModelForSoc(model: EnergyPowerChartRequestDTO): EnergyPowerChartRequestDTO? {
        if (batteryModuleId.isNotEmpty() && batteryDeviceId.isNotEmpty() && model.resolution == "H") {
            model.deviceId = batteryDeviceId
            model.moduleId = batteryModuleId
            model.historicvar = "StateOfCharge"
            return model
        }
        return null
    }

    private fun buildRequestModelForDayLandScape(start: String, end: String,historicVar: String): EnergyPowerChartRequestDTO {
        return EnergyPowerChartRequestDTO().apply {
            housedId = houseManager.getDefaultHouseId()
            setDeviceId(this)
            moduleId = mSmartMeterManager.getSmartMeterId()
            this.historicvar = historicVar
            this.start = start
            this.end = end
            this.resolution = "Q"
        }
    }

    /**
     * resolution defaults to D, giving one point per day between start and end; historicvar starts
     * empty until the chain sets it.
     */
    private fun buildRequestModelForMonth(start: String, end: String, resolution: String = "D"): EnergyPowerChartRequestDTO {
        return EnergyPowerChartRequestDTO().apply {
            housedId = houseManager.getDefaultHouseId()
            setDeviceId(this)
            moduleId = mSmartMeterManager.getSmartMeterId()
            this.historicvar = ""
            this.start = start
            this.end = end
            this.resolution = resolution
        }
    }

    /**
     * Resolution M gives one point per month; yearly searches reuse this model and rely on the
     * identity check against yearlySearchModel.
     */
    private fun buildRequestModelForYear(start: String, end: String, historicVar: String): EnergyPowerChartRequestDTO {
        return EnergyPowerChartRequestDTO().apply {
            housedId = houseManager.getDefaultHouseId()
            setDeviceId(this)
            moduleId = mSmartMeterManager.getSmartMeterId()
            this.start = start
            this.end = end
            this.historicvar = historicVar
            this.resolution = "M"
        }
    }

    /**
     * An empty smart meter id clears the device id. When the module is unknown or has no device
     * id, the model keeps the device id it was built with.
     */
    private fun setDeviceId(model: EnergyPowerChartRequestDTO) {
        val smartMeterId = mSmartMeterManager.getSmartMeterId()
        if (smartMeterId == "") {
            model.deviceId = ""
            return
        }

        mModuleManager.getModule(smartMeterId)?.apply {
            deviceId?.let { device -> model.deviceId = device }
        }
    }

    private fun getDateFormatForDateTab(original: Date): String {
        return dtFormat.format(original)
    }

    private fun convertSearchDate(date: String): Date? {
        return dtFormat.parse(date)
    }

    /**
     * Picks the fixed template for a tab resolution. Any other value, such as Y, returns the
     * series unpadded.
     */
    private fun fillGapsFor(
        resolution: String, value: EnergyPowerChartDTO, start: String
    ): EnergyPowerChartDTO {
        when (resolution) {
            "H" -> return fillGapsForDate(value, start)
            "D" -> return fillGapsForMonth(value, start)
            "M" -> return fillGapsForYear(value, start)
            "Q" -> return fillGapsForLandScape(value, start)
        }
        return value
    }

    /**
     * The template covers the hours of the start day only, whatever the end date is. A null chart
     * list is replaced by an empty one so fillGaps always has a list to fill.
     */
    private fun fillGapsForDate(value: EnergyPowerChartDTO, start: String): EnergyPowerChartDTO {
        val date = convertSearchDate(start)!!
        val list = arrayListOf<EnergyChartDTO>().createDummyListDayFormat(date)

        if(value.energyChart == null) value.energyChart = arrayListOf()
        value.energyChart?.let { it.fillGaps(list) }
        return value
    }

    /**
     * An empty state-of-charge series is returned as is, without a template. A non-empty one must
     * be a MutableList for the cast to succeed.
     */
    private fun fillGapsForSocDate(value: EnergySocChartDTO, start: String): EnergySocChartDTO {
        if(value.energyChart.isEmpty()) return value
        val date = convertSearchDate(start)!!
        val emptySocList = createSocDummyListDayFormat(date)
        (value.energyChart as MutableList<EnergySocDTO>).fillSocGaps(emptySocList)
        return value
    }

    /**
     * Unlike the other templates, this also replaces an empty list with a fresh one before padding
     * it with the month's days.
     */
    private fun fillGapsForMonth(value: EnergyPowerChartDTO, start: String): EnergyPowerChartDTO {
        val date = convertSearchDate(start)!!
        val list = arrayListOf<EnergyChartDTO>().createDummyListForMonthFormat(date)
        if(value.energyChart.isNullOrEmpty()) value.energyChart = arrayListOf()
        value.energyChart?.let { it.fillGaps(list) }
        return value
    }

    /**
     * The template is built from the start date alone, so it always spans that date's year.
     */
    private fun fillGapsForYear(value: EnergyPowerChartDTO, start: String): EnergyPowerChartDTO {
        val date = convertSearchDate(start)!!
        val list = arrayListOf<EnergyChartDTO>().createDummyListForYearFormat(date)
        if(value.energyChart == null) value.energyChart = arrayListOf()
        value.energyChart?.let { it.fillGaps(list) }
        return value
    }

    private fun fillGapsForLandScape(value: EnergyPowerChartDTO, start: String): EnergyPowerChartDTO {
        val date = convertSearchDate(start)!!
        val list = arrayListOf<EnergyChartDTO>().createDummyListDayLandScapeFormat(date)
        if(value.energyChart == null) value.energyChart = arrayListOf()
        value.energyChart?.let { it.fillGaps(list) }
        return value
    }

    /**
     * Redraws the stored series without any request; before the first load completes it draws the
     * initial empty DTOs.
     */
    fun reloadChart() {
        view.loadChart(injected, gridConsumption, selfConsumption, soc)
    }

    /**
     * Requests the cost-per-kWh line for the query's start day at the given resolution. The result
     * is kept in costPerKWhChartDTO and then sent to the view.
     */
    private fun loadLineData(currentQueryData: ChartQueryData, resolution: String) {
        val requestStartDate = currentQueryData.startDate
        val transformedDate = this.getDateFormatForDateTab(requestStartDate)
        val requestData = CostPerKwhRequestDTO(transformedDate).apply {
            this.resolution = resolution
            housedId = houseManager.getDefaultHouseId()
        }
        launch {
            costPerKWhChartDTO = this@ProductionConsumptionChartViewModel.useCaseGetCostPerKwhChart.execute(requestData)
            view.loadLineData(costPerKWhChartDTO)
        }
    }

    fun setShouldShowCostPerPeriod(value: Boolean) {
        shouldShowCostPerPeriod = value
    }

    /**
     * Equal start and end always load one hourly day, whatever the integration period. Otherwise
     * the period selects the granularity: 1 gives months, 12 gives years, and 3600 and 86400 both
     * give days. Any other value starts no request and leaves resolution unchanged.
     */
    fun loadSearchChart(startDate: String, endDate: String, mIntegrationPeriod: Int) {
        Timber.e("loadSearchChart: start %s | end %s", startDate, endDate)

        if (startDate == endDate) {
            resolution = "H"
            requestForSameDay(startDate)
            return
        }

        when (mIntegrationPeriod) {
            1 -> {
                resolution = "M"
                requestForMonths(startDate, endDate)
            }
            12 -> {
                resolution = "Y"
                val yearModel = buildRequestModelForYear(startDate, endDate, "")
                // Stored so fillTheGaps can recognise this exact object and aggregate months into
                // years.
                yearlySearchModel = yearModel
                loadChartDataForActiveEnergyConsumed2(yearModel)
            }
            3600 -> {
                resolution = "D"
                requestForDays(startDate, endDate)
            }
            86400 -> {
                resolution = "D"
                requestForDays(startDate, endDate)
            }
        }
    }

    private fun requestForSameDay(startDate: String) {
        val dataReq = buildRequestModelForDay(startDate, startDate, "")
        loadChartDataForActiveEnergyConsumed2(dataReq)
    }

    /**
     * Daily request over the full range, reusing the month builder with its default D resolution.
     */
    private fun requestForDays(startDate: String, endDate: String) {
        val detailedIntegrationPeriodModel = buildRequestModelForMonth(startDate, endDate)
        loadChartDataForActiveEnergyConsumed2(detailedIntegrationPeriodModel)
    }

    private fun requestForMonths(startDate: String, endDate: String) {
        val startMonth = buildRequestModelForYear(startDate, endDate, "")
        loadChartDataForActiveEnergyConsumed2(startMonth)
    }

    /**
     * Pads the three search series with EnergyChartUtils using the real span, then draws them. The
     * identity check sends only the stored yearly model to Y; other M models stay monthly.
     */
    private fun fillTheGaps(model: EnergyPowerChartRequestDTO) {
        when (if (model === yearlySearchModel) "Y" else model.resolution) {
            "H" -> {
                injected = energyChartUtils.fillGapsForDate(injected, model.start)
                gridConsumption = energyChartUtils.fillGapsForDate(gridConsumption, model.start)
                selfConsumption = energyChartUtils.fillGapsForDate(selfConsumption, model.start)
            }

            "D" -> {
                val startDate = energyChartUtils.convertSearchDate(model.start)
                val endDate = energyChartUtils.convertSearchDate(model.end)
                if (startDate != null && endDate != null) {
                    // The +1 counts the end day too, so a helper result of 30 gives 31 daily
                    // slots. The != 0 test below only skips a helper result of -1.
                    val numberOfDaysInPeriod = energyChartUtils.getDaysBetweenDates(startDate, endDate) + 1
                    if (numberOfDaysInPeriod != 0) {
                        injected =
                            energyChartUtils.fillGapsForDates(injected, model.start, numberOfDaysInPeriod)
                        gridConsumption = energyChartUtils.fillGapsForDates(
                            gridConsumption, model.start, numberOfDaysInPeriod
                        )
                        selfConsumption =
                            energyChartUtils.fillGapsForDates(selfConsumption, model.start, numberOfDaysInPeriod)
                    }
                }
            }

            "M" -> {
                val startDate = energyChartUtils.convertSearchDate(model.start)
                val endDate = energyChartUtils.convertSearchDate(model.end)
                if (startDate != null && endDate != null) {
                    // Same inclusive counting for months: a helper result of 11 gives 12 monthly
                    // slots, which are passed together with isBimonthly.
                    val numberOfMonthsInPeriod = energyChartUtils.getMonthsBetweenDates(startDate, endDate) + 1
                    if (numberOfMonthsInPeriod != 0) {
                        injected = energyChartUtils.fillGapsForYear(injected, model.start, numberOfMonthsInPeriod, this.isBimonthly)
                        gridConsumption = energyChartUtils.fillGapsForYear(gridConsumption, model.start, numberOfMonthsInPeriod, this.isBimonthly)
                        selfConsumption = energyChartUtils.fillGapsForYear(selfConsumption, model.start, numberOfMonthsInPeriod, this.isBimonthly)
                    }
                }
            }

            "Y" -> {
                val startDate = energyChartUtils.convertSearchDate(model.start)
                val endDate = energyChartUtils.convertSearchDate(model.end)
                if (startDate != null && endDate != null) {
                    // Months are padded first and then summed into yearly points between the
                    // parsed start and end dates; the aggregation needs the full monthly series.
                    val numberOfMonthsInPeriod = energyChartUtils.getMonthsBetweenDates(startDate, endDate) + 1
                    if (numberOfMonthsInPeriod != 0) {
                        injected =
                            energyChartUtils.fillGapsForYear(injected, model.start, numberOfMonthsInPeriod, this.isBimonthly)
                        gridConsumption =
                            energyChartUtils.fillGapsForYear(
                                gridConsumption, model.start, numberOfMonthsInPeriod,
                                this.isBimonthly
                            )
                        selfConsumption =
                            energyChartUtils.fillGapsForYear(
                                selfConsumption, model.start, numberOfMonthsInPeriod,
                                this.isBimonthly
                            )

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

                        selfConsumption =
                            energyChartUtils.aggregateMonthListIntoYears(
                                selfConsumption,
                                startDate,
                                endDate
                            )
                    }
                }
            }
        }
        // Search paths never request state of charge, so it is cleared here; otherwise a later
        // reloadChart would redraw a stale battery curve.
        soc = EnergySocChartDTO(arrayListOf())
        view.loadChart(injected, gridConsumption, selfConsumption, soc)
    }

    /**
     * Same branch selection as fillTheGaps, applied only to the injected series, and ending in the
     * micro-generation chart call.
     */
    private fun fillTheGapsForMicroGeneration(model: EnergyPowerChartRequestDTO) {
        when (if (model === yearlySearchModel) "Y" else model.resolution) {
            "H" -> {
                injected = energyChartUtils.fillGapsForDate(injected, model.start)
            }

            "D" -> {
                val startDate = energyChartUtils.convertSearchDate(model.start)
                val endDate = energyChartUtils.convertSearchDate(model.end)
                if (startDate != null && endDate != null) {
                    val numberOfDaysInPeriod = energyChartUtils.getDaysBetweenDates(startDate, endDate) + 1
                    if (numberOfDaysInPeriod != 0) {
                        injected =
                            energyChartUtils.fillGapsForDates(injected, model.start, numberOfDaysInPeriod)
                    }
                }
            }

            "M" -> {
                val startDate = energyChartUtils.convertSearchDate(model.start)
                val endDate = energyChartUtils.convertSearchDate(model.end)
                if (startDate != null && endDate != null) {
                    val numberOfMonthsInPeriod = energyChartUtils.getMonthsBetweenDates(startDate, endDate) + 1
                    if (numberOfMonthsInPeriod != 0) {
                        injected = energyChartUtils.fillGapsForYear(injected, model.start, numberOfMonthsInPeriod, this.isBimonthly)
                    }
                }
            }

            "Y" -> {
                val startDate = energyChartUtils.convertSearchDate(model.start)
                val endDate = energyChartUtils.convertSearchDate(model.end)
                if (startDate != null && endDate != null) {
                    val numberOfMonthsInPeriod = energyChartUtils.getMonthsBetweenDates(startDate, endDate) + 1
                    if (numberOfMonthsInPeriod != 0) {
                        injected =
                            energyChartUtils.fillGapsForYear(injected, model.start, numberOfMonthsInPeriod, this.isBimonthly)
                        injected = energyChartUtils.aggregateMonthListIntoYears(injected,startDate,endDate)
                    }
                }
            }
        }
        view.loadMicroGenerationChart(injected)
    }

    /**
     * Entry of the search chain: the same consumed, injected, self-consumed sequence on one shared
     * model, but the responses are stored raw and padded only at the end by fillTheGaps. There is
     * no state-of-charge step.
     */
    private fun loadChartDataForActiveEnergyConsumed2(model: EnergyPowerChartRequestDTO) {
        val house = houseManager.getCurrentHouse()
        if (house?.houseProfile == SolarDatasourceConstants.Companion.HouseProfile.MICROGENERATION.value) {
            loadChartForMicroGenerationDatePeriod(model)
            return
        }
        model.historicvar = "ActiveEnergyConsumed"
        launch {
            gridConsumption = useCaseGetEnergyPowerChart.execute(model)
            loadChartDataForActiveEnergyInjected2(model)
        }
    }

    private fun loadChartDataForActiveEnergyInjected2(model: EnergyPowerChartRequestDTO) {
        model.historicvar = "ActiveEnergyInjected"
        launch {
            injected = useCaseGetEnergyPowerChart.execute(model)
            loadChartDataForActiveSelfEnergyConsumed2(model)
        }
    }

    private fun loadChartDataForActiveSelfEnergyConsumed2(model: EnergyPowerChartRequestDTO) {
        model.historicvar = "ActiveEnergySelfconsumed"
        launch {
            selfConsumption = useCaseGetEnergyPowerChart.execute(model)
            // Runs only after all three series are stored, because fillTheGaps pads and draws them
            // together.
            fillTheGaps(model)
        }
    }

    /**
     * Each day type gets a mapped bar chart when it has any hourly value, or the no-data
     * placeholder otherwise. Then the ratios and the selected tab are updated.
     */
    fun updateConsumptionRecommendationState(improveConsumptionRec: ImproveConsumptionRecommendationDTO) {
        val noDataBarChart = BarChartNoData()

        val weekdayChartData = if (isChartDataValid(improveConsumptionRec.weekday)) {
            BarChartMapper.convertToBarChart(improveConsumptionRec.weekday!!)
        } else {
            noDataBarChart.improveConsumptionNoData
        }

        val weekendChartData = if (isChartDataValid(improveConsumptionRec.weekend)) {
            BarChartMapper.convertToBarChart(improveConsumptionRec.weekend!!)
        } else {
            noDataBarChart.improveConsumptionNoData
        }

        // Missing improvement periods become empty lists. Later updates each copy from the current
        // value, so these fields survive them.
        _consumptionRecommendationState.value = _consumptionRecommendationState.value.copy(
            weekendBarChartData = weekendChartData,
            weekendImprovementPeriodDTOS = improveConsumptionRec.weekend?.improvementPeriods ?: emptyList(),
            weekdayBarChartData = weekdayChartData,
            weekdayImprovementPeriodDTOS = improveConsumptionRec.weekday?.improvementPeriods ?: emptyList(),
            hasError = improveConsumptionRec.hasError
        )

        this.handleConsumptionRatio(
            improveConsumptionRec.weekday?.selfConsumption,
            improveConsumptionRec.weekday?.injection,
            improveConsumptionRec.weekend?.selfConsumption,
            improveConsumptionRec.weekend?.injection
        )

        this.handleCurrentTab(
            improveConsumptionRec.weekday?.improvementPeriods,
            improveConsumptionRec.weekend?.improvementPeriods
        )
    }

    /**
     * Sums hours 6 to 23 of the injection and self-consumption series of one day type; hours 0 to
     * 5 are ignored. A single positive hour in either series makes the data valid.
     */
    private fun isChartDataValid(chartDataDTO: ChartDataDTO?): Boolean {
        if (chartDataDTO == null) return false

        val weekdayChartData = chartDataDTO.injection
        val weekendChartData = chartDataDTO.selfConsumption

        val weekdaySum = with(weekdayChartData) {
            h_6 + h_7 + h_8 + h_9 + h_10 +
                    h_11 + h_12 + h_13 + h_14 + h_15 +
                    h_16 + h_17 + h_18 + h_19 + h_20 +
                    h_21 + h_22 + h_23
        }

        val weekendSum = with(weekendChartData) {
            h_6 + h_7 + h_8 + h_9 + h_10 +
                    h_11 + h_12 + h_13 + h_14 + h_15 +
                    h_16 + h_17 + h_18 + h_19 + h_20 +
                    h_21 + h_22 + h_23
        }

        return weekdaySum > 0f || weekendSum > 0f
    }

    private fun handleCurrentTab(
        weekdayImprovementPeriodDTOS: List<PeriodDTO>?,
        weekendImprovementPeriodDTOS: List<PeriodDTO>?
    ) {
        // The weekend tab is selected when only the weekend has periods, or when it has periods and today is a weekend day
        val currentTab =
            if (weekdayImprovementPeriodDTOS.isNullOrEmpty() && !weekendImprovementPeriodDTOS.isNullOrEmpty() ||
                !weekendImprovementPeriodDTOS.isNullOrEmpty() && isNowWeekend()
            ) {
                // With one tab or none, index 1 does not exist, so the first tab is kept.
                if (_consumptionRecommendationState.value.tabs.size <= 1) 0 else 1
            } else {
                0
            }
        _consumptionRecommendationState.value =
            _consumptionRecommendationState.value.copy(tabIndex = currentTab)
    }

    /**
     * Uses the device's current time zone and calendar.
     */
    private fun isNowWeekend(): Boolean {
        val calendar = Calendar.getInstance()
        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
        return dayOfWeek == Calendar.SATURDAY || dayOfWeek == Calendar.SUNDAY
    }

    /**
     * Turns each day type's summed self-consumption and injection into whole percentages of their
     * total. A missing series counts as 0, and a zero total gives 0 for both values. For example,
     * 30 and 10 give 75 and 25. Rounding can push the pair past 100: 1 and 7 give 12.5 and 87.5,
     * which roundToInt makes 13 and 88.
     */
    private fun handleConsumptionRatio(
        weekdaySelfConsumption: PeriodChartDTO?,
        weekdayInjection: PeriodChartDTO?,
        weekendSelfConsumption: PeriodChartDTO?,
        weekendInjection: PeriodChartDTO?
    ) {
        val weekdaySelfConsumptionValue = weekdaySelfConsumption?.toList()?.sum() ?: 0.0f
        val weekdayInjectionValue = weekdayInjection?.toList()?.sum() ?: 0.0f
        val weekdayTotal = weekdaySelfConsumptionValue + weekdayInjectionValue

        val weekendSelfConsumptionValue = weekendSelfConsumption?.toList()?.sum() ?: 0.0f
        val weekendInjectionValue = weekendInjection?.toList()?.sum() ?: 0.0f
        val weekendTotal = weekendSelfConsumptionValue + weekendInjectionValue

        // Calculate percentages for weekday
        val weekdaySelfConsumptionRatio = if (weekdayTotal == 0f) {
            0
        } else {
            ((weekdaySelfConsumptionValue / weekdayTotal) * 100).roundToInt()
        }

        val weekdayInjectionRatio = if (weekdayTotal == 0f) {
            0
        } else {
            ((weekdayInjectionValue / weekdayTotal) * 100).roundToInt()
        }

        // Calculate percentages for weekend
        val weekendSelfConsumptionRatio = if (weekendTotal == 0f) {
            0
        } else {
            ((weekendSelfConsumptionValue / weekendTotal) * 100).roundToInt()
        }

        val weekendInjectionRatio = if (weekendTotal == 0f) {
            0
        } else {
            ((weekendInjectionValue / weekendTotal) * 100).roundToInt()
        }

        state = state.copy(
            weekdayConsumptionRatio = weekdaySelfConsumptionRatio,
            weekdayInjectionRatio = weekdayInjectionRatio,
            weekendConsumptionRatio = weekendSelfConsumptionRatio,
            weekendInjectionRatio = weekendInjectionRatio
        )
        // The recommendation card gets the same four percentages as state, each under the field
        // of its own day type.
        this._consumptionRecommendationState.value = _consumptionRecommendationState.value.copy(
            weekdayConsumptionRatio = weekdaySelfConsumptionRatio,
            weekdayInjectionRatio = weekdayInjectionRatio,
            weekendConsumptionRatio = weekendSelfConsumptionRatio,
            weekendInjectionRatio = weekendInjectionRatio
        )
    }

    /**
     * Records a tab switched by the user; handleCurrentTab overwrites it on the next
     * recommendation update.
     */
    fun onConsumptionRecommendationTabChanged(index: Int) {
        _consumptionRecommendationState.value =
            _consumptionRecommendationState.value.copy(tabIndex = index)
    }

    /**
     * isFutureRelease is set after the first fetch succeeds, and again on any live update that
     * includes the key. Until then it stays false. Each call replaces the previous update listener.
     */
    fun fetchRemoteConfigParameters() {
        // Asynchronous: isFutureRelease stays false until the success listener runs, and a failure
        // is only logged.
        val task = mRemoteConfig.fetchAndActivate()
        task.addOnSuccessListener { configUpdate: Boolean ->
            // Fetch successful, get boolean parameter
            val featureRelease = mRemoteConfig.getBoolean("future_release")
            isFutureRelease = featureRelease
            Timber.d("Feature release fetched successfully: $isFutureRelease")
        }.addOnFailureListener { exception: Exception ->
            Timber.e(exception, "Failed to fetch and activate remote config")
        }

        // Listen for config updates
        configUpdateRegistration?.remove()
        configUpdateRegistration = mRemoteConfig.addOnConfigUpdateListener(object : ConfigUpdateListener {
            override fun onUpdate(configUpdate: ConfigUpdate) {
                // Only changes that include future_release are applied; other keys are ignored.
                if (configUpdate.updatedKeys.contains("future_release")) {
                    isFutureRelease = mRemoteConfig.getBoolean("future_release")
                }
            }

            override fun onError(error: FirebaseRemoteConfigException) {
                Timber.e(error, "Error updating config")
            }
        })
    }

    /**
     * Default Firebase Remote Config instance, created when the ViewModel is constructed, before
     * any method can run.
     */
    val mRemoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig

    /**
     * Null until the first fetchRemoteConfigParameters call and again after onCleared.
     */
    private var configUpdateRegistration: ConfigUpdateListenerRegistration? = null

    /**
     * Removes the config update listener, so it no longer writes to this ViewModel after it is
     * cleared.
     */
    override fun onCleared() {
        configUpdateRegistration?.remove()
        configUpdateRegistration = null
        super.onCleared()
    }
}
