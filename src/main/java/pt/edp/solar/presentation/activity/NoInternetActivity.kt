/*
 * Shows a layout-based offline screen that closes itself once connectivity returns. buildObserves
 * starts a polling loop on a main-thread scope owned by the activity. Each check runs on the IO
 * dispatcher, and the first success calls finishScreen, which returns RESULT_OK. onDestroy cancels
 * the scope's Job, which stops the loop at its next suspension point. The close button instead
 * logs the user out and restarts the app at the splash screen.
 */
package pt.edp.solar.presentation.activity

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pt.edp.solar.EdpSolarApplication
import pt.edp.solar.R
import pt.edp.solar.presentation.activity.base.BaseActivity
import pt.edp.solar.presentation.feature.splashscreen.SplashActivity

class NoInternetActivity : BaseActivity() {

    private lateinit var mCloseButton: MaterialButton
    /**
     * Main dispatcher so finishScreen runs on the UI thread; the dedicated Job lets onDestroy
     * cancel only this screen's work.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main + Job())

    override fun getContentViewId(): Int = R.layout.activity_no_internet
    override fun getTag(): String = ""
    override fun getAnalyticsScreenName(): String = ""
    override fun overridePendingTransition(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fades this screen in while the previous one fades out.
        overridePendingTransition(R.anim.alpha_100_from_0, R.anim.alpha_0_from_100)
        buildObserves()
        initViews()
    }

    // Polls the connection every 2 seconds and closes the screen once it is back.
    private fun buildObserves() {
        coroutineScope.launch {
            if (!isActive) return@launch
            // The first check happens two seconds after creation; if the connection returns at 3
            // s, checks at 2 s (false) and 4 s (true) close the screen at about 4 s.
            delay(2000L)

            while (true) {
                // Moves the system query off the main thread; cancellation during this or delay
                // throws and ends the loop.
                val isConnected = withContext(Dispatchers.IO) {
                    checkInternetConnection()
                }

                if (isConnected) {
                    break
                }

                if (!isActive) return@launch

                delay(2000L)
            }

            finishScreen()
        }
    }

    private fun checkInternetConnection(): Boolean {
        val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetworkInfo
        // No active network gives null and therefore false, so polling continues.
        return activeNetwork != null && activeNetwork.isConnected
    }

    override fun onDestroy() {
        // Cancelling the parent Job cancels the polling coroutine, so finishScreen cannot run
        // after destruction.
        coroutineScope.coroutineContext[Job]?.cancel()
        super.onDestroy()
    }

    private fun finishScreen() {
        // Hands the launching intent back as result data alongside RESULT_OK.
        if (intent != null) {
            setResult(Activity.RESULT_OK, intent)
        }
        finish()
    }

    private fun initViews() {
        mCloseButton = findViewById(R.id.close_application)
        mCloseButton.setOnClickListener {
            EdpSolarApplication.instance.logOutUser()
            val intent = Intent(this, SplashActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
    }
}
