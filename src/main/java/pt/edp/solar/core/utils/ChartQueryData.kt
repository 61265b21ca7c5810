/*
 * Describes one chart time window (a year, a month or a day) and the labels shown for it, moved
 * backwards or forwards by index. The Context constructor sets a base start, a base end and a
 * middle instant twelve hours before the end. Every getter clones one of these and adds index
 * units of the interval type, so the base calendars never change. Tab titles and the labels for
 * the previous, current and next period are formatted from those shifted instants. Instances are
 * Parcelable: the three instants, index, interval type, initial title and formatter pattern are
 * written in a fixed order that the Parcel constructor reads back.
 */
package pt.edp.solar.core.utils

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import pt.edp.solar.R
import pt.edp.solar.presentation.utils.RedyLocate

class ChartQueryData : Parcelable {

    /**
     * Base start of the window at index 0; the Context constructor replaces it with the calendar
     * returned by the Utils start helpers.
     */
    private var startCalendar: Calendar?
    private var endDate: Calendar? = null
    /**
     * Twelve hours before endDate; day titles and all three labels are derived from this instant
     * rather than from the window edges.
     */
    private val middleDate: Calendar?
    private var context: Context? = null

    var index: Int = 0
        set(value) {
            field = value
        }
    /**
     * Calendar field constant passed to Calendar.add, so index counts years, months or days; the
     * label getters switch on its numeric value, where YEAR is 1, MONTH is 2 and DAY_OF_YEAR is 6.
     */
    private val mIntervalType: Int
    private var mInitialTabTitle: String? = null
    private var mTitleFormatter: SimpleDateFormat? = null

    /**
     * Reads fields in the exact order writeToParcel writes them. The context is not parcelled, so
     * a restored instance has none and its day labels never switch to the today text.
     */
    protected constructor(parcel: Parcel) {
        // Each calendar comes back in the default time zone; only the instant is kept, not the
        // zone it was built in.
        startCalendar = Calendar.getInstance().apply { timeInMillis = parcel.readLong() }
        middleDate = Calendar.getInstance().apply { timeInMillis = parcel.readLong() }
        endDate = Calendar.getInstance().apply { timeInMillis = parcel.readLong() }
        index = parcel.readInt()
        mIntervalType = parcel.readInt()
        mInitialTabTitle = parcel.readString()
        // A null pattern becomes an empty one, and an invalid pattern falls back to an empty
        // formatter instead of failing the restore.
        mTitleFormatter = try {
            SimpleDateFormat(parcel.readString() ?: "", Locale.getDefault())
        } catch (e: IllegalArgumentException) {
            SimpleDateFormat("", Locale.getDefault())
        }
    }


    /**
     * @param intervalType {@link Calendar.YEAR}, {@link Calendar.MONTH},
     * {@link Calendar.DAY_OF_YEAR}
     */
    constructor(ctx: Context, intervalType: Int) {
        context = ctx
        mIntervalType = intervalType
        val isDemo = ctx.resources.getBoolean(R.bool.is_demo)
        // Demo builds start from Utils' UTC calendar; other builds use a calendar for
        // RedyLocate.getLocate().
        startCalendar = if(isDemo)Utils.getGregorianUTCCalendar() else GregorianCalendar.getInstance(RedyLocate.getLocate())
        val end = GregorianCalendar.getInstance()
        // end copies the current instant before startCalendar is truncated below.
        end.time = (startCalendar?.clone() as? Calendar)?.time ?: Date()
        // Each branch truncates the start, moves the end to the close of the window, and picks the
        // title text and formatter; any other interval type leaves endDate null.
        when (intervalType) {
            Calendar.YEAR -> {
                startCalendar = startCalendar?.let {
                    Utils.setToStartOfYear(it)
                }
                if(isDemo){
                    Utils.setToRealEndOfYear(end)
                }
                else{
                    Utils.setToEndOfYear(end)
                }
                endDate = end

                mInitialTabTitle = ctx.getString(R.string.year)
                mTitleFormatter = Utils.getYearParser()
            }
            Calendar.MONTH -> {
                startCalendar = startCalendar?.let {
                    Utils.setToStartOfMonth(it)
                }
                if(isDemo){
                    Utils.setToRealEndOfMonth(end)
                }
                else{
                    Utils.setToEndOfMonth(end)
                }
                endDate = end
                mInitialTabTitle = ctx.getString(R.string.month)
                mTitleFormatter = Utils.getMonthParser()
            }
            Calendar.DAY_OF_YEAR->{
                startCalendar = startCalendar?.let {
                    Utils.setToRealStartOfDay(it)
                }
                if(isDemo){
                    Utils.setToEndOfDay(end)
                }
                else{
                    // Both start and end go through setToRealStartOfDay from the same instant and
                    // zone, so adding one day puts the end exactly one day after the start.
                    Utils.setToRealStartOfDay(end)
                    end.add(Calendar.DAY_OF_YEAR, 1)
                }
                endDate = end
                mInitialTabTitle = ctx.getString(R.string.today)
                mTitleFormatter = Utils.getChartDateDayParser()
            }
        }
        // If endDate is null, the middle falls back to the current time and is then moved back 12
        // hours like any other end.
        middleDate = endDate?.clone() as? Calendar ?: GregorianCalendar.getInstance()
        middleDate?.add(Calendar.HOUR, -12)
    }

    /**
     * Clones the base, so reads with different index values all shift from the same start; for
     * MONTH at index -2 this returns the start of the window two months earlier. Throws if
     * startCalendar is null.
     */
    val startDate: Date
        get() {
            if (index != 0) {
                val tempStartDate = this.startCalendar!!.clone() as Calendar
                tempStartDate.add(this.mIntervalType, index)
                return tempStartDate.time
            }
            return this.startCalendar!!.time
        }

