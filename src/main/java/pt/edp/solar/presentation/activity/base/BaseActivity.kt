/*
 * Shared base for the app's screens. It wraps the context with the locale manager's language and
 * ViewPump, binds views with ButterKnife, and restarts the screen on resume if the language has
 * changed. While the screen is started, a coroutine polls connectivity and shows or hides an
 * offline banner. On each resume it reports the screen name to Firebase Analytics. It also shows
 * popup dialogs and notification banners, hides the keyboard when a touch lands outside the
 * focused EditText, and configures the real-time IoT manager with this activity as its connection
 * listener. The lifecycle order matters: onCreate starts the poll, onStop and onDestroy cancel it,
 * and onRestart starts it again.
 */
package pt.edp.solar.presentation.activity.base

import android.content.Context
import android.graphics.Rect
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import butterknife.BindView
import butterknife.ButterKnife
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import io.github.inflationx.viewpump.ViewPump
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pt.edp.solar.EdpSolarApplication
import pt.edp.solar.R
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.manager.module.ModuleManager
import pt.edp.solar.domain.manager.tax.TaxManager
import pt.edp.solar.domain.model.PushNotificationDTO
import pt.edp.solar.presentation.base.BaseNavigator
import pt.edp.solar.presentation.feature.notifications.NotificationBanner
import pt.edp.solar.presentation.fragment.base.PopUpDialogFragment
import pt.edp.solaraws.iot.SolarIoTConnectionListener
import pt.edp.solaraws.iot.SolarRealTimeManager
import timber.log.Timber

@AndroidEntryPoint
abstract class BaseActivity : Hilt_BaseActivity(), BaseNavigator, SolarIoTConnectionListener {
    /**
     * Captured at the end of onCreate. onResume compares its language with the locale manager's,
     * which relies on onCreate always running before the first onResume.
     */
    private var locale: Locale? = null

    private var mFirebaseAnalytics: FirebaseAnalytics? = null

    /**
     * Holds the last popup shown so that onStop can dismiss it.
     */
    var mDialog: DialogFragment? = null

    var mNotification: NotificationBanner? = null
    /**
     * Handle to the connectivity poll. Each start replaces it, and cleanObservers cancels it and
     * clears it.
     */
    private var internetJob: Job? = null

    /**
     * Stays null if the layout has no banner view; the poll only changes visibility through a safe
     * call.
     */
    @BindView(R.id.no_internet_banner)
    @kotlin.jvm.JvmField
    var noInternetBanner: View? = null

    @Inject
    lateinit var houseManager : HouseManager

    @Inject
    lateinit var solarRealTimeManager: SolarRealTimeManager

    @Inject
    lateinit var moduleManager: ModuleManager

    @Inject
    lateinit var taxManager: TaxManager

    abstract fun getTag(): String

    protected abstract fun getAnalyticsScreenName(): String?

    @LayoutRes
    abstract fun getContentViewId(): Int
    /**
     * Returning false makes this base apply its fade animations on create and on back.
     */
    protected abstract fun overridePendingTransition(): Boolean

    @Deprecated("")
    val statusBarExtraPadding: Int
        get() = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeInternetConnectionChanges()
        // An id of 0 skips setContentView, leaving the subclass to supply its own content.
        if (getContentViewId() != 0) {
            setContentView(getContentViewId())
        }

