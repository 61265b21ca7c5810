/*
 * Runs the launch screen. It wires injected use cases into a SplashViewModel, then either checks
 * remote config for a mandatory update or opens a no-internet screen. When no update popup is
 * shown, control passes to the view model's preStart, and this activity serves as its
 * SplashNavigator for moving to login, the start screen, the privacy policy popup or the no-house
 * screen. Query values from a VIEW intent are kept in fields and forwarded as extras to the next
 * activity. The privacy popup is a Compose view driven by showPrivacyPolicy, and an OK result from
 * the no-internet screen restarts the update check.
 */
package pt.edp.solar.presentation.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProviders
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import dagger.android.AndroidInjection
import javax.inject.Inject
import pt.edp.solar.EdpRedyApplication
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.theme.SolarTheme
import pt.edp.solar.core.utils.VersionUtils
import pt.edp.solar.domain.usecase.equipment.UseCaseGetHouses
import pt.edp.solar.domain.usecase.interfacedata.UseCaseGetModulesStateVariables
import pt.edp.solar.domain.usecase.usermanagement.UseCaseAcceptPrivacyPolicy
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetPrivacyPolicy
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetUserInfo
import pt.edp.solar.presentation.activity.base.BaseActivity
import pt.edp.solar.presentation.feature.dashboard.StartActivity
import pt.edp.solar.presentation.feature.policy.ui.PrivacyPolicyPopUp
import pt.edp.solar.presentation.feature.splash.SplashNavigator
import pt.edp.solar.presentation.feature.splash.SplashViewModel
import timber.log.Timber

class SplashActivity : BaseActivity(), SplashNavigator {
    /**
     * Assigned in prepareViewModel during onCreate; later uses rely on that through the !!
     * operator.
     */
    var mViewModel: SplashViewModel? = null

    @Inject
    lateinit var mUseCaseGetHouses: UseCaseGetHouses

    @Inject
    lateinit var mUseCaseGetModulesStateVariables: UseCaseGetModulesStateVariables

    @Inject
    lateinit var mUseCaseGetUserInfo: UseCaseGetUserInfo

    @Inject
    lateinit var mUseCaseGetPrivacyPolicy: UseCaseGetPrivacyPolicy

    @Inject
    lateinit var mUseCaseAcceptPrivacyPolicy: UseCaseAcceptPrivacyPolicy

    /**
     * Read from the deep link's query; the id pair is forwarded only when both values are
     * non-null.
     */
    private var houseId: String? = null
    private var reportId: String? = null
    private var redirectToReports: Boolean = false

    private val TAG = "Ecrã do Splash Screen"

    /**
     * Request code for the no-internet screen, matched again in onActivityResult.
     */
    private val SHOW_NO_INTERNET = 1

    /**
     * Compose snapshot state, so reading it inside setContent recomposes the popup whenever the
     * value changes; only this class can write it.
     */
    var showPrivacyPolicy by mutableStateOf(false)
        private set

    private val mRemoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig

    /**
     * While true, the next back press is consumed and clears the flag.
     */
    private var hasCriticalUpdate: Boolean = false

    /* Get the current network connection state. */
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
        // Reports false when there is no active network as well as when the active one is not
        // connected.
        return networkInfo != null && networkInfo.isConnected
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must precede prepareViewModel, which reads the lateinit use-case fields and
        // would throw if they were still unset.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        // Prepared before the network branch because the update check's callback dereferences
        // mViewModel.
        prepareViewModel()

        if (isNetworkAvailable(this)) {
            checkUpdates()
        } else {
            openNoInternetScreen()
        }

        val intent = intent
        handleIntent(intent)

