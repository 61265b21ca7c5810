/*
 * Prediction-consumption variant of ChartViewModel that replaces the base energy/power request
 * with a fetch of the default house's prediction. The result fills two cost series (real and
 * predicted), the chart period and three euro totals. Construction shows loading and seeds
 * zero-filled series. loadChart ignores its arguments and launches the prediction fetch, which on
 * success sets a defined-period filter, the chart data and the totals. predictionDTO is written by
 * that fetch and read by setChartData and buildTotals, so both depend on a completed fetch.
 */
package pt.edp.solar.presentation.feature.charts.prediction.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context

import androidx.lifecycle.viewModelScope

import java.time.LocalDate
import java.time.ZoneId

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import pt.com.calrozo.solar.remote.model.dto.aws.HouseDTO
import pt.com.calrozo.solar.remote.model.dto.aws.prediction.PredictionDTO
import pt.edp.solar.data.manager.LocaleManager
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.usecase.metering.UseCaseGetBillingPeriods
import pt.edp.solar.domain.usecase.metering.UseCaseGetEnergyPowerChart
import pt.edp.solar.domain.usecase.metering.UseCaseGetPredictionChart
import pt.edp.solar.domain.usecase.metering.UseCaseGetResolutions
import pt.edp.solar.domain.usecase.miscellaneous.NewUseCaseSendActions
import pt.edp.solar.extensions.formatToDecimal
import pt.edp.solar.presentation.feature.dashboard.fragments.flows.utils.ChartType
import pt.edp.solar.presentation.feature.evolution.ui.chart.FilterOption
import pt.edp.solar.presentation.feature.evolution.ui.chart.UnitOption
import pt.edp.solar.presentation.feature.evolution.ui.chart.label
import pt.edp.solar.presentation.feature.evolution.viewmodel.chart.ChartViewModel
import pt.edp.solar.presentation.feature.evolution.viewmodel.chart.EnergyPowerChartRequestBuilder
import pt.edp.solar.presentation.feature.evolution.viewmodel.chart.totals.TotalsState
import pt.com.calrozo.solar.remote.model.dto.aws.energypower.EnergyPowerChartDTO
import pt.com.calrozo.solar.remote.model.dto.aws.energypower.EnergyPowerChartRequestDTO

