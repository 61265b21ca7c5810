/*
 * Holds the route string for each reconnection destination, used both to register screens and to
 * name navigation targets.
 */
package pt.edp.solar.presentation.feature.meter.navigation

sealed class MeterReconnectionScreen(val route: String) {
    /**
     * Overview's route ends in start and Start's in consumption, so the route strings do not
     * follow the object names.
     */
    object Overview    : MeterReconnectionScreen("meter_reconnection_start")
    object Start       : MeterReconnectionScreen("meter_reconnection_consumption")
    object Search      : MeterReconnectionScreen("meter_reconnection_search")
    object MeterError  : MeterReconnectionScreen("meter_reconnection_error")
    object Finish      : MeterReconnectionScreen("meter_reconnection_finish")
}
