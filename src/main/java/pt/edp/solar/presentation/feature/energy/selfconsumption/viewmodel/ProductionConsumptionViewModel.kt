/*
 * Drives the energy production and consumption summary: it fetches chart totals for a chosen day
 * range, turns them into kWh strings and percentage splits in Compose state, and also supplies a
 * twelve-month consumption disaggregation card, a predicted cost, the month's peak power and a
 * tariff label. A chart load is a chain of coroutines sharing one request DTO whose historicvar
 * each stage rewrites; microgeneration houses stop after injected energy, others run
 * self-consumed, injected, then grid-consumed. Stages store totals in private fields and pass on
 * an error flag, so only the last stage fills the state or shows placeholders. Navigation leaves
 * as UiEvent values.
 */
package pt.edp.solar.presentation.feature.energy.selfconsumption.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.Context
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import pt.com.calrozo.solar.remote.model.dto.aws.HouseTariffDTO
import pt.com.calrozo.solar.remote.model.dto.aws.consumption_disaggregation.ConsumptionDisaggregationRequestDTO
import pt.com.calrozo.solar.remote.model.dto.aws.energypower.EnergyPowerChartDTO
import pt.com.calrozo.solar.remote.model.dto.aws.energypower.EnergyPowerChartRequestDTO
import pt.com.calrozo.solar.remote.model.dto.aws.powerpeek.PowerPeekRequestDTO
import pt.edp.solar.R
import pt.edp.solar.core.utils.Utils
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.manager.smartMeter.SmartMeterManager
import pt.edp.solar.domain.manager.user.UserManager
import pt.edp.solar.domain.model.consumption.disaggregation.ConsumptionDisaggregationCatalog
import pt.edp.solar.domain.model.consumption.disaggregation.toConsumptionDisaggregation
import pt.edp.solar.domain.model.event.ActionType
import pt.edp.solar.domain.usecase.consumption.disaggregation.UseCaseGetConsumptionDisaggregation
import pt.edp.solar.domain.usecase.metering.UseCaseGetEnergyPowerChart
import pt.edp.solar.domain.usecase.metering.UseCaseGetPowerPeek
import pt.edp.solar.domain.usecase.metering.UseCaseGetPredictionChart
import pt.edp.solar.domain.usecase.miscellaneous.NewUseCaseSendActions
import pt.edp.solar.extensions.getUnitOfMeasure
import pt.edp.solar.extensions.getUnitOfMeasureWithError
import pt.edp.solar.extensions.toString
import pt.edp.solar.presentation.feature.consumption.disaggregation.ConsumptionDisaggregationCardState
import pt.edp.solar.presentation.feature.evolution.viewmodel.chart.EnergyPowerChartRequestBuilder
import timber.log.Timber

/**
 * Screen state is Compose snapshot state, and each update replaces the whole
 * ProductionConsumptionState with a copy, so composables reading state recompose on any change.
 */
