/*
 * Starts password recovery for an email and submits a new password with its code through the
 * shared login manager. The manager's callbacks are forwarded to the navigator. updateNavigator
 * re-registers this instance so callbacks return here again.
 */
package pt.edp.solar.presentation.feature.login.recoverpassword

import androidx.lifecycle.LifecycleOwner

import java.util.Locale

import pt.edp.solar.EdpRedyApplication
import pt.edp.solar.presentation.base.BaseViewModel
import pt.edp.solaraws.cognito.RedyForgotPasswordNavigator
import pt.edp.solaraws.cognito.RedyLoginManager

class EmailRecoverPasswordViewModel : BaseViewModel<EmailRecoverPasswordNavigator>(), RedyForgotPasswordNavigator {

    /**
     * Set in onCreate, and every public method depends on it.
     */
    private lateinit var redyLoginManager : RedyLoginManager

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        redyLoginManager = EdpRedyApplication.getRedyLoginManager()
        redyLoginManager.setRedyForgotPasswordNavigator(this)
    }

    override fun hasCompleteTheForgotPasswordProcess() {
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
        // The email is lowercased with the device's default locale before the request.
        redyLoginManager.startRecoverPasswordProcess(email.toLowerCase(Locale.getDefault()))
    }

    fun changePasswordWithCode(code: String, newPass: String) {
        // The manager receives the new password first and the code second.
        redyLoginManager.changePasswordWithVerificationCodeRecoverPasswordProgress(newPass,code)
    }

    fun updateNavigator() {
        // Call this again whenever another instance may have replaced the manager's registered
        // listener.
        redyLoginManager.setRedyForgotPasswordNavigator(this)
    }

    companion object {
        const val MINIMUM_LENGHT = 10
    }
}
