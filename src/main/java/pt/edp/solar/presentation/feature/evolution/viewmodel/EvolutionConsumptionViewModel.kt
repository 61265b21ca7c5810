/*
 * Loads the consumption chart with two chained requests, self-consumed energy first and then
 * energy consumed from the grid, and turns both into chart lines and totals. The first request's
 * coroutine launches the second only after storing its own response, so selfConsumption is set
 * before setChartData reads it together with consumedFromGrid. The grid series decides the tariff,
 * and the tariff decides how many grid lines follow the self-consumption line. Totals come from
 * ConsumptionTotalsCalculator using both responses' totals.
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
import pt.edp.solar.presentation.feature.evolution.ui.chart.label
import pt.edp.solar.presentation.feature.evolution.viewmodel.chart.ChartViewModel
import pt.edp.solar.presentation.feature.evolution.viewmodel.chart.EnergyPowerChartRequestBuilder
import pt.edp.solar.presentation.feature.evolution.viewmodel.chart.Tariff
import pt.edp.solar.presentation.feature.evolution.viewmodel.chart.totals.ConsumptionTotalsCalculator
import pt.edp.solar.presentation.feature.evolution.viewmodel.chart.totals.TotalsState

@HiltViewModel
class EvolutionConsumptionViewModel @Inject constructor(
    useCaseSendActions: NewUseCaseSendActions,
    useCaseGetEnergyPowerChart: UseCaseGetEnergyPowerChart,
    useCaseGetBillingPeriods: UseCaseGetBillingPeriods,
    getResolutionsUseCase: UseCaseGetResolutions,
    houseManager: HouseManager,
    energyPowerChartRequestBuilder: EnergyPowerChartRequestBuilder,
    localeManager: LocaleManager,
    @ApplicationContext context: Context
) : ChartViewModel(useCaseSendActions, useCaseGetEnergyPowerChart, useCaseGetBillingPeriods, getResolutionsUseCase, energyPowerChartRequestBuilder, houseManager, localeManager, context)  {
    /**
     * Holds the gap-filled ActiveEnergySelfconsumed response; consumedFromGrid below holds the
     * gap-filled ActiveEnergyConsumed response.
     */
    private var selfConsumption = EnergyPowerChartDTO()
    private var consumedFromGrid = EnergyPowerChartDTO()
    private var activeEnergySelfconsumed = EnergyPowerChartDTO()
    private val totalsCalculator = ConsumptionTotalsCalculator()

    init {
        showLoading()
        // Puts the zero placeholder dataset in place before any response arrives.
        resetState()
    }

    override fun getChartType(): ChartType {
        return ChartType.CONSUMPTION
    }

    override fun loadChart(
        model: EnergyPowerChartRequestDTO,
        callback: (EnergyPowerChartDTO) -> Unit
    ): Job {
        // Only the self-consumption request starts here; the grid request is launched from inside
        // it.
        return loadChartDataForActiveSelfEnergyConsumed(model, callback)
    }

    override fun resetState() {
        // four empty series of 96 quarter-hour samples
        setDataset(listOf(List(96) { 0.0 }, List(96) { 0.0 }, List(96) { 0.0 }, List(96) { 0.0 }))
    }

    override fun setChartData() {
        // On error, setChartData returns before touching the dataset or the totals.
        if (state.isError) {
            return
        }

        val tariff = getTariff(consumedFromGrid)
        setTariff(tariff)

        // The self-consumption line always comes first. Grid lines are then added as normal,
        // economic and super-economic, and any null series is skipped. For example, BI_HORARIA
        // with a null economic series gives only two lines.
        val lines: MutableList<List<Double>> = mutableListOf(
            filter15Minutes(selfConsumption.getChartSeriesValues(unitOption))
        )
        when(tariff) {
            Tariff.TRI_HORARIA -> {
                consumedFromGrid.getChartSeriesNormalValues(unitOption)?.let {
                    lines.add(filter15Minutes(it))
                }
                consumedFromGrid.getChartSeriesEconomicValues(unitOption)?.let {
                    lines.add(filter15Minutes(it))
                }
                consumedFromGrid.getChartSeriesSuperEconomicValues(unitOption)?.let {
                    lines.add(filter15Minutes(it))
                }
            }
            Tariff.BI_HORARIA -> {
                consumedFromGrid.getChartSeriesNormalValues(unitOption)?.let {
                    lines.add(filter15Minutes(it))
                }
                consumedFromGrid.getChartSeriesEconomicValues(unitOption)?.let {
                    lines.add(filter15Minutes(it))
                }
            }
            Tariff.SIMPLES -> {
                consumedFromGrid.getChartSeriesNormalValues(unitOption)?.let {
                    lines.add(filter15Minutes(it))
                }
            }
        }

        setDataset(lines)
        setTotals()
    }

    override fun setTotalsEmptyState() {
        // The same placeholder, a dash followed by the unit label, fills all three totals.
        val emptyValue = "- ".plus(state.unitOption.label())
        setTotalsState(state.totalsState.copy(
            totalConsumption = emptyValue,
            consumptionFromSolarPanels = emptyValue,
            consumptionFromGrid = emptyValue
        ))
    }

    private fun setTotals() {
        // serviceProvider is null when there is no default house, and it is passed to the
        // calculator as it is.
        val serviceProvider = houseManager.getDefaultHouse()?.serviceProvider
        setTotalsState(state.totalsState.copy(
            totalConsumption = totalsCalculator.calculateTotalConsumption(state.unitOption, serviceProvider, selfConsumption.energyChartTotalsDTO, consumedFromGrid.energyChartTotalsDTO),
            consumptionFromSolarPanels = totalsCalculator.calculateConsumptionFromSolarPanels(state.unitOption, serviceProvider, selfConsumption.energyChartTotalsDTO, consumedFromGrid.energyChartTotalsDTO),
            consumptionFromGrid = totalsCalculator.consumptionFromGrid(state.unitOption, serviceProvider, consumedFromGrid.energyChartTotalsDTO, selfConsumption.energyChartTotalsDTO)
        ))
    }

    /**
     * Tariff is chosen by precedence on the summed grid series: a positive super-economic sum
     * gives TRI_HORARIA, otherwise a positive economic sum gives BI_HORARIA, otherwise SIMPLES,
     * including when every series is null. For example, super-economic [0, 0] and economic [0.5,
     * 1.0] sum to 0 and 1.5, so the result is BI_HORARIA.
     */
    private fun getTariff(consumedFromGrid: EnergyPowerChartDTO) : Tariff{
        val valuesSuperEconomic = consumedFromGrid.getChartSeriesSuperEconomicValues(unitOption = unitOption)
        val totalKWVSuperEconomic = valuesSuperEconomic?.sum()

        val valuesEconomic = consumedFromGrid.getChartSeriesEconomicValues(unitOption = unitOption)
        val totalKWVEconomic = valuesEconomic?.sum()

        val valuesNormal = consumedFromGrid.getChartSeriesNormalValues(unitOption = unitOption)
        val totalKWVNormal = valuesNormal?.sum()

        return if (totalKWVSuperEconomic != null && totalKWVSuperEconomic > 0.0) {
            Tariff.TRI_HORARIA
        } else if (totalKWVEconomic != null && totalKWVEconomic > 0.0) {
            Tariff.BI_HORARIA
        } else {
            Tariff.SIMPLES
        }
    }

    override fun setChartDataForMicrogeneration() {

    }

    private fun loadChartDataForActiveSelfEnergyConsumed(
        requestDTO: EnergyPowerChartRequestDTO,
        callback: (EnergyPowerChartDTO) -> Unit
    ): Job {
        // Mutates the caller's request object. The chained call reuses the same object and
        // overwrites this field, so it ends as ActiveEnergyConsumed.
        requestDTO.historicvar = "ActiveEnergySelfconsumed"

        // Exceptions thrown by the use case inside the launched coroutine are routed to
        // onLoadChartError.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            onLoadChartError(throwable)
        }

        return viewModelScope.launch(exceptionHandler) {
            val response = getUseCaseGetEnergyPowerChart().execute(requestDTO)
            // Gaps are filled using the request's resolution and start, so the series lines up
            // with the requested period.
            selfConsumption = fillGapsFor(requestDTO.resolution, response, requestDTO.start)
            // The grid job is created only after selfConsumption is assigned and is handed to
            // setLoadChartJob. If the first request fails, the second one never starts.
            setLoadChartJob(loadChartDataForActiveEnergyConsumed(requestDTO, callback))
        }
    }

    private fun loadChartDataForActiveEnergyConsumed(
        requestDTO: EnergyPowerChartRequestDTO,
        callback: (EnergyPowerChartDTO) -> Unit
    ): Job {
        requestDTO.historicvar = "ActiveEnergyConsumed"

        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            onLoadChartError(throwable)
        }

        return viewModelScope.launch(exceptionHandler) {
            val response = getUseCaseGetEnergyPowerChart().execute(requestDTO)
            // The callback receives the raw grid response before gap filling. The self-consumption
            // response is never passed to it.
            callback(response)
            consumedFromGrid = fillGapsFor(requestDTO.resolution, response, requestDTO.start)
            setChartData()
            // hideLoading runs after setChartData even when setChartData returned early because of
            // state.isError.
            hideLoading()
        }
    }
}
