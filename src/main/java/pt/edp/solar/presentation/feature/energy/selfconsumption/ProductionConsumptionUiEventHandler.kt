/*
 * Turns each navigation event from the view model into an explicit Intent for the matching
 * activity. The Intent carries the event's mode under the "mode" extra and is started from the
 * given context. Prediction and power chart navigation first report a widget action through the
 * view model. Evolution navigation reports none.
 */
package pt.edp.solar.presentation.feature.energy.selfconsumption

import android.content.Context
import android.content.Intent
import pt.edp.solar.domain.model.event.ActionType
import pt.edp.solar.presentation.feature.charts.power.PowerChartActivity
import pt.edp.solar.presentation.feature.charts.prediction.PredictionConsumptionActivity
import pt.edp.solar.presentation.feature.energy.selfconsumption.viewmodel.ProductionConsumptionViewModel
import pt.edp.solar.presentation.feature.evolution.EvolutionActivity

/**
 * Handler responsible for processing one-off UI events (e.g. navigation) emitted by ProductionConsumptionViewModel.
 */
class ProductionConsumptionUiEventHandler(
    private val context: Context,
    private val viewModel: ProductionConsumptionViewModel
) {

    fun handle(event: ProductionConsumptionViewModel.UiEvent) {
        when (event) {
            is ProductionConsumptionViewModel.UiEvent.NavigateToEvolutionScreen -> {
                val intent = Intent(context, EvolutionActivity::class.java).apply {
                    putExtra("mode", event.mode)
                }
                context.startActivity(intent)
            }

            is ProductionConsumptionViewModel.UiEvent.NavigateToPredictionConsumptionScreen -> {
                // The action is sent before startActivity, so it is recorded even if the launch
                // then fails.
                viewModel.sendAction(ActionType.WIDGET_PREDICTION_CHART)
                val intent = Intent(context, PredictionConsumptionActivity::class.java).apply {
                    putExtra("mode", event.mode)
                }
                context.startActivity(intent)
            }

            is ProductionConsumptionViewModel.UiEvent.NavigateToPowerChartScreen -> {
                // Same order as the prediction branch: report the widget action first, then
                // launch.
                viewModel.sendAction(ActionType.WIDGET_POWER_CHART)
                val intent = Intent(context, PowerChartActivity::class.java).apply {
                    putExtra("mode", event.mode)
                }
                context.startActivity(intent)
            }
        }
    }
}
