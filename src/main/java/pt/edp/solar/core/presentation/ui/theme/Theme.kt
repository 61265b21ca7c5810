/*
 * Applies the app's light colours, shapes and typography through MaterialTheme, so any composable
 * inside SolarTheme reads them from MaterialTheme.
 */
package pt.edp.solar.core.presentation.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

/**
 * lightColors fills every colour not named here, such as background and error, with its own
 * defaults.
 */
private val LightColorPalette = lightColors(
    primary = seaweedGreen1,
    secondary = white,
    onPrimary = white,
    onSurface = black,
)

@Composable
fun SolarTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colors = LightColorPalette,
        typography = typography,
        shapes = shapes,
        content = content
    )
}
