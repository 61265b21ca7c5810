/*
 * Loads each dataset of a chart state into a Vico producer as column series, then scrolls the
 * chart to its end once the model is in place.
 */
package pt.edp.solar.presentation.feature.charts.prediction

import com.patrykandpatrick.vico.compose.cartesian.VicoScrollState
import com.patrykandpatrick.vico.core.cartesian.Scroll
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.core.cartesian.data.columnSeries
import pt.edp.solar.presentation.feature.evolution.ui.util.fillDatasetIfNeeded
import pt.edp.solar.presentation.feature.evolution.viewmodel.chart.ChartState

internal suspend fun predictionModelUpdateAndScroll(
    producer: CartesianChartModelProducer,
    scrollState: VicoScrollState,
    state: ChartState
) {
    producer.runTransaction {
        columnSeries {
            // One series per dataset, in list order, with each dataset passed through
            // fillDatasetIfNeeded first.
            state.dataset.forEach { data ->
                series(fillDatasetIfNeeded(data))
            }
        }
    }
    // Jump to the latest values once the model is updated
    scrollState.scroll(Scroll.Absolute.End)
}
