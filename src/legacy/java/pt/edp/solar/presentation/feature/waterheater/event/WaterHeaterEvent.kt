/*
 * Actions from the main water heater screen: two carry a new setpoint or maximum temperature, the
 * others signal saving, cancelling, toggling holiday mode or leaving.
 */
package pt.edp.solar.presentation.feature.waterheater.event

import androidx.compose.runtime.Stable

sealed class WaterHeaterEvent {

    @Stable
    object Exit : WaterHeaterEvent()

    @Stable
    data class UpdateSetpoint(val setpoint: Float) : WaterHeaterEvent()

    @Stable
    data class UpdateMaxTemp(val maxTemp: Int) : WaterHeaterEvent()

    @Stable
    object ToggleHolidayMode : WaterHeaterEvent()

    @Stable
    object SaveSetpoint : WaterHeaterEvent()

    @Stable
    object HeatCancel : WaterHeaterEvent()
}
