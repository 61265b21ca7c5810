package pt.edp.solar.presentation.feature.mixergy.waterheater

import android.icu.text.SimpleDateFormat
import java.util.Calendar
import pt.edp.solar.presentation.utils.RedyLocate

/**
 * An invalid pattern or any other failure yields an empty string instead of throwing.
 */
fun Long.formatTimestamp(format: String): String {
    return try {
        val sdf = SimpleDateFormat(format, RedyLocate.locate)
        val calendar = Calendar.getInstance().apply {
            timeInMillis = this@formatTimestamp
        }
        // Every dot is removed from the formatted text.
        sdf.format(calendar.time).replace(".", "")
    } catch (e: Exception) {
        ""
    }
}
