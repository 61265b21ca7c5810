/*
 * Pushes a ChartState's datasets into the Vico model producer as column series, scrolls the chart
 * to its end, then reports a chart-type-specific action to the ChartViewModel, all in that order
 * within one suspending call.
 */
package pt.edp.solar.presentation.feature.evolution.ui.chart

import com.patrykandpatrick.vico.compose.cartesian.VicoScrollState
import com.patrykandpatrick.vico.core.cartesian.Scroll
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.core.cartesian.data.columnSeries
import pt.edp.solar.domain.model.event.ActionType
import pt.edp.solar.presentation.feature.dashboard.fragments.flows.utils.ChartType
import pt.edp.solar.presentation.feature.evolution.ui.util.fillDatasetIfNeeded
import pt.edp.solar.presentation.feature.evolution.viewmodel.chart.ChartState
import pt.edp.solar.presentation.feature.evolution.viewmodel.chart.ChartViewModel

internal suspend fun runChartScreenEffect(
    producer: CartesianChartModelProducer,
    scrollState: VicoScrollState,
    chartType: ChartType,
    viewModel: ChartViewModel,
    state: ChartState
) {
    producer.runTransaction {
        // Each dataset entry becomes its own column series, in list order, after passing through
        // fillDatasetIfNeeded.
        columnSeries {
            state.dataset.forEach { dataset ->
                series(fillDatasetIfNeeded(dataset))
            }
        }
    }

    scrollState.scroll(Scroll.Absolute.End)

    // PRODUCTION and CONSUMPTION get their own actions; every other chart type reports
    // OVERVIEW_EVOLUTION.
    val actionType = when (chartType) {
        ChartType.PRODUCTION -> ActionType.PRODUCTION_EVOLUTION
        ChartType.CONSUMPTION -> ActionType.CONSUMPTION_EVOLUTION
        else -> ActionType.OVERVIEW_EVOLUTION
    }
    viewModel.sendAction(actionType)
}
