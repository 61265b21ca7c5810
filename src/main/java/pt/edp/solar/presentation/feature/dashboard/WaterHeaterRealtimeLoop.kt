/*
 * Fetches water heater data through the view model, then waits 30 seconds, repeating until
 * cancelled.
 */
package pt.edp.solar.presentation.feature.dashboard

import kotlinx.coroutines.delay

class WaterHeaterRealtimeLoop(private val viewModel: DashboardViewModel) {

    suspend fun run() {
        while(true) {
            viewModel.getWaterHeaterData()
            delay(30000)
        }
    }
}
