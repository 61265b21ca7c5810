/*
 * Events sent to the login UI; LoginError flags a failed login by default.
 */
package pt.edp.solar.presentation.feature.autentication.login

sealed class UILoginEvent {
    data class LoginError(val hasLoginFailed: Boolean = true) : UILoginEvent()
}