    /**
     * Shifted the same way as startDate, by index units of the interval type.
     */
    fun getEndDate(): Date {
        if (index != 0) {
            val tempEndDate = this.endDate!!.clone() as Calendar
            tempEndDate.add(this.mIntervalType, index)
            return tempEndDate.time
        }
        return this.endDate!!.time
    }

    /**
     * The middle instant shifted by index; getTabTitle uses it for month and day tabs.
     */
    fun getDay(): Date {
        if (index != 0) {
            val tempDay = this.middleDate!!.clone() as Calendar
            tempDay.add(this.mIntervalType, index)
            return tempDay.time
        }
        return this.middleDate!!.time
    }

    /**
     * Synchronized because SimpleDateFormat is not thread-safe and mTitleFormatter is shared.
     * Index 0 shows the fixed title text, years are formatted from the shifted start, and other
     * types from the shifted middle.
     */
    @Synchronized
    fun getTabTitle(): String? {
        if (index == 0) {
            return mInitialTabTitle
        }
        if (mIntervalType == Calendar.YEAR) {
            return mTitleFormatter!!.format(startDate)
        }
        return mTitleFormatter!!.format(getDay())
    }

    /**
     * Label of the period before the current one, taken from the middle shifted by index - 1. Dots
     * are stripped because some locales abbreviate month names with one. Unknown interval types
     * yield an empty string.
     */
    val formattedStartDate: String
        get() {
            val tempDate = middleDate!!.clone() as Calendar
            tempDate.add(this.mIntervalType, index - 1)
            when (mIntervalType) {
                1 -> {
                    val dateFormat = SimpleDateFormat("yyyy", Locale.getDefault())
                    val date = tempDate.time
                    return dateFormat.format(date).replace(".", "")
                }
                2 -> {
                    val dateFormat = SimpleDateFormat("MMM yyyy", Locale.getDefault())
                    val date = tempDate.time
                    return dateFormat.format(date).replace(".", "")
                }
                6 -> {
                    val dateFormat = SimpleDateFormat("dd MMM", Locale.getDefault())
                    val date = tempDate.time
                    return dateFormat.format(date).replace(".", "")
                }
                else -> {
                    return ""

                }
            }
        }

    /**
     * Label of the period after the current one, taken from index + 1; for a day window at index
     * -2 it shows yesterday's date.
     */
    val formattedEndDate: String
        get() {

            // At index -1 the next day is today, so the label reads today instead of a date
            // when a context is available.
            if (index+1 ==  0 && mIntervalType == 6 && context != null)return context!!.getString(R.string.solar_today)
            val tempDate = middleDate!!.clone() as Calendar

            tempDate.add(this.mIntervalType, index + 1)
            when (mIntervalType) {
                1 -> {
                    val dateFormat = SimpleDateFormat("yyyy", Locale.getDefault())
                    val date = tempDate.time
                    return dateFormat.format(date).replace(".", "")
                }
                2 -> {
                    val dateFormat = SimpleDateFormat("MMM yyyy", Locale.getDefault())
                    val date = tempDate.time
                    return dateFormat.format(date).replace(".", "")
                }
                6 -> {
                    val dateFormat = SimpleDateFormat("dd MMM", Locale.getDefault())
                    val date = tempDate.time
                    return dateFormat.format(date).replace(".", "")
                }
                else -> {
                    return ""

                }
            }
        }

    /**
     * Label of the current period, taken from the middle shifted by index and using the same
     * formats as the neighbouring labels.
     */
    val formattedCurrentDay: String
        get() {
            // The current day at index 0 is labelled as today when a context is available.
            if (index == 0 && mIntervalType == 6 && context != null)return context!!.getString(R.string.solar_today)
            val tempDate = middleDate!!.clone() as Calendar
            tempDate.add(this.mIntervalType, index)

            when (this.mIntervalType) {
                1 -> {
                    val dateFormat = SimpleDateFormat("yyyy", Locale.getDefault())
                    val date = tempDate.time
                    return dateFormat.format(date).replace(".", "")
                }
                2 -> {
                    val dateFormat = SimpleDateFormat("MMM yyyy", Locale.getDefault())
                    val date = tempDate.time
                    return dateFormat.format(date).replace(".", "")
                }
                6 -> {
                    val dateFormat = SimpleDateFormat("dd MMM", Locale.getDefault())
                    val date = tempDate.time
                    return dateFormat.format(date).replace(".", "")
                }
                else -> {
                    return ""

                }
            }
        }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Same layout the Parcel constructor reads back
        dest.writeLong(startCalendar?.timeInMillis ?: 0L)
        // A null calendar is written as 0, so it restores as the epoch rather than as null.
        dest.writeLong(middleDate?.timeInMillis ?: 0L)
        dest.writeLong(endDate?.timeInMillis ?: 0L)
        dest.writeInt(index)
        dest.writeInt(mIntervalType)
        dest.writeString(mInitialTabTitle)
        // Only the pattern is stored; on restore the formatter is rebuilt with the default locale.
        dest.writeString(mTitleFormatter?.toPattern())
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The platform uses this creator to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ChartQueryData> {
        override fun createFromParcel(parcel: Parcel): ChartQueryData {
            return ChartQueryData(parcel)
        }

        override fun newArray(size: Int): Array<ChartQueryData?> {
            return arrayOfNulls(size)
        }
    }
}
