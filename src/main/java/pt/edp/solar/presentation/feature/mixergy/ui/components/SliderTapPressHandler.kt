/*
 * Records where a press landed on the vertical slider, as a distance from the thumb's current
 * offset. The next drag delta can then jump to that point, and a cancelled gesture clears it.
 */
package pt.edp.solar.presentation.feature.mixergy.ui.components

import androidx.compose.foundation.gestures.GestureCancellationException
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset

internal class SliderTapPressHandler(
    private val maxPx: Float,
    private val pressOffset: MutableState<Float>,
    private val rawOffset: State<Float>,
) {
    suspend fun invoke(
        scope: PressGestureScope,
        offset: Offset,
    ) {
        // Pointer y grows downward, so this is the height above the box bottom; with maxPx 280 and
        // y 80 it is 200, and a thumb at 140 leaves a pending 60.
        val pos = maxPx - offset.y
        pressOffset.value = pos - rawOffset.value
        try {
            scope.awaitRelease()
        } catch (e: GestureCancellationException) {
            pressOffset.value = 0f
        }
    }
}
