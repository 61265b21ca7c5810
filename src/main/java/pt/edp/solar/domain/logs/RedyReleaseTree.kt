/*
 * Timber tree for release builds that drops VERBOSE, DEBUG and INFO and sends ERROR and ASSERT
 * text, plus any throwable, to Firebase Crashlytics. It prints the remaining messages to logcat,
 * splitting those of MAX_LOG_LENGTH characters or more.
 */
package pt.edp.solar.domain.logs

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class RedyReleaseTree : Timber.DebugTree() {

    override fun isLoggable(tag: String?, priority: Int): Boolean {
        return priority != Log.VERBOSE && priority != Log.DEBUG && priority != Log.INFO
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {

        t?.let { error ->
            logExceptionToCrashlytics(error)
        }

        if (priority > Log.WARN) {
            logErrorToCrashlytics(tag!!, message)
        }
        // A message shorter than MAX_LOG_LENGTH prints in one call; ASSERT goes through Log.wtf
        // and every other priority through Log.println.
        if (isLoggable(tag, priority)) {
            if (message.length < MAX_LOG_LENGTH) {
                if (priority == Log.ASSERT) {
                    Log.wtf(tag, message)
                } else {
                    Log.println(priority, tag, message)
                }
                return
            }
            // Split long messages by line, then into chunks of at most MAX_LOG_LENGTH
            var i = 0
            val length = message.length
            // Each pass prints one line of the message in chunks; for a 9000-character line the
            // chunk ends fall at 4000, 8000 and 9000, giving three parts.
            while (i < length) {
                var newline = message.indexOf('\n', i)
                newline = if (newline != -1) newline else length
                do {
                    val end = Math.min(newline, i + MAX_LOG_LENGTH)
                    val part = message.substring(i, end)
                    if (priority == Log.ASSERT) {
                        Log.wtf(tag, part)
                    } else {
                        Log.println(priority, tag, part)
                    }
                    i = end
                } while (i < newline)
                // Skips the newline character itself; an empty line still prints one empty part,
                // because the do-while body runs once.
                i++
            }
        }
    }

    private fun logExceptionToCrashlytics(error: Throwable) {
        try {
            FirebaseCrashlytics.getInstance().recordException(error)
        } catch (e: Exception) {
        }
    }

    private fun logErrorToCrashlytics(tag: String, message: String) {
        try {
            FirebaseCrashlytics.getInstance().log("$tag $message")
        } catch (ignored: Exception) {
        }
    }

    companion object {

        private const val MAX_LOG_LENGTH = 4000
    }
}
