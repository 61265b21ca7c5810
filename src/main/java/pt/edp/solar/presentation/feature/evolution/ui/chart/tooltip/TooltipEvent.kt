/*
 * Tooltip requests: hide it, or show it at a chart x value and canvas x position.
 */
package pt.edp.solar.presentation.feature.evolution.ui.chart.tooltip

sealed interface TooltipEvent {
    data object HideTooltip : TooltipEvent

    data class Tooltip(
        val x: Float,
        val canvasX: Float
    ) : TooltipEvent
}
