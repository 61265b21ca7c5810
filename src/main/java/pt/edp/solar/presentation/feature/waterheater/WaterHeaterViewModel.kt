package pt.edp.solar.presentation.feature.waterheater

import android.icu.text.SimpleDateFormat
import java.util.Calendar
import pt.edp.solar.presentation.utils.RedyLocate

/**
 * Receiver is epoch milliseconds; an invalid pattern yields an empty string instead of an
 * exception.
 */
private fun Long.formatTimestamp(format: String): String =
    try {
        SimpleDateFormat(
            format,
            RedyLocate.locate
        ).format(
            Calendar.getInstance().apply {
                timeInMillis = this@formatTimestamp
            }.time
        )
    } catch (e: Exception) {
        ""
    }
