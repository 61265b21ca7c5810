/*
 * Fetches heat pump data through the view model, then waits 30 seconds, repeating until cancelled.
 */
package pt.edp.solar.presentation.feature.dashboard

import kotlinx.coroutines.delay

class HeatPumpRealtimeLoop(private val viewModel: DashboardViewModel) {

    suspend fun run() {
        while(true) {
            viewModel.getHeatPumpData()
            delay(30000)
        }
    }
}
