/*
 * The view model backs the password screens for login, recovery and first-password confirmation.
 * It checks a candidate password against length, digit, special-character and letter-case rules
 * and reports each result to the navigator, and it forwards login and recovery requests to the
 * login manager. After a successful login it loads modules and houses, chooses a default house,
 * fetches user info and report credentials, and then opens the app. onCreate must run before the
 * navigator setters or any login call, because it fetches the login manager. The use case setters
 * must be called before post-login loading starts. userData is filled in stages: first by
 * doLoginSuccess, then by user info, then with house fields before it is saved.
 */
package pt.edp.solar.presentation.feature.login.base

import androidx.lifecycle.LifecycleOwner

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers

import kotlin.Pair
import kotlin.text.Regex

import pt.com.calrozo.solar.remote.model.dto.SubscriberDTO
import pt.com.calrozo.solar.remote.model.dto.aws.House
import pt.edp.solar.EdpRedyApplication
import pt.edp.solar.domain.usecase.equipment.UseCaseGetHouses
import pt.edp.solar.domain.usecase.interfacedata.UseCaseGetModulesStateVariables
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseGetAnalyticsIntegrationToken
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseGetReportAuthCredentials
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetUserInfo
import pt.edp.solar.extensions.accountType
import pt.edp.solar.presentation.base.BaseViewModel
import pt.edp.solar.presentation.base.error.NoHouseException
import pt.edp.solar.presentation.feature.login.recoverpassword.BasePasswordValidationNavigator
import pt.edp.solar.presentation.utils.RedyLocate
import pt.edp.solaraws.cognito.RedyConfirmFirstPasswordNavigator
import pt.edp.solaraws.cognito.RedyForgotPasswordNavigator
import pt.edp.solaraws.cognito.RedyLoginManager
import pt.edp.solaraws.cognito.RedyLoginNavigator

open class BasePasswordViewModel<NAVIGATOR : BasePasswordValidationNavigator> : BaseViewModel<NAVIGATOR>() {

    companion object {
        /**
         * Passwords shorter than this fail the length rule: 9 characters fails and 10 passes.
         */
        const val MINIMUM_LENGTH = 10
    }

    private var disableBackButton: Boolean = false
    var hasSeemTheTerms: Boolean = false

