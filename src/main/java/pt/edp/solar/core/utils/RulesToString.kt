/*
 * Turns schedule rule data into list text. Day numbers become a comma-separated list of short day
 * names, and an activity becomes a zero-padded start-to-end time range. Day values run from 0 to
 * 6, with 0 as Sunday, and Sunday is moved last when it comes first. All text comes from string
 * resources read through the given Context, and the helpers keep no state.
 */
package pt.edp.solar.core.utils

import android.content.Context
import pt.com.calrozo.solar.remote.model.dto.aws.rules.schedule.reportedDesired.activity.Activity
import pt.com.calrozo.solar.remote.model.dto.aws.rules.schedule.reportedDesired.activity.End
import pt.com.calrozo.solar.remote.model.dto.aws.rules.schedule.reportedDesired.activity.Start
import pt.edp.solar.R
import pt.edp.solar.extensions.checkIfProgrammingIsOnNextDay

class RulesToString {

    companion object {
        /**
         * Expects at least one entry: an empty array throws at the first-element check.
         */
        fun getDaysOfTheWeekListItemString(daysOfWeek: IntArray, ctx:Context): String {
            val sortedList = daysOfWeek.toMutableList()
            // Only the first element is checked, so [0, 1, 3] becomes [1, 3, 0] with Sunday
            // printed last, while other orderings are kept as given.
            if (sortedList[0] == 0) {
                sortedList.add(sortedList.removeAt(0))
            }
            var daysString = ""
            // Counts every recognised value, duplicates included; a count of 7 replaces the list
            // with the everyday text.
            var daysCompleted = 0
                for (index in sortedList.indices) {
                    var daySymbol = ""
                    when (sortedList[index]) {
                        0 -> {
                            daySymbol = ctx.getString(R.string.short_sunday)
                            daysCompleted++
                        }
                        1 -> {
                            daySymbol = ctx.getString(R.string.short_monday)
                            daysCompleted++
                        }
                        2 -> {
                            daySymbol = ctx.getString(R.string.short_tuesday)
                            daysCompleted++
                        }
                        3 -> {
                            daySymbol = ctx.getString(R.string.short_wednesday)
                            daysCompleted++
                        }
                        4 -> {
                            daySymbol = ctx.getString(R.string.short_thursday)
                            daysCompleted++
                        }
                        5 -> {
                            daySymbol = ctx.getString(R.string.short_friday)
                            daysCompleted++
                        }
                        6 -> {
                            daySymbol = ctx.getString(R.string.short_saturday)
                            daysCompleted++
                        }
                    }

                    if (daySymbol.isNotEmpty()) {

                        // The first name gets no leading space and later names get one, each
                        // followed by a comma, so [1, 3, 0] builds the short Monday, Wednesday and
                        // Sunday names with a trailing comma.
                        daysString = daysString + if (daysString.isNotEmpty()) {
                            " $daySymbol,"
                        } else {
                            daySymbol + ","
                        }
                    }
                    // At the last element the trailing comma is dropped, even when that element
                    // was not a valid day.
                    if (sortedList.lastIndex == index) {
                        daysString = daysString.dropLast(1)
                    }
                }
            return if (daysCompleted == 7) {
                ctx.getString(R.string.everyday)
            } else {
                daysString
            }
        }

        /**
         * Returns an empty string unless both start and end are set. For a start of 8:05 and an
         * end of 17:30 it gives 08:05, then the to text, then 17:30. The next-day text is appended
         * when checkIfProgrammingIsOnNextDay returns true.
         */
        fun toListItemString(activity: Activity, ctx: Context): String {
            val activityStart = activity.start
            val activityEnd = activity.end
            return if (activityStart != null && activityEnd != null) {
                val start: Start = activityStart!!
                val end: End = activityEnd!!
                val textStartHour = addZero(start.hour)
                val textStartMinute = addZero(start.minute)
                val textEndHour = addZero(end.hour)
                val textEndMinute = addZero(end.minute)
                var startEnd = "$textStartHour:$textStartMinute${ctx.getString(R.string.to)}$textEndHour:$textEndMinute"
                if(activity.checkIfProgrammingIsOnNextDay())startEnd+=" "+ctx.getString(R.string.on_next_day)
                startEnd
            } else {
                ""
            }
        }

        /**
         * Gives the same output as getDaysOfTheWeekListItemString.
         */
        fun toListDaysString(daysOfWeek: IntArray, ctx: Context): String {

            return getDaysOfTheWeekListItemString(daysOfWeek, ctx)
        }

        /**
         * Pads values below 10 with a leading zero, so 5 becomes 05 and 12 stays 12.
         */
        private fun addZero(number: Int): String =
            if (number < 10) "0$number"
            else "$number"
    }
}
