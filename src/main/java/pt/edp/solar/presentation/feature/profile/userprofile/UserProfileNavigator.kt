/*
 * Callbacks the user profile logic calls on its screen for progress, save and delete failures,
 * finishing, language changes and opening links.
 */
package pt.edp.solar.presentation.feature.profile.userprofile

import pt.edp.solar.presentation.base.BaseNavigator

interface UserProfileNavigator: BaseNavigator {
    fun loading(flag: Boolean)
    fun errorOnSave()
    fun save()
    fun finishWithSave()
    fun onKeyboardVisibilityChanged(keyboardVisible: Boolean)
    fun setLanguage(language: String)
    fun openUrl(url: String)
    fun errorOnDeleteUser()
    fun showProgress(flag: Boolean)
}
