/*
 * Fetches a house's improve-consumption recommendation and turns it into a solar production chart
 * with two series, injection and self-consumption, plus weekday and weekend ratios and improvement
 * periods. On construction it shows loading, zeroes the dataset and initializes state. loadChart
 * starts a coroutine that stores the fetched DTO. If the DTO has no error, state is reset to
 * per-hour and setChartData runs. setChartData and its helpers read the shared lateinit DTO, so
 * they must only run after that fetch has assigned it.
 */
package pt.edp.solar.presentation.feature.energy.performance.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context

import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import pt.com.calrozo.solar.remote.model.dto.aws.improve_consumption_recommendation.ImproveConsumptionRecommendationDTO
import pt.com.calrozo.solar.remote.model.dto.aws.improve_consumption_recommendation.PeriodDTO
import pt.edp.solar.data.manager.LocaleManager
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.model.event.ActionType
import pt.edp.solar.domain.usecase.consumption.recommendation.UseCaseGetImproveConsumptionRecommendation
import pt.edp.solar.domain.usecase.metering.UseCaseGetEnergyPowerChart
import pt.edp.solar.domain.usecase.miscellaneous.NewUseCaseSendActions
import pt.edp.solar.presentation.feature.dashboard.fragments.flows.utils.ChartType
import pt.edp.solar.presentation.feature.evolution.ui.chart.FilterOption
import pt.edp.solar.presentation.feature.evolution.viewmodel.chart.SolarPanelsProductionRequestBuilder

import timber.log.Timber

