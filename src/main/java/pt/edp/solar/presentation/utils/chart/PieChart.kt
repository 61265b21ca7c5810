/*
 * Draws a ring chart where each chartData entry becomes an arc whose sweep is its share of the
 * total, with title and value text stacked in the middle. The values are turned into sweep angles
 * during composition. The Canvas then draws the arcs in order, each starting where the previous
 * one ended.
 */
package pt.edp.solar.presentation.utils.chart

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import pt.edp.solar.core.presentation.ui.theme.marineBlue1
import pt.edp.solar.core.presentation.ui.theme.marineBlue2

@Composable
fun PieChart(
    title: String,
    value: String,
    chartData: List<Double>,
    colors: List<Color>,
    modifier: Modifier = Modifier,
    radius: Dp = 140.dp,
    strokeWidth: Dp = 6.dp
) {
    // Every entry is divided by this total; with [1.0, 3.0] it is 4.0, giving sweeps of -90 and
    // -270 degrees.
    val sum = chartData.sum()
    val floatValue = mutableListOf<Float>()

    // Sweep angle of each slice, negative so the arcs run counter-clockwise
    chartData.forEachIndexed { _, value ->
        floatValue.add(-360 * value.toFloat() / sum.toFloat())
    }

    var animationPlayed by remember {
        mutableStateOf(false)
    }

    LaunchedEffect(true) {
        animationPlayed = true
    }

    // Running start angle in degrees, beginning at 0, which Compose places at the three o'clock
    // position.
    var lastValue = 0f
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // The square canvas spans the diameter, and drawArc fills the whole canvas by default.
        Canvas(modifier = Modifier.size(radius * 2f)) {
            // colors is read by slice position, so it needs at least as many entries as chartData.
            floatValue.forEachIndexed { index, value ->
                drawArc(
                    color = colors[index],
                    startAngle = lastValue,
                    sweepAngle = value,
                    useCenter = false,
                    style = Stroke(strokeWidth.toPx(), cap = StrokeCap.Butt)
                )
                // In the example, the second arc starts at -90 and sweeps -270, ending at -360 to
                // close the ring.
                lastValue += value
            }
        }

        // The Box centres this column over the ring.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = title,
                color = marineBlue2,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.body2
            )

            Spacer(modifier = Modifier.height(6.dp))

            Text(
                text = value,
                color = marineBlue1,
                style = MaterialTheme.typography.body2
            )
        }
    }
}
