/*
 * Holds one SolarLogin created in the constructor and forwards each call to it. The constructor
 * chosen decides which listener that instance starts with, and the setters can attach the other
 * later.
 */
package pt.edp.solaraws.amplify

import android.app.Activity
import android.content.Context

class SolarLoginManager {
    private var solarLogin: SolarLogin

    constructor(context: Context) {
        solarLogin = SolarLogin()
    }

    constructor(context: Context, loginListener: SolarLoginNavigator) {
        solarLogin = SolarLogin(loginListener)
    }

    //for refresh token
    constructor(context: Context, listener: SolarSplashScreenRefreshTokenNavigator) {
        solarLogin = SolarLogin(listener)
    }


    fun setSolarLoginNavigator(loginListener: SolarLoginNavigator) {
        this.solarLogin.setLoginListener(loginListener)
    }

    fun setRefreshTokenNavigator(listener: SolarSplashScreenRefreshTokenNavigator) {
        this.solarLogin.setRefreshTokenListener(listener)
    }

    fun login(activity: Activity) {
        solarLogin.signIn(activity)
    }

    fun hasSignedIn(callback: (bSignedIn: Boolean) -> Unit) {
        solarLogin.hasSignedIn(callback)
    }

    fun signOut(callback: (result: Boolean) -> Unit) {
        solarLogin.signOut(callback)
    }

    /**
     * Needs a refresh listener from the third constructor or setRefreshTokenNavigator first, or
     * SolarLogin fails on its lateinit field.
     */
    fun refreshedToken() {
        solarLogin.refreshToken()
    }

    fun refreshedToken(listener: SolarSplashScreenRefreshTokenNavigator) {
        solarLogin.refreshToken(listener)
    }

    /**
     * Returns the token cached by the last successful refresh, or an empty string before any
     * refresh or after removeToken.
     */
    val token: String get() {
        return if (solarLogin.token.isEmpty()) {
            ""
        } else {
            solarLogin.token
        }
    }

    /**
     * Clears only the cached copy; the Amplify session itself is not touched.
     */
    fun removeToken() {
        solarLogin.token = ""
    }

    val email: String get() {
        return solarLogin.email
    }

}
