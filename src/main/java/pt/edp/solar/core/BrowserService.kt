/*
 * Opens URLs in a Custom Tab with an app toolbar colour and an adjustable initial height. If
 * launching throws, it falls back to a plain ACTION_VIEW intent. Construction binds to a Custom
 * Tabs provider, preferring Chrome. The connection callback then stores the client, warms it up
 * and creates the session that later tabs attach to. Until that callback arrives, session is null
 * and tabs are built without one.
 */
package pt.edp.solar.core

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import javax.inject.Inject
import pt.edp.solar.R

class BrowserService @Inject constructor(
    val context: Context
) : CustomTabsServiceConnection() {

    private var client: CustomTabsClient? = null
    private var session: CustomTabsSession? = null
    /**
     * Both stay 0 if binding finds no provider package, because bindCustomTabService returns
     * before setting them.
     */
    private var tabHeight: Int = 0
    private var toolbarColor: Int = 0

    init {
        bindCustomTabService(context)
    }

    private fun getCustomTabsIntent(): CustomTabsIntent =
        CustomTabsIntent.Builder(session)
            .setDefaultColorSchemeParams(
                CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(toolbarColor)
                    .build())
                    .setInitialActivityHeightPx(tabHeight, CustomTabsIntent.ACTIVITY_HEIGHT_ADJUSTABLE)
            .setShowTitle(true)
            .build()

    /**
     * Clearing both means tabs built after a disconnect carry no stale session.
     */
    override fun onServiceDisconnected(name: ComponentName?) {
        client = null
        session = null
    }

    override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
        this.client = client
        // Asks the provider to preload before any tab is opened.
        this.client?.warmup(0L)
        session = this.client?.newSession(CustomTabsCallback())
    }

    private fun bindCustomTabService(context: Context) {
        if (this.client != null) return
        val packageManager = context.packageManager

        val customTabPackages = packageManager?.queryIntentServices(
            Intent("android.support.customtabs.action.CustomTabsService"), 0
            )?.mapNotNull { it.serviceInfo }

        // Prefer Chrome when it provides the Custom Tabs service, otherwise fall back to the default provider
        val customTabPkgInfo = customTabPackages?.find { it.packageName == CHROME_PACKAGE_NAME }

        // Uses Chrome's package if it was listed, else the default provider; with neither, no
        // service is bound.
        val packageName = customTabPkgInfo?.packageName
            ?: CustomTabsClient.getPackageName(context, null)
            ?: return

        CustomTabsClient.bindCustomTabsService(context, packageName, this)
        // For example, a 2000 px tall display gives 2000 × 1.05 = 2100 px.
        tabHeight = (Resources.getSystem().displayMetrics.heightPixels * SCREEN_FILL_RATE).toInt()
        toolbarColor = context.getColor(R.color.new_green_darker)
    }

    fun open(url: String) {
        try {
            getCustomTabsIntent().launchUrl(context, Uri.parse(url))
        } catch (_: Exception) {
            Intent(Intent.ACTION_VIEW, Uri.parse(url)).also {
                context.startActivity(it)
            }
        }
    }

    companion object {
        private const val CHROME_PACKAGE_NAME = "com.android.chrome"
        private const val SCREEN_FILL_RATE = 1.05
    }
}
