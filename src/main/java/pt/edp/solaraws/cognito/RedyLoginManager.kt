/*
 * Forwards each public call to one RedyLogin instance held in redyLogin, and registers navigator
 * interfaces on it as listeners, either through a constructor or through the set methods. The
 * constructor overloads differ only in which listeners they hand to RedyLogin; Kotlin picks among
 * the two-argument ones by the listener's type. Sign-in state, the token and the email are read
 * straight from that instance, so this class keeps no state of its own besides the reference.
 */
package pt.edp.solaraws.cognito

import android.content.Context

class RedyLoginManager {

    /**
     * Assigned only by the constructors that take a Context; after the bare constructor it stays
     * unset, and any method here then throws UninitializedPropertyAccessException.
     */
    private lateinit var redyLogin: RedyLogin

    constructor()

    constructor(context: Context) : this() {
        redyLogin = RedyLogin(context)
    }


    constructor(context: Context, loginListener: RedyLoginNavigator) : this() {
        redyLogin = RedyLogin(context, loginListener)
    }

    constructor(context: Context, listener: RedySplashScreenRefreshTokenNavigator) : this() {
        redyLogin = RedyLogin(context, listener)
    }

    constructor(context: Context, recoverPasswordListener: RedyForgotPasswordNavigator) : this() {
        redyLogin = RedyLogin(context, recoverPasswordListener)
    }

    constructor(context: Context,
                loginListener: RedyLoginNavigator,
                recoverPasswordListener: RedyForgotPasswordNavigator) : this() {
        redyLogin = RedyLogin(context, loginListener, recoverPasswordListener)
    }

    fun setRedyLoginNavigator(loginListener: RedyLoginNavigator) {
        redyLogin.setLoginListener(loginListener)
    }

    fun setRedyForgotPasswordNavigator(listener: RedyForgotPasswordNavigator) {
        redyLogin.setForgotPasswordListener(listener)
    }

    fun setRedyConfirmFirstPasswordNavigator(listener: RedyConfirmFirstPasswordNavigator) {
        redyLogin.setRedyConfirmFirstPasswordNavigator(listener)
    }

    fun setRefreshTokenNavigator(listener: RedySplashScreenRefreshTokenNavigator) {
        redyLogin.setRefreshTokenListener(listener)
    }

    fun setRedyChangePasswordNavigator(listener: RedyChangePasswordNavigator) {
        redyLogin.setRedyChangePasswordNavigator(listener)
    }

    fun login(email: String, pass: String) {
        redyLogin.signIn(email, pass)
    }

    fun hasSignedIn(): Boolean {
        return redyLogin.isSignedIn()
    }

    fun startRecoverPasswordProcess(email: String) {
        redyLogin.forgetPassword(email)
    }

    fun changePasswordWithVerificationCodeRecoverPasswordProgress(newPass: String, code: String) {
        redyLogin.changePasswordWithVerificationCode(newPass, code)
    }

    fun changePasswordForTheFirstTime(newPass: String) {
        redyLogin.changePasswordForTheFirstTime(newPass)
    }

    fun logOutUser() {
        redyLogin.signOut()
    }

    fun refreshedToken() {
        redyLogin.refreshToken()
    }
    fun refreshedToken(listener: RedySplashScreenRefreshTokenNavigator) {
        redyLogin.refreshToken(listener)
    }


    /**
     * Returns redyLogin.token as is; an empty token comes back as an empty string.
     */
    fun getToken(): String {
        return if (redyLogin.token.isEmpty())"" else redyLogin.token
    }

    /**
     * Only assigns an empty string to redyLogin.token; signing out goes through logOutUser
     * instead.
     */
    fun removeToken() {
        redyLogin.token = ""
    }

    fun getEmail(): String {
        return redyLogin.email
    }



    fun changePasswordProgress(oldPass: String, newPass: String) {
        redyLogin.changePassword(oldPass, newPass)
    }
}