        if (!overridePendingTransition()) {
            overridePendingTransition(R.anim.alpha_100_from_0, R.anim.alpha_0_from_100)
        }
        // Binding after setContentView lets the banner be found. A poll tick that reaches the main
        // thread before this point sees a null banner and does nothing.
        ButterKnife.bind(this)
        ajustContent()
        locale = resources.configuration.locale
    }

    override fun attachBaseContext(newBase: Context) {
        // The locale manager applies the chosen language to the incoming context before ViewPump
        // wraps it. ViewPump is re-initialised with a default build on every attach.
        val context = EdpSolarApplication.localeManager.setLocale(newBase)
        val pump = ViewPump.builder().build()
        ViewPump.init(pump)
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context))
    }

    override fun onRestart() {
        super.onRestart()
        observeInternetConnectionChanges()
    }

    override fun onResume() {
        super.onResume()
        // If the language changed while the screen was away, for example "pt" captured and the
        // manager now returning "en", the activity finishes and relaunches its own intent. The 0,0
        // transitions stop the relaunch from animating.
        if (locale!!.language != EdpSolarApplication.localeManager.getLanguage()) {
            finish()
            overridePendingTransition(0, 0)
            startActivity(intent)
            overridePendingTransition(0, 0)
        }
        gaTrack()
    }

    @Deprecated("No longer requires extra padding")
    fun ajustContent() {
        Timber.w("No longer requires extra padding")
    }

    fun showDialog(title: String?, message: String?) {
        // Nothing is shown once the activity is finishing or destroyed.
        if (!isFinishing && !isDestroyed) {
            mDialog = PopUpDialogFragment()
            val args = Bundle()
            args.putString("DIALOG_TITLE_ARGUMENT", title)
            args.putString("MESSAGE_ARGUMENT", message)
            mDialog?.arguments = args
            mDialog?.show(supportFragmentManager, "MessageDialog")
        }
    }

    fun showNotificationBanner(notification: PushNotificationDTO) {
        // A fresh banner is built on every call. Unlike mDialog, it is not dismissed in onStop.
        mNotification = NotificationBanner(houseManager)
        val arguments = Bundle()
        arguments.putString("MESSAGE", notification.alert)
        arguments.putString("NOTIFICATION_TITLE", notification.title)
        arguments.putString("HOUSE_ID", notification.houseId)
        arguments.putString("NOTIFICATION_TYPE", notification.type)
        arguments.putString("URL", notification.url)
        mNotification?.arguments = arguments
        mNotification?.show(supportFragmentManager, "NotificationDialog")

    }

    override fun onStop() {
        super.onStop()
        // Stopping cancels the poll, so it only runs between a (re)start and the next stop.
        cleanObservers()
        Timber.d("Stoping activity: %s", getTag())
        if (mDialog != null) {
            // dismissAllowingStateLoss is used because onStop can come after the instance state is
            // saved, when a plain dismiss would throw.
            mDialog?.dismissAllowingStateLoss()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        if (!overridePendingTransition()) {
            overridePendingTransition(R.anim.alpha_100_from_0, R.anim.alpha_0_from_100)
        }
    }

    override fun onHandleError(error: Throwable) {
        Timber.e(error)
    }

    override fun onBack() {
        onBackPressed()
    }

    override fun hideKeyboard() {
        // With a focused view, its window token is used. Otherwise the decor view's token is used,
        // but only while the input method is active.
        var view = currentFocus
        if (view != null) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        } else {
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (inputMethodManager.isActive) {
                inputMethodManager.hideSoftInputFromWindow(window.decorView.windowToken, 0)
            }
        }
    }

    override fun onDestroy() {
        cleanObservers()
        super.onDestroy()
    }

    protected fun getFirebaseAnalytics(): FirebaseAnalytics? {
        // The lock is the class object, shared by every instance. The analytics instance is still
        // created at most once per activity instance.
        synchronized(BaseActivity::class.java) {
            if (mFirebaseAnalytics == null) {
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
            }
        }
        return mFirebaseAnalytics
    }

    protected fun gaTrack() {
        val name = getAnalyticsScreenName()
        // A null or empty name falls back to the class's simple name. For example, a subclass
        // named HomeActivity that returns "" is reported as "HomeActivity".
        val screenName =
            if (name == null || name.length == 0) javaClass.getSimpleName() else name
        val mFirebaseAnalytics = getFirebaseAnalytics()!!
        mFirebaseAnalytics.setCurrentScreen(this, screenName, null)
    }

    // Polls connectivity every 2 seconds and toggles the offline banner on the main thread.
    private fun observeInternetConnectionChanges() {
        // The loop runs on the IO dispatcher and checks isActive on each pass. delay is
        // cancellable, so cancel() stops it during the 2-second wait.
        internetJob = CoroutineScope(Dispatchers.IO).launch {
            while (isActive) {
                val internetOn = isInternetOn()
                withContext(Dispatchers.Main) {
                    noInternetBanner?.visibility = if (internetOn) View.GONE else View.VISIBLE
                }
                delay(2000)
            }
        }
    }

    private fun cleanObservers() {
        internetJob?.cancel()
        internetJob = null
    }

    fun isInternetOn(): Boolean {
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = cm.activeNetworkInfo
        // A null active network (no network at all) counts as offline.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    /**
     * Configures the application-wide real-time manager with the module state variables, the
     * current login token, the refresh-token pub/sub and this activity as listener. apply returns
     * that same instance.
     */
    protected fun buildIoT() : SolarRealTimeManager {
        return EdpSolarApplication.getSolarRealTimeManager().apply {
            setModuleStateVariables(moduleManager.getModulesStateVariables())
            setToken(EdpSolarApplication.getSolarLoginManager().token)
            setRefreshTokenPubSubImpl(EdpSolarApplication.getRefreshTokenPubSub())
            setConnectionListener(this@BaseActivity)
        }
    }

    override fun connectionHasBeenLost() {
        Timber.e("IOT connectionHasBeenLost")
    }

    override fun reconnecting() {
        Timber.e("IOT Reconnecting")
        // The token is refreshed from the login manager so the reconnect uses the current one.
        EdpSolarApplication.getSolarRealTimeManager()
            .setToken(EdpSolarApplication.getSolarLoginManager().token)
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked. When the touch falls outside the focused EditText's visible
        // rectangle on screen, focus is cleared and the keyboard hidden. The event is always
        // passed on afterwards.
        if (event.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (view is EditText) {
                val outRect = Rect()
                view.getGlobalVisibleRect(outRect)
                if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    view.clearFocus()
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }
}
