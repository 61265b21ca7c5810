/*
 * Immutable UI state for a performance view: formatted text values, percentage splits, the
 * selected tab and loading and error flags.
 */
package pt.edp.solar.presentation.feature.energy.performance.ui.components

import pt.edp.solar.presentation.feature.energy.performance.viewmodel.PerformanceViewModel

data class PerformanceState(
    val production: String = "",
    val consumption: String = "",
    val productionSentToHousePercent: String = "",
    val consumptionFromSolarPercent: String = "",
    val productionPercents: List<Double> = listOf(50.0, 50.0),
    val consumptionPercents: List<Double> = listOf(50.0, 50.0),
    val tabOption: PerformanceViewModel.TabOption = PerformanceViewModel.TabOption.YESTERDAY,
    val isLoading: Boolean = false,
    val isError: Boolean = false,
)
