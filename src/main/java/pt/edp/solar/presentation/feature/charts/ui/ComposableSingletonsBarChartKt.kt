/*
 * Holds two composable lambdas that draw fixed sample content: a bar chart marker with two
 * hard-coded bars, and a full bar chart fed from fake data. Each lambda builds its own inputs when
 * it runs, and the two share no state.
 */
package pt.edp.solar.presentation.feature.charts.ui

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import pt.edp.solar.core.presentation.ui.theme.electricGreen
import pt.edp.solar.core.presentation.ui.theme.seaweedGreen1
import pt.edp.solar.domain.model.charts.Bar
import pt.edp.solar.presentation.mocks.BarChartFakeData

// Preview content for the bar chart marker and the bar chart.
object ComposableSingletonsBarChartKt {
    internal val markerSample: @Composable () -> Unit = {
        BarChartMarker(xValue = "6H", barList = listOf(
            Bar(value = 0.123231f, color = electricGreen),
            Bar(value = 0.0123f, color =  seaweedGreen1)), measureUnit = "kWh")
    }

    /**
     * A new BarChartFakeData is created each time this lambda runs, and its
     * improveConsumptionRecommendationData property becomes the chart's barChartData.
     */
    internal val chartSample: @Composable () -> Unit = {
        val data = BarChartFakeData().improveConsumptionRecommendationData
        BarChart(
            modifier = Modifier.padding(24.dp).fillMaxWidth(), barChartData = data
        )
    }
}