@HiltViewModel
class SolarProductionChartViewModel @Inject constructor(
    useCaseGetEnergyPowerChart: UseCaseGetEnergyPowerChart,
    private val useCaseSendActions: NewUseCaseSendActions,
    solarPanelsProductionRequestBuilder: SolarPanelsProductionRequestBuilder,
    houseManager: HouseManager,
    localeManager: LocaleManager,
    @ApplicationContext context: Context,
    private val useCaseGetImproveConsumptionRecommendation: UseCaseGetImproveConsumptionRecommendation
) : BaseSolarProductionChartViewModel(
    useCaseGetEnergyPowerChart,
    solarPanelsProductionRequestBuilder,
    houseManager,
    localeManager,
    context,
    "---"
) {
    protected val TAG: String = SolarProductionChartViewModel::class.java.simpleName
    /**
     * Assigned only inside loadChartDataSolarProduction, so any read before the fetch completes
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var improveConsumptionRecommendationDTO: ImproveConsumptionRecommendationDTO

    /**
     * Loading is shown and the dataset is filled with zeros before any data exists, so the chart
     * has a placeholder to draw.
     */
    init {
        showLoading()
        resetState()
        initState()
    }

    override fun getChartType(): ChartType {
        return ChartType.SOLAR_PRODUCTION
    }

    /**
     * Both model and callback are ignored, and every call fetches for the default house id.
     */
    override fun loadChart(
        model: ImproveConsumptionRecommendationDTO,
        callback: (ImproveConsumptionRecommendationDTO) -> Unit
    ): Job {
        return loadChartDataSolarProduction(houseManager.getDefaultHouseId())
    }

    /**
     * Two series of 96 zero entries each, in the same position order that setChartData later
     * fills: injection first, then self-consumption.
     */
    override fun resetState() {
        setDataset(
            listOf(
                MutableList(96) { 0.0 },
                MutableList(96) { 0.0 }
            )
        )
    }

    /**
     * The displayed series follow state.isWeekend, while hasData looks at both day types, so an
     * empty current tab can be told apart from a response with no data at all.
     */
    override fun setChartData() {
        val selfConsumption = getProductionData(state.isWeekend, "selfConsumption")
        val injection = getProductionData(state.isWeekend, "injection")
        // On lists, + concatenates rather than adding element-wise, so the sum of this list is the
        // weekday self-consumption total plus the weekday injection total.
        val weekDaySelfConsumption = getProductionData(false, "selfConsumption") +
                getProductionData(false, "injection")
        val weekendSelfConsumption = getProductionData(true, "selfConsumption") +
                getProductionData(true, "injection")

        val hasData = (weekDaySelfConsumption.isNotEmpty() && weekDaySelfConsumption.sum() != 0.0) ||
                (weekendSelfConsumption.isNotEmpty() && weekendSelfConsumption.sum() != 0.0)
        // These steps run before the empty check, so offset, tabs, ratios and periods are set even
        // when the error path returns early.
        setOffset()
        setTabs()
        handleConsumptionRatio()
        handleRecomendationPeriod()
        // Example: on the weekday tab, if both weekday series sum to 0 but the weekend series hold
        // values, hasData is true and normal tabs are kept. The error is still reported, and the
        // previous dataset is left in place.
        if (selfConsumption.sum() == 0.0 && injection.sum() == 0.0) {
            if(hasData){
                setTabs()
            }else{
                setErrorTabs()
            }

            onLoadChartError(Throwable("Error loading solarProduction chart"))
            return
        }

        // The list order must match resetState: injection at index 0, then self-consumption.
        setDataset(
            listOf(
                injection,
                selfConsumption
            )
        )
    }


    /**
     * Sends the given action.
     */
    fun sendAction(actionType: ActionType) {
        // The outcome is only logged, and no view state changes either way.
        viewModelScope.launch {
            val success = useCaseSendActions.execute(actionType)
            if (success) {
                Timber.e("Action sent with type: $actionType")
            } else {
                Timber.e("An error occurred sending the Action: $actionType")
            }
        }
    }

    /**
     * Any type string other than the two known ones, or a missing day or series, yields an empty
     * list. Values are widened to Double.
     */
    private fun getProductionData(isWeekend: Boolean, type: String): List<Double> {
        val data = when {
            isWeekend && type == "selfConsumption" -> improveConsumptionRecommendationDTO.weekend?.selfConsumption
            isWeekend && type == "injection" -> improveConsumptionRecommendationDTO.weekend?.injection
            !isWeekend && type == "selfConsumption" -> improveConsumptionRecommendationDTO.weekday?.selfConsumption
            !isWeekend && type == "injection" -> improveConsumptionRecommendationDTO.weekday?.injection
            else -> null
        }
        return data?.toList()?.map { it.toDouble() } ?: emptyList()
    }

    private fun loadChartDataSolarProduction(
        houseId: String
    ): Job {
        // Exceptions thrown inside the launched block, including from execute, are routed to
        // onLoadChartError.
        val errorHandler = CoroutineExceptionHandler { _, exception ->
            onLoadChartError(exception)
        }
        return viewModelScope.launch(errorHandler) {
            improveConsumptionRecommendationDTO =
                useCaseGetImproveConsumptionRecommendation.execute(
                    houseId = houseId
                )

            // A response flagged hasError is reported as a chart error, and no chart data is set.
            if (improveConsumptionRecommendationDTO.hasError) {
                onLoadChartError(Throwable("Error loading solarProduction chart"))
            } else {
                // State is re-initialized first, because setChartData reads state.isWeekend.
                initState(FilterOption.PerHour)
                setChartData()
            }
            hideLoading()
        }
    }

    private fun handleConsumptionRatio() {
        val weekDaySelfConsumption = improveConsumptionRecommendationDTO.weekday?.selfConsumption
        val weekDayInjection = improveConsumptionRecommendationDTO.weekday?.injection
        val weekEndSelfConsumption = improveConsumptionRecommendationDTO.weekend?.selfConsumption
        val weekEndInjection = improveConsumptionRecommendationDTO.weekend?.injection

        // Each missing series counts as 0f, so a day with no data gives a total of 0.
        val weekDaySelfConsumptionSum = weekDaySelfConsumption?.toList()?.sum() ?: 0f
        val weekDayInjectionSum = weekDayInjection?.toList()?.sum() ?: 0f
        val weekDayTotal = weekDaySelfConsumptionSum + weekDayInjectionSum

        val weekEndSelfConsumptionSum = weekEndSelfConsumption?.toList()?.sum() ?: 0f
        val weekEndInjectionSum = weekEndInjection?.toList()?.sum() ?: 0f
        val weekEndTotal = weekEndSelfConsumptionSum + weekEndInjectionSum

        // Example: weekday self-consumption 30 and injection 10 give a total of 40, so the ratios
        // are 75 and 25. A zero total yields 0, because 0/0 would be NaN and roundToInt throws on
        // NaN.
        setRatios(
            weekdayConsumptionRatio = if (weekDayTotal == 0f) 0 else ((weekDaySelfConsumptionSum / weekDayTotal) * 100).roundToInt(),
            weekdayInjectionRatio = if (weekDayTotal == 0f) 0 else ((weekDayInjectionSum / weekDayTotal) * 100).roundToInt(),
            weekendConsumptionRatio = if (weekEndTotal == 0f) 0 else ((weekEndSelfConsumptionSum / weekEndTotal) * 100).roundToInt(),
            weekendInjectionRatio = if (weekEndTotal == 0f) 0 else ((weekEndInjectionSum / weekEndTotal) * 100).roundToInt()
        )
    }

    private fun handleRecomendationPeriod() {
        // A null period list becomes empty, so setImprovementPeriods always receives non-null
        // lists.
        val weekDayImprovementsPeriods = (improveConsumptionRecommendationDTO.weekday?.improvementPeriods ?: emptyList()) as List<PeriodDTO>
        val weekEndImprovementsPeriods = (improveConsumptionRecommendationDTO.weekend?.improvementPeriods ?: emptyList()) as List<PeriodDTO>
        setImprovementPeriods(
            weekdayImprovementPeriodDTOS = weekDayImprovementsPeriods,
            weekendImprovementPeriodDTOS = weekEndImprovementsPeriods
        )
    }


}
