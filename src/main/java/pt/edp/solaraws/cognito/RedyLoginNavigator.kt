/*
 * Login callbacks: success carrying the token and profile attributes, failure, or a required new
 * password.
 */
package pt.edp.solaraws.cognito

interface RedyLoginNavigator {
    fun onLoginSuccess(
            token: String,
            name: String,
            phone: String,
            email: String,
            familyName: String,
            sub: String)

    fun onLoginError(exception: Exception)
    fun shouldSetNewPass()
}
