/*
 * Chart UI event that asks the screen to show a date picker.
 */
package pt.edp.solar.presentation.feature.evolution.viewmodel.chart

sealed interface ChartUiEvent {
    data class ShowDatePicker(
        val startBoundary: String
    ) : ChartUiEvent
}
