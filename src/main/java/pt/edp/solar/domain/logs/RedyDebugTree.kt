/*
 * Timber tree for debug builds that mirrors messages to Firebase Crashlytics and records any
 * attached throwable as a non-fatal exception. It then prints to logcat through DebugTree, with
 * tags extended by the source line number.
 */
package pt.edp.solar.domain.logs

import android.os.Build
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class RedyDebugTree : Timber.DebugTree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {

        t?.let { error ->
            logExceptionToCrashlytics(error, tag ?: "ERROR", message)
        }

        // Only ERROR and ASSERT are above WARN, so only they become Crashlytics breadcrumbs here.
        if (priority > Log.WARN) {
            logErrorToCrashlytics(tag ?: "ERROR", message)
        }

        val shouldHackLogs = (Build.MANUFACTURER.equals("HUAWEI", ignoreCase = true) ||
                Build.MANUFACTURER.equals("samsung", ignoreCase = true)) && priority in listOf(
            Log.VERBOSE,
            Log.DEBUG,
            Log.INFO
        )
        // On the two matched manufacturers, VERBOSE, DEBUG and INFO are printed at WARN instead;
        // all other priorities pass unchanged.
        val priorityNew = if (shouldHackLogs) Log.WARN else priority
        super.log(priorityNew, tag, message, t)
    }

    fun logExceptionToCrashlytics(error: Throwable, tag: String, message: String) {
        try {
            FirebaseCrashlytics.getInstance().log("$tag $message")
            FirebaseCrashlytics.getInstance().recordException(error)
        } catch (e: Exception) {
            println("logExceptionToCrashlytics error: ${e.message}")
        }
    }

    private fun logErrorToCrashlytics(tag: String, message: String) {
        try {
            FirebaseCrashlytics.getInstance().log("$tag $message")
        } catch (ignored: Exception) {
        }
    }

    override fun createStackElementTag(element: StackTraceElement): String {
        return "${super.createStackElementTag(element)} - ${element.lineNumber}"
    }

}
