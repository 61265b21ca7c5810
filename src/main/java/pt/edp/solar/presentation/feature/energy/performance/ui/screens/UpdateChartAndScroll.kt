/*
 * Pushes each series of a ChartState into a Vico column chart model in one transaction, then moves
 * the chart's scroll state to absolute x position 3. Each series goes through fillDatasetIfNeeded
 * before it becomes a column series. The scroll step runs only after the transaction block has
 * returned.
 */
package pt.edp.solar.presentation.feature.energy.performance.ui.screens

import com.patrykandpatrick.vico.compose.cartesian.VicoScrollState
import com.patrykandpatrick.vico.core.cartesian.Scroll
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.core.cartesian.data.columnSeries
import pt.edp.solar.presentation.feature.evolution.ui.util.fillDatasetIfNeeded
import pt.edp.solar.presentation.feature.evolution.viewmodel.chart.ChartState

private suspend fun updateChartAndScroll(
    modelProducer: CartesianChartModelProducer,
    scrollState: VicoScrollState,
    chartState: ChartState
) {
    // All series are replaced inside a single transaction, so the chart never shows a partly
    // updated set of columns.
    modelProducer.runTransaction {
        columnSeries {
           chartState.dataset.forEach { list ->
                series(fillDatasetIfNeeded(list))
            }
        }
    }
    scrollState.scroll(Scroll.Absolute.x(3f))
}
