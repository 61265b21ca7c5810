/*
 * Draws a checkbox on a Canvas and takes its colours from a CheckboxColors object. Checkbox turns
 * the Boolean into a ToggleableState and asks colors for the box, border and checkmark colours as
 * State values. DefaultCheckboxColors chooses among its constructor colours by the enabled flag
 * and the state, animating enabled colours and holding disabled ones fixed. Checkbox itself only
 * produces On or Off; the Indeterminate branches serve any other caller that passes that state.
 */
package pt.edp.solar.core.presentation.ui.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp

/**
 * A 20dp square checkbox drawn with colors; tapping it reports the opposite of checked.
 */
@Composable
fun Checkbox(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: CheckboxColors = CheckboxDefaults.colors()
) {
    // ToggleableState(true) is On and ToggleableState(false) is Off, so this composable never
    // draws the Indeterminate state.
    val state = ToggleableState(checked)
    // The delegated values are only read inside the Canvas draw block, so a colour animation frame
    // redraws the canvas without recomposing or re-measuring it.
    val boxColor by colors.boxColor(enabled, state)
    val borderColor by colors.borderColor(enabled, state)
    val checkmarkColor by colors.checkmarkColor(state)
    Canvas(
        modifier = modifier
            .toggleable(value = checked, enabled = enabled, role = Role.Checkbox, onValueChange = onCheckedChange)
            .padding(2.dp)
            .requiredSize(20.dp)
    ) {
        // Both sizes are converted at the current density; at density 3, 2dp is 6px.
        val strokeWidth = 2.dp.toPx()
        val cornerRadius = CornerRadius(2.dp.toPx())
        // The fill is drawn first so that the border stroke lands on top of it.
        drawRoundRect(color = boxColor, cornerRadius = cornerRadius)
        // A stroke is centred on its path, so insetting the rectangle by half the stroke width
        // keeps the whole border inside the 20dp canvas. With a 6px stroke on a 60px canvas, the
        // rectangle starts at (3, 3) and is 54 by 54.
        drawRoundRect(
            color = borderColor,
            topLeft = Offset(strokeWidth / 2, strokeWidth / 2),
            size = Size(size.width - strokeWidth, size.height - strokeWidth),
            cornerRadius = cornerRadius,
            style = Stroke(width = strokeWidth)
        )
        // Only Off hides the tick; On and Indeterminate both draw it.
        if (state != ToggleableState.Off) {
            // The points are fractions of the canvas, so the tick scales with it. On a 60px canvas
            // it runs from (13.2, 31.2) down to (25.2, 43.2) and up to (46.8, 18.0).
            val checkmark = Path().apply {
                moveTo(size.width * 0.22f, size.height * 0.52f)
                lineTo(size.width * 0.42f, size.height * 0.72f)
                lineTo(size.width * 0.78f, size.height * 0.30f)
            }
            drawPath(checkmark, checkmarkColor, style = Stroke(width = strokeWidth, cap = StrokeCap.Square))
        }
    }
}

/**
 * The colour of each part for each toggle state, in the order CheckboxDefaults.colors passes them.
 * An enabled unchecked box is outlined in checkedBoxColor, so it shows on light backgrounds.
 * Enabled box and border colours fade over 100ms when the state changes.
 */
@Immutable
class DefaultCheckboxColors(
    private val checkedBoxColor: Color,
    private val uncheckedBoxColor: Color,
    private val checkedCheckmarkColor: Color,
    private val uncheckedCheckmarkColor: Color,
    private val disabledCheckedBoxColor: Color,
    private val disabledUncheckedBoxColor: Color,
    private val disabledCheckedBorderColor: Color,
    private val disabledIndeterminateBoxColor: Color,
    private val disabledIndeterminateBorderColor: Color,
    private val disabledBorderColor: Color,
    private val checkedBorderColor: Color
) : CheckboxColors {

    /**
     * Enabled, there are only two box colours: checkedBoxColor covers both On and Indeterminate.
     * Disabled, each state has its own colour.
     */
    @Composable
    override fun boxColor(enabled: Boolean, state: ToggleableState): State<Color> {
        val target = if (enabled) {
            if (state == ToggleableState.Off) uncheckedBoxColor else checkedBoxColor
        } else {
            when (state) {
                ToggleableState.On -> disabledCheckedBoxColor
                ToggleableState.Indeterminate -> disabledIndeterminateBoxColor
                ToggleableState.Off -> disabledUncheckedBoxColor
            }
        }
        // The two branches call different composables, so toggling enabled drops any running
        // animation. A box that becomes enabled starts animateColorAsState at its target colour,
        // while a disabled box switches colours at once.
        return if (enabled) animateColorAsState(target, tween(durationMillis = 100), label = "boxColor")
        else rememberUpdatedState(target)
    }

    @Composable
    override fun borderColor(enabled: Boolean, state: ToggleableState): State<Color> {
        val target = if (enabled) {
            if (state == ToggleableState.Off) checkedBoxColor else checkedBorderColor
        } else {
            when (state) {
                ToggleableState.On -> disabledCheckedBorderColor
                ToggleableState.Indeterminate -> disabledIndeterminateBorderColor
                ToggleableState.Off -> disabledBorderColor
            }
        }
        return if (enabled) animateColorAsState(target, tween(durationMillis = 100), label = "borderColor")
        else rememberUpdatedState(target)
    }

    /**
     * There is no enabled parameter here, so a disabled box uses the same tick colours as an
     * enabled one, and they always fade over 100ms.
     */
    @Composable
    override fun checkmarkColor(state: ToggleableState): State<Color> =
        animateColorAsState(
            if (state == ToggleableState.Off) uncheckedCheckmarkColor else checkedCheckmarkColor,
            tween(durationMillis = 100),
            label = "checkmarkColor"
        )
}
