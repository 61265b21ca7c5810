/*
 * Callbacks a password screen receives. Each rule has an OK and an error call. There are also an
 * overall verdict, a confirmation-match result, submit-button toggling, completion, errors and a
 * language setting.
 */
package pt.edp.solar.presentation.feature.login.recoverpassword

import pt.edp.solar.presentation.base.BaseNavigator

interface BasePasswordValidationNavigator : BaseNavigator {
    fun minimumLengthOK()
    fun errorMinimumLength()
    fun errorRequireNumbers()
    fun requireNumbersOK()
    fun errorRequireSpecialCharacter()
    fun requireSpecialOK()
    fun errorRequireLowerUppercaseLetters()
    fun lowerUppercaseOK()
    fun mismatchOK()
    fun errorPasswordMismatch()
    fun securePassword()
    fun notSecurePassword()
    fun enableSubmitButton()
    fun disableSubmitButton()
    fun hasCompleteTheProcess()
    fun onError(ex : Exception)
    fun openTheApp()
    fun errorWrongConfirmationCode()

    fun setLanguage(language: String)
}
