/*
 * Builds a vertical hot-water slider whose position is kept as a pixel offset measured up from the
 * bottom of its box. Drags, taps and snap animations push deltas through one draggable state into
 * that offset. The offset is then clamped to the track, mapped to a value no lower than the
 * initial amount, and reported through the change callback. The fill, thumb and label are drawn
 * from the value passed in, not from the offset, so the thumb follows a gesture only when the
 * caller feeds the reported value back.
 */
package pt.edp.solar.presentation.feature.mixergy.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import pt.edp.solar.core.presentation.ui.theme.neutral8
import pt.edp.solar.core.presentation.ui.theme.typography
import pt.edp.solar.core.presentation.ui.theme.violetPurple2
import pt.edp.solar.core.presentation.ui.theme.violetPurple4
import pt.edp.solar.core.presentation.ui.theme.white

/**
 * WaterHeaterSlider builds a new instance on each composition; Content reads constraints, so it
 * can only run inside BoxWithConstraints.
 */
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
        // The track runs from one thumb radius above the bottom to one radius below the top. A 280
        // px box with a 12 px radius gives 12..268, and a box shorter than the thumb collapses
        // both ends to 0.
        val rangeOffset =
            with(LocalDensity.current) {
                val end = max(maxPx - thumbRadius.toPx(), 0f)
                minPx = min(thumbRadius.toPx(), end)
                end
            }
        val scope = rememberCoroutineScope()
        // Remembered once, so later changes to value reach it only through CorrectValueSideEffect;
        // value 100 in 0..200 starts it at 140.
        val rawOffset = remember { mutableStateOf(scaleToOffset(minPx, rangeOffset, value)) }
        val pressOffset = remember { mutableStateOf(0f) }
        // Rebuilt only when the track or range changes; the lambda receives every delta from
        // drags, taps and snap animations.
        val draggableState =
            remember(minPx, rangeOffset, valueRange) {
                SliderDraggableState {
                    // rawOffset itself is not clamped and can run past either track end. Upward
                    // moves are positive because the draggable reverses direction.
                    rawOffset.value = rawOffset.value + it + pressOffset.value
                    // Any offset left by a tap is applied once together with this delta and then
                    // cleared.
                    pressOffset.value = 0f
                    // Offset 200 on track 12..268 with range 0..200 reports about 146.9, raised to
                    // initialValue if lower; the change callback is read through State, so the
                    // latest one is called.
                    val offsetInTrack = rawOffset.value.coerceIn(minPx, rangeOffset)
                    onValueChangeState.value.invoke(
                        scaleToUserValue(minPx, rangeOffset, offsetInTrack, initialValue),
                    )
                }
            }

        // Value-to-offset mapping for CorrectValueSideEffect, rebuilt only when the range or track
        // changes.
        val coerced =
            remember(valueRange, minPx, rangeOffset) {
                { userValue: Float -> scaleToOffset(minPx, rangeOffset, userValue) }
            }

        CorrectValueSideEffect(coerced, valueRange, minPx..rangeOffset, rawOffset, value)

        // Held in State so draggable and the tap modifier, which capture it, always run the lambda
        // from the latest composition.
        val gestureEndAction = rememberUpdatedState<(Float) -> Unit> { velocity: Float ->
            val current = rawOffset.value
            // With no ticks, as WaterHeaterSlider passes, target equals current, so the finish
            // callback runs at once unless a drag is still in progress.
            val target = snapValueToTick(current, tickFractions, minPx, rangeOffset)
            if (current == target) {
                if (!draggableState.isDragging) onValueChangeFinished?.invoke()
            } else {
                // Otherwise the offset is animated to the tick through the draggable state,
                // reporting values on the way, and the finish callback runs after the animation.
                scope.launch {
                    animateToTarget(draggableState, current, target, velocity)
                    onValueChangeFinished?.invoke()
                }
            }
        }

        // Shares pressOffset with draggableState, so a tap moves the thumb through the same delta
        // path as a drag.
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
        // While a snap animation holds the drag, a new touch starts dragging at once instead of
        // waiting for touch slop.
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

        // The label uses the uncoerced value and truncates it, so 146.9 shows as 146 L; value 250
        // in 0..200 is drawn at the top.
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

    /**
     * Inverse mapping without the initial-value floor; values outside the range land on the track
     * ends.
     */
    private fun scaleToOffset(
        minPx: Float,
        maxPx: Float,
        userValue: Float,
    ): Float = scale(valueRange.start, valueRange.endInclusive, userValue, minPx, maxPx)
}

