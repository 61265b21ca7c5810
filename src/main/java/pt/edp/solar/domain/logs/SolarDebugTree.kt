/*
 * Sends error-level log calls and any attached throwable to Crashlytics, then writes every call to
 * the device log through Timber's debug tree. On devices whose manufacturer is HUAWEI or samsung
 * (any case), VERBOSE, DEBUG and INFO entries are raised to WARN. Tags are the class-derived debug
 * tag with the calling line number appended.
 */
package pt.edp.solar.domain.logs

import android.os.Build
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class SolarDebugTree : Timber.DebugTree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (t != null) {
            logExceptionToCrashlytics(t, tag ?: "ERROR", message)
        }
        // Priorities above 5 are ERROR and ASSERT; a call that has a throwable and ERROR priority
        // is sent to Crashlytics by both branches.
        if (priority > 5) {
            logErrorToCrashlytics(tag ?: "ERROR", message)
        }
        super.log(
            when {
                Build.MANUFACTURER.equals("HUAWEI", ignoreCase = true)
                    ||
                    Build.MANUFACTURER.equals("samsung", ignoreCase = true)
                -> when (priority) {
                    Log.INFO -> Log.WARN
                    Log.DEBUG -> Log.WARN
                    Log.VERBOSE -> Log.WARN
                    else -> priority
                }

                else -> priority
            },
            tag,
            message,
            t
        )
    }

    /**
     * The tag and message become one breadcrumb line, e.g. a null tag and "boom" give "ERROR
     * boom", before the throwable is recorded; any failure is only printed.
     */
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
        } catch (e: Exception) {

        }
    }

    override fun createStackElementTag(element: StackTraceElement) =
        super.createStackElementTag(element) + " - " + element.lineNumber
}
