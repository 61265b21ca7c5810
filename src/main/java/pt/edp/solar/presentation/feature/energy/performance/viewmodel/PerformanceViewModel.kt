/*
 * Loads and formats the energy-performance summary for the current house and exposes it to Compose
 * as `state`, plus a disaggregation card state and one-shot navigation events. `loadData` picks a
 * date range from the selected tab and builds one chart request. It then starts a chain of
 * coroutines that reuse that request object, each step changing `historicvar`, storing a total in
 * a private field and launching the next step. The last step either formats the totals in
 * `setData` or writes placeholders in `onLoadChartError`. All totals and `loadDataJob` are shared,
 * mutable state, so a new `loadData` cancels the running step before starting again.
 */
package pt.edp.solar.presentation.feature.energy.performance.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.Context

import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import java.time.ZonedDateTime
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
import pt.edp.solar.extensions.toString
import pt.edp.solar.presentation.feature.consumption.disaggregation.ConsumptionDisaggregationCardState
import pt.edp.solar.presentation.feature.energy.performance.ui.components.PerformanceState
import pt.edp.solar.presentation.feature.evolution.viewmodel.chart.EnergyPowerChartRequestBuilder

import timber.log.Timber

@HiltViewModel
class PerformanceViewModel @Inject constructor(
    private val useCaseGetEnergyPowerChart: UseCaseGetEnergyPowerChart,
    private val energyPowerChartRequestBuilder: EnergyPowerChartRequestBuilder,
    private val useCaseGetConsumptionDisaggregation: UseCaseGetConsumptionDisaggregation,
    private val useCaseGetPredictionChart: UseCaseGetPredictionChart,
    private val useCaseSendActions: NewUseCaseSendActions,
    private val useCaseGetPowerPeek: UseCaseGetPowerPeek,
    private val houseManager: HouseManager,
    private val userManager: UserManager,
    private val smartMeterManager: SmartMeterManager
) : ViewModel() {

    /**
     * Running totals written by the chained chart steps and read by `setData`; each holds the
     * value from the latest completed step, not a reset per load.
     */
    private var productionTotals: Double = 0.0
    private var consumptionTotals: Double = 0.0
    private var selfConsumptionTotals: Double = 0.0
    private var consumedFromGridTotals: Double = 0.0
    private var injectedTotals: Double = 0.0
    /**
     * Always points at the step currently running, because each step replaces it with the next
     * step's Job, so cancelling it stops the rest of the chain.
     */
    private var loadDataJob: Job? = null

    /**
     * Observable by Compose; only this class can replace it, always through `copy`.
     */
    var state by mutableStateOf(PerformanceState())
        private set

    /**
     * No replay buffer, so `emit` suspends until a collector receives the event.
     */
    private val _uiEvent = MutableSharedFlow<UiEvent>()
    val uiEvent: SharedFlow<UiEvent> = _uiEvent.asSharedFlow()

    private val _consumptionDisaggregationCardState =
        mutableStateOf(ConsumptionDisaggregationCardState())
    val consumptionDisaggregationCardState: State<ConsumptionDisaggregationCardState> =
        _consumptionDisaggregationCardState

    /**
     * US locale keeps the decimal separator a dot in every formatted total, whatever the device
     * locale.
     */
    private val locale = Locale.US

    /**
     * Null until the disaggregation request started in `init` completes.
     */
    var consumptionDisaggregationCatalog: ConsumptionDisaggregationCatalog? = null

    /**
     * Placeholders stay shown with loading on until a tab is chosen, since `loadData` is not
     * called here.
     */
    init {
        initState()
        showLoading()
        state = state.copy(production = "-", consumption = "-")
        getConsumptionDisaggregation()
    }

    /**
     * Loading is shown before the tab is stored so the UI never shows old totals under the new
     * tab.
     */
    fun onTabClick(tabOption: TabOption) {
        showLoading()
        state = state.copy(tabOption = tabOption)
        loadData()
    }

    fun onViewChartClick() {
        viewModelScope.launch {
        }
    }

    fun getCurrentHouseProfile() = houseManager.getCurrentHouse()?.houseProfile

    /**
     * Fire-and-forget: the result is only logged, and failure doesn't affect the screen state.
     */
    fun sendAction(actionType: ActionType) {
        viewModelScope.launch {
            val status = useCaseSendActions.execute(actionType)
            if (status) {
                Timber.e("Action sent with type: $actionType")
            } else {
                Timber.e("An error occurred sending the Action: $actionType")
            }
        }
    }

    /**
     * Precondition: `state.tabOption` must be set (as `onTabClick` does) or the `!!` below throws.
     */
    fun loadData() {
        sendAction(ActionType.ACCESS_SCREEN_ENERGY_PERFORMANCE)

        var fromDate: ZonedDateTime?
        var toDate: ZonedDateTime?

        val today = ZonedDateTime.now().withHour(0)

        // Example for LAST_30_DAYS: the range starts 30 days before today's hour-0 time and ends
        // at hour 23 today.
        fromDate = when (state.tabOption!!) {
            TabOption.TODAY -> today
            TabOption.YESTERDAY -> today.minusDays(1)
            TabOption.LAST_30_DAYS -> today.minusDays(30)
        }

        toDate = when (state.tabOption!!) {
            TabOption.TODAY -> today.withHour(23)
            TabOption.YESTERDAY -> today.minusHours(1)
            TabOption.LAST_30_DAYS -> today.withHour(23)
        }

        // Resolution "D" is fixed for every tab; the built object is mutated by each step of the
        // chain.
        val chartRequestModel = energyPowerChartRequestBuilder.build(
            fromDate,
            toDate,
            resolution = "D",
            isSmartMeterProduction = isMicrogeneration()
        )

        // Cancelling before reassigning stops an older chain from overwriting totals or state
        // after the new one starts.
        loadDataJob?.cancel()

        // Requests are chained: self-consumed -> injected -> consumed (the last one only without microgeneration)
        loadDataJob =
            if (isMicrogeneration()) {
                // With microgeneration the self-consumption step is skipped and the injected step
                // starts with no earlier error.
                loadChartDataForActiveEnergyInjected(
                    chartRequestModel,
                    false
                )
            } else {
                loadChartDataForActiveSelfEnergyConsumed(chartRequestModel)
            }
    }

    /**
     * No current house counts as no microgeneration.
     */
    fun isMicrogeneration() = houseManager.getCurrentHouse()?.isMicrogeneration() ?: false

    fun onSolarProductionClick() {
        viewModelScope.launch {
            _uiEvent.emit(UiEvent.NavigateToSolarProductionChartScreen(getMode()))
        }
    }

    /**
     * With microgeneration the production split starts fully on its second slice until data
     * arrives.
     */
    private fun initState() {
        if (isMicrogeneration()) {
            state = state.copy(productionPercents = listOf(0.0, 100.0))
        }
    }

    /**
     * Requests twelve months of disaggregation ending today, e.g. an end of today's date gives a
     * start of the same day one year earlier, both as yyyy-MM-dd.
     */
    private fun getConsumptionDisaggregation() {
        val calendar: Calendar = Calendar.getInstance()
        val endDate = calendar.time.toString("yyyy-MM-dd")
        calendar.add(Calendar.MONTH, -12)
        val startDate = calendar.time.toString("yyyy-MM-dd")
        val model =
            ConsumptionDisaggregationRequestDTO(houseManager.getDefaultHouseId(), "M", startDate, endDate)
        viewModelScope.launch {
            val result = useCaseGetConsumptionDisaggregation.execute(model)
            val catalog = result.toConsumptionDisaggregation()
            consumptionDisaggregationCatalog = catalog
            // Turns the card's loading off and shows the card only if the response says so.
            _consumptionDisaggregationCardState.value =
                _consumptionDisaggregationCardState.value.copy(
                    showCard = result.showCard,
                    isLoading = false,
                    maxConsumptionCategory = catalog.currentMaxCategory
                )
        }
    }

    /**
     * First step of the non-microgeneration chain; an exception thrown here goes to the handler,
     * which shows the error placeholders.
     */
    private fun loadChartDataForActiveSelfEnergyConsumed(model: EnergyPowerChartRequestDTO): Job {
        model.historicvar = "ActiveEnergySelfconsumed"
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            onLoadChartError(throwable)
        }

        return viewModelScope.launch(exceptionHandler) {
            val selfEnergyConsumedResponseModel = useCaseGetEnergyPowerChart.execute(model)
            selfConsumptionTotals = getTotals(selfEnergyConsumedResponseModel)
            // An error flag from the response is not handled here but passed along, so the last
            // step decides between data and error.
            loadDataJob = loadChartDataForActiveEnergyInjected(
                model,
                selfEnergyConsumedResponseModel.isError
            )
        }
    }

    /**
     * `hasError` carries any failure from earlier steps so one bad response turns the whole result
     * into the error state.
     */
    private fun loadChartDataForActiveEnergyInjected(
        model: EnergyPowerChartRequestDTO,
        hasError: Boolean
    ): Job {
        model.historicvar = "ActiveEnergyInjected"
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            onLoadChartError(throwable)
        }

        return viewModelScope.launch(exceptionHandler) {

            val powerInjectedEnergyResponseModel = useCaseGetEnergyPowerChart.execute(model)

            injectedTotals = getTotals(powerInjectedEnergyResponseModel)
            // Production is what was exported plus what was used at home, e.g. injected 2 and
            // self-consumed 3 give 5.
            productionTotals = injectedTotals + selfConsumptionTotals

            // With microgeneration this is the last step, so it ends the loading here; otherwise
            // the consumed step does.
            if (isMicrogeneration()) {
                if (hasError || powerInjectedEnergyResponseModel.isError) {
                    onLoadChartError(Throwable())
                } else {
                    setData()
                }
                hideLoading()
            } else {
                loadDataJob = loadChartDataForActiveEnergyConsumed(
                    model,
                    hasError || powerInjectedEnergyResponseModel.isError
                )
            }
        }
    }

    /**
     * Final step without microgeneration; always hides loading whether data or error is shown.
     */
    private fun loadChartDataForActiveEnergyConsumed(
        model: EnergyPowerChartRequestDTO,
        hasError: Boolean
    ): Job {
        model.historicvar = "ActiveEnergyConsumed"
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            onLoadChartError(throwable)
        }

        return viewModelScope.launch(exceptionHandler) {
            val powerConsumedEnergyResponseModel = useCaseGetEnergyPowerChart.execute(model)
            consumedFromGridTotals = getTotals(powerConsumedEnergyResponseModel)
            // Consumption is grid energy plus self-consumed energy, e.g. grid 5 and self-consumed
            // 3 give 8.
            consumptionTotals = consumedFromGridTotals + selfConsumptionTotals

            if (hasError || powerConsumedEnergyResponseModel.isError) {
                onLoadChartError(Throwable())
            } else {
                setData()
            }
            hideLoading()
        }
    }

    /**
     * Collapses the chart's totals object to one number via `sumValues`.
     */
    private fun getTotals(energyPowerChartDTO: EnergyPowerChartDTO): Double {
        return energyPowerChartDTO.energyChartTotalsDTO.sumValues().toDouble()
    }

    private fun showLoading() {
        state = state.copy(isLoading = true)
    }

    private fun hideLoading() {
        state = state.copy(isLoading = false)
    }

    /**
     * Formats totals with two decimals and shares with none, and builds two-slice lists that
     * always sum to 100.
     */
    private fun setData() {

        // With nothing produced and nothing consumed the ratios would be meaningless, so both
        // charts show an even 50/50 split and 0%.
        if(productionTotals == 0.0 && consumptionTotals == 0.0) {
            state = state.copy(
                production = String.format(locale, "%.2f", productionTotals) + "kWh",
                consumption = String.format(locale, "%.2f", consumptionTotals) + "kWh",
                productionSentToHousePercent = String.format(locale, "%.0f", 0.0) + "%",
                consumptionFromSolarPercent = String.format(locale, "%.0f", 0.0) + "%",
                productionPercents = listOf(50.0, 50.0),
                consumptionPercents = listOf(50.0,50.0)
            )
            return
        }

        // Worked example: self 3, production 5, consumption 8 gives 60% of production used at home
        // and 37.5% of consumption from solar, shown as "60%" and "38%" since the formatter rounds
        // half up.
        val productionPercent =
            if (productionTotals != 0.0) selfConsumptionTotals / productionTotals * 100 else 0.0
        val consumptionPercent =
            if (consumptionTotals != 0.0) selfConsumptionTotals / consumptionTotals * 100 else 0.0

        state = state.copy(
            production = String.format(locale, "%.2f", productionTotals) + "kWh",
            consumption = String.format(locale, "%.2f", consumptionTotals) + "kWh",
            productionSentToHousePercent = String.format(locale, "%.0f", productionPercent) + "%",
            consumptionFromSolarPercent = String.format(locale, "%.0f", consumptionPercent) + "%",
            productionPercents = listOf(productionPercent, 100.0 - productionPercent),
            consumptionPercents = listOf(consumptionPercent, 100.0 - consumptionPercent)
        )
    }

    /**
     * Used both by the coroutine exception handlers and by steps whose response reports an error,
     * which pass a new empty Throwable.
     */
    private fun onLoadChartError(throwable: Throwable) {
        state = state.copy(
            production = "- kWh",
            consumption = "- kWh",
            productionSentToHousePercent = "- %",
            consumptionFromSolarPercent = "- %",
            productionPercents = listOf(100.0, 0.0),
            consumptionPercents = listOf(0.0, 100.0),
            isError = true
        )
        hideLoading()
        throwable.printStackTrace()
    }

    /**
     * Uses the default house, not the current one that `isMicrogeneration` checks.
     */
    private fun getMode(): String {
        val defaultHouse = houseManager.getDefaultHouse()

        return if (defaultHouse != null && defaultHouse.isMicrogeneration()) "mode_microgeneration" else "mode_general"
    }

    /**
     * Suspends on the prediction request; with no default house it sends an empty house id.
     */
    suspend fun loadPredictionTotals(): String {
        val defaultHouse = houseManager.getDefaultHouse()

        val houseId = defaultHouse?.houseId ?: ""
        // The multiplier depends only on whether `serviceProvider` equals "PT".
        val vatValue = if (defaultHouse?.serviceProvider == "PT") 1.23f else 1.2612f

        val response = useCaseGetPredictionChart.execute(houseId)
        val total = response.total
        return if (total != null) {
            val calcCostPower =
                if (total.costPower.isNaN()) 0f else total.costPower * vatValue
            val calcCostEnergy =
                if (total.costEnergy.isNaN()) 0f else total.costEnergy * vatValue

            Utils.formatCurrency(calcCostPower + calcCostEnergy, "€")
        } else {
            "- €"
        }
    }

    /**
     * Builds a daily power-peak request for the default house and the smart meter from the
     * managers.
     */
    private fun buildRequestModelForDay(today: String, endDate: String): PowerPeekRequestDTO {

        val requestModel = PowerPeekRequestDTO()
        requestModel.housedId = houseManager.getDefaultHouseId()
        requestModel.moduleId = smartMeterManager.getSmartMeterId()
        requestModel.start = today
        requestModel.end = endDate
        requestModel.resolution = "D"

        return requestModel
    }

    /**
     * Navigation event carrying "mode_microgeneration" or "mode_general" from `getMode`.
     */
    sealed interface UiEvent {
        data class NavigateToSolarProductionChartScreen(val mode: String) : UiEvent
    }

    enum class TabOption {
        TODAY,
        YESTERDAY,
        LAST_30_DAYS
    }

    /**
     * A null tariff or electricity block leaves both values null and falls through to the last
     * branch, giving the simple label.
     */
    fun getContractedTariff(context: Context, mHouseTariff: HouseTariffDTO?) : String {

        val cycle = mHouseTariff?.electricity?.cycle
        val hourOption = mHouseTariff?.electricity?.hourOption

        // For "daily" and "weekly", "bi" or "tri" label is joined with the cycle label by a space;
        // any other hour option gives the simple label.
        when(cycle) {
            "daily" -> {
                  return when(hourOption) {
                      "bi" -> context.getString(R.string.tpo_cycle_bi) + " " + context.getString(R.string.tpo_cycle_daily)
                      "tri" -> context.getString(R.string.tpo_cycle_tri) + " " + context.getString(R.string.tpo_cycle_daily)
                      else -> context.getString(R.string.tpo_cycle_simple)
                  }
            }
            "weekly" -> {
                return when(hourOption) {
                    "bi" -> context.getString(R.string.tpo_cycle_bi) + " " + context.getString(R.string.tpo_cycle_weekly)
                    "tri" -> context.getString(R.string.tpo_cycle_tri) + " " + context.getString(R.string.tpo_cycle_weekly)
                    else -> context.getString(R.string.tpo_cycle_simple)
                }
            }
            "simple" -> {
                return context.getString(R.string.tpo_cycle_simple)
            }

            else -> {
                return when(hourOption) {
                    "bi" -> context.getString(R.string.tpo_cycle_bi)
                    "tri" -> context.getString(R.string.tpo_cycle_tri)
                    else -> context.getString(R.string.tpo_cycle_simple)
                }
            }
        }
    }
}
