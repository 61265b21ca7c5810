/*
 * Stages of finding a meter and linking to it.
 */
package pt.edp.solar.presentation.feature.meter.state

enum class ConnectingState {
    SEARCHING_METER,
    CONNECTING_METER,
    METER_CONNECTED,
    METER_DISCONNECTED
}
