/*
 * Callbacks for the email step of password recovery: code sent, and several error reports.
 */
package pt.edp.solar.presentation.feature.login.recoverpassword

import pt.edp.solar.presentation.base.BaseNavigator

interface EmailRecoverPasswordNavigator : BaseNavigator {
    fun hasSendTheCodeToUser()
    fun errorHasHappenOnChangePass()
    fun errorHasHappenOnChangePassFromCognitor(ex: Exception?)
    fun limitExcededErrorOnChangePasswordFromCognitor(ex: Exception?)
}
