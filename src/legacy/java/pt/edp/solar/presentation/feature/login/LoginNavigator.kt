/*
 * Callbacks a login view model uses to drive its screen: opening the app, failures, messages,
 * language and progress.
 */
package pt.edp.solar.presentation.feature.login

import pt.edp.solar.presentation.base.BaseNavigator

interface LoginNavigator : BaseNavigator{
    fun openTheApp()
    fun loginHasFailed(exception: Exception)
    fun showFreshUserMessage()
    fun openPrivatePolicyPopUp()
    fun setLanguage(language: String?)
    fun showProgress(show: Boolean)
}
