/*
 * Contract for every navigation destination: it exposes a route string.
 */
package pt.edp.solar.presentation.base

interface NavigationScreen {
    val route: String
}