    private lateinit var redyLoginManager: RedyLoginManager
    private var useCaseGetAnalyticsIntegrationToken: UseCaseGetAnalyticsIntegrationToken? = null
    private lateinit var useCaseGetHouses: UseCaseGetHouses
    private lateinit var useCaseGetModulesStateVariables: UseCaseGetModulesStateVariables
    private lateinit var useCaseGetReportAuthCredentials: UseCaseGetReportAuthCredentials
    private lateinit var useCaseGetUserInfo: UseCaseGetUserInfo
    /**
     * Holds profile fields from login, user info and the first house until saveHouseData hands the
     * whole object to the account manager.
     */
    private val userData = SubscriberDTO()
    /**
     * Set by doLoginSuccess and sent with the house id when report credentials are requested; it
     * stays empty if doLoginSuccess never ran.
     */
    protected var token = ""
    var appLanguage = ""

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The lateinit manager is only assigned here, so the navigator setters and login calls
        // throw if they run before onCreate.
        redyLoginManager = EdpRedyApplication.getRedyLoginManager()
    }

    fun setUseCaseGetUserInfo(mUseCaseGetUserInfo: UseCaseGetUserInfo) {
        useCaseGetUserInfo = mUseCaseGetUserInfo
    }

    fun setUseCaseGetHouses(useCase: UseCaseGetHouses) {
        useCaseGetHouses = useCase
    }

    fun setUseCaseGetModulesStateVariables(useCase: UseCaseGetModulesStateVariables) {
        useCaseGetModulesStateVariables = useCase
    }

    fun setUseCaseGetReportAuthCredentials(useCase: UseCaseGetReportAuthCredentials) {
        useCaseGetReportAuthCredentials = useCase
    }

    fun setRedyForgotPasswordNavigator(listener: RedyForgotPasswordNavigator) {
        redyLoginManager.redyForgotPasswordNavigator = listener
    }

    fun setRedyConfirmFirstPasswordNavigator(listener: RedyConfirmFirstPasswordNavigator) {
        redyLoginManager.redyConfirmFirstPasswordNavigator = listener
    }

    fun setRedyLoginNavigator(listener: RedyLoginNavigator) {
        redyLoginManager.redyLoginNavigator = listener
    }

    fun forgotPassword(email: String) {
        // The email is lowercased with the app locale, as in doLogin and saveUserIdentifier, so
        // every stored and sent identifier has the same case.
        redyLoginManager.startRecoverPasswordProcess(email.lowercase(RedyLocate.getLocate()))
    }

    fun changePasswordWithCode(code: String, newPass: String) {
        // The manager takes the new password first and the code second, which is the reverse of
        // this method's parameter order.
        redyLoginManager.changePasswordWithVerificationCodeRecoverPasswordProgress(newPass, code)
    }

    /**
     * Each rule reports to the navigator on its own, so every rule's state is shown at once.
     * secure becomes true only when the length rule passes, and any later failing rule clears it.
     * Example: "Abcdefghi1!" has 11 characters, a digit, a special character and both cases, so it
     * ends in securePassword. "abc" gets four errors and notSecurePassword.
     */
    fun verifyPassword(newPass: String) {
        var secure = false
        if (newPass.length < MINIMUM_LENGTH) {
            navigator.errorMinimumLength()
        } else {
            secure = true
            navigator.minimumLengthOK()
        }
        //verify at least one number
        if (!newPass.contains(Regex(".*\\d+.*"))) {
            navigator.errorRequireNumbers()
            secure = false
        } else {
            navigator.requireNumbersOK()
        }
        //verify at least one special character
        if (!newPass.contains(Regex("[$&,:;=\\\\?@#|/'_~`<>.^*()%!-]"))) {
            navigator.errorRequireSpecialCharacter()
            secure = false
        } else {
            navigator.requireSpecialOK()
        }
        //verify at least one uppercase and one lowercase
        when {
            !newPass.contains(Regex("(?=.*[A-Z])")) -> {
                navigator.errorRequireLowerUppercaseLetters()
                secure = false
            }

            !newPass.contains(Regex("(?=.*[a-z])")) -> {
                navigator.errorRequireLowerUppercaseLetters()
                secure = false
            }

            else -> {
                navigator.lowerUppercaseOK()
            }
        }
        if (secure) {
            navigator.securePassword()
        } else {
            navigator.notSecurePassword()
        }
    }

    /**
     * Submit is enabled only when both fields are non-empty and equal.
     */
    fun checkFields(newPass: String, newPassConfirmation: String) {
        if (newPass.isNotEmpty() && newPassConfirmation.isNotEmpty()) {
            if (newPass == newPassConfirmation) {
                navigator.mismatchOK()
                navigator.enableSubmitButton()
            } else {
                navigator.errorPasswordMismatch()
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

            // Whenever either field is empty, submit stays disabled and no mismatch message is
            // sent.
            navigator.disableSubmitButton()
        }
    }

    fun doLogin(email: String, password: String) {
        redyLoginManager.login(email.lowercase(RedyLocate.getLocate()), password)
    }

    fun acceptedTerms() {
        hasSeemTheTerms = true
        // Acceptance is recorded against the email held by the login manager, with the fixed value
        // "204" passed as given.
        EdpRedyApplication.getRedyAccountManagerInstance().acceptedTermsAndConditions(
            redyLoginManager.email,
            "204"
        )
        // After accepting, the flow goes on straight to post-login loading.
        posSuccessfulLogin()
    }

    private fun hasAcceptedTerms(login: String): Boolean {
        return EdpRedyApplication.getRedyAccountManagerInstance().hasAcceptedTermsAndConditions(login)
    }

    protected fun posSuccessfulLogin() {
        loadSomeRequest()
    }

    private fun loadSomeRequest() {
        disableBackButton = true
        // zip waits until both sources emit and then pairs their values. Work is subscribed on the
        // IO scheduler and results are observed on the main thread. An error from either source
        // reaches navigator.onError, and a Throwable that is not an Exception is wrapped first.
        addDisposable(
            Observables.zip(
                useCaseGetModulesStateVariables.createInteractorObservable(null),
                useCaseGetHouses.createInteractorObservable(null)
            ) { modules, houses ->
                EdpRedyApplication.getStorageManagerInstance().saveModulesStateVariables(modules)
                // Modules are already saved at this point. With an empty house list,
                // NoHouseException is reported and no profile or default house is set.
                if (houses.isNotEmpty()) {
                    EdpRedyApplication.getStorageManagerInstance().saveHouses(houses)
                    // Only the first house drives the account type, the default house choice and
                    // the report credentials request.
                    setUserProfile(houses.first())
                } else {
                    navigator.onError(NoHouseException())
                }
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, { error -> navigator.onError(error as? Exception ?: Exception(error)) })
        )
    }

    private fun setUserProfile(house: House) {

        EdpRedyApplication.getRedyAccountManagerInstance().accountType = house.accountType()

        // A house already stored for the current user identifier stays the default. If the lookup
        // returns an empty string, the first house's id is used instead.
        if (EdpRedyApplication.getStorageManagerInstance().getHouseByUserId(
                EdpRedyApplication.getRedyAccountManagerInstance().userIdentifier
            )
            != ""
        ) {
            EdpRedyApplication.getStorageManagerInstance().saveDefaultHouseId(
                EdpRedyApplication.getStorageManagerInstance().getHouseByUserId(
                    EdpRedyApplication.getRedyAccountManagerInstance().userIdentifier
                )
            )
        } else {
            EdpRedyApplication.getStorageManagerInstance().saveDefaultHouseId(house.houseId)
        }

        // The calls are chained: user info first, then report credentials. openTheApp runs only
        // from the innermost success callback, after the credentials and house data are saved.
        executeUseCaseInBackground(useCaseGetUserInfo, params = null, success = { sub ->
            //only update the user data when the user info has a first name
            if (sub.firstName != null && sub.firstName.isNotEmpty()) {
                userData.email = sub.email
                userData.username = "${sub.firstName} ${sub.lastName}"
                userData.name = "${sub.firstName} ${sub.lastName}"
                userData.PKID = sub.userId

                appLanguage = sub.languageCode.lowercase(RedyLocate.getLocate())
                navigator.setLanguage(appLanguage)
            }

            executeUseCaseInBackground(
                interactor = useCaseGetReportAuthCredentials,
                params = Pair(house.houseId, token),
                success = { reportCredentials ->
                    EdpRedyApplication.getRedyAccountManagerInstance().saveReportsOAuthCredentials(
                        reportCredentials
                    )
                    saveHouseData(house)
                    navigator.openTheApp()
                }
            )
        })
    }

    /**
     * House fields are merged into the same userData that already holds the login and user-info
     * fields, and then the combined object is saved.
     */
    private fun saveHouseData(house: House) {
        userData.address = house.address
        userData.city = house.city
        userData.countryCode = house.country
        userData.district = house.district
        userData.postalCode = house.postalCode
        userData.alias = house.name
        userData.timeZoneId = house.timezone
        userData.portalCodeName = house.serviceProvider
        EdpRedyApplication.getRedyAccountManagerInstance().setUser(userData)
    }

    /**
     * Stores the token for the later report credentials request and fills userData from the
     * identity fields. The identifier is saved lowercased, while the terms check uses email
     * exactly as passed in. The callback receives whether that email has accepted the terms.
     */
    fun doLoginSuccess(
        token: String,
        name: String,
        phone: String,
        email: String,
        familyName: String,
        sub: String,
        hasSeemTerms: (hasSeemTheTerms: Boolean) -> Unit
    ) {
        this.token = token
        userData.email = email
        userData.username = "$name $familyName"
        userData.name = "$name $familyName"
        userData.PKID = sub
        userData.phone = phone
        userData.mobilePhone = phone

        EdpRedyApplication.getRedyAccountManagerInstance().saveUserIdentifier(
            email.lowercase(RedyLocate.getLocate())
        )
        EdpRedyApplication.getRedyAccountManagerInstance().saveAuthUserId(
            sub
        )
        hasSeemTerms(hasAcceptedTerms(email))
    }

}
