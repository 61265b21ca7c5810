package pt.edp.solar.extensions

import android.content.Context
import android.text.format.DateUtils
import android.util.Patterns
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun String.isValidEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()

@JvmName("isValidEmailAddress")
fun isValidEmail(email: String): Boolean = email.isValidEmail()

/**
 * Rewrites a date from one pattern to another, e.g. "2024-03" from "yyyy-MM" to "MMMM" gives
 * "março" in Portuguese. Null, or text that does not match from, gives null.
 */
fun String?.transformDateFormat(from: String, to: String): String? {
    if (this == null) return null
    return try {
        SimpleDateFormat(from, Locale.getDefault()).parse(this)
            ?.let { SimpleDateFormat(to, Locale.getDefault()).format(it) }
    } catch (e: ParseException) {
        null
    }
}

/**
 * As transformDateFormat, but text that does not match from is returned unchanged.
 */
fun String.transformDate(from: String, to: String): String = transformDateFormat(from, to) ?: this

fun Date.toString(format: String): String = SimpleDateFormat(format, Locale.getDefault()).format(this)

@JvmName("formatDate")
fun toString(date: Date, format: String): String = date.toString(format)

/**
 * How long ago a "yyyy-MM-dd HH:mm:ss" moment was, in the device language, e.g. "há 5 minutos,
 * 10:20". Text in another shape is returned as it is.
 */
fun String.calculateTimeDifference(context: Context): String {
    val date = try {
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(this)
    } catch (e: ParseException) {
        null
    } ?: return this
    return DateUtils.getRelativeDateTimeString(
        context,
        date.time,
        DateUtils.MINUTE_IN_MILLIS,
        DateUtils.WEEK_IN_MILLIS,
        0
    ).toString()
}
