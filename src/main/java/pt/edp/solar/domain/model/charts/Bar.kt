/*
 * One bar segment: its value, colour and optional gradient colours.
 */
package pt.edp.solar.domain.model.charts

import androidx.compose.ui.graphics.Color

data class Bar(val value: Float, val color: Color, val colorGradient: List<Color>? = null)
