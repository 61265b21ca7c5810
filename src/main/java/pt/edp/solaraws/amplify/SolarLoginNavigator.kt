/*
 * Callbacks that SolarLogin calls to report sign-in failure, successful sign-in with token and
 * profile attributes, and signed-in state.
 */
package pt.edp.solaraws.amplify

interface SolarLoginNavigator {
    fun onLoginError(loginFailed: Boolean)
    /**
     * Every argument is an empty string when the token or attribute was missing.
     */
    fun onLoginSuccess(
        token: String,
        name: String,
        phone: String,
        email: String,
        familyName: String,
        emcpUserId: String
    )

    fun getLogOutState(): Boolean
    fun saveLogOutState(forceLogoutInServer: Boolean)
    fun updateUserSessionState(isLoggedIn: Boolean)

}
