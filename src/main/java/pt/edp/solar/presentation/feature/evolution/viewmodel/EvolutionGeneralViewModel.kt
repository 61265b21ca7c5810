/*
 * Builds the production/consumption evolution chart by fetching three energy series one after
 * another and then deriving the chart dataset and summary totals from them. loadChart starts a
 * chain: self-consumed, then injected, then consumed energy. Each step sets historicvar on the one
 * shared request, launches a coroutine and stores the gap-filled response. It then starts the next
 * step and registers it with setLoadChartJob. Only the last step builds the dataset and totals and
 * hides the loading state. A failure at any step goes to onLoadChartError, and no later step
 * starts.
 */
package pt.edp.solar.presentation.feature.evolution.viewmodel

import android.content.Context

import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import pt.com.calrozo.solar.remote.model.dto.aws.energypower.EnergyPowerChartDTO
import pt.com.calrozo.solar.remote.model.dto.aws.energypower.EnergyPowerChartRequestDTO
import pt.edp.solar.data.manager.LocaleManager
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.model.event.ActionType
import pt.edp.solar.domain.usecase.metering.UseCaseGetBillingPeriods
import pt.edp.solar.domain.usecase.metering.UseCaseGetEnergyPowerChart
import pt.edp.solar.domain.usecase.metering.UseCaseGetResolutions
import pt.edp.solar.domain.usecase.miscellaneous.NewUseCaseSendActions
import pt.edp.solar.presentation.feature.dashboard.fragments.flows.utils.ChartType
import pt.edp.solar.presentation.feature.evolution.ui.chart.UnitOption
import pt.edp.solar.presentation.feature.evolution.ui.chart.label
import pt.edp.solar.presentation.feature.evolution.viewmodel.chart.ChartViewModel
import pt.edp.solar.presentation.feature.evolution.viewmodel.chart.EnergyPowerChartRequestBuilder
import pt.edp.solar.presentation.feature.evolution.viewmodel.chart.totals.ConsumptionTotalsCalculator
import pt.edp.solar.presentation.feature.evolution.viewmodel.chart.totals.ProductionTotalsCalculator

import timber.log.Timber

