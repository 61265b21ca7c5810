/*
 * Loads and shapes the production chart for the evolution screen, using one of two paths depending
 * on `isMicrogeneration()`. In the general path, self-consumed energy is fetched first, and that
 * coroutine then starts the injected-energy fetch. In the microgeneration path, only injected
 * energy is fetched. Each fetch stores a gap-filled result in `selfConsumption` or `injected`. The
 * chart builders then write these into the two-series dataset (index 0 injected, index 1
 * self-consumed or zeros) and compute totals. Both fetches mutate and reuse the same request
 * model, so they must run in sequence.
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
import pt.edp.solar.domain.usecase.metering.UseCaseGetBillingPeriods
import pt.edp.solar.domain.usecase.metering.UseCaseGetEnergyPowerChart
import pt.edp.solar.domain.usecase.metering.UseCaseGetResolutions
import pt.edp.solar.domain.usecase.miscellaneous.NewUseCaseSendActions
import pt.edp.solar.presentation.feature.dashboard.fragments.flows.utils.ChartType
import pt.edp.solar.presentation.feature.evolution.ui.chart.UnitOption
import pt.edp.solar.presentation.feature.evolution.ui.chart.label
import pt.edp.solar.presentation.feature.evolution.viewmodel.chart.ChartViewModel
import pt.edp.solar.presentation.feature.evolution.viewmodel.chart.EnergyPowerChartRequestBuilder
import pt.edp.solar.presentation.feature.evolution.viewmodel.chart.totals.ProductionTotalsCalculator

@HiltViewModel
class EvolutionProductionViewModel @Inject constructor(
    useCaseSendActions: NewUseCaseSendActions,
    useCaseGetEnergyPowerChart: UseCaseGetEnergyPowerChart,
    useCaseGetBillingPeriods: UseCaseGetBillingPeriods,
    getResolutionsUseCase: UseCaseGetResolutions,
    energyPowerChartRequestBuilder: EnergyPowerChartRequestBuilder,
    houseManager: HouseManager,
    localeManager: LocaleManager,
    @ApplicationContext context: Context,
) : ChartViewModel(
    useCaseSendActions,
    useCaseGetEnergyPowerChart,
    useCaseGetBillingPeriods,
    getResolutionsUseCase,
    energyPowerChartRequestBuilder,
    houseManager,
    localeManager,
    context,
) {

    /**
     * Gap-filled self-consumed result; in the microgeneration path it is never refetched and stays
     * at its initial empty DTO.
     */
    private var selfConsumption: EnergyPowerChartDTO = EnergyPowerChartDTO()

    /**
     * Gap-filled injected result, read by both chart builders as series 0.
     */
    private var injected: EnergyPowerChartDTO = EnergyPowerChartDTO()

    private val totalsCalculator = ProductionTotalsCalculator()

    /**
     * Loading is shown and both series are zeroed before any fetch runs, so the chart has a valid
     * two-series shape from the start.
     */
    init {
        // set loading
        showLoading()
        // reset dataset to zero's
        resetState()
    }

    override fun getChartType(): ChartType {
        return ChartType.PRODUCTION
    }

    override fun loadChart(
        model: EnergyPowerChartRequestDTO,
        callback: (EnergyPowerChartDTO) -> Unit
    ): Job {

        // Both branches end in the injected fetch, which is where the chart is built and loading
        // is hidden.
        return if (isMicrogeneration()) {
            loadChartDataForActiveEnergyInjected(model, callback)
        } else {
            loadChartDataForActiveSelfEnergyConsumed(model, callback)
        }
    }

    /**
     * Two series of 96 zeros, matching the two indices that the chart builders overwrite.
     */
    override fun resetState() =
        setDataset(
            listOf(
                List(96) { 0.0 },
                List(96) { 0.0 },
            )
        )

    override fun setChartData() {
        // An earlier failure leaves the error state untouched instead of drawing partial data.
        if (state.isError) return

        // Copying keeps the two-slot shape so that indices 0 and 1 can be replaced in place.
        val series = state.dataset.toMutableList()
        val seriesInjected = injected.getChartSeriesValues(unitOption)

        if (isMicrogeneration()) {
            // Microgeneration shows no self-consumption: a zero list the same length as the
            // injected series, e.g. 96 injected points give 96 zeros.
            series[1] = filter15Minutes(seriesInjected.map { 0.0 })
        } else {
            val seriesSelfConsumption =
                selfConsumption.getChartSeriesValues(unitOption)

            series[1] = filter15Minutes(data = seriesSelfConsumption)
        }

        series[0] = filter15Minutes(data = seriesInjected)

        if (state.unitOption == UnitOption.Euros) {
            val house = houseManager.getDefaultHouse()
            val componentsType = if (house?.serviceProvider == "ES") {
                12612L
            } else {
                123L
            }

            // the scaled series is computed but the unscaled one is shown
            val dataSeries = series.map { list ->
                list.map { item -> item.times(componentsType) }
            }
        }

        setDataset(series)

        // Totals are computed after the dataset is stored, from the DTO totals rather than from
        // the plotted series.
        setTotals()
    }

    /**
     * Microgeneration variant: series 1 is always zeros and totals come from the plotted series
     * instead of the DTO totals.
     */
    override fun setChartDataForMicrogeneration() {
        if (state.isError) return

        val series = state.dataset.toMutableList()
        val seriesInjected = injected.getChartSeriesValues(unitOption)

        series[1] = filter15Minutes(seriesInjected.map { 0.0 })
        series[0] = filter15Minutes(data = seriesInjected)

        if (state.unitOption == UnitOption.Euros) {
            val house = houseManager.getDefaultHouse()
            val componentsType = if (house?.serviceProvider == "ES") {
                12612L
            } else {
                123L
            }

            // the scaled series is computed but the unscaled one is shown
            val dataSeries = series.map { list ->
                list.map { item -> item.times(componentsType) }
            }
        }

        setDataset(series)

        // Reads back the dataset just stored by `setDataset`, so the totals match what the chart
        // shows.
        setTotalsForMicrogeneration(state.dataset as MutableList<List<Double>>)
    }

    private fun setTotals() {
        val house = houseManager.getDefaultHouse()
        val serviceProvider = house?.serviceProvider
        val selfConsumptionChartTotals = selfConsumption.energyChartTotalsDTO
        val injectedChartTotals = injected.energyChartTotalsDTO

        // Both DTO totals are needed because each calculator call takes self-consumed and injected
        // together; if either is missing, all three totals show the empty placeholder.
        if (selfConsumptionChartTotals != null && injectedChartTotals != null) {
            setTotalsState(
                state.totalsState.copy(
                    totalProduction = totalsCalculator.calculateTotalProduction(
                        unitOption = state.unitOption,
                        serviceProviderId = serviceProvider,
                        totalsEnergySelfConsumption = selfConsumptionChartTotals,
                        totalsEnergyInjected = injectedChartTotals
                    ),
                    productionToHouse = totalsCalculator.calculateProductionToHouse(
                        unitOption = state.unitOption,
                        serviceProviderId = serviceProvider,
                        totalsEnergySelfConsumption = selfConsumptionChartTotals,
                        totalsEnergyInjected = injectedChartTotals
                    ),
                    productionToGrid = totalsCalculator.calculateProductionToGrid(
                        unitOption = state.unitOption,
                        serviceProviderId = serviceProvider,
                        totalsEnergySelfConsumption = selfConsumptionChartTotals,
                        totalsEnergyInjected = injectedChartTotals
                    )
                )
            )
        } else {
            setTotalsEmptyState()
        }
    }

    /**
     * All three totals are derived from the same series list and the current unit option.
     */
    private fun setTotalsForMicrogeneration(series: List<List<Double>>) =
        setTotalsState(
            state.totalsState.copy(
                totalProduction = totalsCalculator.calculateTotalProductionMicro(
                    series = series,
                    unitOption = state.unitOption,
                ),
                productionToHouse = totalsCalculator.calculateProductionToHouseMicro(
                    series = series,
                    unitOption = state.unitOption,
                ),
                productionToGrid = totalsCalculator.calculateProductionToGridMicro(
                    series = series,
                    unitOption = state.unitOption,
                )
            )
        )

    override fun setTotalsEmptyState() {
        // The placeholder is a dash plus the unit label, so it follows the selected unit option.
        val totalValue = "- ${state.unitOption.label()}"

        setTotalsState(
            state.totalsState.copy(
                totalProduction = totalValue,
                productionToGrid = totalValue,
                productionToHouse = totalValue,
            )
        )
    }

    private fun loadChartDataForActiveSelfEnergyConsumed(
        model: EnergyPowerChartRequestDTO,
        callback: (EnergyPowerChartDTO) -> Unit
    ): Job {
        // The model is shared with the injected fetch, which overwrites this field; that is safe
        // here only because the injected fetch starts after this request returns.
        model.historicvar = "ActiveEnergySelfconsumed"

        // Any exception goes to `onLoadChartError`, and the remaining steps are skipped, so a
        // failed self-consumed fetch never starts the injected fetch.
        return viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable -> onLoadChartError(throwable) }) {

            val selfConsumptionTotals: EnergyPowerChartDTO =
                getUseCaseGetEnergyPowerChart().execute(model)

            // Gap filling uses the request's resolution and start, so the series lines up with the
            // injected one built from the same model.
            selfConsumption =
                fillGapsFor(model.resolution, selfConsumptionTotals, model.start)

            // Chained from inside the coroutine so it runs only after `selfConsumption` is set,
            // since `setChartData` reads it.
            val loadChartJob = loadChartDataForActiveEnergyInjected(model, callback)

            // The returned job is the outer one, so the inner injected job is registered here so
            // that it can be tracked as well.
            setLoadChartJob(loadChartJob)
        }
    }

    private fun loadChartDataForActiveEnergyInjected(
        model: EnergyPowerChartRequestDTO,
        callback: (EnergyPowerChartDTO) -> Unit
    ): Job {
        model.historicvar = "ActiveEnergyInjected"

        return viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable -> onLoadChartError(throwable) }) {

            val totals: EnergyPowerChartDTO = getUseCaseGetEnergyPowerChart().execute(model)

            // The callback gets the raw response, before gap filling.
            callback(totals)

            // Stored only after the callback runs, then immediately used by the chart builder
            // below.
            injected = fillGapsFor(model.resolution, totals, model.start)

            if (isMicrogeneration()) {
                setChartDataForMicrogeneration()
            } else {
                setChartData()
            }

            // Reached only on success; an exception in the fetch skips this call.
            hideLoading()
        }
    }

}
