/*
 * Drives sign-in through the RedyLoginManager and then loads the account data the app needs before
 * opening it. The manager reports back through the RedyLoginNavigator callbacks this class
 * implements. After a successful login the privacy policy is checked; once it is accepted, module
 * state variables and houses are fetched together. The first house sets the account type and
 * default house, then user info and report credentials are fetched in turn, and the navigator
 * opens the app. Every use case must be injected through its setter, and onCreate must run before
 * onResume or doLogin, or the lateinit fields throw. The shared userData object is filled in
 * stages along this path and stored at the end.
 */
package pt.edp.solar.presentation.feature.login

import androidx.lifecycle.LifecycleOwner

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import pt.com.calrozo.solar.remote.model.dto.SubscriberDTO
import pt.com.calrozo.solar.remote.model.dto.aws.House
import pt.edp.solar.EdpRedyApplication
import pt.edp.solar.domain.usecase.equipment.UseCaseGetHouses
import pt.edp.solar.domain.usecase.interfacedata.UseCaseGetModulesStateVariables
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseGetReportAuthCredentials
import pt.edp.solar.domain.usecase.usermanagement.UseCaseAcceptPrivacyPolicy
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetPrivacyPolicy
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetUserInfo
import pt.edp.solar.extensions.accountType
import pt.edp.solar.presentation.base.BaseViewModel
import pt.edp.solar.presentation.base.error.NoHouseException
import pt.edp.solaraws.cognito.RedyLoginManager
import pt.edp.solaraws.cognito.RedyLoginNavigator

class LoginViewModel : BaseViewModel<LoginNavigator>(), RedyLoginNavigator {

    private lateinit var useCaseGetReportAuthCredentials: UseCaseGetReportAuthCredentials
    private lateinit var useCaseGetUserInfo: UseCaseGetUserInfo
    private lateinit var useCaseGetModulesStateVariables : UseCaseGetModulesStateVariables
    private lateinit var useCaseGetHouses : UseCaseGetHouses
    private lateinit var useCaseGetPrivacyPolicy : UseCaseGetPrivacyPolicy
    private lateinit var useCaseAcceptPrivacyPolicy : UseCaseAcceptPrivacyPolicy

    var hasSeemTheTerms = false
    var disableBackButton: Boolean = false

    /**
     * Filled first from the login callback, then possibly overwritten by user info, then completed
     * with house fields before being handed to the account manager.
     */
    private val userData: SubscriberDTO = SubscriberDTO()

    /**
     * Login token from onLoginSuccess, sent with the house id when fetching report credentials;
     * empty until a login succeeds.
     */
    private var token = ""

