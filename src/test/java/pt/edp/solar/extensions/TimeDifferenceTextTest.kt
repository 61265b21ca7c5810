/*
 * Checks calculateTimeDifference, which turns a server date string into "how long ago" text for
 * the notifications list. Robolectric's emulated clock is fixed first, so the elapsed time is
 * exactly five minutes. Text that does not parse as a date comes back unchanged.
 */
package pt.edp.solar.extensions

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import android.os.SystemClock
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Age text of a notification in the notifications list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "en")
class TimeDifferenceTextTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun serverDateIsShownAsHowLongAgo() {
        // Noon of a fixed day in the default time zone gives a known instant.
        val noon = Calendar.getInstance().apply { set(2026, Calendar.MARCH, 10, 12, 0, 0) }.timeInMillis
        SystemClock.setCurrentTimeMillis(noon) // the framework reads the emulated clock
        // The date is written in the server pattern, in the default zone, five minutes before the
        // fixed clock.
        val fiveMinutesAgo = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(noon - 5 * 60_000L))

        val text = fiveMinutesAgo.calculateTimeDifference(context)

        // Only the start is compared; the failure message shows the whole text.
        assertTrue(text, text.startsWith("5 minutes ago"))
    }

    @Test
    fun textThatIsNotADateIsShownAsItIs() {
        // A word that is not a date is returned unchanged, with no exception.
        assertEquals("ontem", "ontem".calculateTimeDifference(context))
    }
}
