/*
 * Draws an animated meter-search picture: three concentric half-ring outlines rise from a base
 * image, a translucent green wedge can sweep back and forth over them, and optional Wi-Fi and
 * meter icons sit in the bands between the rings. SearchRadar lays everything out in one
 * ConstraintLayout and drives both animations from a single infinite transition, while Arch and
 * Radar only paint into the size they are given. Both painters expect canvases twice as wide as
 * tall, so each circle's centre lands on the canvas's bottom edge.
 */
package pt.edp.solar.presentation.feature.meter.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.theme.electricGreen
import pt.edp.solar.core.presentation.ui.theme.neutral6
import pt.edp.solar.core.presentation.ui.theme.seaweedGreen2
import pt.edp.solar.core.presentation.ui.theme.slateGrey4

/**
 * Icons appear only for non-null resources; showRadar false removes the wedge entirely, while
 * isRadarActive false keeps it drawn but pointing straight up.
 */
@Composable
fun SearchRadar(
    showRadar: Boolean,
    isRadarActive: Boolean = true,
    @DrawableRes wifiResource: Int?,
    isWifiAnimated: Boolean = true,
    @DrawableRes meterResource: Int?,
) {
    val infiniteTransition = rememberInfiniteTransition(label = "search_transition")
    // Swings linearly from 52 to -52 degrees over 3000 ms and back, so one full sweep takes 6000
    // ms; it keeps running even when the wedge is hidden or inactive.
    val angle = infiniteTransition.animateFloat(
        initialValue = 52f,
        targetValue = -52f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 3000,
                delayMillis = 0,
                easing = LinearEasing
            ),
            repeatMode = RepeatMode.Reverse,
        ),
        label = ""
    )
    ConstraintLayout(
        modifier = Modifier
    ) {
        val (radar, base, meterIcon, wifiIcon, arcSmall, arcMedium, arcLarge) = createRefs()

        // Each arc is centred horizontally with its bottom 31 dp above the base's bottom, and each
        // canvas is half as tall as wide, so the circle centres coincide and the rings have radii
        // 195, 128.5 and 66 dp.
        Arch(
            modifier = Modifier
                .size(390.dp, 195.dp)
                .constrainAs(arcLarge) {
                    centerHorizontallyTo(parent)
                    bottom.linkTo(base.bottom, margin = 31.dp)
                }
        )
        Arch(
            modifier = Modifier
                .size(257.dp, 128.dp)
                .constrainAs(arcMedium) {
                    centerHorizontallyTo(parent)
                    bottom.linkTo(base.bottom, margin = 31.dp)
                }
        )
        Arch(
            modifier = Modifier
                .size(132.dp, 66.dp)
                .constrainAs(arcSmall) {
                    centerHorizontallyTo(parent)
                    bottom.linkTo(base.bottom, margin = 31.dp)
                }
        )
        if (showRadar) {
            Radar(
                modifier = Modifier
                    .size(width = 390.dp, height = 195.dp)
                    .constrainAs(radar) {
                        centerHorizontallyTo(parent)
                        // Shifts the wedge 31 dp below where its bottom constraint places it, and
                        // the rotation pivots about the bottom centre, where the wedge's two
                        // straight sides meet.
                        translationY = 31.dp
                        bottom.linkTo(base.top)
                    }
                    .graphicsLayer(
                        rotationZ = if (isRadarActive) angle.value else 0f,
                        transformOrigin = TransformOrigin(
                            pivotFractionX = 0.5f,
                            pivotFractionY = 1f
                        )
                    )
            )
        }
        Icon(
            modifier = Modifier
                .constrainAs(base) {
                    centerHorizontallyTo(parent)
                    bottom.linkTo(parent.bottom)
                },
            painter = painterResource(R.drawable.meter_search_base),
            contentDescription = null,
            tint = Color.Unspecified,
        )
        if (wifiResource != null) {
            // Fades the tint between the two theme colours over 600 ms each way; it is created
            // only when a Wi-Fi image exists and is ignored when isWifiAnimated is false.
            val wifiColor by infiniteTransition.animateColor(
                initialValue = seaweedGreen2,
                targetValue = neutral6,
                animationSpec = infiniteRepeatable(
                    animation = tween(600),
                    repeatMode = RepeatMode.Reverse
                ),
                label = "wifiAnimation"
            )
            Icon(
                modifier = Modifier
                    .constrainAs(wifiIcon) {
                        // Centres the Wi-Fi icon vertically in the band between the medium and
                        // large arcs' tops; the meter icon below does the same between the small
                        // and medium arcs.
                        bottom.linkTo(arcMedium.top)
                        top.linkTo(arcLarge.top)
                        centerHorizontallyTo(parent)
                    },
                painter = painterResource(wifiResource),
                contentDescription = null,
                tint = if (isWifiAnimated) wifiColor else Color.Unspecified
            )
        }
        if (meterResource != null) {
            Icon(
                modifier = Modifier
                    .constrainAs(meterIcon) {
                        centerHorizontallyTo(parent)
                        bottom.linkTo(arcSmall.top)
                        top.linkTo(arcMedium.top)
                    },
                painter = painterResource(meterResource),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }

    }

}

/**
 * For a 390 x 195 dp canvas the stroked circle is 390 dp across with its centre on the bottom
 * edge, so its upper half fills the canvas exactly.
 */
@Composable
private fun Arch(
    modifier: Modifier = Modifier, strokeWidth: Dp = 1.dp, color: Color = slateGrey4
) {
    Canvas(
        modifier = modifier
    ) {
        val canvasWidth = size.width
        // Angles run clockwise from the positive x axis, so starting at 180 and sweeping 180
        // traces left, over the top, to right.
        drawArc(
            color = color,
            startAngle = 180f,
            sweepAngle = 180f,
            useCenter = false,
            topLeft = Offset(
                x = center.x - canvasWidth / 2, y = 0f
            ),
            size = Size(canvasWidth / 2 * 2, canvasWidth / 2 * 2),
            style = Stroke(width = strokeWidth.toPx())
        )
    }
}

@Composable
fun Radar(modifier: Modifier = Modifier) {
    Canvas(modifier = modifier.alpha(0.5f)) {
        val path = Path()
        // Spans -128 to -53 degrees, centred on -90.5, almost straight up; with the 52-degree
        // rotation an edge reaches about -1 degree, just short of horizontal.
        path.arcTo(
            rect = Rect(
                offset = Offset(x = 0f, y = 0f), size = Size(
                    size.width / 2 * 2, size.width / 2 * 2
                )
            ), startAngleDegrees = -128f, sweepAngleDegrees = 75f, forceMoveTo = true
        )
        // The bottom centre is the circle's centre when height is half the width, so closing the
        // path gives a pie wedge.
        path.lineTo(size.width / 2, size.height)
        path.close()
        // The three colours spread evenly from 0 to 1.7 x height, so the green fades out by 0.85 x
        // height, about 166 dp on a 195 dp canvas.
        drawPath(
            path = path, brush = Brush.verticalGradient(
                listOf(
                    electricGreen, Color.Transparent, Color.Transparent
                ), startY = 0f, endY = size.height * 1.7f
            )
        )
    }

}
