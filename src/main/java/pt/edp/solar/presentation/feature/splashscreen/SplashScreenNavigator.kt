/*
 * Declares the navigation and popup actions the splash screen can ask for, including login,
 * logout, language changes and restarting the activity.
 */
package pt.edp.solar.presentation.feature.splashscreen

import pt.edp.solar.presentation.base.BaseNavigator

interface SplashScreenNavigator : BaseNavigator {
    fun openStartScreen()
    fun openUrl(url: String)
    fun postStart()
    fun openPrivatePolicyPopUp()
    fun openNoHousePopUp()
    fun openNoInternetScreen()
    fun setLanguage(language: String)
    fun proceedToLogin()
    fun proceedToLogout()
    fun testIsDNI(isDNI: Boolean)
    fun restartActivity()
}
