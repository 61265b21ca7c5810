/*
 * Holds one composable lambda that renders BarChartWithImprovementPeriods with the same fake
 * consumption data as the plain bar chart sample, two fixed PeriodDTO entries and two integer
 * arguments.
 */
package pt.edp.solar.presentation.feature.charts.ui

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import pt.com.calrozo.solar.remote.model.dto.aws.improve_consumption_recommendation.PeriodDTO
import pt.edp.solar.presentation.mocks.BarChartFakeData

// Preview content for the bar chart with highlighted improvement periods.
object ComposableSingletonsBarChartWithImprovementPeriodKt {
    /**
     * Arguments are passed by position, so their order must match the parameter list of
     * BarChartWithImprovementPeriods. A fresh BarChartFakeData is built each time this lambda
     * runs.
     */
    internal val chartSample: @Composable () -> Unit = {
        val data = BarChartFakeData().improveConsumptionRecommendationData
        BarChartWithImprovementPeriods(
            Modifier.padding(24.dp).fillMaxWidth(),
            data,
            listOf(
                PeriodDTO(start = 12, end = 11),
                PeriodDTO(start = 23, end = 14)
            ),
            50,
            50
        )
    }
}
