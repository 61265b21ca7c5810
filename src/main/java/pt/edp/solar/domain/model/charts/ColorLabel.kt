/*
 * Pairs a colour with a label resource and optional value text.
 */
package pt.edp.solar.domain.model.charts

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color

data class ColorLabel(val color: Color, @StringRes val label: Int, val value: String? = null)
