/*
 * Token refresh callbacks: success delivers the token string; failure carries no exception.
 */
package pt.edp.solaraws.cognito

interface RedySplashScreenRefreshTokenNavigator {

    fun hasRefreshedTokenSuccessful(token: String)
    fun errorOnRefreshToken()
}
