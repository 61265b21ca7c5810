package pt.edp.solar.presentation.feature.mixergy.event

/**
 * Events for the Mixergy screen: a setpoint update carries a Float, a maximum temperature update
 * carries an Int, and the other four actions carry no data.
 */
sealed class MixergyEvent {
    data class UpdateSetpoint(val setpoint: Float) : MixergyEvent()
    object SaveSetpoint : MixergyEvent()
    object ToggleHolidayMode : MixergyEvent()
    object HeatCancel : MixergyEvent()
    object Exit : MixergyEvent()
    data class UpdateMaxTemp(val maxTemp: Int) : MixergyEvent()
}
