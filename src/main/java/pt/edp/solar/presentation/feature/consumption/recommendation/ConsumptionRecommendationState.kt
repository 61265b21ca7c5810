/*
 * Immutable recommendation screen state with parallel weekday and weekend groups of chart data,
 * improvement periods and two integer ratios, plus the selected tab and loading and error flags.
 */
package pt.edp.solar.presentation.feature.consumption.recommendation

import pt.com.calrozo.solar.remote.model.dto.aws.improve_consumption_recommendation.PeriodDTO
import pt.edp.solar.domain.model.charts.BarChartData

/**
 * Starts out loading with no charts; the default tabIndex of 0 points at Weekday, the first entry
 * in tabs.
 */
data class ConsumptionRecommendationState(
    val isLoading: Boolean = true,
    //weekend
    val weekendBarChartData: BarChartData? = null,
    val weekendImprovementPeriodDTOS: List<PeriodDTO> = listOf(),
    val weekendConsumptionRatio: Int = 0,
    val weekendInjectionRatio: Int = 0,
    //weekday
    val weekdayBarChartData: BarChartData? = null,
    val weekdayImprovementPeriodDTOS: List<PeriodDTO> = listOf(),
    val weekdayConsumptionRatio: Int = 0,
    val weekdayInjectionRatio: Int = 0,
    val tabIndex: Int = 0,
    val tabs: List<ConsumptionRecommendationTab> = listOf(
        ConsumptionRecommendationTab.Weekday,
        ConsumptionRecommendationTab.Weekend,
    ),
    val hasError: Boolean = false
)
