/*
 * Draws a ring-shaped pie chart in which caller content is clipped to a circle and a stroked ring
 * is split into colored arcs, one per item, each sized by that item's share of the total.
 * CircleProgress picks the data ring, or a plain green ring when the list is empty. The content
 * and the ring fill the same square box and are kept apart only by their fixed paddings.
 */
package pt.edp.solar.presentation.feature.charts.ui

import pt.edp.solar.core.presentation.ui.components.AppPreviews
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import pt.edp.solar.core.presentation.ui.theme.electricGreen
import pt.edp.solar.core.presentation.ui.theme.SolarTheme
import pt.edp.solar.domain.model.charts.PieChartItem

@Composable
fun PieChart(
    modifier: Modifier = Modifier,
    pieChartData: List<PieChartItem>,
    animated: Boolean = true,
    strokeWidth: Dp = 20.dp,
    content: @Composable BoxScope.() -> Unit,
) {
    // aspectRatio(1f) keeps the box square, so arcs drawn to the padded bounds form a circle
    // rather than an oval.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(1f),
    ) {
        // Box children draw in order, so the content goes first and the ring is painted over it.
        ChartContent(content = content)

        CircleProgress(
            pieChartData = pieChartData,
            animated = animated,
            strokeWidth = strokeWidth,
        )
    }
}

@Composable
fun CircleProgress(
    pieChartData: List<PieChartItem>,
    modifier: Modifier = Modifier,
    animated: Boolean,
    strokeWidth: Dp,
) {
    if (pieChartData.isEmpty()) {
        NoDataCircle(modifier = modifier, strokeWidth = strokeWidth)
    } else {
        DataCircle(modifier = modifier, data = pieChartData, strokeWidth = strokeWidth)
    }
}

@Composable
fun DataCircle(
    modifier: Modifier,
    data: List<PieChartItem>,
    strokeWidth: Dp,
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(20.dp)
            .drawBehind {
                // In Compose, 0 degrees points to three o'clock and sweeps run clockwise, so 270
                // starts the first slice at twelve o'clock.
                var startAngle = 270f
                // Maps a value to its share of 360 degrees; for values 1 and 3 the total is 4,
                // giving sweeps of 90 and 270.
                val convertValuesToAngles = { value: Float -> value * 100 / data.map { it.value }.sum() * 360 / 100 }

                data.forEach { item ->
                    val sweepAngle = convertValuesToAngles(item.value)

                    drawArc(
                        color = item.color,
                        startAngle = startAngle,
                        sweepAngle = sweepAngle,
                        useCenter = false,
                        style = Stroke(width = strokeWidth.toPx()),
                    )
                    // Each slice starts where the previous one ended, so the slices stay
                    // contiguous around the ring.
                    startAngle += sweepAngle
                }
            },
    )
}

@Composable
fun NoDataCircle(
    modifier: Modifier = Modifier,
    strokeWidth: Dp,
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(20.dp)
            .drawBehind {
                drawArc(
                    color = electricGreen,
                    startAngle = 0f,
                    sweepAngle = 360f,
                    useCenter = false,
                    style = Stroke(width = strokeWidth.toPx()),
                )
            },
    )
}

@Composable
fun ChartContent(
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    // The ring's path sits 20dp in with its stroke centered on it, so the default 20dp stroke
    // covers 10 to 30dp; 40dp leaves a 10dp gap inside the ring.
    val padding = 40.dp
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(padding)
            .clip(CircleShape),
        content = content,
    )
}

@AppPreviews
@Composable
fun CircleProgressPreview() {
    SolarTheme {
    }
}