@HiltViewModel
class ProductionConsumptionViewModel @Inject constructor(
    private val useCaseGetEnergyPowerChart: UseCaseGetEnergyPowerChart,
    private val energyPowerChartRequestBuilder: EnergyPowerChartRequestBuilder,
    private val useCaseGetConsumptionDisaggregation: UseCaseGetConsumptionDisaggregation,
    private val useCaseGetPredictionChart: UseCaseGetPredictionChart,
    private val useCaseGetPowerPeek: UseCaseGetPowerPeek,
    private val useCaseSendActions: NewUseCaseSendActions,
    private val houseManager: HouseManager,
    private val userManager: UserManager,
    private val smartMeterManager: SmartMeterManager,
) : ViewModel() {

    /**
     * ui state
     */
    var state by mutableStateOf(ProductionConsumptionState())
        private set

    /**
     * Consumption disaggregation card
     */
    private val _consumptionDisaggregationCardState = mutableStateOf(ConsumptionDisaggregationCardState())
    /**
     * Exposed as read-only State so only this view model writes the card; it holds the default
     * card state until the disaggregation request finishes.
     */
    val consumptionDisaggregationCardState: State<ConsumptionDisaggregationCardState> =
        _consumptionDisaggregationCardState
    /**
     * Stays null until the disaggregation request started in init returns, and is replaced with
     * the newly mapped catalog on each later call.
     */
    var consumptionDisaggregationCatalog: ConsumptionDisaggregationCatalog? = null

    /**
     * totals
     */
    private var selfConsumptionTotals: Double = 0.0
    /**
     * These totals carry values between coroutine stages: selfConsumptionTotals is written first
     * and the production and consumption totals are sums built from it, so setData must only run
     * after the last stage has stored its value. Nothing here resets them when a new load starts.
     */
    private var injectedTotals: Double = 0.0
    private var consumedFromGridTotals: Double = 0.0
    private var productionTotals: Double = 0.0
    private var consumptionTotals: Double = 0.0

    /**
     * A fixed US locale keeps the decimal separator a dot in the kWh and percent strings built by
     * setData, whatever the device language.
     */
    private val locale: Locale = Locale.US
    /**
     * Points at the chart coroutine in flight; each stage reassigns it when it hands over, so the
     * cancel in loadData reaches whichever stage is running.
     */
    private var loadDataJob: Job? = null

    /**
     * One-shot navigation requests, each carrying the string returned by getMode.
     */
    sealed interface UiEvent {
        data class NavigateToEvolutionScreen(val mode: String) : UiEvent
        data class NavigateToPredictionConsumptionScreen(val mode: String) : UiEvent
        data class NavigateToPowerChartScreen(val mode: String) : UiEvent
    }

    /**
     * Selects the date range loadData requests; the start and finish for each option are worked
     * out there.
     */
    enum class TabOption {
        TODAY,
        YESTERDAY,
        LAST_30_DAYS
    }

    /**
     * With no replay and no buffer, an event emitted while nothing collects uiEvent is dropped, so
     * the screen has to be collecting before a click handler fires.
     */
    private val _uiEvent = MutableSharedFlow<UiEvent>()
    val uiEvent = _uiEvent.asSharedFlow()

    /**
     * Empty string when there is no current house.
     */
    fun getProvider(): String =
        houseManager.getCurrentHouse()?.serviceProvider ?: ""

    /**
     * Init only prepares placeholders and starts the disaggregation request; chart totals are not
     * fetched until loadData runs, from onTabClick or a direct call. initState runs first so the
     * production split it sets survives the copy below.
     */
    init {
        initState()
        showLoading()
        state = state.copy(production = "-", consumption = "-")
        getConsumptionDisaggregation()
    }

    /**
     * The spinner is shown and the tab stored before loadData, which reads state.tabOption to pick
     * the date range.
     */
    fun onTabClick(tabOption: TabOption) {
        showLoading()
        state = state.copy(tabOption = tabOption)
        loadData()
    }

    /**
     * The action is only launched from here, in its own coroutine, so the navigation event does
     * not wait for it to finish.
     */
    fun onViewChartClick() {
        viewModelScope.launch {
            sendAction(ActionType.WIDGET_SUMMARY_VIEW_CHART)
            _uiEvent.emit(UiEvent.NavigateToEvolutionScreen(getMode()))
        }
    }

    fun getCurrentHouseProfile(): String? = houseManager.getCurrentHouse()?.houseProfile

    /**
     * Sends the screen-access action on every call, including each tab change.
     */
    fun loadData() {
        sendAction(ActionType.ACCESS_SCREEN_ENERGY_PRODUCTION_AND_CONSUMPTION)

        // Only the hour is set to zero; minutes, seconds and nanos stay as read from the clock, so
        // every bound below carries the current minute.
        val now = ZonedDateTime.now().withHour(0)
        val start = when (state.tabOption) {
            TabOption.TODAY -> now
            TabOption.YESTERDAY -> now.minusDays(1)
            TabOption.LAST_30_DAYS -> now.minusDays(30)
        }

        // Example at 15:42 on the 10th: YESTERDAY runs from the 9th 00:42 to now minus one hour,
        // the 9th 23:42; LAST_30_DAYS runs from 30 days back at 00:42 to today 23:42; TODAY runs
        // from 00:42 to 23:42.
        val finish = when (state.tabOption) {
            TabOption.TODAY -> now.withHour(23)
            TabOption.YESTERDAY -> now.minusHours(1)
            TabOption.LAST_30_DAYS -> now.withHour(23)
        }

        val model = energyPowerChartRequestBuilder.build(start, finish, "D", isMicrogeneration())

        // The previous chain is cancelled first so an older tab's requests do not keep running
        // beside the new ones. Microgeneration houses fetch only injected energy, starting with no
        // error flag; other houses begin the three-call chain with self-consumed energy.
        loadDataJob?.cancel()
        loadDataJob = if (isMicrogeneration()) {
            loadChartDataForActiveEnergyInjected(model, false)
        } else {
            loadChartDataForActiveSelfEnergyConsumed(model)
        }
    }

    /**
     * False when there is no current house, which sends loadData down the three-call chain.
     */
    fun isMicrogeneration(): Boolean = houseManager.getCurrentHouse()?.isMicrogeneration() ?: false

    /**
     * Fire-and-forget: the call returns at once and the outcome is only logged, at error level in
     * both branches.
     */
    fun sendAction(actionType: ActionType) {
        viewModelScope.launch {
            val success = useCaseSendActions.execute(actionType)
            // execute returns true on success.
            if (success) {
                Timber.e("Action sent with type: $actionType")
            } else {
                Timber.e("An error occurred sending the Action: $actionType")
            }
        }
    }

    fun onPredictionConsumptionClick() {
        viewModelScope.launch {
            _uiEvent.emit(UiEvent.NavigateToPredictionConsumptionScreen(getMode()))
        }
    }

    fun onPowerChartClick() {
        viewModelScope.launch {
            _uiEvent.emit(UiEvent.NavigateToPowerChartScreen(getMode()))
        }
    }

    /**
     * Microgeneration houses start with productionPercents of 0 and 100 instead of the state's
     * default.
     */
    private fun initState() {
        if (isMicrogeneration()) {
            state = state.copy(productionPercents = listOf(0.0, 100.0))
        }
    }

    /**
     * Get consumption disaggregation data
     */
    internal fun getConsumptionDisaggregation() {
        // The request covers the twelve months up to today, both ends formatted as yyyy-MM-dd,
        // with the monthly resolution code "M".
        val calendar = Calendar.getInstance()
        val endDate = calendar.time.toString("yyyy-MM-dd")
        calendar.add(Calendar.MONTH, -12)
        val startDate = calendar.time.toString("yyyy-MM-dd")

        val requestModel = ConsumptionDisaggregationRequestDTO(
            houseManager.getDefaultHouseId(),
            "M", startDate, endDate
        )

        // The catalog field is filled before the card is updated; the card's
        // maxConsumptionCategory comes from the mapped catalog, while showCard comes straight from
        // the DTO.
        viewModelScope.launch {
            val dto = useCaseGetConsumptionDisaggregation.execute(requestModel)
            val consumptionDisaggregationCatalog = dto.toConsumptionDisaggregation()
            this@ProductionConsumptionViewModel.consumptionDisaggregationCatalog =
                consumptionDisaggregationCatalog

            _consumptionDisaggregationCardState.value = _consumptionDisaggregationCardState.value.copy(
                showCard = dto.showCard,
                isLoading = false,
                maxConsumptionCategory = consumptionDisaggregationCatalog.currentMaxCategory
            )
        }
    }

    /**
     * Set loading error ui state
     */
    private fun onLoadChartError(e: Throwable) {
        // Every figure becomes a dash placeholder and the pies are set to 100/0 for production and
        // 0/100 for consumption.
        state = state.copy(
            production = "- kWh",
            consumption = "- kWh",
            productionSentToHousePercent = "- %",
            consumptionFromSolarPercent = "- %",
            productionPercents = listOf(100.0, 0.0),
            consumptionPercents = listOf(0.0, 100.0),
            isError = true
        )
        // Hiding the spinner here covers exceptions caught by the stage handlers, which skip the
        // hideLoading at the end of each stage.
        hideLoading()
        e.printStackTrace()
    }

    /**
     * Fetch Active Self Energy Consumed Chart data
     */
    private fun loadChartDataForActiveSelfEnergyConsumed(model: EnergyPowerChartRequestDTO): Job {
        // The DTO is changed before launching and the same object goes to the next stage, which
        // overwrites historicvar again; this works because each later stage is only started after
        // the previous request has returned.
        model.historicvar = "ActiveEnergySelfconsumed"
        // An exception from the request goes to onLoadChartError, which shows placeholders and
        // hides the spinner.
        return viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            onLoadChartError(throwable)
        }) {
            val activeSelfEnergyConsumed = useCaseGetEnergyPowerChart.execute(model)
            selfConsumptionTotals = activeSelfEnergyConsumed.getTotals()

            // This stage does not act on its own isError flag; it passes it forward so the final
            // stage decides, and hands loadDataJob to the next stage so a later cancel reaches it.
            loadDataJob = loadChartDataForActiveEnergyInjected(model, activeSelfEnergyConsumed.isError)
        }
    }

    /**
     * Fetch Active Energy Injected Chart data
     */
    private fun loadChartDataForActiveEnergyInjected(
        model: EnergyPowerChartRequestDTO,
        isError: Boolean
    ): Job {
        model.historicvar = "ActiveEnergyInjected"
        return viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            onLoadChartError(throwable)
        }) {
            val activeEnergyInjected = useCaseGetEnergyPowerChart.execute(model)
            // productionTotals is injected plus self-consumed; in the microgeneration path no
            // self-consumed call is made, so the sum uses whatever selfConsumptionTotals already
            // holds.
            injectedTotals = activeEnergyInjected.getTotals()
            productionTotals = injectedTotals + selfConsumptionTotals

            // Microgeneration ends the chain here and chooses between setData and placeholders
            // itself; other houses pass on a flag that is true if either earlier call reported an
            // error.
            if (isMicrogeneration()) {
                if (isError || activeEnergyInjected.isError) {
                    onLoadChartError(Throwable())
                } else {
                    setData()
                }
                // Runs after both outcomes, so on error the loading flag is cleared a second time.
                hideLoading()
            } else {
                loadDataJob = loadChartDataForActiveEnergyConsumed(
                    model, if (isError || activeEnergyInjected.isError) true else false
                )
            }
        }
    }

    /**
     * Fetch Active Energy Consumed Chart data
     */
    private fun loadChartDataForActiveEnergyConsumed(
        model: EnergyPowerChartRequestDTO,
        isError: Boolean
    ): Job {
        model.historicvar = "ActiveEnergyConsumed"
        return viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            onLoadChartError(throwable)
        }) {
            val activeEnergyConsumed = useCaseGetEnergyPowerChart.execute(model)
            activeEnergyConsumed.apply {
                // Same sum as getTotals, read directly from energyChartTotalsDTO; consumption is
                // grid energy plus self-consumed energy.
                consumedFromGridTotals = energyChartTotalsDTO.sumValues().toDouble()
                consumptionTotals = consumedFromGridTotals + selfConsumptionTotals

                // An error flag from any of the three calls turns the whole result into
                // placeholders, even when this last call succeeded.
                if (isError || activeEnergyConsumed.isError) {
                    onLoadChartError(Throwable())
                } else {
                    setData()
                }
            }
            hideLoading()
        }
    }

    /**
     * Get data totals
     */
    private fun EnergyPowerChartDTO.getTotals(): Double =
        energyChartTotalsDTO.sumValues().toDouble()

    /**
     * showLoading and hideLoading only flip isLoading and keep the rest of the state.
     */
    private fun showLoading() {
        state = state.copy(isLoading = true)
    }

    private fun hideLoading() {
        state = state.copy(isLoading = false)
    }

    /**
     * Compute percentages and update ui state
     */
    private fun setData() {
        // Example: self-consumed 3, injected 1 and grid 6 give production 4 and consumption 9, so
        // the percentages are 75 and 33.33, shown as "4.00kWh", "9.00kWh", "75%" and "33%", with
        // pies of 75/25 and 33.33/66.67.
        if (productionTotals != 0.0 || consumptionTotals != 0.0) {
            // A zero total on one side gives 0 for that side instead of dividing by zero, while
            // the other side is still computed.
            val productionPercentage = if (productionTotals == 0.0) 0.0 else (selfConsumptionTotals / productionTotals) * 100
            val consumptionPercentage = if (consumptionTotals == 0.0) 0.0 else (selfConsumptionTotals / consumptionTotals) * 100

            state = state.copy(
                production = String.format(locale, "%.2f", productionTotals) + "kWh",
                consumption = String.format(locale, "%.2f", consumptionTotals) + "kWh",
                productionSentToHousePercent = String.format(locale, "%.0f", productionPercentage) + "%",
                consumptionFromSolarPercent = String.format(locale, "%.0f", consumptionPercentage) + "%",
                productionPercents = listOf(productionPercentage, 100.0 - productionPercentage),
                consumptionPercents = listOf(consumptionPercentage, 100.0 - consumptionPercentage)
            )
        } else {
            // With both totals at zero, both pies are drawn as even halves and both percentages
            // read "0%".
            state = state.copy(
                production = String.format(locale, "%.2f", productionTotals) + "kWh",
                consumption = String.format(locale, "%.2f", consumptionTotals) + "kWh",
                productionSentToHousePercent = String.format(locale, "%.0f", 0.0) + "%",
                consumptionFromSolarPercent = String.format(locale, "%.0f", 0.0) + "%",
                productionPercents = listOf(50.0, 50.0),
                consumptionPercents = listOf(50.0, 50.0)
            )
        }
    }

    /**
     * Returns the current app mode.
     */
    private fun getMode(): String = if (houseManager.getDefaultHouse()?.isMicrogeneration() ?: false) {
        "mode_microgeneration"
    } else {
        "mode_general"
    }

    /**
     * Get prediction cost
     */
    suspend fun loadPredictionTotals(): String {
        // Uses the default house, not the current house that isMicrogeneration and getProvider
        // read; with no house the request is made with an empty id.
        val currentHouse = houseManager.getDefaultHouse()
        val houseId = currentHouse?.houseId ?: ""
        // Both cost parts are multiplied by this factor: 1.23 for provider "PT", 1.2612 for any
        // other or a missing provider.
        val vatValue = when (currentHouse?.serviceProvider) {
            "PT" -> 1.23f
            else -> 1.2612f
        }

        // Example with provider "PT", costPower 10 and costEnergy 20: (10 × 1.23) + (20 × 1.23) =
        // 36.9, passed to Utils.formatCurrency with the euro sign. A NaN part counts as zero, and
        // a missing total gives "- €".
        return useCaseGetPredictionChart.execute(houseId).total?.let {
            val costPower = if (it.costPower.isNaN()) 0.0f else it.costPower
            val costEnergy = if (it.costEnergy.isNaN()) 0.0f else it.costEnergy
            val amount = (costPower * vatValue) + (costEnergy * vatValue)
            Utils.formatCurrency(amount, "€")
        } ?: "- €"
    }

    /**
     * Returns the request model for get power peek request.
     */
    private fun buildRequestModelForDay(start: String, end: String) =
        PowerPeekRequestDTO().apply {
            // Ties the request to the default house and its smart meter; resolution is fixed to
            // "D", the same code loadData gives the chart builder.
            housedId = houseManager.getDefaultHouseId()
            moduleId = smartMeterManager.getSmartMeterId()
            this.start = start
            this.end = end
            resolution = "D"
        }

    /**
     * Returns the max power peek.
     */
    suspend fun getMaxPower(): String {
        val currentHouse = houseManager.getDefaultHouse()
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val now = ZonedDateTime.now()
        // The range covers the whole current month, from day 1 to its last day, formatted as
        // yyyy-MM-dd.
        val firstDayOfMonth = now.withDayOfMonth(1).format(formatter)
        val lastDayOfMonth = now.with(TemporalAdjusters.lastDayOfMonth()).format(formatter)
        val model = buildRequestModelForDay(firstDayOfMonth, lastDayOfMonth)
        val value = useCaseGetPowerPeek.getMaxValue(model).toFloat()

        // A peak of exactly zero shows the provider's error text; any other value gets two
        // decimals and the provider's unit, so 4.5 becomes "4.50 " followed by the unit.
        return if (value == 0f) {
            getUnitOfMeasureWithError(currentHouse?.serviceProvider)
        } else {
            // Locale.ROOT keeps a dot as the decimal separator.
            String.format(Locale.ROOT, "%.2f %s", value, getUnitOfMeasure(currentHouse?.serviceProvider))
        }
    }

    /**
     * Returns the contracted tariff.
     */
    fun getContractedTariff(context: Context, mHouseTariff: HouseTariffDTO?): String {
        // Only a non-null cycle reaches the inner match; a null tariff, electricity or cycle falls
        // to the last branch, which labels by hourOption alone.
        return when {
            mHouseTariff?.electricity?.cycle != null -> {
                // For daily and weekly cycles, "bi" and "tri" get the cycle word appended after a
                // space; any other hourOption, null included, becomes the simple label.
                when (mHouseTariff.electricity?.cycle) {
                    "daily" -> {
                        when (mHouseTariff.electricity?.hourOption) {
                            "bi" -> context.getString(R.string.tpo_cycle_bi) + " " + context.getString(R.string.tpo_cycle_daily)
                            "tri" -> context.getString(R.string.tpo_cycle_tri) + " " + context.getString(R.string.tpo_cycle_daily)
                            else -> context.getString(R.string.tpo_cycle_simple)
                        }
                    }
                    "weekly" -> {
                        when (mHouseTariff.electricity?.hourOption) {
                            "bi" -> context.getString(R.string.tpo_cycle_bi) + " " + context.getString(R.string.tpo_cycle_weekly)
                            "tri" -> context.getString(R.string.tpo_cycle_tri) + " " + context.getString(R.string.tpo_cycle_weekly)
                            else -> context.getString(R.string.tpo_cycle_simple)
                        }
                    }
                    "simple" -> context.getString(R.string.tpo_cycle_simple)
                    else -> {
                        // An unrecognised cycle value is ignored and the label comes from
                        // hourOption alone, as when cycle is null.
                        when (mHouseTariff.electricity?.hourOption) {
                            "bi" -> context.getString(R.string.tpo_cycle_bi)
                            "tri" -> context.getString(R.string.tpo_cycle_tri)
                            else -> context.getString(R.string.tpo_cycle_simple)
                        }
                    }
                }
            }
            else -> {
                // Example: a null tariff gives the simple label, and hourOption "tri" with no
                // cycle gives the tri label alone.
                when (mHouseTariff?.electricity?.hourOption) {
                    "bi" -> context.getString(R.string.tpo_cycle_bi)
                    "tri" -> context.getString(R.string.tpo_cycle_tri)
                    else -> context.getString(R.string.tpo_cycle_simple)
                }
            }
        }
    }

}
