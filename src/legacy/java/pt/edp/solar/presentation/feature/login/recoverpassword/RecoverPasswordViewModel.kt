/*
 * Runs the code-based password-reset screen. It starts recovery for an email, grades a new
 * password rule by rule, and compares the confirmation field. It submits the new password with the
 * code through the shared login manager, and the manager's callbacks reach the navigator.
 * verifyPassword stores its verdict in isSafePassword, and checkFields reads it, so verifyPassword
 * must run first.
 */
package pt.edp.solar.presentation.feature.login.recoverpassword

import androidx.lifecycle.LifecycleOwner

import java.util.Locale

import pt.edp.solar.EdpRedyApplication
import pt.edp.solar.presentation.base.BaseViewModel
import pt.edp.solaraws.cognito.RedyForgotPasswordNavigator
import pt.edp.solaraws.cognito.RedyLoginManager

class RecoverPasswordViewModel : BaseViewModel<RecoverPasswordNavigator>(), RedyForgotPasswordNavigator {

    private lateinit var redyLoginManager : RedyLoginManager
    /**
     * Verdict of the last verifyPassword call. It is false until that runs.
     */
    private var isSafePassword = false

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        redyLoginManager = EdpRedyApplication.getRedyLoginManager()
        redyLoginManager.setRedyForgotPasswordNavigator(this)
    }

    override fun hasCompleteTheForgotPasswordProcess() {
        navigator.hasCompleteTheProcess()
    }

    override fun hasSuccessfulStartTheForgotPasswordProcess() {
        navigator.hasSendTheCodeToUser()
    }

    override fun errorOnChangePassword(exception: Exception?) {
        navigator.errorHasHappenOnChangePassFromCognitor(exception)
    }

    override fun limitExcededErrorOnChangePassword(exception: Exception?) {
        navigator.limitExcededErrorOnChangePasswordFromCognitor(exception)
    }

    fun forgotPassword(email : String){
        redyLoginManager.startRecoverPasswordProcess(email.toLowerCase(Locale.getDefault()))
    }

    fun changePasswordWithCode(code: String, newPass: String) {
        redyLoginManager.changePasswordWithVerificationCodeRecoverPasswordProgress(newPass,code)
    }

    fun verifyPassword(newPass : String){
        // Every rule reports and each failure clears state. For example, 'Abcdefghij' passes
        // length and case but lacks a digit and a special character, so the verdict is
        // notSecurePassword.
        var state = true
        // min length
        if(newPass.length < MINIMUM_LENGHT) {
            navigator.errorMinimumLength()
            state = false
        } else {
            navigator.minimumLengthOK()
        }
        // numeros
        if(!newPass.contains(Regex(".*\\d+.*"))){
            navigator.errorRequireNumbers()
            state = false
        } else {
            navigator.requireNumbersOK()
        }
        // especiais
        if(!newPass.contains(Regex("[$&,:;=\\\\?@#|/'_~`<>.^*()%!-]"))){
            navigator.errorRequireSpecialCharacter()
            state = false
        } else {
            navigator.requireSpecialOK()
        }
        // UpperCase & LowerCase
        if(!newPass.contains(Regex("(?=.*[A-Z])"))){
            navigator.errorRequireLowerUppercaseLetters()
            state = false
        }
        else if(newPass.contains(Regex("(?=.*[a-z])"))){
            navigator.lowerUppercaseOK()
        }else{
            navigator.errorRequireLowerUppercaseLetters()
            state = false
        }
        if (state){
            isSafePassword = true
            navigator.securePassword()
        }
        else{
            isSafePassword = false
            navigator.notSecurePassword()
        }
    }

    fun checkFields(code: String, newPass: String, newPassConfirmation: String){
        // The submit button can only be enabled when code, new password and confirmation are all
        // non-empty.
        if(code.isNotEmpty() && newPass.isNotEmpty() && newPassConfirmation.isNotEmpty()){
            if(newPass == newPassConfirmation ){
                if (isSafePassword) {
                    navigator.enableSubmitButton()
                    navigator.mismatchOK()
                } else {
                    navigator.mismatchOK()
                }
            }else{
                navigator.errorPasswordMismatch()
                navigator.disableSubmitButton()
            }
        }else{
            if(newPass.isNotEmpty() && newPassConfirmation.isNotEmpty()){
                if(newPass == newPassConfirmation){
                    navigator.mismatchOK()
                }else{
                    navigator.errorPasswordMismatch()
                }
            }
            // Any empty field disables submit.
            navigator.disableSubmitButton()
        }
    }

    companion object {
        /**
         * Minimum number of characters verifyPassword accepts.
         */
        const val MINIMUM_LENGHT = 10
    }
}
