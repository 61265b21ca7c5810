package pt.edp.solar.presentation.feature.mixergy.ui.components

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import kotlinx.coroutines.launch
import kotlin.math.max
import kotlin.math.min

private class WaterHeaterSliderContent(
    private val valueRange: ClosedFloatingPointRange<Float>,
    private val value: Float,
    private val interactionSource: MutableInteractionSource,
    private val enabled: Boolean,
    private val initialValue: Float,
    private val onValueChangeState: State<(Float) -> Unit>,
    private val tickFractions: List<Float>,
    private val onValueChangeFinished: (() -> Unit)?,
) {

    @Composable
    fun BoxWithConstraintsScope.Content() {
        val maxPx = constraints.maxHeight.toFloat()
        val minPx: Float
        val rangeOffset =
            with(LocalDensity.current) {
                // The track end sits one thumb radius below the full height. It is floored at 0 so
                // a box shorter than the thumb still gives a non-negative end.
                val end = max(maxPx - thumbRadius.toPx(), 0f)
                // The start is capped at end so minPx..end stays a valid range in a tiny box. For
                // example, height 100 and radius 20 give 20..80.
                minPx = min(thumbRadius.toPx(), end)
                end
            }
        val scope = rememberCoroutineScope()
        val rawOffset = remember { mutableStateOf(scaleToOffset(minPx, rangeOffset, value)) }
        val pressOffset = remember { mutableStateOf(0f) }
        val draggableState =
            remember(minPx, rangeOffset, valueRange) {
                SliderDraggableState {
                    rawOffset.value = rawOffset.value + it
                    // A drag delta clears any offset left by a tap, so the two are never applied
                    // together.
                    pressOffset.value = 0f
                    // rawOffset is left unclamped and only the reported value is coerced. Dragging
                    // past an end therefore moves the thumb again only once the finger comes back.
                    val offsetInTrack = rawOffset.value.coerceIn(minPx, rangeOffset)
                    onValueChangeState.value.invoke(
                        scaleToUserValue(minPx, rangeOffset, offsetInTrack, initialValue),
                    )
                }
            }

        val coerced =
            remember(valueRange, minPx, rangeOffset) {
                { userValue: Float -> scaleToOffset(minPx, rangeOffset, userValue) }
            }

        CorrectValueSideEffect(coerced, valueRange, minPx..rangeOffset, rawOffset, value)

        val gestureEndAction = rememberUpdatedState<(Float) -> Unit> { velocity: Float ->
            val current = rawOffset.value
            val target = snapValueToTick(current, tickFractions, minPx, rangeOffset)
            // The thumb already rests on a tick, so finish at once, but not while a drag is still
            // running.
            if (current == target) {
                if (!draggableState.isDragging) onValueChangeFinished?.invoke()
            } else {
                // Animate to the snapped tick first, and report completion only after the
                // animation ends.
                scope.launch {
                    animateToTarget(draggableState, current, target, velocity)
                    onValueChangeFinished?.invoke()
                }
            }
        }

        val tapGestureModifier =
            Modifier.sliderTapModifier(
                draggableState = draggableState,
                interactionSource = interactionSource,
                maxPx = maxPx,
                rawOffset = rawOffset,
                gestureEndAction = gestureEndAction,
                pressOffset = pressOffset,
                enabled = enabled,
            )

        val orientation = Orientation.Vertical
        // While a drag is running, a new pointer takes over without waiting for touch slop.
        val startImmediately = draggableState.isDragging
        val dragModifier =
            Modifier.draggable(
                state = draggableState,
                orientation = orientation,
                enabled = enabled,
                interactionSource = interactionSource,
                startDragImmediately = startImmediately,
                onDragStopped = { gestureEndAction.value(it) },
                reverseDirection = true,
            )

        // Clamped first so a value outside the range still draws the thumb on the track.
        val coercedValue = value.coerceIn(valueRange.start, valueRange.endInclusive)
        val fraction = calcFraction(valueRange.start, valueRange.endInclusive, coercedValue)
        val initialFraction =
            calcFraction(valueRange.start, valueRange.endInclusive, initialValue)
        val label = "${value.toInt()} L"

        SliderImpl(
            enabled = enabled,
            positionFraction = fraction,
            initialPositionFraction = initialFraction,
            trackLength = rangeOffset - minPx,
            interactionSource = interactionSource,
            modifier = tapGestureModifier.then(dragModifier),
            label = label,
        )
    }

    // Maps a track offset in px back to a user value, never going below the initial value.
    private fun scaleToUserValue(
        minPx: Float,
        maxPx: Float,
        offset: Float,
        initialValue: Float,
    ): Float {
        val scaled = scale(minPx, maxPx, offset, valueRange.start, valueRange.endInclusive)
        return if (scaled < initialValue) initialValue else scaled
    }

    private fun scaleToOffset(
        minPx: Float,
        maxPx: Float,
        userValue: Float,
    ): Float = scale(valueRange.start, valueRange.endInclusive, userValue, minPx, maxPx)
}
