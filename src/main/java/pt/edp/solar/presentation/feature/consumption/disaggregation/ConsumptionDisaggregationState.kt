/*
 * Immutable snapshot of the breakdown screen for one selected period: pie slices, categories,
 * total, date range, tab labels, selected tab and info-dialog visibility.
 */
package pt.edp.solar.presentation.feature.consumption.disaggregation

import pt.edp.solar.domain.model.charts.PieChartItem
import pt.edp.solar.domain.model.consumption.disaggregation.EnergyCategory

data class ConsumptionDisaggregationState(
    val pieChartData: List<PieChartItem> = emptyList(),
    val categoryList: List<EnergyCategory> = emptyList(),
    val totalPower: Int? = null,
    val startDate: String = "",
    val endDate: String = "",
    val tabList: List<String> = emptyList(),
    val tabIndex: Int = 0,
    val showInfo: Boolean = false
)
