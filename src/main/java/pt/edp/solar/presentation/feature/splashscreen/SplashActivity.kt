/*
 * Drives app startup: it installs the system splash, sets the locale from the device language,
 * warns on rooted devices, and makes this activity the navigator of three view models. It then
 * hosts the Compose splash, login and register navigation with a help bottom sheet. With network
 * it fetches Firebase Remote Config and either shows a blocking update dialog or calls the splash
 * view model's preStart; without network it opens the no-internet screen and resumes the check
 * when that screen returns RESULT_OK. Query parameters from a VIEW deep link are kept and later
 * forwarded to StartActivity. updateCheckPending and retryUpdateCheck together re-run an update
 * check whose result arrived while the activity was stopped.
 */
package pt.edp.solar.presentation.feature.splashscreen

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.Lifecycle
import androidx.navigation.compose.rememberNavController
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pt.edp.solar.EdpSolarApplication
import pt.edp.solar.R
import pt.edp.solar.core.BrowserService
import pt.edp.solar.core.presentation.ui.theme.SolarTheme
import pt.edp.solar.core.utils.RootUtil
import pt.edp.solar.core.utils.VersionUtils
import pt.edp.solar.presentation.activity.NoHousesActivity
import pt.edp.solar.presentation.activity.NoInternetActivity
import pt.edp.solar.presentation.activity.screens.PopupPrivacyPolicyActivity
import pt.edp.solar.presentation.base.LoginPrivacyPolicyModel
import pt.edp.solar.presentation.base.SolarAppNavigator
import pt.edp.solar.presentation.feature.autentication.login.LoginNavigator
import pt.edp.solar.presentation.feature.autentication.login.LoginViewModel
import pt.edp.solar.presentation.feature.autentication.register.RegisterViewModel
import pt.edp.solar.presentation.feature.autentication.register.ui.bottomsheet.HelpBottomSheet
import pt.edp.solar.presentation.feature.dashboard.StartActivity
import pt.edp.solar.presentation.feature.dialogs.PrivatePolicyPopUpListener
import pt.edp.solar.presentation.feature.splashscreen.navigation.SplashscreenNavHost
import timber.log.Timber

/**
 * Responsible for the authentication process. Should be the first screen to be shown.
 * Checks if the application is updated, if a login should be made or current login is valid
 * Also shows the first Login/Register screen
 */

@AndroidEntryPoint
class SplashActivity : SplashScreenNavigator, LoginNavigator, PrivatePolicyPopUpListener, Hilt_SplashActivity() {

    /**
     * These view models are scoped to this activity, so the Compose screens receive the same
     * instances whose state onActivityResult reads and changes.
     */
    private val mViewModel: SplashViewModel by viewModels()
    private val loginViewModel: LoginViewModel by viewModels()
    private val registerViewModel: RegisterViewModel by viewModels()

    /**
     * Set only by handleIntent from a VIEW deep link, and forwarded by openStartScreen only when
     * both this and reportId are non-null.
     */
    private var houseId: String? = null
    private var reportId: String? = null
    /**
     * True only when the link's host plus path exactly equals portal_host plus "/reports"; a
     * trailing slash after "reports" makes it false.
     */
    private var redirectToReports: Boolean = false
    private var hasCriticalUpdate: Boolean = false
    /**
     * True from checkUpdates until the Remote Config listener runs or proceedToLogin clears it;
     * onStop reads it to decide whether a retry is needed.
     */
    private var updateCheckPending: Boolean = false
    /**
     * Set by onStop while a check is in flight, and consumed once by onStart, which then re-runs
     * checkUpdates.
     */
    private var retryUpdateCheck: Boolean = false

    @Inject
    lateinit var browserService: BrowserService

    @Inject
    lateinit var navigator : SolarAppNavigator

    companion object {
        const val TAG = "SplashScreen"
        /**
         * Request code for NoInternetActivity; onActivityResult matches it to resume the update
         * check.
         */
        const val SHOW_NO_INTERNET = 1
        /**
         * Request code whose results onActivityResult treats as the outcome of sign-in.
         */
        const val WEB_UI_SIGN_IN_ACTIVITY_CODE = 49281
    }

