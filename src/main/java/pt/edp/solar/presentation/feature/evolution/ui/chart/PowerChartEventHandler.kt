/*
 * Turns chart UI events into Android actions; only a date picker request does anything, and every
 * other event is ignored.
 */
package pt.edp.solar.presentation.feature.evolution.ui.chart

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import pt.edp.solar.presentation.feature.dashboard.CustomDatePickerActivity
import pt.edp.solar.presentation.feature.evolution.viewmodel.chart.ChartUiEvent

suspend fun handlePowerUiEvent(
    event: ChartUiEvent,
    context: Context,
    customDateRangePickerLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>
) {
    when (event) {
        is ChartUiEvent.ShowDatePicker -> {
            val intent = Intent(context, CustomDatePickerActivity::class.java)
            intent.putExtra("startBoundary", event.startBoundary)
            // The launcher delivers the picker's ActivityResult to the callback it was registered
            // with, not to this function.
            customDateRangePickerLauncher.launch(intent)
        }
        else -> {}
    }
}
