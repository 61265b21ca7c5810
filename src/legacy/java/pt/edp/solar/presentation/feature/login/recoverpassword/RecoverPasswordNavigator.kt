/*
 * Password-validation callbacks plus the recovery results of code sent and change errors.
 */
package pt.edp.solar.presentation.feature.login.recoverpassword

interface RecoverPasswordNavigator : BasePasswordValidationNavigator {
    fun hasSendTheCodeToUser()
    fun errorHasHappenOnChangePass()
    fun errorHasHappenOnChangePassFromCognitor(ex : Exception?)
    fun limitExcededErrorOnChangePasswordFromCognitor(ex: Exception?)
}