    override fun getTag(): String {
        return SplashActivity.TAG
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // The androidx splash API must be installed before super.onCreate for the splash theme to
        // be applied.
        installSplashScreen()
        // The returned Context is discarded; only the side effect of setNewLocale is used, and it
        // runs before super.onCreate and setContent.
        updateLocale()
        super.onCreate(savedInstanceState)
        checkRootedDevice()
        // This runs before composition and before checkUpdates, so any navigator callback from the
        // view models finds this activity already set.
        prepareViewModel()

        setContent {
            SolarTheme {
                val controller = rememberNavController()
                val bottomSheetState by registerViewModel.bottomSheetState.collectAsState()
                // This is read directly through .value, unlike bottomSheetState, which is
                // collected as Compose state.
                val taxNumberUIModel = registerViewModel.registerTaxNumberState.value

                SplashscreenNavHost(
                    navController = controller,
                    navigator = navigator,
                    openBottomSheet = registerViewModel::openBottomSheet,
                    splashViewModel = mViewModel,
                    registerViewModel = registerViewModel,
                    authProcessState = taxNumberUIModel,
                    loginViewModel = loginViewModel,
                )
                // Its state comes from the collected bottomSheetState, and each click action goes
                // back to the register view model.
                HelpBottomSheet(
                    state = bottomSheetState,
                    sendAction = { clickAction -> registerViewModel.sendAction(clickAction) }
                )
            }
        }

        // The Remote Config settings are requested before checkUpdates triggers the first fetch.
        initializeFirebaseConfig()

        // Without network, the update check waits until NoInternetActivity returns RESULT_OK.
        if (mViewModel.isNetworkAvailable(this)) checkUpdates()
        else openNoInternetScreen()

        // The Remote Config listener is delivered on the main thread only after onCreate returns,
        // so the deep-link fields are set before any path reaches openStartScreen.
        handleIntent(intent)
    }

    /**
     * Startup continues after the dialog is requested; a rooted device only produces the warning.
     */
    private fun checkRootedDevice() {
        val isRooted = RootUtil.isDeviceRooted()
        println("isRooted : $isRooted")
        if (isRooted)
            showDialog(
                getString(R.string.solar_rooted_title),
                getString(R.string.solar_rooted_message)
            )
    }

    /**
     * This uses the first entry of the system locale list, not the app's own configuration; a
     * device set to Portuguese yields "pt".
     */
    private fun updateLocale(): Context {
        // set the language of the app according to the device's system language
        return EdpSolarApplication.localeManager.setNewLocale(
            this,
            Resources.getSystem().configuration.locales.get(0).language
        )
    }

