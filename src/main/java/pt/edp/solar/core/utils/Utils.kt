/*
 * Builds and rewrites Calendar values at day, month and year boundaries, creates SimpleDateFormat
 * instances in the locale from RedyLocate for chart and server dates, and converts strings between
 * date patterns. The boundary helpers change the Calendar passed in and return that same instance,
 * so calls can be chained. Several of them build on each other: the month start calls the day
 * start, and the year start calls the month start. Each parser getter builds a new formatter on
 * every call, so callers never share one instance.
 */
package pt.edp.solar.core.utils

import android.os.Bundle
import android.text.TextUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import pt.edp.solar.presentation.utils.RedyLocate

object Utils {
    /**
     * Pattern of day, month, four-digit year, then 24-hour hours and minutes, separated by
     * slashes, a space and a colon.
     */
    const val REDY_MESSAGE_FORMAT = "dd/MM/yyyy HH:mm"
    /**
     * Returns a new Gregorian calendar at the current instant in UTC, whatever the device time
     * zone is.
     */
    fun getGregorianUTCCalendar(): Calendar {
        val timeZone = TimeZone.getTimeZone("UTC")
        return GregorianCalendar.getInstance(timeZone)
    }

    /**
     * Clears the time in place, so 10:30:15.250 becomes 00:00:00.000 on the same day.
     */
    fun setToRealStartOfDay(cal: Calendar): Calendar {
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 0
        return cal
    }

    /**
     * Sets hour, minute and second to their maxima, 23:59:59 on a Gregorian calendar, and leaves
     * the millisecond field as it was.
     */
    fun setToEndOfDay(cal: Calendar): Calendar {
        cal[Calendar.HOUR_OF_DAY] = cal.getActualMaximum(Calendar.HOUR_OF_DAY)
        cal[Calendar.MINUTE] = cal.getActualMaximum(Calendar.MINUTE)
        cal[Calendar.SECOND] = cal.getActualMaximum(Calendar.SECOND)
        return cal
    }

    /**
     * Sets day 1 first, then clears the time through setToRealStartOfDay.
     */
    fun setToStartOfMonth(cal: Calendar): Calendar {
        cal[Calendar.DAY_OF_MONTH] = 1
        return setToRealStartOfDay(cal)
    }

    // Moves the calendar to the first instant of the following month
    fun setToEndOfMonth(cal: Calendar): Calendar {
        // Setting day 1 before adding a month makes the result land on the first of the next
        // month: the 15th of March at 10:30 gives the 1st of April at 00:00:00.000, and December
        // rolls over into January of the next year.
        cal[Calendar.DAY_OF_MONTH] = 1
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 0
        cal.add(Calendar.MONTH, + 1)
        return cal
    }

    /**
     * Uses the month's actual length, so February gets 28 or 29 and April gets 30, then moves to
     * 23:59:59 through setToEndOfDay.
     */
    fun setToRealEndOfMonth(cal: Calendar): Calendar {
        cal[Calendar.DAY_OF_MONTH] = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
        return setToEndOfDay(cal)
    }

    /**
     * January is set here, then setToStartOfMonth supplies day 1 and midnight.
     */
    fun setToStartOfYear(cal: Calendar): Calendar {
        cal[Calendar.MONTH] = Calendar.JANUARY
        return setToStartOfMonth(cal)
    }

    // Moves the calendar to the first instant of the following year
    fun setToEndOfYear(cal: Calendar): Calendar {
        // As in setToEndOfMonth, every field below the year is reset before one year is added,
        // which gives midnight on the 1st of January of the next year.
        cal[Calendar.MONTH] = Calendar.JANUARY
        cal[Calendar.DAY_OF_MONTH] = 1
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 0
        cal.add(Calendar.YEAR,1)
        return cal
    }

    /**
     * Fixed values work here because December always has 31 days on a Gregorian calendar;
     * milliseconds are zeroed, whereas setToEndOfDay keeps them.
     */
    fun setToRealEndOfYear(cal: Calendar): Calendar {
        cal[Calendar.MONTH] = Calendar.DECEMBER
        cal[Calendar.DAY_OF_MONTH] = 31
        cal[Calendar.HOUR_OF_DAY] = 23
        cal[Calendar.MINUTE] = 59
        cal[Calendar.SECOND] = 59
        cal[Calendar.MILLISECOND] = 0
        return cal
    }

    fun getUnitRepresentation(unit: String): String = when {
        // An empty unit throws IllegalArgumentException before any match is tried, and so does any
        // unit that no branch matches.
        TextUtils.isEmpty(unit) -> throw IllegalArgumentException("not a valid unit")
        unit == "" -> ""
        unit == "" -> ""
        unit == "" -> ""
        else -> throw IllegalArgumentException("not a valid unit")
    }

    @JvmStatic
    fun getMonthParser(): SimpleDateFormat =
        SimpleDateFormat("MMM", RedyLocate.getLocate())
    fun getYearParser(): SimpleDateFormat =
        SimpleDateFormat("yyyy", RedyLocate.getLocate())
    @JvmStatic
    fun getChartInFormatParser(): SimpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", RedyLocate.getLocate())

    @JvmStatic
    fun getChartDateMonthParser(): SimpleDateFormat =
        SimpleDateFormat("MMM yyyy", RedyLocate.getLocate())

    @JvmStatic
    fun getChartDateDayParser(): SimpleDateFormat =
        SimpleDateFormat("dd MMM", RedyLocate.getLocate())

    @JvmStatic
    fun getServerDateFormatter(): SimpleDateFormat {
        // Handles timestamps with a numeric offset such as +0000 and formats in UTC, so its output
        // does not depend on the device time zone.
        val formatter: SimpleDateFormat =  SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", RedyLocate.getLocate())
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        return formatter
    }

    @JvmStatic
    fun getChartDayHoursParser(): SimpleDateFormat =
        SimpleDateFormat("dd MMM", RedyLocate.getLocate())

    @JvmStatic
    fun getChartHourDayParser(): SimpleDateFormat =
        SimpleDateFormat("", RedyLocate.getLocate())

    @JvmStatic
    fun getChartHourMinuteDayParser(): SimpleDateFormat =
        SimpleDateFormat("", RedyLocate.getLocate())

    @JvmStatic
    fun getChartYearParser(): SimpleDateFormat =
        SimpleDateFormat("yyyy", RedyLocate.getLocate())

    @JvmStatic
    fun getFormatXAxis(original: String, simpleDateFormatForOriginal: SimpleDateFormat, simpleDateFormatOutPut: SimpleDateFormat): String {
        var output = original
        try {
            val date = simpleDateFormatForOriginal.parse(original)
            output = simpleDateFormatOutPut.format(date!!)
        } catch (ignored: ParseException) {
        }
        return output
    }

    fun formatFloatTwoDecimalsToString(floatToFormat: Float): String {
        var floatToFormat = floatToFormat
        // Values below 0.1, including zero and negatives, are raised to 0.1 before formatting.
        if (floatToFormat < 0.1f) {
            floatToFormat = 0.1f
        }
        return String.format(Locale.getDefault(), "", floatToFormat)
    }

    fun formatCurrency(value: Float?, unit: String): String {
        return String.format(Locale.ROOT, "", value, unit)
    }

    fun getTimeParams(cal: Calendar): Bundle {
        val bundle = Bundle()
        bundle.putInt("YEAR", cal[Calendar.HOUR_OF_DAY])
        bundle.putInt("MONTH", cal[Calendar.MINUTE])
        return bundle
    }

}