/**
 * The track ends sit one radius in from the box edges, so the whole thumb stays inside the box.
 */
private val thumbRadius = 12.dp
private val trackWidth = 48.dp
private val sliderHeight = 280.dp
private val SliderToTickAnimation = TweenSpec<Float>(durationMillis = 100)

/**
 * Vertical slider for the desired amount of hot water. It can't go below [amount], the hot water
 * already in the tank; [onFinalValue] runs when the user lets go.
 */
@Composable
fun WaterHeaterSlider(
    temperature: Float,
    amount: Float,
    onTemperatureChanged: (Float) -> Unit,
    range: ClosedFloatingPointRange<Float>,
    onFinalValue: () -> Unit,
) {
    // The fixed height sets the constraints that Content reads as the pixel extent used for
    // gestures and the track length.
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp)
            .height(sliderHeight),
        contentAlignment = Alignment.TopCenter
    ) {
        // temperature is the slider value and amount its floor; no ticks are given, so releasing
        // never snaps.
        WaterHeaterSliderContent(
            valueRange = range,
            value = temperature,
            interactionSource = remember { MutableInteractionSource() },
            enabled = true,
            initialValue = amount,
            onValueChangeState = rememberUpdatedState(onTemperatureChanged),
            tickFractions = emptyList(),
            onValueChangeFinished = onFinalValue,
        ).run { Content() }
    }
}

/**
 * Draws the tank: the empty track, the wanted level ([positionFraction]) over the level already
 * heated ([initialPositionFraction]), and the thumb with the amount label at the wanted level.
 */
@Composable
private fun SliderImpl(
    enabled: Boolean,
    positionFraction: Float,
    initialPositionFraction: Float,
    trackLength: Float,
    interactionSource: MutableInteractionSource,
    modifier: Modifier,
    label: String,
) {
    // A non-empty list means a press or drag is active, which raises the thumb from 1 dp to 6 dp
    // of elevation.
    val interactions = remember { mutableStateListOf<Interaction>() }
    // Collection restarts with a new source, but the remembered list is not cleared then.
    LaunchedEffect(interactionSource) {
        interactionSource.interactions.collect(SliderThumbInteractionCollector(interactions))
    }
    val thumbElevation = if (interactions.isNotEmpty()) 6.dp else 1.dp

    Box(modifier = modifier.fillMaxSize()) {
        Canvas(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .size(trackWidth, sliderHeight)
        ) {
            // All three lines share a round-capped 24 dp stroke (48 minus two radii) rising from
            // one radius above the bottom. The heated level is drawn last, so it covers the wanted
            // level where they overlap.
            val x = size.width / 2
            val bottom = size.height - thumbRadius.toPx()
            val stroke = trackWidth.toPx() - 2 * thumbRadius.toPx()
            drawLine(neutral8, Offset(x, thumbRadius.toPx()), Offset(x, bottom), stroke, StrokeCap.Round)
            drawLine(violetPurple4, Offset(x, bottom), Offset(x, bottom - trackLength * positionFraction), stroke, StrokeCap.Round)
            drawLine(violetPurple2, Offset(x, bottom), Offset(x, bottom - trackLength * initialPositionFraction), stroke, StrokeCap.Round)
        }

        val density = LocalDensity.current
        // The thumb's centre sits trackLength * fraction above the track bottom; height 280,
        // radius 12, track 256 and fraction 0.5 give a top of 128 and a centre 140 from the
        // bottom.
        val thumbTop = with(density) { sliderHeight.toPx() - 2 * thumbRadius.toPx() - trackLength * positionFraction }
        Row(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .offset { IntOffset(0, thumbTop.roundToInt()) },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Surface(
                modifier = Modifier.size(thumbRadius * 2),
                shape = CircleShape,
                color = if (enabled) white else neutral8,
                elevation = thumbElevation,
                content = {}
            )
            Text(modifier = Modifier.padding(start = 8.dp), text = label, style = typography.body1)
        }
    }
}

/**
 * Every delta goes to onDelta. drag runs its block under a MutatorMutex, so a tap or user drag at
 * UserInput priority cancels a snap animation running at default priority.
 */