    /**
     * Only VIEW intents carrying data are read. Other launches keep the defaults: null ids and
     * redirectToReports false. A missing query parameter leaves its field null.
     */
    private fun handleIntent(intent: Intent) {
        val appLinkAction = intent.action
        val appLinkData: Uri? = intent.data
        if (Intent.ACTION_VIEW == appLinkAction && appLinkData != null) {
            houseId = appLinkData.getQueryParameter("houseId")
            reportId = appLinkData.getQueryParameter("reportId")
            // For example, a link whose host equals portal_host and whose path is "/reports" gives
            // exactly the string that the next line compares against.
            val urlPath = appLinkData.host + appLinkData.path
            redirectToReports =
                urlPath == getString(R.string.portal_host) + "/reports"
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This resumes startup after the no-internet screen reports success.
        if (requestCode == SHOW_NO_INTERNET) {
            if (resultCode == RESULT_OK) {
                checkUpdates()
            }
        }
        // A sign-in result is handled on its own, because a result with this code never has
        // SHOW_NO_INTERNET as its request code.
        if (requestCode == WEB_UI_SIGN_IN_ACTIVITY_CODE) {
            // Handle the result
            when (resultCode) {
                RESULT_OK -> {
                    mViewModel.updateShowLogin(false)
                    // RESULT_OK alone does not mean success: loginHasFailed may already have set
                    // hasError, and that flag decides between the error screen and entering the
                    // app.
                    if (loginViewModel.loginState.value.hasError) {
                        Timber.tag("AuthQuickStart").i("Login failed")
                        loginViewModel.saveAuthState(false)
                        // Fields of the current bottom sheet state are changed in place, so no new
                        // state value is emitted here.
                        registerViewModel.bottomSheetState.value.isInLoginFlow =
                            true
                        registerViewModel.bottomSheetState.value.isInRegisterFlow =
                            false
                        loginViewModel.startLoginErrorScreen()
                    } else {
                        loginViewModel.loginState.value.hasError = false
                        loginViewModel.saveAuthState(true)
                        registerViewModel.bottomSheetState.value.isInLoginFlow =
                            false
                        // On success, login is hidden and the reload animation is requested.
                        mViewModel.updateReloadAnimation(true)
                        mViewModel.updateShowLogin(false)
                    }
                }

                RESULT_CANCELED -> {
                    // User cancelled the sign in request
                    loginViewModel.loginState.value.hasError = false
                    // On cancel, the error flag is cleared and the login screen is shown again
                    // without the reload animation.
                    mViewModel.updateShowLogin(true)
                    mViewModel.updateReloadAnimation(false)
                    Timber.tag("AuthQuickStart").i("User canceled sign in")
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Example: the user leaves while the fetch runs, so onStop sets retryUpdateCheck. The
        // listener then fires while stopped, clears updateCheckPending and returns early. On
        // return, this branch runs checkUpdates again exactly once.
        if (retryUpdateCheck) {
            retryUpdateCheck = false
            checkUpdates()
        }
    }

    override fun onStop() {
        super.onStop()
        if (updateCheckPending) retryUpdateCheck = true
    }

    override fun onBackPressed() {
        if (hasCriticalUpdate) {
            hasCriticalUpdate = false
        } else
            super.onBackPressed()
    }


    override fun getAnalyticsScreenName() = TAG

    private fun prepareViewModel() {
        // Every view model needs this before it asks to navigate, which is why onCreate calls it
        // before setContent and checkUpdates.
        mViewModel.navigator = this
        loginViewModel.navigator = this
        registerViewModel.navigator = this
    }

    override fun hideKeyboard() {

    }

    // region Login

    override fun openNoInternetScreen() {
        val newIntent = Intent(baseContext, NoInternetActivity::class.java)
        // This is launched for a result so that onActivityResult can resume with checkUpdates once
        // connectivity is back.
        startActivityForResult(newIntent, SHOW_NO_INTERNET)
    }

    override fun openNoHousePopUp() {
        if (!isFinishing) {
            val intent = Intent(this, NoHousesActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * Only houseId and reportId together are forwarded, while REDIRECT_REPORTS is always added.
     * The NEW_TASK and CLEAR_TOP flags plus finish remove the splash from the back stack.
     */
    override fun openStartScreen() {
        val intent = Intent(baseContext, StartActivity::class.java)
        // intercepting deeplink params
        if (houseId != null && reportId != null) {
            intent.putExtra("HOUSE_ID", houseId)
            intent.putExtra("REPORT_PARAM", reportId)
        }
        intent.putExtra("REDIRECT_REPORTS", redirectToReports)

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

    override fun postStart() {
        println("app: postStart")
        mViewModel.enterApp()
    }

    override fun proceedToLogin() {
        // The sign-in now carries startup on, so a pending update check is not repeated on return.
        updateCheckPending = false
        loginViewModel.login(this)
    }

    override fun proceedToLogout() {
        loginViewModel.logout()
    }

    override fun openPrivatePolicyPopUp() {
        // Wrapping the work in runOnUiThread lets callers on any thread open the popup.
        runOnUiThread {
            showProgress(false)
            val instance = LoginPrivacyPolicyModel.instance
            // When instance is null, no listener is set, so acceptedPrivatePolicy is not reached
            // through the popup.
            instance?.setListener(this)
            startActivity(Intent(baseContext, PopupPrivacyPolicyActivity::class.java))
        }
    }

    override fun loginHasFailed(exception: Exception) {
        // onActivityResult reads this flag when sign-in returns RESULT_OK and routes to the error
        // screen.
        loginViewModel.loginState.value.hasError = true
        loginViewModel.saveAuthState(false)
        Timber.e(exception)
    }


    override fun openTheApp() {
        // Unlike openStartScreen, this path copies all launch extras as they are, adds no task
        // flags and forwards no parsed deep-link fields.
        runOnUiThread {
            val intent = Intent(baseContext, StartActivity::class.java)

            if (this.intent.extras != null) {
                intent.putExtras(this.intent.extras!!)
            }
            startActivity(intent)
            finish()
        }
    }

    override fun showProgress(show: Boolean) {
        Timber.d("showProgress: $show")
    }

    override fun showFreshUserMessage() {
        Timber.d("showFreshUserMessage")
    }

    override fun acceptedPrivatePolicy() {
        showProgress(true)
        loginViewModel.acceptedTerms()
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_start
    }

    override fun onBack() {

    }

    override fun overridePendingTransition() = true

    override fun setLanguage(language: String) {
        EdpSolarApplication.localeManager.setNewLocale(baseContext, language)
    }

    override fun restartActivity() {
        // actually reload all app
        val intent = Intent(this, SplashActivity::class.java)
        // makeRestartActivityTask builds an intent that clears the current task and starts
        // SplashActivity as its root, so startup runs from the beginning.
        val mainIntent = Intent.makeRestartActivityTask(intent.component)

        startActivity(mainIntent)
    }

    override fun logout() {
        loginViewModel.logout()
        Toast.makeText(this, "Logout Success", Toast.LENGTH_SHORT).show()
    }

    override fun logOutFailure() {
        Toast.makeText(this, "Logout Failure", Toast.LENGTH_SHORT).show()
    }

    override fun openUrl(url: String) {
        browserService.open(url)
    }

    override fun testIsDNI(isDNI: Boolean) {
        Toast.makeText(this, "isDNI?: " + isDNI, Toast.LENGTH_SHORT).show()
    }

    // endregion

    fun checkUpdates() {
        // This is set before the fetch so that stopping the activity mid-fetch schedules a retry
        // in onStart.
        updateCheckPending = true
        checkForCriticalUpdateOrRun(Runnable {
            mViewModel.preStart()
        })
    }

    /**
     * When there is no qualifying update or the fetch fails, onNoCriticalUpdate runs, which goes
     * on to preStart. Otherwise a dialog whose every exit finishes the activity replaces startup.
     */
    private fun checkForCriticalUpdateOrRun(onNoCriticalUpdate: Runnable) {
        // Passing the activity removes the listener when the activity stops, but a listener added
        // while it is already stopped is still called, so a stopped activity ignores the result.
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
            .addOnCompleteListener(this) { task ->
                updateCheckPending = false
                // Pending is cleared before this early return, and onStop has already set
                // retryUpdateCheck, so onStart will run the check again.
                if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return@addOnCompleteListener
                if (task.isSuccessful) {
                    val remoteVersion =
                        FirebaseRemoteConfig.getInstance().getString("android_current_version")
                    val currentVersion = VersionUtils.getVersionName(this)
                    if (remoteVersion == "") {
                        onNoCriticalUpdate.run()
                        return@addOnCompleteListener
                    }
                    // isNewerVersion is null when the installed version name is unavailable, and
                    // that case counts as no update. For example, a remote "2.1.0" against a
                    // current "2.0.5" would give true if isVersionGreaterThan compares its first
                    // argument against its second.
                    val isNewerVersion =
                        currentVersion?.let { VersionUtils.isVersionGreaterThan(remoteVersion, it) }
                    val showPopupCriticalUpdate =
                        FirebaseRemoteConfig.getInstance()
                            .getBoolean("android_should_show_popup")
                    // Both a newer remote version and the popup flag are required; either one
                    // alone lets startup continue.
                    if (isNewerVersion == true && showPopupCriticalUpdate) {
                        val alert = AlertDialog.Builder(
                            ContextThemeWrapper(
                                this,
                                R.style.AlertDialogCustom
                            )
                        )
                            .setTitle(
                                this.getString(
                                    R.string.app_name
                                )
                            )
                            .setMessage(this.getString(R.string.most_recent_app_version_desc))
                            .setNegativeButton(
                                this.getString(R.string.update)
                            ) { _, _ ->
                                // Open the app's Play Store page, retrying once if no activity handled it
                                try {
                                    // The catch retries with the store scheme, and a second
                                    // ActivityNotFoundException is logged.
                                    this.startActivity(
                                        Intent(
                                            Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=pt.edp.edpc.solar")
                                        )
                                    )
                                } catch (e: ActivityNotFoundException) {
                                    try {
                                        this.startActivity(Intent(
                                                Intent.ACTION_VIEW, Uri.parse("market://details?id=pt.edp.edpc.solar")
                                            )
                                        )
                                    } catch (e2: ActivityNotFoundException) {
                                        Timber.e(e2)
                                    }
                                }
                                // The activity finishes whether or not a store page opened, so the
                                // user cannot continue with this version from the dialog.
                                this.finish()
                            }
                            .setOnDismissListener {
                                // Any other dismissal of the dialog also finishes the activity, so
                                // no path through the dialog reaches preStart.
                                this.finish()
                            }.show()
                        // getButton is called after show(), because the dialog's buttons exist
                        // only once it has been shown.
                        val okButton = alert.getButton(DialogInterface.BUTTON_NEGATIVE)
                        okButton.isAllCaps = false
                    } else {
                        onNoCriticalUpdate.run()
                    }
                } else {
                    Timber.i("Problems updating from Firebase")
                    // A failed fetch does not block startup and falls through to the same path as
                    // having no update.
                    onNoCriticalUpdate.run() // means we couldn't fetch the required resourced so we need to proceed and dismiss
                }
            }
    }

    private fun initializeFirebaseConfig() {
            val configSettings = remoteConfigSettings {
                // Remote Config serves cached values for fetches made within 10 seconds of the
                // last successful one.
                minimumFetchIntervalInSeconds = 10
            }
            Firebase.remoteConfig.setConfigSettingsAsync(configSettings)
    }
}
