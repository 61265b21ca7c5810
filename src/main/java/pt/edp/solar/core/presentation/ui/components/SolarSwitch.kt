package pt.edp.solar.core.presentation.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.theme.seaweedGreen1
import pt.edp.solar.core.presentation.ui.theme.white

@Composable
@Preview
fun PreviewSwitch() {
    Surface {
        // The state is held here so the preview toggles when tapped in interactive mode.
        var checked by remember { mutableStateOf(true) }
        SolarSwitch(checked = checked, onCheckedChange = {
            checked = it
        })
    }
}

@Composable
@Preview
fun PreviewSwitchDeprecated() {
    Surface {
        // The state is held here so the preview toggles when tapped in interactive mode.
        var checked by remember { mutableStateOf(true) }
        SolarSwitchDeprecated(checked = checked, onCheckedChange = {
            checked = it
        })
    }
}

/**
 * A customizable switch component with animated transitions.
 *
 * This component provides a toggle switch with customizable colors, size, an optional disabled lock indicator.
 * It includes smooth animations for the thumb movement and supports both enabled and disabled states.
 * It is a composable function that can be used in Jetpack Compose UI.
 *
 * @param width The width of the switch component
 * @param height The height of the switch component
 * @param checkedColor The background color when the switch is in the checked state
 * @param uncheckedColor The background color when the switch is in the unchecked state
 * @param thumbColor The color of the circular thumb that moves
 * @param cornerRadius The corner radius of the track background
 * @param thumbSize The size of the sliding thumb
 * @param enabled Whether the switch is interactive and can be toggled
 * @param checked The current checked state of the switch
 * @param onCheckedChange Callback invoked when the switch is toggled. If null, the component is read-only.
 *
 */
@Composable
fun SolarSwitch(
    width: Dp = 43.dp,
    height: Dp = 24.dp,
    checkedColor: Color = Color(0xFF35898F),
    uncheckedColor: Color = Color(0xFFE0E0E0),
    thumbColor: Color = white,
    cornerRadius: Int = 50,
    thumbSize: Dp = 24.dp,
    enabled: Boolean = true,
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
) {
    val interactionSource = remember { MutableInteractionSource() }

    val alignment by animateAlignmentAsState(
        targetBias = if (checked) 1f else -1f
    )

    val disabledIcon = ImageVector.vectorResource(R.drawable.ic_lock)

    // The track shows uncheckedColor whenever enabled is false, even if checked is true.
    // cornerRadius is a percentage, so 50 gives fully rounded ends. With the defaults, the thumb
    // travels 43 - 24 = 19dp.
    Box(
        modifier = Modifier
            .size(width, height)
            .clickable(
                interactionSource = interactionSource,
                indication = null
            ) {
                // The switch never flips itself. It only reports the negated value, and the thumb
                // moves once the caller feeds back a new checked value. A tap while disabled, or
                // with a null callback, is consumed and does nothing.
                if (enabled && onCheckedChange != null) {
                    onCheckedChange(!checked)
                }
            },
        contentAlignment = Alignment.Center
    ) {
        // Linha base
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    if (checked && enabled) checkedColor else uncheckedColor,
                    RoundedCornerShape(cornerRadius)
                )
        )

        // Bolinha que se move
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = alignment
        ) {
            // The Surface supplies the 4dp shadow. Its CircleShape clips that shadow to the round
            // thumb.
            Surface(
                shape = CircleShape,
                elevation = 4.dp
            ) {
                Box(
                    modifier = Modifier
                        .size(thumbSize)
                        .background(thumbColor, CircleShape),
                    contentAlignment = Alignment.TopStart
                ) {
                    if (!enabled) {
                        // The lock icon appears only while disabled. It is drawn at full thumb
                        // size, and Color.Unspecified keeps the drawable's own colors.
                        Icon(
                            imageVector = disabledIcon,
                            contentDescription = "Disabled",
                            modifier = Modifier.size(thumbSize),
                            tint = Color.Unspecified
                        )
                    }
                }
            }
        }
    }
}

/**
 * This variant draws a 20dp track inside the 24dp box. With the default sizes, the thumb overhangs
 * the track by 2dp at the top and bottom.
 */
@Composable
fun SolarSwitchDeprecated(
    width: Dp = 43.dp,
    height: Dp = 24.dp,
    checkedColor: Color = seaweedGreen1,
    uncheckedColor: Color = Color(0xFFE0E0E0),
    thumbColor: Color = white,
    cornerRadius: Int = 50,
    thumbSize: Dp = 24.dp,
    trackHeight: Dp = 20.dp,
    enabled: Boolean = true,
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
) {
    val interactionSource = remember { MutableInteractionSource() }

    val alignment by animateAlignmentAsState(
        targetBias = if (checked) 1f else -1f
    )

    val disabledIcon = ImageVector.vectorResource(R.drawable.ic_lock)

    Box(
        modifier = Modifier
            .size(width, height)
            .clickable(
                interactionSource = interactionSource,
                indication = null
            ) {
                if (enabled && onCheckedChange != null) {
                    onCheckedChange(!checked)
                }
            },
        contentAlignment = Alignment.Center
    ) {
        // Linha base
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(trackHeight)
                .background(
                    if (checked && enabled) checkedColor else uncheckedColor,
                    RoundedCornerShape(cornerRadius)
                )
        )

        // Bolinha que se move
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = alignment
        ) {
            Surface(
                shape = CircleShape,
                elevation = 4.dp
            ) {
                Box(
                    modifier = Modifier
                        .size(thumbSize)
                        .background(thumbColor, CircleShape),
                    contentAlignment = Alignment.TopStart
                ) {
                    if (!enabled) {
                        Icon(
                            imageVector = disabledIcon,
                            contentDescription = "Disabled",
                            modifier = Modifier.size(thumbSize),
                            tint = Color.Unspecified
                        )
                    }
                }
            }
        }
    }
}


@Composable
private fun animateAlignmentAsState(targetBias: Float): State<BiasAlignment> {
    // Animates the bias between -1 (checked false) and 1 (checked true). When the value changes
    // mid-animation, the animation retargets from the current position.
    val bias by androidx.compose.animation.core.animateFloatAsState(targetBias)
    // No keys are needed because the animated State object stays the same across recompositions.
    // derivedStateOf reads it on every frame, so only the alignment consumers update. A vertical
    // bias of 0 keeps the thumb centred vertically; a bias of 0 puts it halfway along the track.
    return remember {
        derivedStateOf { BiasAlignment(bias, 0f) }
    }
}
