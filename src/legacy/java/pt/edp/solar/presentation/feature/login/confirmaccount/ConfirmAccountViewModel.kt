/*
 * Runs first-time account confirmation, which sets a new password through an injected use case. On
 * creation it registers itself for first-password and login callbacks. Each callback is forwarded
 * to the navigator. A successful login opens the privacy-policy popup.
 */
package pt.edp.solar.presentation.feature.login.confirmaccount

import androidx.lifecycle.LifecycleOwner

import pt.com.calrozo.solar.remote.model.dto.aws.accountconfirmation.AccountConfirmationInputDTO
import pt.edp.solar.domain.usecase.usermanagement.UseCaseConfirmationAccount
import pt.edp.solar.presentation.feature.login.base.BasePasswordViewModel
import pt.edp.solaraws.cognito.RedyConfirmFirstPasswordNavigator
import pt.edp.solaraws.cognito.RedyLoginNavigator
import pt.edp.solaraws.util.ErrorOnConfirmAccountException

class ConfirmAccountViewModel : BasePasswordViewModel<ConfirmAccountNavigator>(), RedyConfirmFirstPasswordNavigator,RedyLoginNavigator {

    /**
     * Stays null until setUseCaseConfirmationAccount is called, and that must happen before
     * changePasswordForTheFirstTime.
     */
    private var useCaseConfirmationAccount : UseCaseConfirmationAccount? = null


    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Registering for both callback kinds lets confirmation results and login results reach
        // this instance.
        setRedyConfirmFirstPasswordNavigator(this)
        setRedyLoginNavigator(this)
    }

    override fun hasCompleteThePasswordProcess() {
        navigator.hasCompleteTheProcess()
    }

    override fun errorOnChangePassword(exception: Exception?) {
        navigator.errorHasHappenOnChangePassFromCognitor(exception)
    }

    override fun onLoginSuccess(
        token: String,
        name: String,
        phone: String,
        email: String,
        familyName: String,
        sub: String
    ) {
        // The value handed to the callback is stored in hasSeemTheTerms before the popup opens.
        doLoginSuccess(token,name,phone,email,familyName,sub){
            hasSeemTheTerms = it
            navigator.openPrivatePolicyPopUp()
        }
    }

    override fun onLoginError(exception: Exception) {
        navigator.onError(exception)
    }

    override fun shouldSetNewPass() {
        // A request for a new password sends the user back a screen.
        navigator.onBack()
    }

    fun setUseCaseConfirmationAccount(mUseCaseConfirmationAccount : UseCaseConfirmationAccount) {
        useCaseConfirmationAccount = mUseCaseConfirmationAccount
    }

    fun changePasswordForTheFirstTime(email : String, password : String, newPassword : String){
        val params = AccountConfirmationInputDTO(email,password,newPassword)
        // Success reports completion. A false result becomes an ErrorOnConfirmAccountException
        // passed to onError.
        executeUseCaseInBackground(useCaseConfirmationAccount, params) {
            if(it){
                navigator.hasCompleteTheProcess()
            }else{
                navigator.onError(ErrorOnConfirmAccountException("error on confirm account"))
            }
        }
    }
}
