/*
 * Tracks the foreground activity and whether the app is in the background. It pauses real-time IoT
 * updates when the current activity stops or the UI is hidden. It resumes them on the next
 * activity resume, but only if a user is logged in. The background flag lives in the companion
 * object, so every instance reads and writes the same value. Events arrive only after this handler
 * is registered with the application.
 */
package pt.edp.solar.core.utils

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.res.Configuration
import android.os.Bundle

import pt.edp.solar.EdpSolarApplication
import pt.edp.solar.domain.protocols.AccountManagerProtocol

class ApplicationLifecycleHandler(
    private val accountManager: AccountManagerProtocol
) : Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

    var currentActivity: Activity? = null
        private set

    /**
     * Reads the companion flag, so every instance returns the same value.
     */
    fun isIsInBackground(): Boolean = isIsInBackground

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity

        // resumeIOT runs only on the background-to-foreground transition, so moving between
        // activities while in the foreground does not call it again.
        if (isIsInBackground) {
            isIsInBackground = false

            /*Resume iot only when a user is logged in*/
            accountManager.user?.let {
                EdpSolarApplication.solarRealTimeManager.resumeIOT()
            }
        }
    }
    /**
     * Setting true makes the next onActivityResumed call resumeIOT, if a user is logged in.
     */
    fun setInBackground(value: Boolean) {
        isIsInBackground = value

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        // When activity A opens B, B resumes before A stops, so A's stop is ignored here and the
        // app is not marked as in the background.
        if (activity == currentActivity) {
            currentActivity = null
            isIsInBackground = true
            EdpSolarApplication.solarRealTimeManager.pauseIOT()


        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {}

    override fun onLowMemory() {}

    override fun onTrimMemory(level: Int) {
        // UI_HIDDEN means all UI is hidden; pauseIOT may run here even after onActivityStopped
        // already called it.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            isIsInBackground = true
            EdpSolarApplication.solarRealTimeManager.pauseIOT()


        }
    }

    companion object {
         var isIsInBackground = false
             private set
    }
}
