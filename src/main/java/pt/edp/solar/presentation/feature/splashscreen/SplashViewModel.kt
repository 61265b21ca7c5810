/*
 * Runs the splash screen's session start-up: it either refreshes the stored session or sends the
 * user to login, then checks privacy-policy acceptance and loads houses, module state variables
 * and user info before opening the start screen. At construction the view model registers itself
 * with the shared login manager as its refresh-token navigator, and the two overrides in the SOLAR
 * AWS region are the callbacks for that registration. A successful refresh leads to
 * validatePrivacyPolicy, then either silenceLogin or the policy dialog; acceptedTerms resumes
 * silenceLogin. The Compose state flags showPrivacyPolicy, showLogin and reloadAnimation carry the
 * outcome to the UI.
 */
package pt.edp.solar.presentation.feature.splashscreen

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Locale
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import pt.com.calrozo.solar.remote.model.dto.aws.UserInfoDTO
import pt.edp.solar.EdpSolarApplication
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.manager.module.ModuleManager
import pt.edp.solar.domain.manager.user.UserManager
import pt.edp.solar.domain.model.event.ActionType
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.usecase.equipment.UseCaseGetHouses
import pt.edp.solar.domain.usecase.interfacedata.UseCaseGetModulesStateVariables
import pt.edp.solar.domain.usecase.miscellaneous.NewUseCaseSendActions
import pt.edp.solar.domain.usecase.usermanagement.UseCaseAcceptPrivacyPolicy
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetPrivacyPolicy
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetUserInfo
import pt.edp.solar.presentation.base.BaseViewModel
import pt.edp.solaraws.amplify.SolarLoginManager
import pt.edp.solaraws.amplify.SolarSplashScreenRefreshTokenNavigator
import timber.log.Timber

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val useCaseGetHouses: UseCaseGetHouses,
    private val useCaseGetModulesStateVariables: UseCaseGetModulesStateVariables,
    private val useCaseGetUserInfo: UseCaseGetUserInfo,
    private val useCaseGetPrivacyPolicy: UseCaseGetPrivacyPolicy,
    private val useCaseAcceptPrivacyPolicy: UseCaseAcceptPrivacyPolicy,
    private val useCaseSendActions: @JvmSuppressWildcards NewUseCaseSendActions,
    internal val moduleManager: ModuleManager,
    private val userManager: UserManager,
    houseManager: HouseManager
) : BaseViewModel<SplashScreenNavigator>(houseManager), SolarSplashScreenRefreshTokenNavigator {

    /**
     * Field-injected after the constructor runs, so init must not read it; any earlier access
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var accountManager: AccountManagerProtocol

    /**
     * Taken from the application's static holder rather than injected, so it is shared with the
     * rest of the app.
     */
    private var solarLoginManager: SolarLoginManager = EdpSolarApplication.solarLoginManager

    /**
     * Unlike the other flags its setter is public, so the UI can clear it when the dialog closes.
     */
    var showPrivacyPolicy by mutableStateOf(false)

    var showLogin by mutableStateOf(false)
        private set

    var reloadAnimation by mutableStateOf(false)
        private set

    init {
        // Registering here means the login manager's refresh results are delivered to this
        // instance's overrides.
        solarLoginManager.setRefreshTokenNavigator(this)
    }

    fun preStart() {
        // A refresh is tried only when the account is flagged as authenticated and a stored user
        // name exists; otherwise the sign-in state decides between restart and login.
        if (accountManager.userAuthState && userManager.getUserData()?.name != null) {
            solarLoginManager.refreshedToken()
        } else {
            solarLoginManager.hasSignedIn {
                // A signed-in session without local user data is signed out and the activity
                // restarted; the restart does not wait for the sign-out callback.
                if (it) {
                    solarLoginManager.signOut { }
                    navigator.restartActivity()
                } else {
                    Timber.e("User not logged in")
                    updateShowLogin(true)
                    updateReloadAnimation(false)
                }
            }
        }
    }

    fun sendAction(actionType: ActionType) {
        // The event name is the action's value, and the event carries an empty parameter bundle.
        FirebaseAnalytics.getInstance(EdpSolarApplication.instance.applicationContext)
            .logEvent(actionType.value, Bundle())
        Timber.i("Event logged: ${actionType.value}")
    }

    fun updateShowLogin(show: Boolean) {
        showLogin = show
    }

    fun updateReloadAnimation(show: Boolean) {
        reloadAnimation = show
    }

    /**
     * Called once the dialog is accepted: the acceptance is sent to the server, and the policy is
     * not fetched again.
     */
    fun acceptedTerms() {
        // The acceptance request runs asynchronously, so silenceLogin starts without waiting for
        // it to finish.
        launch { useCaseAcceptPrivacyPolicy.execute() }
        silenceLogin()
    }

    fun enterApp(){
        navigator.openStartScreen()
    }

    //========================================================================================
    //region SOLAR AWS
    override fun hasRefreshedTokenSuccessful(token: String) {
        println("hasRefreshedTokenSuccessful")
        // Realtime data is refreshed before the policy check, once a new token is available.
        EdpSolarApplication.refreshRealtime()
        validatePrivacyPolicy()
    }

    private fun validatePrivacyPolicy(){
        launch {
            // True means the policy is already accepted, so data loading proceeds directly.
            if(useCaseGetPrivacyPolicy.execute()){
                silenceLogin()
            } else {
                showPrivacyPolicy = true
            }
        }
    }

    override fun errorOnRefreshToken() {
        navigator.proceedToLogin()
    }

    /**
     * Submits all the necessary api requests
     */
    private fun silenceLogin() {
        println("app: silenceLogin")
        val houseListFlow =
            flow { emit(useCaseGetHouses.execute()) }
        val modulesStateVariables = flow { emit(useCaseGetModulesStateVariables.execute()) }
        val userInfo = flow { emit(useCaseGetUserInfo.execute()) }

        // Call
        launch {
            // Each source flow emits exactly once, so combine runs its block a single time, after
            // all three requests have returned; the empty collectLatest only starts the
            // collection.
            combine(
                modulesStateVariables,
                houseListFlow,
                userInfo
            ) { svList, houseList, info ->
                println("app: silenceLogin gone")
                // With no houses nothing is saved and the user is shown the no-house pop-up
                // instead of the start screen.
                if (houseList.isEmpty()) {
                    navigator.openNoHousePopUp()
                } else {
                    // Everything is stored before openStartScreen, so the next screen can read the
                    // saved data.
                    saveUserInfo(info)
                    moduleManager.saveModulesStateVariables(svList)
                    houseManager.saveHouses(houseList)
                    navigator.openStartScreen()
                }
            }.collectLatest { }
        }
    }

    internal fun saveUserInfo(userInfo: UserInfoDTO) {
        // An empty first name skips every save, including the language change.
        if (userInfo.firstName.isNotEmpty()) {
            with(accountManager.user) {
                this?.setEmail(userInfo.email)
                // Username and name both become "first last", for example "Ana" and "Silva" give
                // "Ana Silva".
                this?.setUsername("${userInfo.firstName} ${userInfo.lastName}")
                this?.setName("${userInfo.firstName} ${userInfo.lastName}")
                this?.setPKID(userInfo.userId)
            }
            accountManager.saveAuthUserId(userInfo.userId)
            // The language code is lowercased with the default locale, for example "PT" becomes
            // "pt".
            navigator.setLanguage(userInfo.languageCode.lowercase(Locale.getDefault()))
            accountManager.saveAuthUserId(userInfo.userId)
        }
    }


    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // Returns false when there is no active network, and also when one exists but is not
        // connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    //endregion
    //========================================================================================
}
