/*
 * Runs under Robolectric with a plain Application, so string resources resolve without starting
 * the app. It checks the day list and time window texts, and the rule that an end equal to its
 * start falls on the next day.
 */
package pt.edp.solar.core.utils

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pt.com.calrozo.solar.remote.model.dto.aws.rules.schedule.reportedDesired.activity.Activity

/** How a schedule's days and time window read in the on/off, economic and standby lists. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScheduleTextTest {

    private val ctx: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun daysReadMondayFirstWithSundayLastAndAllSevenReadEveryday() {
        // Index 0 is Sunday and prints last: [0, 1, 3] reads Seg, Qua, Dom.
        assertEquals("Seg, Qua, Dom", RulesToString.getDaysOfTheWeekListItemString(intArrayOf(0, 1, 3), ctx))
        assertEquals("Todos os dias", RulesToString.getDaysOfTheWeekListItemString(intArrayOf(0, 1, 2, 3, 4, 5, 6), ctx))
    }

    @Test
    fun windowEndingBeforeItsStartIsMarkedAsNextDay() {
        assertEquals("08:05 - 17:30", RulesToString.toListItemString(Activity(8, 5, 17, 30, intArrayOf(1), 0, "OFF", "ON"), ctx))
        // The end 06:00 comes before the start 22:00, so the text adds "(dia seguinte)".
        assertEquals("22:00 - 06:00 (dia seguinte)", RulesToString.toListItemString(Activity(22, 0, 6, 0, intArrayOf(1), 0, "OFF", "ON"), ctx))
    }

    @Test
    fun endEqualToStartCountsAsNextDay() {
        val start = Calendar.getInstance()
        // A clone holds the same instant, so an end equal to the start counts as the next day.
        assertTrue(ProgrammingRules.isOnNextDay(start, start.clone() as Calendar))
    }
}
