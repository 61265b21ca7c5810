/*
 * Registration navigation destinations, each carrying only its route string.
 */
package pt.edp.solar.presentation.base

sealed class Register(override val route: String) : NavigationScreen {
    class RegisterFlow(route: String) : Register(route)
}
