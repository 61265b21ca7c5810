/*
 * Callbacks through which login logic drives its host: reporting failures, toggling progress,
 * switching language, restarting, opening the app and showing pop-ups.
 */
package pt.edp.solar.presentation.feature.autentication.login

import pt.edp.solar.presentation.base.BaseNavigator

interface LoginNavigator : BaseNavigator {
    fun loginHasFailed(e: Exception)
    fun logout()
    fun showProgress(enabled:Boolean)
    fun restartActivity()
    fun setLanguage(language: String)
    fun logOutFailure()
    fun openTheApp()
    fun openPrivatePolicyPopUp()
    fun openNoHousePopUp()
    fun showFreshUserMessage()
}
