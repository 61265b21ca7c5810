/*
 * Runs the login screen's flow and registers itself with SolarLoginManager to receive login
 * callbacks. On success it stores the user's identity, then checks the privacy policy. It either
 * opens the policy popup or goes on to load modules and houses; acceptedTerms resumes that same
 * path once the user accepts. The first house returned sets the account type and default house,
 * user info and house fields fill userData, which is stored on accountManager before the activity
 * restarts. Login failures go out as a LoginError event on sharedUIEvent, and a help bottom sheet
 * routes close and dial events.
 */
package pt.edp.solar.presentation.feature.autentication.login

import android.app.Activity
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.zip
import pt.com.calrozo.solar.remote.model.dto.SubscriberDTO
import pt.com.calrozo.solar.remote.model.dto.aws.HouseDTO
import pt.edp.solar.EdpSolarApplication
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.manager.module.ModuleManager
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.usecase.equipment.UseCaseGetHouses
import pt.edp.solar.domain.usecase.interfacedata.UseCaseGetModulesStateVariables
import pt.edp.solar.domain.usecase.usermanagement.UseCaseAcceptPrivacyPolicy
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetPrivacyPolicy
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetUserInfo
import pt.edp.solar.extensions.accountType
import pt.edp.solar.presentation.base.BaseViewModel
import pt.edp.solar.presentation.feature.autentication.register.state.AuthProcessState
import pt.edp.solar.presentation.feature.autentication.register.state.HelpBottomSheetEvent
import pt.edp.solar.presentation.feature.autentication.register.state.HelpBottomSheetState
import pt.edp.solar.presentation.utils.DialContact
import pt.edp.solaraws.amplify.SolarLoginManager
import pt.edp.solaraws.amplify.SolarLoginNavigator
import timber.log.Timber

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val solarLoginManager: SolarLoginManager,
    private val useCaseGetHouses: UseCaseGetHouses,
    private val useCaseGetModulesStateVariables: UseCaseGetModulesStateVariables,
    private val useCaseGetUserInfo: UseCaseGetUserInfo,
    private val useCaseAcceptPrivacyPolicy: UseCaseAcceptPrivacyPolicy,
    private val useCaseGetPrivacyPolicy: UseCaseGetPrivacyPolicy,
    private val moduleManager: ModuleManager,
    private val accountManager: AccountManagerProtocol,
    houseManager: HouseManager,
    private val dialContact: DialContact
) : BaseViewModel<LoginNavigator>(houseManager), SolarLoginNavigator {
    /**
     * A single mutable SubscriberDTO filled in stages: onLoginSuccess sets identity and phone,
     * setUserProfile may overwrite name, email and PKID, and saveHouseData adds address fields
     * before handing this same instance to accountManager.user.
     */
    private val userData = SubscriberDTO()
    private var token = ""
    /**
     * Created with the default replay of zero, so an event emitted while no collector is active is
     * dropped.
     */
    val sharedUIEvent = MutableSharedFlow<UILoginEvent>()
    private var disableBackButton: Boolean = false


    init {
        // Registering here means the manager's callbacks, such as onLoginSuccess, onLoginError and
        // the session methods below, reach this instance before login can be called.
        solarLoginManager.setSolarLoginNavigator(this)

    }

    private val _loginState = mutableStateOf(AuthProcessState())
    val loginState: State<AuthProcessState> = _loginState


    /**
     * Records acceptance locally under the manager's email with the same fixed code
     * validatePrivacyPolicy uses, accepts the policy remotely, and then continues into the house
     * and module load.
     */
    fun acceptedTerms() {
        var currentUser = solarLoginManager.email
        accountManager.acceptedTermsAndConditions(currentUser, "2302")
        launch {
            useCaseAcceptPrivacyPolicy.execute()
            posSuccessfulLogin()
        }


    }

    private fun hasAcceptedTerms(login: String): Boolean {
        return accountManager.hasAcceptedTermsAndConditions(login)
    }

    private fun posSuccessfulLogin() {
        loadSomeRequest()

    }


    fun saveAuthState(isLoggedIn: Boolean) {
        accountManager.saveAuthUserState(isLoggedIn)
    }

    /**
     * Called only after the privacy policy is known to be accepted, either through
     * validatePrivacyPolicy or through acceptedTerms.
     */
    private fun loadSomeRequest() {
        disableBackButton = true
        launch {
            var houseList =
                flow { emit(useCaseGetHouses.execute()) }
            val moduleList = flow { emit(useCaseGetModulesStateVariables.execute()) }
            // zip waits for both single-value flows, so modules are saved only once houses have
            // also arrived. With no houses, setUserProfile never runs and the no-houses screen is
            // opened instead.
            moduleList.zip(houseList)
            { list, response ->
                moduleManager.saveModulesStateVariables(list)
                if (response.isNotEmpty()) {
                    houseManager.saveHouses(response)
                    // Only the first house in the response drives profile setup; any others are
                    // only saved.
                    response.first().let {
                        setUserProfile(it)
                    }
                } else {
                    navigator.openNoHousePopUp()
                }
            }.collectLatest { }

        }
    }


    /**
     * Sets the account type and default house from the given house, then loads the
     * user info, stores the user data and restarts the activity.
     */
    private fun setUserProfile(house: HouseDTO) {

        accountManager.accountType = house.accountType()
        // If the lookup for the saved user identifier returns a non-empty value, that value
        // becomes the default house id; otherwise the first house's id is used. A null identifier
        // is looked up as an empty string.
        if (houseManager.getHouseByUserId(accountManager.userIdentifier.orEmpty()).isNotEmpty()) {
            houseManager.saveDefaultHouseId(houseManager.getHouseByUserId(accountManager.userIdentifier.orEmpty()))
        } else {
            houseManager.saveDefaultHouseId(house.houseId)
        }

        // Runs after the default house is saved, so the restart below sees both the account type
        // and the default house.
        launch {
            val awsDto = useCaseGetUserInfo.execute()

            // An empty first name keeps the email, names and PKID set in onLoginSuccess, and
            // leaves the language unchanged.
            when (awsDto.firstName.isNotEmpty()) {
                true -> {
                    userData.email = awsDto.email
                    // First and last name are joined with one space, so "Ana" and "Silva" give
                    // "Ana Silva".
                    userData.username = awsDto.firstName + " " + awsDto.lastName
                    userData.name = awsDto.firstName + " " + awsDto.lastName
                    userData.PKID = awsDto.userId
                    // The language code is lowercased with the device locale, so "PT" becomes
                    // "pt".
                    navigator.setLanguage(awsDto.languageCode.lowercase(Locale.getDefault()));

                }
                false -> {}
            }

            // Runs whether or not user info had a name, so accountManager.user is always set
            // before the restart.
            saveHouseData(house)

            navigator.restartActivity()

        }
    }

    private fun saveHouseData(house: HouseDTO) {
        userData.address = house.address
        userData.city = house.city
        userData.countryCode = house.country
        userData.district = house.district
        userData.postalCode = house.postalCode
        userData.alias = house.name
        userData.timeZoneId = house.timezone
        userData.portalCodeName = house.serviceProvider
        // Stores the same userData instance that onLoginSuccess and setUserProfile wrote to.
        accountManager.user = userData
    }


    override fun onLoginSuccess(
        token: String,
        name: String,
        phone: String,
        email: String,
        familyName: String,
        emcpUserId: String
    ) {
        // Marks the session as logged in and clears the forced-logout flag before anything else
        // runs.
        this.saveAuthState(true)
        this.saveLogOutState(false)
        this.token = token
        userData.email = email
        userData.username = name + " " + familyName
        userData.name = name + " " + familyName
        userData.PKID = emcpUserId
        userData.phone = phone
        userData.mobilePhone = phone
        // The lowercased email becomes the user identifier that setUserProfile later uses to find
        // the default house.
        accountManager.saveUserIdentifier(email.lowercase(Locale.getDefault()))
        accountManager.saveAuthUserId(emcpUserId)

        validatePrivacyPolicy()
    }

    override fun onLoginError(loginFailed: Boolean) {
        // Only a failed login sets the error flag and opens the login error screen. False leaves
        // any earlier error in place.
        if (loginFailed) {
            loginState.value.hasError = true
            startLoginErrorScreen()
        }
    }

    /**
     * A true result from the policy check takes the accepted path straight to the data load; false
     * shows the policy popup, whose acceptance comes back through acceptedTerms.
     */
    private fun validatePrivacyPolicy() {
        launch {
            if (useCaseGetPrivacyPolicy.execute()) {
                var currentUser = solarLoginManager.email
                accountManager.acceptedTermsAndConditions(currentUser, "2302")
                posSuccessfulLogin()

            } else {
                navigator.openPrivatePolicyPopUp()
            }

        }
    }

    /**
     * The outcome does not return here; it arrives later through onLoginSuccess or onLoginError.
     */
    fun login(activity: Activity) {
        solarLoginManager.login(activity)
    }

    fun logout() {
        // The callback only logs the result; no local state is cleared here.
        solarLoginManager.signOut { isSuccess ->
            if (isSuccess) {
                Timber.d("Logout successful")
            } else
                Timber.e("Logout error")
        }
    }

    fun startLoginErrorScreen() {
        // Emitted inside a coroutine because emit on a shared flow is a suspending call.
        launch { sharedUIEvent.emit(value = UILoginEvent.LoginError(true)) }


    }

    /**
     * Returns the app's language in upper case, for example "pt" becomes "PT".
     */
    fun getLocale(): String =
        EdpSolarApplication.localeManager.getLanguage().uppercase()


    //region ============================ BottomSheet ======================================
    private val _bottomSheetState = MutableStateFlow(
        value = HelpBottomSheetState(
            bottomSheetEvent = ::onBottomSheetEvent
        )

    )
    val bottomSheetState: StateFlow<HelpBottomSheetState> = _bottomSheetState

    /**
     * Exit is handled as a no-op, so only close and dial change anything.
     */
    private fun onBottomSheetEvent(event: HelpBottomSheetEvent) {
        when (event) {

            HelpBottomSheetEvent.CloseBottomSheet -> closeBottomSheet()
            is HelpBottomSheetEvent.DialContact -> dialContact(contact = event.contact)
            HelpBottomSheetEvent.Exit -> {}

        }
    }

    private fun closeBottomSheet() {
        // Copies the current state with isOpen false, which keeps the event handler reference
        // intact.
        _bottomSheetState.update { it.copy(isOpen = false) }
    }

    private fun dialContact(contact: String) {
        dialContact.dial(contact)
    }

    //endregion ============================ BottomSheet ==================================
    override fun updateUserSessionState(isLoggedIn: Boolean) {
        // Writes the same stored auth flag as saveAuthState.
        accountManager.saveAuthUserState(isLoggedIn)

    }

    override fun saveLogOutState(forceLogoutInServer: Boolean) {
        // The flag onLoginSuccess resets to false through this method.
        accountManager.saveLogOutState(forceLogoutInServer)
    }

    override fun getLogOutState(): Boolean {
        // Reads back the flag written by saveLogOutState.
        return accountManager.logOutState
    }


}
