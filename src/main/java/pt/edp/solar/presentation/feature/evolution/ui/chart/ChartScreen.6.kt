package pt.edp.solar.presentation.feature.evolution.ui.chart

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import pt.edp.solar.presentation.feature.evolution.viewmodel.chart.ChartState

val productionLabels: List<Int> = ChartLegendLabels.ProductionLegendLabels.labels
val generalLabels: List<Int> = ChartLegendLabels.GeneralLegendLabels.labels
val predictionLabels: List<Int> = ChartLegendLabels.PredictionLegendLabels.labels
val solarPanelsProductionLabels: List<Int> = ChartLegendLabels.SolarPanelProductionLegendLabels.labels

// Legend marker: a shadowed white disc with a smaller disc of the legend colour on top.
@Composable
fun LegendItemIcon(
    color: Color,
    size: Dp = 7.dp,
) {
    // The box side is twice the radius, so the white disc exactly fills it: the default 7.dp gives
    // a 14.dp square. A corner radius that large clamps to a circle, so the shadow follows the
    // disc.
    Canvas(
        modifier = Modifier
            .size(size * 2)
            .shadow(2.dp, RoundedCornerShape(size * 2)),
    ) {
        drawCircle(
            color = Color.White,
            radius = size.toPx(),
        )
        // At the default 7.dp this inner disc has a 5.25.dp radius, leaving a 1.75.dp white ring.
        drawCircle(
            color = color,
            radius = size.toPx() * 0.75f,
        )
    }
}

@Preview
@Composable
fun PreviewProductionGraphScreen() {
    val state =
        remember {
            mutableStateOf(
                ChartState(),
            )
        }
}
