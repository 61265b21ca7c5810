/*
 * Pushes a chart state into a Vico model producer in one transaction, then scrolls the chart to
 * its end. Every dataset becomes a column series after passing through fillDatasetIfNeeded, while
 * only the first dataset, unfilled and converted to floats, also becomes a line series.
 */
package pt.edp.solar.presentation.feature.evolution.ui.chart

import com.patrykandpatrick.vico.compose.cartesian.VicoScrollState
import com.patrykandpatrick.vico.core.cartesian.Scroll
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.core.cartesian.data.columnSeries
import com.patrykandpatrick.vico.core.cartesian.data.lineSeries
import pt.edp.solar.presentation.feature.evolution.ui.util.fillDatasetIfNeeded
import pt.edp.solar.presentation.feature.evolution.viewmodel.chart.ChartState

suspend fun runChartTransactions(
    modelProducer: CartesianChartModelProducer,
    scrollState: VicoScrollState,
    state: ChartState
) {
    modelProducer.runTransaction {
        columnSeries {
            state.dataset.forEach { list ->
                series(fillDatasetIfNeeded(list))
            }
        }

        // The line layer only gets a series when there is a first dataset
        lineSeries {
            state.dataset.firstOrNull()?.let { list ->
                series(list.map { it.toFloat() })
            }
        }
    }

    // Scrolling runs after the transaction so the view rests on the last x values; with an empty
    // dataset neither layer gets a series.
    scrollState.scroll(Scroll.Absolute.End)
}
