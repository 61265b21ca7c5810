/*
 * Splash navigation destination, carrying only its route string.
 */
package pt.edp.solar.presentation.base

sealed class SplashScreen(override val route: String) : NavigationScreen {
    class Splash(route: String) : SplashScreen(route)
}
