/*
 * Declares the navigation callbacks that the splash view model uses to open screens and pop-ups,
 * go to login, and apply a language.
 */
package pt.edp.solar.presentation.feature.splash

import pt.edp.solar.presentation.base.BaseNavigator

interface SplashNavigator : BaseNavigator {
    fun openStartScreen()
    fun openWalktrough()
    fun openPrivatePolicyPopUp()
    fun openNoInternetScreen()
    fun postStart()
    fun openNoHousePopUp()
    fun proceedToLogin()
    fun setLanguage(language: String)
}
