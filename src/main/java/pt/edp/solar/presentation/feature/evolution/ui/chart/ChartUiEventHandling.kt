/*
 * Turns a ChartUiEvent into a side effect: a ShowDatePicker event opens CustomDatePickerActivity
 * through the supplied launcher, and any other event is ignored.
 */
package pt.edp.solar.presentation.feature.evolution.ui.chart

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import pt.edp.solar.presentation.feature.dashboard.CustomDatePickerActivity
import pt.edp.solar.presentation.feature.evolution.viewmodel.chart.ChartUiEvent

internal fun handleChartUiEvent(
    event: ChartUiEvent,
    context: Context,
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>
) {
    when (event) {
        is ChartUiEvent.ShowDatePicker -> {
            val intent = Intent(context, CustomDatePickerActivity::class.java).apply {
                putExtra("startBoundary", event.startBoundary)
            }
            // The picker's result comes back through the launcher's own callback, not through this
            // function.
            launcher.launch(intent)
        }
        else -> Unit
    }
}
