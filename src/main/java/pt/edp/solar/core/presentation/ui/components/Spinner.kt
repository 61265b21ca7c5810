package pt.edp.solar.core.presentation.ui.components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import pt.edp.solar.core.presentation.ui.theme.SolarTheme
import pt.edp.solar.core.presentation.ui.theme.electricGreen3
import pt.edp.solar.core.presentation.ui.theme.semantic3
import pt.edp.solar.core.presentation.ui.theme.spinnerBackGround
import pt.edp.solar.core.presentation.ui.theme.typography

/**
 * A Composable that displays a circular progress indicator with customizable properties.
 *
 * This function creates a circular progress indicator that can be configured in various ways,
 * such as size, stroke width, duration and color.
 *
 * @param modifier The modifier to be applied to the spinner.
 * @param size The size of the progress indicator.
 * @param strokeWidth The width of the progress indicator's stroke.
 * @param duration The duration of the animation in milliseconds.
 * @param color The color of the progress indicator.
 * @param trackColor Not applied to the progress indicator.
 */
@Composable
fun Spinner(modifier: Modifier = Modifier, size: Dp = 50.dp, strokeWidth: Dp = 5.dp,
            duration: Int = 2000, color: Color = semantic3, trackColor: Color = electricGreen3) {

    // Remembered so the same source survives recomposition.
    val interactionSource = remember { MutableInteractionSource() }

    // Empty click handler with no indication swallows taps without a ripple, so touches do not
    // reach content underneath while the spinner is shown.
    Box(modifier = modifier.background(spinnerBackGround).clickable(interactionSource = interactionSource,
        indication = null, onClick = {}
    ), contentAlignment = Alignment.Center) {
        // The transition keeps running as long as this Box stays in composition.
        val infiniteTransition = rememberInfiniteTransition(label = "spinner_transition")
        // Progress runs linearly from 0 to 1, then restarts. With the default 2000 ms, 500 ms in
        // gives 0.25, a quarter arc, and the arc jumps back to empty each cycle.
        val animation by infiniteTransition.animateFloat(initialValue = 0f, targetValue = 1f,
            animationSpec = infiniteRepeatable(animation = tween(durationMillis = duration, easing = LinearEasing),
                repeatMode = RepeatMode.Restart),
            label = "spinner_animation")

        CircularProgressIndicator(progress = animation,
            modifier = Modifier.size(size), color = color, strokeWidth = strokeWidth)
    }
}

/**
 * An indeterminate spinner with a line of text under it, both in color.
 */
@Composable
fun SolarLoadingIcon(modifier: Modifier = Modifier, color: Color, text: String) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        CircularProgressIndicator(modifier = Modifier.size(50.dp), color = color, strokeWidth = 5.dp)
        Spacer(modifier = Modifier.size(16.dp))
        Text(text = text, style = typography.body1.copy(color = color), textAlign = TextAlign.Center)
    }
}

@Preview
@Composable
fun ProgressBarPreview() {
    SolarTheme {
        Spinner()
    }
}
