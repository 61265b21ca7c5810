/*
 * Password-validation screen callbacks plus a change-error report and a privacy-policy popup.
 */
package pt.edp.solar.presentation.feature.login.confirmaccount

import pt.edp.solar.presentation.feature.login.recoverpassword.BasePasswordValidationNavigator

interface ConfirmAccountNavigator  : BasePasswordValidationNavigator{
    fun errorHasHappenOnChangePassFromCognitor(ex: Exception?)
    fun openPrivatePolicyPopUp()
}
