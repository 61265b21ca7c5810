/*
 * Fetches battery data through the view model, then waits 30 seconds, repeating until cancelled.
 */
package pt.edp.solar.presentation.feature.dashboard

import kotlinx.coroutines.delay

class BatteryRequestLoop(private val viewModel: DashboardViewModel) {

    suspend fun run() {
        while(true) {
            viewModel.getBatteryData()
            delay(30000)
        }
    }
}
