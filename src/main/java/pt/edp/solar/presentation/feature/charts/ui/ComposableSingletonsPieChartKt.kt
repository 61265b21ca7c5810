/*
 * Builds pie chart preview content in three layers: a centred text label, a pie chart that takes
 * that label as its content, and a white Surface wrapping the chart lambda. Each outer lambda
 * reads the inner property only when it runs, not when the object is set up.
 */
package pt.edp.solar.presentation.feature.charts.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import pt.edp.solar.core.presentation.ui.theme.cobaltBlue1
import pt.edp.solar.core.presentation.ui.theme.electricGreen
import pt.edp.solar.core.presentation.ui.theme.electricGreen3
import pt.edp.solar.core.presentation.ui.theme.iceBlue1
import pt.edp.solar.core.presentation.ui.theme.seaweedGreen4
import pt.edp.solar.core.presentation.ui.theme.violetPurple3
import pt.edp.solar.core.presentation.ui.theme.violetPurple4
import pt.edp.solar.domain.model.charts.PieChartItem

// Preview content for the pie chart: centre label, chart and white surface around it.
object ComposableSingletonsPieChartKt {
    /**
     * Declared as a BoxScope extension so it can be passed as the pie chart's content and call
     * Modifier.align, which is only available inside BoxScope.
     */
    internal val centreLabel: @Composable BoxScope.() -> Unit = {
        Text("Preview", Modifier.align(Alignment.Center))
    }

    /**
     * Seven slices with values 24, 14, 11, 6, 4, 2 and 1 (sum 62) are listed from largest to
     * smallest, each with its own theme colour, in a chart fixed at 230 dp square.
     */
    internal val pieChartSample: @Composable () -> Unit = {
        PieChart(
            modifier = Modifier.size(230.dp),
            pieChartData = listOf(
                PieChartItem(24f, color = cobaltBlue1),
                PieChartItem(14f, color = electricGreen3),
                PieChartItem(11f, color = electricGreen),
                PieChartItem(6f, color = violetPurple3),
                PieChartItem(4f, color = seaweedGreen4),
                PieChartItem(2f, color = iceBlue1),
                PieChartItem(1f, color = violetPurple4)
            ), content = centreLabel
        )
    }

    /**
     * Passes the pieChartSample lambda itself as the Surface content, so the chart and its label
     * are drawn over a white background.
     */
    internal val pieChartOnWhiteSample: @Composable () -> Unit = {
        Surface(color = Color.White, content = pieChartSample)
    }
}