        // The ComposeView must exist in the inflated layout, or findViewById returns null here.
        val privacyPolicyView = findViewById<ComposeView>(R.id.privacy_policy)
        // The composition is disposed when the view tree's lifecycle is destroyed, tying it to
        // this activity.
        privacyPolicyView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        privacyPolicyView.setContent {
            SolarTheme {
                // The popup is composed only while the state is true, so setting it false removes
                // it.
                if (showPrivacyPolicy) {
                    PrivacyPolicyPopUp(
                        modifier = Modifier.fillMaxSize(),
                        acceptedCallback = {
                            acceptedPrivatePolicy()
                        }
                    )
                }
            }
        }
    }

    private fun handleIntent(intent: Intent) {
        val appLinkAction = intent.action
        val appLinkData: Uri? = intent.data
        // Any other action or a missing URI leaves the deep-link fields at their defaults (null,
        // null, false).
        if (Intent.ACTION_VIEW == appLinkAction && appLinkData != null) {
            houseId = appLinkData.getQueryParameter("houseId")
            reportId = appLinkData.getQueryParameter("reportId")
            // Host and path are joined without a separator; for example, host "h" and path
            // "/reports" give "h/reports", which matches only when portal_host is "h".
            redirectToReports =
                (appLinkData.host + appLinkData.path == getString(R.string.portal_host) + "/reports")
        }
    }

    override fun hideKeyboard() {
    }

    override fun getTag(): String {
        return TAG
    }

    override fun onBackPressed() {
        // Swallows a single back press and resets the flag, so the press after it falls through to
        // the default behaviour.
        if (hasCriticalUpdate) {
            hasCriticalUpdate = false
            return
        }
        super.onBackPressed()
    }

    override fun onBack() {}

    override fun getContentViewId(): Int {
        val content: View? = this.findViewById(android.R.id.content)
        // Falls back to the empty layout when no content view can be found at call time.
        return if (content == null) {
            R.layout.empty_layout
        } else {
            R.layout.activity_splash
        }
    }

    override fun overridePendingTransition(): Boolean {
        return false
    }

    override fun openWalktrough() {}

    override fun proceedToLogin() {
        // In demo builds this method does nothing, so the splash is not replaced by login here.
        if (!resources.getBoolean(R.bool.is_demo)) {
            val mainActivity = Intent(baseContext, LoginActivity::class.java)
            // The task flags are set only together with the ids, unlike openStartScreen; the
            // redirect flag is sent in every case.
            if (houseId != null && reportId != null) {
                mainActivity.putExtra("HOUSE_ID", houseId)
                mainActivity.putExtra("REPORT_PARAM", reportId)
                mainActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            mainActivity.putExtra("REDIRECT_REPORTS", redirectToReports)
            startActivity(mainActivity)
            finish()
        }
    }

    override fun getAnalyticsScreenName(): String {
        return TAG
    }

    private fun prepareViewModel() {
        // The view model is scoped to this activity and can outlive a recreation, so the navigator
        // and use cases are set again on each onCreate.
        mViewModel = ViewModelProviders.of(this).get(SplashViewModel::class.java)
        mViewModel!!.setLifeCycleOwner(this)
        mViewModel!!.setNavigator(this)

        (mViewModel as SplashViewModel?)!!.setUseCaseGetHouses(mUseCaseGetHouses)
        (mViewModel as SplashViewModel?)!!.setUseCaseGetModulesStateVariables(
            mUseCaseGetModulesStateVariables
        )
        (mViewModel as SplashViewModel?)!!.setUseCaseGetUserInfo(mUseCaseGetUserInfo)
        mViewModel?.setUseCaseGetPrivacyPolicy(mUseCaseGetPrivacyPolicy)
        mViewModel?.setUseCaseAcceptPrivacyPolicy(mUseCaseAcceptPrivacyPolicy)
    }

    override fun openPrivatePolicyPopUp() {
        showPrivacyPolicy = true
    }

    internal fun acceptedPrivatePolicy() {
        // The view model is told first, then the popup is hidden by clearing the Compose state.
        mViewModel?.acceptedTerms()
        showPrivacyPolicy = false
    }

    override fun openNoInternetScreen() {
        // The result is delivered to onActivityResult under SHOW_NO_INTERNET.
        startActivityForResult(
            Intent(baseContext, NoInternetActivity::class.java),
            SHOW_NO_INTERNET
        )
    }

    override fun openNoHousePopUp() {
        // Skips starting the screen once this activity is already finishing.
        if (!isFinishing) {
            startActivity(Intent(this, NoHousesActivity::class.java))
        }
    }

    override fun postStart() {
        println("app: postStart")
        mViewModel!!.enterApp()
    }

    override fun setLanguage(language: String) {
        EdpRedyApplication.localeManager.setNewLocale(baseContext, language)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SHOW_NO_INTERNET) {
            // Only an OK result retries; any other result leaves the splash as it is.
            if (Activity.RESULT_OK == resultCode) {
                checkUpdates()
            }
        }
    }

    override fun openStartScreen() {
        val mainActivity = Intent(baseContext, StartActivity::class.java)
        if (houseId != null && reportId != null) {
            mainActivity.putExtra("HOUSE_ID", houseId)
            mainActivity.putExtra("REPORT_PARAM", reportId)
        }
        mainActivity.putExtra("REDIRECT_REPORTS", redirectToReports)
        // These flags are added whether or not deep-link ids are present, and the splash then
        // finishes.
        mainActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(mainActivity)
        finish()
    }

    private fun checkUpdates() {
        // preStart is reached only through the update check's no-popup path.
        this.checkForCriticalUpdateOrRun(Runnable { mViewModel!!.preStart() })
    }

    /**
     * If the remote config version is greater than the installed version and the popup is enabled, show a popup asking the user to update the app. Otherwise, run the callback passed by parameter.
     * @param onNoCriticalUpdate the callback to be run when no update popup is shown.
     */
    private fun checkForCriticalUpdateOrRun(onNoCriticalUpdate: Runnable) {
        // The listener is bound to this activity, so the Task API drops it when the activity
        // stops.
        mRemoteConfig.fetchAndActivate()
            .addOnCompleteListener(this) { task ->
                if (!task.isSuccessful) {
                    // A failed fetch does not block startup; it proceeds as if no update were
                    // needed.
                    Timber.i("Problems updating from Firebase")
                    onNoCriticalUpdate.run()
                    return@addOnCompleteListener
                }

                val firebaseAppVersion =
                    mRemoteConfig.getString("android_current_version")

                val versionName =
                    VersionUtils.getVersionName(this)

                // If there's no version string on Firebase, run the callback.
                if (firebaseAppVersion == "") {
                    onNoCriticalUpdate.run()
                    return@addOnCompleteListener
                }

                // VersionUtils decides whether the remote version exceeds the installed one; for
                // example, remote "2.0" against installed "1.9" would trigger the popup if it
                // reports greater.
                val hasToCriticalUpdate =
                    VersionUtils.isVersionGreaterThan(
                        firebaseAppVersion,
                        versionName
                    )
                val shouldPopup =
                    mRemoteConfig.getBoolean("android_should_show_popup")

                // Both the newer remote version and the remote popup switch are required; either
                // alone lets startup continue.
                if (hasToCriticalUpdate && shouldPopup) {
                    //display dialog
                    val dialog =
                        AlertDialog.Builder(ContextThemeWrapper(this, R.style.AlertDialogCustom))
                            .setTitle(getString(R.string.app_name))
                            .setMessage(getString(R.string.most_recent_app_version_desc))
                            .setNegativeButton(getString(R.string.update)) { _, _ ->
                                //Navigates the user to the "Google Play"
                                try {
                                    // The store page is first opened as a web link, and the market
                                    // scheme is tried only if no app handles it.
                                    startActivity(
                                        Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse(
                                                "https://play.google.com/store/apps/details?id=pt.edp.edpc.solar"
                                            )
                                        )
                                    )
                                } catch (ex: ActivityNotFoundException) {
                                    try {
                                        startActivity(
                                            Intent(
                                                Intent.ACTION_VIEW,
                                                Uri.parse(
                                                    "market://details?id=pt.edp.edpc.solar"
                                                )
                                            )
                                        )
                                    } catch (marketEx: ActivityNotFoundException) {
                                        // With neither link handled, the error is only logged and
                                        // the activity still finishes.
                                        Timber.e(marketEx, "No app available to open the store page")
                                    }
                                }

                                // After the button the splash ends; since dismissing the dialog
                                // also finishes, startup never continues once the popup has
                                // appeared.
                                finish()
                            }
                            .setOnDismissListener {
                                finish()
                            }
                            .show()

                    // Dialog buttons exist only after show(), so the button is looked up here.
                    val negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                    negativeButton.isAllCaps = false
                    return@addOnCompleteListener
                }
                // No popup was needed, so startup continues through the callback.
                onNoCriticalUpdate.run()
            }
    }

}
