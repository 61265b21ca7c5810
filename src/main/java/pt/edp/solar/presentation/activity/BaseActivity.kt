/*
 * Provides shared lifecycle behaviour for data-binding screens. onCreate wires an error handler
 * that shows messages as long toasts, starts the subclass's connectivity observers, inflates the
 * layout from getLayoutId, locks portrait unless allowLandscape says otherwise, and records the
 * language in use. attachBaseContext applies the locale manager's language and ViewPump before any
 * of that runs. onResume restarts the screen without animation when the recorded language no
 * longer matches the current one, onStop and onDestroy call cleanObservers, and onDestroy also
 * dismisses tracked popups.
 */
package pt.edp.solar.presentation.activity

import android.content.Context
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.google.firebase.analytics.FirebaseAnalytics
import io.github.inflationx.viewpump.ViewPump
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import java.util.Locale
import pt.edp.solar.EdpSolarApplication
import pt.edp.solar.presentation.base.BaseNavigator
import pt.edp.solar.presentation.base.error.ErrorHandler
import pt.edp.solar.presentation.feature.notifications.NotificationBanner

/**
 * @param VB class implements ViewDataBinding
 */
@Suppress("LeakingThis")
abstract class BaseActivity<VB : ViewDataBinding> : AppCompatActivity(), BaseNavigator {

    private var locale: Locale? = null
    /**
     * Assigned in performDataBinding during onCreate; reading it or calling getViewDataBinding
     * earlier throws, because it is lateinit.
     */
    protected lateinit var mViewDataBinding: VB

    private var mErrorHandler: ErrorHandler? = null
    var mNotification: NotificationBanner? = null

    var mDialog: DialogFragment? = null

    /**
     * Popups still showing in this list are dismissed, and the list is emptied, when the activity
     * is destroyed.
     */
    private val mDeclaredPopups: MutableList<PopupWindow> = ArrayList()

    private var mFirebaseAnalytics: FirebaseAnalytics? = null

    /**
     * @return layout resource id
     */
    abstract fun getLayoutId(): Int

    protected abstract fun getAnalyticsScreenName(): String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Errors passed to onHandleError go to this handler, and its subscriber shows each emitted
        // message as a long toast.
        mErrorHandler = ErrorHandler(this, this)
        mErrorHandler?.subscribe { Toast.makeText(this, it, Toast.LENGTH_LONG).show() }

        // Runs at creation and again in onRestart, because onStop clears the observers and
        // onCreate does not run again after a stop.
        observersInternetConnectionChanges()

        performDataBinding()

        if (!allowLandscape()) {
            requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
        }

        //Captura do idioma na altura em que a atividade é iniciada
        locale = resources.configuration.locale
    }

    protected open fun performDataBinding() {
        //without specifying the ViewDataBinding class
        mViewDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
    }

    override fun attachBaseContext(newBase: Context) {
        // The locale manager sets the language on the base context first, then ViewPump wraps it;
        // ViewPump.init runs with a default builder on every attach.
        val context = EdpSolarApplication.localeManager.setLocale(newBase)
        val viewPump = ViewPump.builder().build()
        ViewPump.init(viewPump)
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context))
    }

    override fun onRestart() {
        super.onRestart()
        observersInternetConnectionChanges()
    }

    override fun hideKeyboard() {
        val view = this.currentFocus
        if (view != null) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        } else {
            val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // With no focused view there is no window token to hide from, so the keyboard is
            // hidden from the decor view instead, and only while the input method is active.
            if (imm.isActive) {
                imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
            }
        }
    }

    fun getViewDataBinding(): VB {
        return mViewDataBinding
    }

    override fun onStop() {
        super.onStop()
        cleanObservers()
    }

    override fun onResume() {
        super.onResume()
        // The language recorded in onCreate is compared with the current one, so a change made
        // elsewhere while this screen was in the back stack relaunches it with the same intent;
        // for example, created in "pt" and resumed after a switch to "en". Both transitions are
        // set to 0 to suppress the animation.
        if (locale?.language != EdpSolarApplication.localeManager.getLanguage()) {
            finish()
            overridePendingTransition(0, 0)
            startActivity(intent)
            overridePendingTransition(0, 0)
        }
    }

    override fun onDestroy() {
        // cleanObservers also runs in onStop, so overrides must tolerate being called twice in a
        // row.
        cleanObservers()
        clearPendingPopups()
        super.onDestroy()
    }

    /**
     * Dismisses only popups that are still showing, then empties the list, so a second call does
     * nothing.
     */
    protected fun clearPendingPopups() {
        for (window: PopupWindow in mDeclaredPopups) {
            if (window.isShowing) {
                window.dismiss()
            }
        }
        mDeclaredPopups.clear()
    }

    override fun onHandleError(error: Throwable) {
        mErrorHandler?.handleError(error)
    }

    override fun onBack() {
        onBackPressed()
    }

    protected open fun observersInternetConnectionChanges() {
    }

    protected open fun cleanObservers() {
    }

    protected open fun allowLandscape(): Boolean {
        return false
    }

    protected fun getFirebaseAnalytics(): FirebaseAnalytics {
        // The lock is the class object, so it is shared by every BaseActivity instance; each
        // activity caches its own instance in mFirebaseAnalytics.
        synchronized(BaseActivity::class.java) {
            if (mFirebaseAnalytics == null) {
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
            }
        }
        return mFirebaseAnalytics!!
    }

    /*
     * Função para ser chamada pelos pontos de entrada / telas necessário o tracking do analytics
     *
     */
    protected fun gaTrack() {
        var screenName = getAnalyticsScreenName()
        // An empty name falls back to the runtime subclass's simple name, not "BaseActivity".
        screenName = if (screenName.isEmpty()) this::class.java.simpleName else screenName

        getFirebaseAnalytics().setCurrentScreen(this, screenName, null)
    }
}
