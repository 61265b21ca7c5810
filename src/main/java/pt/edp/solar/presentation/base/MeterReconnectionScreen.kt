/*
 * Steps of the meter reconnection flow. Each subclass carries only a route, and Screens fixes
 * which route each step uses.
 */
package pt.edp.solar.presentation.base

sealed class MeterReconnectionScreen(override val route: String) : NavigationScreen {
    class Overview(route: String) : MeterReconnectionScreen(route)
    class Start(route: String) : MeterReconnectionScreen(route)
    class Search(route: String) : MeterReconnectionScreen(route)
    class MeterError(route: String) : MeterReconnectionScreen(route)
    class Finish(route: String) : MeterReconnectionScreen(route)
}
