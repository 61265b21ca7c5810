/*
 * Login navigation destinations, each carrying only its route string.
 */
package pt.edp.solar.presentation.base

sealed class Login(override val route: String) : NavigationScreen {
    class LoginFlow(route: String) : Login(route)
}