@HiltViewModel
class EvolutionGeneralViewModel @Inject constructor(
    useCaseSendActions: NewUseCaseSendActions,
    useCaseGetEnergyPowerChart: UseCaseGetEnergyPowerChart,
    useCaseGetBillingPeriods: UseCaseGetBillingPeriods,
    getResolutionsUseCase: UseCaseGetResolutions,
    energyPowerChartRequestBuilder: EnergyPowerChartRequestBuilder,
    houseManager: HouseManager,
    localeManager: LocaleManager,
    @ApplicationContext context: Context
) : ChartViewModel(
    useCaseSendActions = useCaseSendActions,
    useCaseGetEnergyPowerChart = useCaseGetEnergyPowerChart,
    useCaseGetBillingPeriods = useCaseGetBillingPeriods,
    getResolutionsUseCase = getResolutionsUseCase,
    energyPowerChartRequestBuilder = energyPowerChartRequestBuilder,
    houseManager = houseManager,
    localeManager = localeManager,
    context = context
) {
    /**
     * These hold the latest gap-filled responses for each series. They are shared across the
     * chain, and setChartData and setTotals read them only once all three have been replaced.
     */
    private var selfConsumption: EnergyPowerChartDTO = EnergyPowerChartDTO()
    private var injected: EnergyPowerChartDTO = EnergyPowerChartDTO()
    private var consumedFromGrid: EnergyPowerChartDTO = EnergyPowerChartDTO()
    private val productionTotalsCalculator = ProductionTotalsCalculator()
    private val consumptionTotalsCalculator = ConsumptionTotalsCalculator()

    /**
     * The loading indicator is shown and the dataset is zero-filled, so the chart has three series
     * before any data arrives.
     */
    init {
        showLoading()
        resetState()
    }

    /**
     * The outcome of sending the action is only logged and is not reported to the caller.
     */
    override fun sendAction(actionType: ActionType) {
        viewModelScope.launch {
            if (getUseCaseSendActions().execute(actionType)) {
                Timber.e("Action sent with type: $actionType")
            } else {
                Timber.e("An error occurred sending the Action: $actionType")
            }
        }
    }

    override fun getChartType(): ChartType = ChartType.PRODUCTION_CONSUMPTION

    /**
     * The returned Job covers only the first request. The later steps are tracked through
     * setLoadChartJob as each one starts.
     */
    override fun loadChart(
        model: EnergyPowerChartRequestDTO,
        callback: (EnergyPowerChartDTO) -> Unit
    ): Job = loadChartDataForActiveSelfEnergyConsumed(model, callback)

    override fun resetState() {
        // These are three zero-filled series of 96 points. They are in the same index order that
        // setChartData writes.
        val size = 96
        val production = MutableList(size) { 0.0 }
        val selfConsumed = MutableList(size) { 0.0 }
        val consumed = MutableList(size) { 0.0 }

        setDataset(listOf(production, selfConsumed, consumed))
    }

    override fun setChartData() {
        // On error, the existing dataset and totals are left untouched.
        if (state.isError) return

        // The dataset is copied so that assigning indices does not change state.dataset in place.
        // The assignments below need at least three series, which resetState provides; with fewer,
        // they throw.
        val list = state.dataset.toMutableList()

        // The index order is 0 for injected, 1 for self-consumed and 2 for consumed from the grid.
        // Each series is converted for the current unitOption and then passed through
        // filter15Minutes.
        list[2] = filter15Minutes(consumedFromGrid.getChartSeriesValues(unitOption))
        list[1] = filter15Minutes(selfConsumption.getChartSeriesValues(unitOption))
        list[0] = filter15Minutes(injected.getChartSeriesValues(unitOption))

        // setDataset applies the VAT multiplier for Euros.
        setDataset(list)
        // The totals come from each response's energyChartTotalsDTO, not from the plotted series.
        setTotals(list)
    }

    private fun setTotals(dataset: List<List<Double>>) {
        // If there is no default house, a null service provider is passed to every calculator.
        val house = houseManager.getDefaultHouse()
        val service = house?.serviceProvider

        // The production figures combine self-consumption with injected totals. The consumption
        // figures combine self-consumption with imported-from-grid totals, so self-consumption
        // feeds both groups.
        val newTotalsState = state.totalsState.copy(
            totalProduction = productionTotalsCalculator.calculateTotalProduction(
                unitOption = state.unitOption,
                serviceProviderId = service,
                totalsEnergySelfConsumption = selfConsumption.energyChartTotalsDTO,
                totalsEnergyInjected = injected.energyChartTotalsDTO
            ),
            productionToHouse = productionTotalsCalculator.calculateProductionToHouse(
                unitOption = state.unitOption,
                serviceProviderId = service,
                totalsEnergySelfConsumption = selfConsumption.energyChartTotalsDTO,
                totalsEnergyInjected = injected.energyChartTotalsDTO
            ),
            productionToGrid = productionTotalsCalculator.calculateProductionToGrid(
                unitOption = state.unitOption,
                serviceProviderId = service,
                totalsEnergySelfConsumption = selfConsumption.energyChartTotalsDTO,
                totalsEnergyInjected = injected.energyChartTotalsDTO
            ),
            totalConsumption = consumptionTotalsCalculator.calculateTotalConsumption(
                unit = state.unitOption,
                serviceProvider = service,
                consumption = selfConsumption.energyChartTotalsDTO,
                importedFromGrid = consumedFromGrid.energyChartTotalsDTO
            ),
            consumptionFromSolarPanels = consumptionTotalsCalculator.calculateConsumptionFromSolarPanels(
                unit = state.unitOption,
                serviceProvider = service,
                consumption = selfConsumption.energyChartTotalsDTO,
                importedFromGrid = consumedFromGrid.energyChartTotalsDTO
            ),
            consumptionFromGrid = consumptionTotalsCalculator.consumptionFromGrid(
                unit = state.unitOption,
                serviceProvider = service,
                importedFromGrid = consumedFromGrid.energyChartTotalsDTO,
                selfConsumption = selfConsumption.energyChartTotalsDTO
            )
        )

        setTotalsState(newTotalsState)
    }

    override fun setTotalsEmptyState() {
        // Every total shows the same placeholder: a dash followed by the label of the current
        // unit.
        val emptyValue = "- ${state.unitOption.label()}"
        val newTotalsState = state.totalsState.copy(
            totalProduction = emptyValue,
            productionToHouse = emptyValue,
            productionToGrid = emptyValue,
            totalConsumption = emptyValue,
            consumptionFromGrid = emptyValue,
            consumptionFromSolarPanels = emptyValue
        )
        setTotalsState(newTotalsState)
    }

    private fun loadChartDataForActiveSelfEnergyConsumed(
        model: EnergyPowerChartRequestDTO,
        callback: (EnergyPowerChartDTO) -> Unit
    ): Job {
        // The same request object is reused by all three steps. Each step overwrites historicvar
        // only after the previous step's request has completed, because the next step is started
        // from inside that coroutine.
        model.historicvar = "ActiveEnergySelfconsumed"

        // An exception stops the chain here, since the next step is launched only after execute
        // returns.
        return viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            onLoadChartError(exception)
        }) {
            val chartData = getUseCaseGetEnergyPowerChart().execute(model)
            selfConsumption = fillGapsFor(model.resolution, chartData, model.start)
            // The next step's Job replaces the tracked one, so cancellation reaches whichever
            // request is currently running.
            setLoadChartJob(loadChartDataForActiveEnergyInjected(model, callback))
        }
    }

    private fun loadChartDataForActiveEnergyInjected(
        model: EnergyPowerChartRequestDTO,
        callback: (EnergyPowerChartDTO) -> Unit
    ): Job {
        model.historicvar = "ActiveEnergyInjected"

        return viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            onLoadChartError(exception)
        }) {
            val chartData = getUseCaseGetEnergyPowerChart().execute(model)
            // Injected energy is stored and later plotted at index 0.
            injected = fillGapsFor(model.resolution, chartData, model.start)
            // The final step is started only once both the self-consumed and injected series are
            // stored.
            setLoadChartJob(loadChartDataForActiveEnergyConsumed(model, callback))
        }
    }

    private fun loadChartDataForActiveEnergyConsumed(
        model: EnergyPowerChartRequestDTO,
        callback: (EnergyPowerChartDTO) -> Unit
    ): Job {
        model.historicvar = "ActiveEnergyConsumed"

        return viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            onLoadChartError(exception)
        }) {
            val chartData = getUseCaseGetEnergyPowerChart().execute(model)

            // The callback receives only this third response, as returned by the use case and
            // before gap filling.
            callback(chartData)

            // This gap-filled series becomes index 2 of the dataset and the imported-from-grid
            // input to the consumption totals.
            consumedFromGrid = fillGapsFor(model.resolution, chartData, model.start)

            // setChartData runs only here, once all three series are stored. hideLoading still
            // runs when setChartData returns early because of an error state.
            setChartData()
            hideLoading()
        }
    }

    /**
     * Nothing is done here for this chart type.
     */
    override fun setChartDataForMicrogeneration() {}
}