    private lateinit var redyLoginManager : RedyLoginManager

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        redyLoginManager = EdpRedyApplication.getRedyLoginManager()

    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Registered again on every resume so login callbacks reach this instance; needs onCreate
        // to have set the manager first.
        redyLoginManager.setRedyLoginNavigator(this)
    }

    fun setUseCaseGetUserInfo(mUseCaseGetUserInfo: UseCaseGetUserInfo) {
        useCaseGetUserInfo = mUseCaseGetUserInfo
    }

    fun setUseCaseGetHouses (useCase : UseCaseGetHouses) {
        useCaseGetHouses = useCase
    }

    fun setUseCaseGetModulesStateVariables (useCase : UseCaseGetModulesStateVariables) {
        useCaseGetModulesStateVariables = useCase
    }

    fun setUseCaseGetReportAuthCredentials(useCase : UseCaseGetReportAuthCredentials) {
        useCaseGetReportAuthCredentials = useCase
    }

    fun setUseCaseAcceptPrivacyPolicy(useCase : UseCaseAcceptPrivacyPolicy) {
        useCaseAcceptPrivacyPolicy = useCase
    }

    fun setUseCaseGetPrivacyPolicy(useCase : UseCaseGetPrivacyPolicy) {
        useCaseGetPrivacyPolicy = useCase
    }


    // User management

    fun doLogin(email: String, password: String) {
        // The email is lowercased with the default locale, matching the lowercased identifier
        // saved in onLoginSuccess.
        redyLoginManager.login(email.toLowerCase(Locale.getDefault()), password)

    }

    /**
     * Called once the privacy popup is accepted: it records the terms locally, sends the
     * acceptance in the background without waiting for its result, and continues the login flow at
     * once.
     */
    fun acceptedTerms() {
        val login = redyLoginManager.email
        EdpRedyApplication.getRedyAccountManagerInstance().acceptedTermsAndConditions(login, "204") // Solar terms version

        executeUseCaseInBackground(useCaseAcceptPrivacyPolicy, null) {
            // Not need to do more
        }

        posSuccessfulLogin()
    }

    private fun hasAcceptedTerms(login: String) : Boolean {
        return EdpRedyApplication.getRedyAccountManagerInstance().hasAcceptedTermsAndConditions(login)
    }




    private fun posSuccessfulLogin() {
        loadSomeRequest()
    }

    private fun loadSomeRequest() {
        // Stays true on success; only the error handler below resets it.
        disableBackButton = true

        // Both requests run on the io scheduler and the combiner runs only after each has emitted,
        // so the storage writes and setUserProfile also run off the main thread.
        val observable = Observables.zip(
            useCaseGetModulesStateVariables.createInteractorObservable(null),
            useCaseGetHouses.createInteractorObservable(null)
        ) { list, houses ->



            val data = houses
            val newList = list
            EdpRedyApplication.getStorageManagerInstance().saveModulesStateVariables(newList)
            if (data.isNotEmpty()) {

                EdpRedyApplication.getStorageManagerInstance().saveHouses(data)

                // With several houses, only the first one decides the profile and the fallback
                // default house.
                val house = data.first()

                setUserProfile(house)
            } else {
                // Posted to the main thread explicitly because the combiner runs on io, and the
                // observeOn below only covers the subscriber callbacks.
                AndroidSchedulers.mainThread().scheduleDirect { onLoginError(NoHouseException()) }

            }


        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, {
                disableBackButton = false
                // A Throwable that is not an Exception, such as an Error, is wrapped so it fits
                // onLoginError.
                onLoginError(it as? Exception ?: Exception(it))
            })

        addDisposable(observable)
    }

    // Get the adittional info to display on the app

    private fun setUserProfile(house : House) {

        // Sets the account type from the house, picks the default house, then chains user info and
        // report credentials before opening the app.
        val accType = house.accountType()

        // Set the user kind
        EdpRedyApplication.getRedyAccountManagerInstance().accountType = accType

        // A house id stored earlier for this user identifier takes precedence; only when that
        // lookup returns an empty string does the first fetched house become the default.
        if (EdpRedyApplication.getStorageManagerInstance().getHouseByUserId(EdpRedyApplication.getRedyAccountManagerInstance().userIdentifier) != "") {
            EdpRedyApplication.getStorageManagerInstance().saveDefaultHouseId(
                EdpRedyApplication.getStorageManagerInstance().getHouseByUserId(
                    EdpRedyApplication.getRedyAccountManagerInstance().userIdentifier
                )
            )
        } else {
            EdpRedyApplication.getStorageManagerInstance().saveDefaultHouseId(house.houseId)
        }



        // User info is fetched first, then report credentials keyed by the house id and login
        // token; the app opens only after both succeed.
        executeUseCaseInBackground(useCaseGetUserInfo, null) { dto ->

            dto.firstName.let {
                // Server name, email, id and language replace the login values only when a first
                // name is present; first name A and last name B give "A B".
                if (it.isNullOrEmpty().not()) {
                    userData.email = dto.email
                    userData.username = dto.firstName + " " + dto.lastName
                    userData.name = dto.firstName + " " + dto.lastName
                    userData.PKID = dto.userId
                    navigator.setLanguage(dto.languageCode.toLowerCase(Locale.getDefault()))

                }
            }

            executeUseCaseInBackground(useCaseGetReportAuthCredentials, Pair(house.houseId, token)) {
                EdpRedyApplication.getRedyAccountManagerInstance().saveReportsOAuthCredentials(it)
                saveHouseData(house)
                navigator.openTheApp()
            }

        }
    }

    /**
     * Completes userData with the house's address and settings and hands the whole object to the
     * account manager, after the report credentials are saved.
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


    // Implement the navigator

    override fun onLoginSuccess(token: String, name: String, phone : String, email: String, familyName: String, sub: String) {
        // Kept for the report credentials request made later in setUserProfile.
        this.token = token

        userData.email = email
        // Both username and name become the given name and family name joined by one space.
        userData.username = name + " " + familyName
        userData.name = name + " " + familyName
        userData.PKID = sub

        userData.phone = phone
        userData.mobilePhone = phone


        // Saved lowercased, like the email in doLogin, because setUserProfile looks up the stored
        // house by this identifier.
        EdpRedyApplication.getRedyAccountManagerInstance().saveUserIdentifier(email.toLowerCase(Locale.getDefault()))
        EdpRedyApplication.getRedyAccountManagerInstance().saveAuthUserId(sub)

        validatePrivacyPolicy()

    }


    private fun validatePrivacyPolicy() {
        // True means the policy is already accepted, so the terms are recorded and loading
        // continues. False shows the popup, and the flow resumes only through acceptedTerms.
        executeUseCaseInBackground(useCaseGetPrivacyPolicy, null) { hasAcceptPP ->
            if (hasAcceptPP) {
                val login = redyLoginManager.email
                EdpRedyApplication.getRedyAccountManagerInstance().acceptedTermsAndConditions(login, "204") // Solar terms version
                posSuccessfulLogin()
            } else {
                navigator.openPrivatePolicyPopUp()
            }
        }
    }


    /**
     * Also reached from loadSomeRequest, for failed loads and for an account with no houses.
     */
    override fun onLoginError(exception: Exception) {
        navigator.loginHasFailed(exception)
    }

    /**
     * Callback for a user who must set a new password; only a message is shown.
     */
    override fun shouldSetNewPass() {
        navigator.showFreshUserMessage()
    }
}
