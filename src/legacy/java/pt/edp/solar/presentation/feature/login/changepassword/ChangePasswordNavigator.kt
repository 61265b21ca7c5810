/*
 * Screen callbacks for changing a password, adding change outcomes and a progress toggle to the
 * recover-password set.
 */
package pt.edp.solar.presentation.feature.login.changepassword

import pt.edp.solar.presentation.feature.login.recoverpassword.RecoverPasswordNavigator

interface ChangePasswordNavigator : RecoverPasswordNavigator {
    fun errorOnChangeThePassword(ex: Exception)
    fun oldPasswordIsWrong()
    fun hasSuccessfulChangeThePassword()
    fun showProgress(show: Boolean)
}
