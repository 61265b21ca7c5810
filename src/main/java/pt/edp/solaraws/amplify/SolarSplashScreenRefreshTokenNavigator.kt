package pt.edp.solaraws.amplify

/**
 * Refresh result callbacks: one carries the new id token, the other any failure.
 */
interface SolarSplashScreenRefreshTokenNavigator {
    fun hasRefreshedTokenSuccessful(token : String)
    fun errorOnRefreshToken()
}
