/*
 * Holds a composable lambda that draws BatteryScreen from a fixed BatteryState (charging at 20
 * percent with dynamic EMS active) and a SnackbarHostState built anew each time the lambda runs.
 */
package pt.edp.solar.presentation.feature.smarthome.battery.ui

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import pt.edp.solar.R
import pt.edp.solar.presentation.feature.smarthome.battery.state.BatteryState

/**
 * Fields the sample leaves out keep their BatteryState defaults, so it shows isOnline as true and
 * serviceProvider as "PT".
 */
object ComposableSingletonsBatteryScreenKt {
    // Sample battery screen with no-op callbacks
    internal var batteryScreenSample: @Composable () -> Unit = {
        BatteryScreen(
            BatteryState(
                power = "- W",
                percentage = 20,
                isCharging = true,
                batteryPercentageImg = R.drawable.battery_0,
                dynamicEmsActive = true,
            ),
            SnackbarHostState(),
            {},
            {},
            {},
        )
    }
}
