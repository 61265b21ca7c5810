/*
 * Drives the change-password screen by registering with the shared login manager, forwarding
 * change requests, and turning its success or failure callbacks into screen calls. It also grades
 * a new password as it is typed and stores the overall result. checkFields reads that result, so
 * verifyPassword must run on the latest new password before checkFields.
 */
package pt.edp.solar.presentation.feature.login.changepassword

import androidx.lifecycle.LifecycleOwner

import pt.edp.solar.EdpRedyApplication
import pt.edp.solar.presentation.base.BaseViewModel
import pt.edp.solaraws.cognito.RedyChangePasswordNavigator
import pt.edp.solaraws.cognito.RedyLoginManager
import pt.edp.solaraws.util.UnAuthRedyAWSException

class ChangePasswordViewModel : BaseViewModel<ChangePasswordNavigator>(), RedyChangePasswordNavigator {

    /**
     * Assigned in onCreate, so calling changePassword before that fails on the unset lateinit
     * property.
     */
    private lateinit var redyLoginManager : RedyLoginManager
    /**
     * Result of the last verifyPassword call. It stays false until that runs, so checkFields keeps
     * submit disabled.
     */
    private var allCorrect = false

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        redyLoginManager = EdpRedyApplication.getRedyLoginManager()
        // Registering this instance routes hasChangedThePassword and errorOnChangePassword back
        // here.
        redyLoginManager.setRedyChangePasswordNavigator(this)
    }

    fun changePassword(oldPass : String, newPass : String){
        // Progress is hidden only in the two callbacks below, so one of them must arrive to clear
        // it.
        navigator.showProgress(true)
        redyLoginManager.changePasswordProgress(oldPass,newPass)
    }

    fun onBack() {
        navigator.onBack()
    }

    override fun hasChangedThePassword() {
        navigator.showProgress(false)
        navigator.hasSuccessfulChangeThePassword()
    }

    override fun errorOnChangePassword(exception: Exception) {
        navigator.showProgress(false)
        // An UnAuthRedyAWSException is treated as a wrong current password, and any other
        // exception gets the generic error.
        if (exception is UnAuthRedyAWSException) {
            navigator.oldPasswordIsWrong()
        } else {
            navigator.errorOnChangeThePassword(exception)
        }
    }

    fun verifyPassword(newPass: String) {
        // Starts true and each failed rule clears it. Every rule still reports, so all failures
        // show at once. For example, 'abcdefghij1!' passes length, digit and special but has no
        // uppercase, so the call ends with notSecurePassword.
        allCorrect = true

        // min length
        if (newPass.length < 10) {
            navigator.errorMinimumLength()
            allCorrect = false
        } else {
            navigator.minimumLengthOK()
        }
        // numeros
        if (!newPass.contains(Regex(".*\\d+.*"))) {
            navigator.errorRequireNumbers()
            allCorrect = false
        } else {
            navigator.requireNumbersOK()
        }
        // especiais
        if (!newPass.contains(Regex("[$&,:;=\\\\?@#|/'_~`<>.^*()%!-]"))) {
            navigator.errorRequireSpecialCharacter()
            allCorrect = false
        } else {
            navigator.requireSpecialOK()
        }
        // UpperCase & LowerCase
        if (!newPass.contains(Regex("(?=.*[A-Z])"))) {
            navigator.errorRequireLowerUppercaseLetters()
            allCorrect = false
        } else if (!newPass.contains(Regex("(?=.*[a-z])"))) {
            navigator.errorRequireLowerUppercaseLetters()
            allCorrect = false
        } else {
            navigator.lowerUppercaseOK()
        }
        if (allCorrect) navigator.securePassword() else navigator.notSecurePassword()
    }

    fun checkFields(newPass: String, newPassConfirmation: String) {
        if (newPass.isNotEmpty() && newPassConfirmation.isNotEmpty()) {
            // Submit is enabled only when both fields are filled and equal and the last strength
            // check passed.
            if (newPass == newPassConfirmation && allCorrect) {
                navigator.mismatchOK()
                navigator.enableSubmitButton()
            } else {
                if (newPass == newPassConfirmation) navigator.mismatchOK() else navigator.errorPasswordMismatch()
                navigator.disableSubmitButton()
            }
        } else {
            if (newPass.isNotEmpty() && newPassConfirmation.isNotEmpty()) {
                if (newPass == newPassConfirmation) {
                    navigator.mismatchOK()
                } else {
                    navigator.errorPasswordMismatch()
                }
            }
            navigator.disableSubmitButton()
        }
    }
}
