/*
 * Contract for checkbox colours: each method returns a Compose State holding the box, border or
 * checkmark colour, chosen from the enabled flag and the ToggleableState, with the checkmark
 * chosen by state alone.
 */
package pt.edp.solar.core.presentation.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.state.ToggleableState

@Stable
interface CheckboxColors {
    @Composable
    fun boxColor(enabled: Boolean, state: ToggleableState): State<Color>

    @Composable
    fun borderColor(enabled: Boolean, state: ToggleableState): State<Color>

    @Composable
    fun checkmarkColor(state: ToggleableState): State<Color>
}