@HiltViewModel
class PredictionChartViewModelNew @Inject constructor(
    useCaseSendActions: NewUseCaseSendActions,
    useCaseGetEnergyPowerChart: UseCaseGetEnergyPowerChart,
    useCaseGetBillingPeriods: UseCaseGetBillingPeriods,
    getResolutionsUseCase: UseCaseGetResolutions,
    energyPowerChartRequestBuilder: EnergyPowerChartRequestBuilder,
    houseManager: HouseManager,
    localeManager: LocaleManager,
    @ApplicationContext context: Context,
    private val useCaseGetPredictionChart: UseCaseGetPredictionChart
) : ChartViewModel(
    useCaseSendActions,
    useCaseGetEnergyPowerChart,
    useCaseGetBillingPeriods,
    getResolutionsUseCase,
    energyPowerChartRequestBuilder,
    houseManager,
    localeManager,
    context,
    "---"
) {
    /**
     * Set only inside loadChartDataForPredictionConsumption; reading it before the first fetch
     * assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var predictionDTO: PredictionDTO

    override fun getChartType(): ChartType = ChartType.PREDICTION_CONSUMPTION

    /**
     * resetState runs before initState, so two placeholder series already exist when the base
     * state is first set up.
     */
    init {
        showLoading()
        resetState()
        initState()
    }

    /**
     * The request model and callback are unused; the house id comes from houseManager, and the
     * returned Job is the launched prediction fetch.
     */
    override fun loadChart(
        model: EnergyPowerChartRequestDTO,
        callback: (EnergyPowerChartDTO) -> Unit
    ): Job = loadChartDataForPredictionConsumption(houseManager.getDefaultHouseId())

    override fun resetState() {
        // Two 96-point placeholder series in the same order setChartData uses: real cost first,
        // predicted cost second.
        val realCostDataset: List<Double> = List(96) { 0.0 }
        val predictionCostDataset: List<Double> = List(96) { 0.0 }
        setDataset(
            listOf(
                realCostDataset,
                predictionCostDataset
            )
        )
    }

    override fun setChartData() {
        // Each prediction chart entry gives one point per series; a null chart gives two empty
        // series, which still replace the placeholders.
        val realCostDataset: List<Double> = predictionDTO.predictionChart?.map {
            it.cost.realCost.toDouble()
        } ?: listOf()
        val predictionCostDataset: List<Double> = predictionDTO.predictionChart?.map {
            it.cost.predictionCost.toDouble()
        } ?: listOf()

        // The period is set only when both bounds exist; each is parsed as an ISO-8601 date and
        // taken at midnight in the device zone, and an unparseable value throws inside the
        // coroutine, reaching the exception handler.
        if (predictionDTO.startDate != null && predictionDTO.endDate != null) {
            val startDate = LocalDate.parse(predictionDTO.startDate)
            val endDate = LocalDate.parse(predictionDTO.endDate)
            val startPeriod = startDate.atStartOfDay(ZoneId.systemDefault())
            val endPeriod = endDate.atStartOfDay(ZoneId.systemDefault())
            setPeriodDataset(startPeriod, endPeriod)
        }

        setDataset(
            listOf(
                realCostDataset,
                predictionCostDataset
            )
        )
    }

    override fun setTotalsEmptyState() {
        // Each of the three totals becomes a dash followed by the label of the current unit
        // option.
        val emptyState = "- ${state.unitOption.label()}"
        val oldState = state.totalsState
        setTotalsState(
            oldState.copy(
                totalConsumption = emptyState,
                headerArrayValues = emptyState,
                headerArrayCost = emptyState
            )
        )
    }

    /**
     * Loads consumption and cost data for the prediction consumption chart.
     *
     * @param houseId ID of the house to retrieve data for.
     * @return A [Job] representing the coroutine.
     */
    private fun loadChartDataForPredictionConsumption(houseId: String): Job = viewModelScope.launch(
        context = CoroutineExceptionHandler { _, throwable ->
            onLoadChartError(throwable)
        }
    ) {
        // Assigned before the branch so setChartData and buildTotals read this response; an
        // exception from here on goes to the handler and skips hideLoading.
        predictionDTO = useCaseGetPredictionChart.execute(houseId)
        when {
            predictionDTO.isError -> {
                // An error response still falls through to hideLoading below.
                onLoadChartError(Throwable("Error loading prediction chart"))
            }

            else -> {
                // Filter state is set first, then datasets and period, then totals built from the
                // state as it stands after those updates.
                initState(FilterOption.DefinePeriod)
                setChartData()
                setTotalsState(buildTotals())
            }
        }
        hideLoading()
    }

    private fun buildTotals(): TotalsState {
        // The multiplier applies only when the unit is euros. Example: provider "ES" with
        // costTotal 10.0 gives 12.612 before formatting, while any other provider, none included,
        // gives 12.3; other units keep 10.0.
        val validTax: Double = if (state.unitOption == UnitOption.Euros) {
            val defaultHouse: HouseDTO? = houseManager.getDefaultHouse()
            val serviceProvider: String = defaultHouse?.serviceProvider.orEmpty()
            if (serviceProvider == "ES") 1.2612 else 1.23
        } else {
            1.0
        }
        // A missing total or cost field yields "0.00 €". costTotal fills totalConsumption,
        // costEnergy fills headerArrayValues and costPower fills headerArrayCost.
        val consumption = "${predictionDTO.total?.costTotal?.times(validTax)?.toFloat()?.formatToDecimal(2) ?: "0.00"} \u20ac"
        val energyCost = "${predictionDTO.total?.costEnergy?.times(validTax)?.toFloat()?.formatToDecimal(2) ?: "0.00"} \u20ac"
        val powerCost = "${predictionDTO.total?.costPower?.times(validTax)?.toFloat()?.formatToDecimal(2) ?: "0.00"} \u20ac"
        return state.totalsState.copy(
            totalConsumption = consumption,
            headerArrayValues = energyCost,
            headerArrayCost = powerCost
        )
    }

    override fun setChartDataForMicrogeneration() {
        // esse chart não pode ser filtrado pela microgeneration
    }
}
