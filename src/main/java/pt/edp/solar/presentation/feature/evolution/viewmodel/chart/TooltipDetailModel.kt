/*
 * One coloured value line inside a chart tooltip.
 */
package pt.edp.solar.presentation.feature.evolution.viewmodel.chart

import androidx.compose.ui.graphics.Color

class TooltipDetailModel(
    val value: String,
    val color: Color,
)
