/*
 * Binds to the Chrome Custom Tabs service as soon as it is built. Once connected, it warms up the
 * browser and opens a session that reports navigation events back to this callback. A finished
 * navigation leads to checkCurrentUrl. The client and session exist only between connect and
 * disconnect. The owner must call unbindCustomTabsService to release the binding made at
 * construction.
 */
package pt.edp.solar.presentation.feature.splashscreen

import android.content.ComponentName
import android.content.Context
import android.os.Bundle

import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession

class SsoLoginCallback(private val context: Context) : CustomTabsCallback() {

    private var customTabsClient: CustomTabsClient? = null
    private var customTabsSession: CustomTabsSession? = null

    companion object {
        const val CUSTOM_TAB_PACKAGE_NAME = "com.android.chrome"
    }

    /**
     * The client and session stay null until the service connects, and are cleared again when it
     * disconnects.
     */
    private val customTabsServiceConnection = object : CustomTabsServiceConnection() {
        override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
            customTabsClient = client
            // The browser is warmed up with flags set to 0 before the session is created, so it is
            // ready sooner.
            customTabsClient!!.warmup(0L)
            // Once connected, create a Custom Tabs session
            customTabsSession = customTabsClient!!.newSession(this@SsoLoginCallback)
        }

        override fun onServiceDisconnected(name: ComponentName) {
            customTabsClient = null
            customTabsSession = null
        }
    }

    init {
        // Binding is asynchronous, so customTabsSession is still null when the constructor
        // returns.
        CustomTabsClient.bindCustomTabsService(context, CUSTOM_TAB_PACKAGE_NAME, customTabsServiceConnection)
    }

    override fun onNavigationEvent(navigationEvent: Int, extras: Bundle?) {
        super.onNavigationEvent(navigationEvent, extras)
        // Only NAVIGATION_FINISHED is handled. Every other navigation event is passed to the
        // superclass and otherwise ignored.
        if (navigationEvent == NAVIGATION_FINISHED) {
            checkCurrentUrl()
        }
    }

    fun unbindCustomTabsService() {
        context.unbindService(customTabsServiceConnection)
    }

    private fun checkCurrentUrl() {
    }

    private fun onSuccess() {
    }
}