private class SliderDraggableState(
    val onDelta: (Float) -> Unit
) : DraggableState {

    /**
     * Observable, so Content recomposes when a drag starts or ends.
     */
    var isDragging by mutableStateOf(false)
        private set

    private val dragScope: DragScope = object : DragScope {
        override fun dragBy(pixels: Float): Unit = onDelta(pixels)
    }

    private val scrollMutex = MutatorMutex()

    /**
     * isDragging stays true for the whole block, so gestureEndAction skips the finish callback
     * while one runs.
     */
    override suspend fun drag(
        dragPriority: MutatePriority,
        block: suspend DragScope.() -> Unit
    ): Unit = coroutineScope {
        isDragging = true
        scrollMutex.mutateWith(dragScope, dragPriority, block)
        isDragging = false
    }

    /**
     * Applies a delta straight away, without taking the mutex or changing isDragging.
     */
    override fun dispatchRawDelta(delta: Float) {
        return onDelta(delta)
    }
}

/**
 * Moves the thumb when the value changes from outside (for example after a reload), unless it is
 * already off the track.
 */
@Composable
private fun CorrectValueSideEffect(
    scaleToOffset: (Float) -> Float,
    valueRange: ClosedFloatingPointRange<Float>,
    trackRange: ClosedFloatingPointRange<Float>,
    valueState: MutableState<Float>,
    value: Float
) {
    SideEffect {
        // Only a new offset that differs from the stored one by more than a thousandth of the
        // value range (0.2 for 0..200) is written, and a stored offset outside the track is never
        // moved.
        val error = (valueRange.endInclusive - valueRange.start) / 1000
        val newOffset = scaleToOffset(value)
        if (abs(newOffset - valueState.value) > error) {
            if (valueState.value in trackRange) {
                valueState.value = newOffset
            }
        }
    }
}

// The closest tick to current, or current itself when there are no ticks.
private fun snapValueToTick(
    current: Float,
    tickFractions: List<Float>,
    minPx: Float,
    maxPx: Float
): Float {
    // Tick fractions become pixel offsets on the track: ticks 0, 0.5 and 1 on 12..268 give 12, 140
    // and 268, and an offset of 190 snaps to 140.
    return tickFractions
        .minByOrNull { abs(lerp(minPx, maxPx, it) - current) }
        ?.run { lerp(minPx, maxPx, this) }
        ?: current
}

/**
 * Runs inside drag, so it holds the mutex and reports values. Each frame sends only the step since
 * the last one: frames at 143, 147 and 150 from 140 send 3, 4 and 3.
 */
private suspend fun animateToTarget(
    draggableState: DraggableState,
    current: Float,
    target: Float,
    velocity: Float
) {
    draggableState.drag {
        var latestValue = current
        Animatable(initialValue = current).animateTo(target, SliderToTickAnimation, velocity) {
            dragBy(this.value - latestValue)
            latestValue = this.value
        }
    }
}

/**
 * Adds tap handling only when enabled; otherwise the modifier is returned unchanged.
 */
private fun Modifier.sliderTapModifier(
    draggableState: DraggableState,
    interactionSource: MutableInteractionSource,
    maxPx: Float,
    rawOffset: State<Float>,
    gestureEndAction: State<(Float) -> Unit>,
    pressOffset: MutableState<Float>,
    enabled: Boolean
) = composed {
    if (enabled) {
        val scope = rememberCoroutineScope()
        val pressHandler = SliderTapPressHandler(maxPx, pressOffset, rawOffset)
        // The detector restarts when the draggable state, source or height changes.
        pointerInput(draggableState, interactionSource, maxPx) {
            detectTapGestures(
                onPress = { pos -> pressHandler.invoke(this, pos) },
                onTap = {
                    scope.launch {
                        // Dragging by zero applies the pending press offset in one step and
                        // reports the new value; the end action then runs with zero velocity.
                        draggableState.drag(MutatePriority.UserInput) {
                            dragBy(0f)
                        }
                        gestureEndAction.value.invoke(0f)
                    }
                }
            )
        }
    } else {
        this
    }
}

// Where pos lies between a and b, from 0 to 1.
private fun calcFraction(a: Float, b: Float, pos: Float) =
    (if (b - a == 0f) 0f else (pos - a) / (b - a)).coerceIn(0f, 1f)

// Maps x1 from a1..b1 onto a2..b2.
private fun scale(a1: Float, b1: Float, x1: Float, a2: Float, b2: Float) =
    lerp(a2, b2, calcFraction(a1, b1, x1))
