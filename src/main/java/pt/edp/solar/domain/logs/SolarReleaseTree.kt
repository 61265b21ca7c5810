/*
 * Release logging. Any throwable is recorded in Crashlytics, and ERROR or ASSERT messages are also
 * added there as log lines. Only WARN and above reach the device log. Messages of 4000 characters
 * or more are written as several entries, split at each newline and again every 4000 characters,
 * with ASSERT entries going through Log.wtf.
 */
package pt.edp.solar.domain.logs

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.math.min
import timber.log.Timber

class SolarReleaseTree : Timber.DebugTree() {
    companion object {
        private const val MAX_LOG_LENGTH = 4000
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (t != null) {
            logExceptionToCrashlytics(t)
        }

        if (priority > 5) {
            logErrorToCrashlytics(tag!!, message)
        }

        // isLoggable below rejects VERBOSE, DEBUG and INFO, so only WARN, ERROR and ASSERT get
        // past this check.
        if (isLoggable(tag, priority)) {
            // Message is short enough, doesn't need to be broken into chunks
            if (message.length < MAX_LOG_LENGTH) {
                if (priority == Log.ASSERT) {
                    Log.wtf(tag, message)
                } else {
                    Log.println(priority, tag, message)
                }
                return
            }

            // Split by line, then ensure each line can fit into Log's maximum length.
            var i = 0
            val length = message.length
            while (i < length) {
                // Each pass of the outer loop handles one line: newline is the index of the next
                // '\n', or the message length for the last line.
                var newline = message.indexOf('\n', i)
                newline = if (newline != -1) newline else length
                // The do-while runs at least once, so an empty line between two newlines still
                // produces an empty entry. A line of 9000 characters with no newline is written as
                // [0,4000), [4000,8000) and [8000,9000).
                do {
                    val end = min(newline, i + MAX_LOG_LENGTH)
                    val part = message.substring(i, end)
                    if (priority == Log.ASSERT) {
                        Log.wtf(tag, part)
                    } else {
                        Log.println(priority, tag, part)
                    }
                    i = end
                } while (i < newline)
                // Skips the '\n' itself. After the last line i becomes length + 1, which ends the
                // loop.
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
        } catch (e: Exception) {

        }
    }

    override fun isLoggable(tag: String?, priority: Int): Boolean =
        when (priority) {
            Log.VERBOSE, Log.DEBUG, Log.INFO -> false
            else -> true
        }
}
