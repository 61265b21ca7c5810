/*
 * Lets the user choose a start and an end date on two CalendarViews and hands the pair back to the
 * caller through setResult. onCreate reads an optional lower bound from the intent before building
 * the views, and initViews defaults both dates to today. Choosing a start date lowers the end
 * calendar's minimum to that day, resets the end date to it and switches to the end calendar.
 * Choosing an end date caps the begin calendar's maximum. The define button returns display
 * strings and yyyy-MM-dd request strings taken from the fields that setStartDate and setEndDate
 * keep up to date.
 */
package pt.edp.solar.presentation.feature.dashboard

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Button
import android.widget.CalendarView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.compose.ui.unit.Dp

import com.google.android.material.button.MaterialButton

import java.text.SimpleDateFormat
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.threeten.bp.DateTimeUtils
import org.threeten.bp.temporal.ChronoUnit

import pt.com.calrozo.solar.remote.model.dto.CalendarDTO
import pt.edp.solar.R
import pt.edp.solar.extensions.goneIt
import pt.edp.solar.extensions.hideIt
import pt.edp.solar.extensions.showIt
import pt.edp.solar.presentation.activity.base.BaseActivity
import pt.edp.solar.presentation.feature.evolution.ui.chart.NoOpCartesianMarker

class CustomDatePickerActivity : BaseActivity() {

    override fun getTag(): String = "Gráficos - Escolha de data"

    override fun getAnalyticsScreenName(): String = "Gráficos - Escolha de data"

    /**
     * Assigned in loadArgs, which onCreate runs before initViews reads it as the begin calendar's
     * minimum, so that call order must be kept.
     */
    private lateinit var startBoundary: ZonedDateTime

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadArgs()
        initViews()
    }

    private fun loadArgs() {
        // Without the extra the bound falls back to year 0 in the system zone, which leaves no
        // practical lower limit. A string that ZonedDateTime.parse cannot read throws here.
        intent.extras
            ?.getString(START_BOUNDARY_PARAM)
            ?.let { startBoundary = ZonedDateTime.parse(it) }
            ?: run { startBoundary = ZonedDateTime.of(0, 1, 1, 0, 0, 0, 0, ZoneId.systemDefault()) }
    }

    //region Properties
    private var mBackButton: ImageView? = null
    private var mBeginButton: MaterialButton? = null
    private var mEndButton: MaterialButton? = null
    private var mCalendarBegin: CalendarView? = null
    private var mCalendarEnd: CalendarView? = null
    private var mDefineButton: Button? = null
    private var mStartCalendar: Calendar? = null
    private var mEndCalendar: Calendar? = null
    private var mStartMonthYear: String? = null
    private var mEndMonthYear: String? = null
    private var mStartDate: String? = null
    private var mEndDate: String? = null
    /**
     * Placeholder compared against the button texts in checkDefineButtonState. Once initViews has
     * run both setters, the texts hold formatted dates.
     */
    private val noContent = "dd/mm/aaaa"
    private var mStartHeader: LinearLayout? = null
    private var mEndHeader: LinearLayout? = null
    private var mStartLabelTv: TextView? = null
    private var mEndLabelTv: TextView? = null
    /**
     * Stays false until a day is picked on the begin calendar, so the end button does nothing
     * before a start date is chosen.
     */
    private var canSelectEndDate: Boolean = false

    //endregion
    override fun getContentViewId(): Int = R.layout.activity_custom_date_picker

    override fun overridePendingTransition(): Boolean = false

    private fun initViews() {
        mBackButton = findViewById(R.id.back_arrow)
        mBackButton!!.setOnClickListener {
            setResult(RESULT_CANCELED, Intent())
            finish()
        }
        mDefineButton = findViewById(R.id.define_button)
        mDefineButton?.setOnClickListener {
            // These are built from the Calendars last stored by setStartDate and setEndDate.
            val beginCalendarDTO = mStartCalendar?.let { CalendarDTO(it) }
            val endCalendarDTO = mEndCalendar?.let { CalendarDTO(it) }
            // Calculate diff between start and end dates, if > 30 days, put monthYear in extra
            val startDate = DateTimeUtils.toZonedDateTime(beginCalendarDTO?.cal)
            val endDate = DateTimeUtils.toZonedDateTime(endCalendarDTO?.cal)
            // Counts whole days between the two picks. With a start 45 days before the end, 45 >
            // 30 gives the MM/yyyy strings. A span of exactly 30 days keeps the dd/MM/yyyy button
            // texts.
            val deltaDays = ChronoUnit.DAYS.between(startDate, endDate)
            val intent = Intent()
            if (deltaDays > 30) {
                intent.putExtra("startDateView", mStartMonthYear)
                intent.putExtra("endDateView", mEndMonthYear)
            } else {
                intent.putExtra("startDateView", mBeginButton!!.text)
                intent.putExtra("endDateView", mEndButton!!.text)
            }
            // The request strings are always in year-MM-dd form, whichever display form was chosen
            // above.
            intent.putExtra("startDateRequest", mStartDate)
            intent.putExtra("endDateRequest", mEndDate)
            setResult(RESULT_OK, intent)
            finish()
        }
        mBeginButton = findViewById(R.id.begin_button)
        mBeginButton!!.setOnClickListener {
            showBeginCalendar()
            // The bottom margin is 0 while the begin calendar is open and 8 once a start date has
            // been picked.
            setLayoutMargin(0)
        }
        mEndButton = findViewById(R.id.end_button)
        mEndButton!!.setOnClickListener {
            if (canSelectEndDate)
                showEndCalendar()
        }
        mCalendarBegin = findViewById(R.id.calendar_begin)
        // The begin calendar cannot go past today. The end calendar starts limited to today on
        // both sides until a start date lowers its minimum.
        mCalendarBegin!!.maxDate = Date().time
        mCalendarEnd = findViewById(R.id.calendar_end)
        mCalendarEnd!!.minDate = Date().time

        // set up maximum available date
        mCalendarEnd!!.maxDate = Date().time
        // initially hide calendarEnd
        mCalendarEnd!!.hideIt()

        mCalendarBegin!!.setOnDateChangeListener { calView, year, month, dayOfMonth ->
            // set start date label
            val startCal = setStartDate(year, month, dayOfMonth, calView)
            // set new minimum selectable date for calendarEnd
            mCalendarEnd?.minDate = 0L
            mCalendarEnd?.minDate = startCal.timeInMillis
            // set end date to same day as start
            setEndDate(year, month, dayOfMonth, mCalendarEnd!!)
            runOnUiThread {
                mCalendarEnd?.invalidate()
                // set start date label as "set"
                setStartSet()
                setEndSelecting()
                setLayoutMargin(8)
                canSelectEndDate = true
            }
        }
        mCalendarEnd!!.setOnDateChangeListener { calView, year, month, dayOfMonth ->
            val endCal = setEndDate(year, month, dayOfMonth, calView)
            runOnUiThread {
                val startDate = mCalendarBegin?.date
                // Capping the begin calendar at the chosen end keeps a later start pick from
                // passing the end.
                mCalendarBegin?.maxDate = endCal.timeInMillis
                // move away and back to refresh the scroll position
                mCalendarBegin?.setDate(1483266021000, false, true)
                mCalendarBegin?.setDate(startDate!!, false, true)
                // set end date label as "set"
                setEndSet()
            }
        }
        // set default start as today, end as today

        val cal = Calendar.getInstance()
        var year = cal.get(Calendar.YEAR)
        var monthOfYear = cal.get(Calendar.MONTH)
        var dayOfMonth = cal.get(Calendar.DAY_OF_MONTH)
        // The end is set before the start. setStartDate then calls showEndCalendar, so
        // showBeginCalendar is called next to bring the begin calendar back.
        setEndDate(year, monthOfYear, dayOfMonth, mCalendarEnd!!)
        year = cal.get(Calendar.YEAR)
        monthOfYear = cal.get(Calendar.MONTH)
        dayOfMonth = cal.get(Calendar.DAY_OF_MONTH)
        setStartDate(year, monthOfYear, dayOfMonth, mCalendarBegin!!)
        showBeginCalendar()
        // Applied after the default start date has been set, using the boundary read in loadArgs.
        mCalendarBegin?.minDate = startBoundary.toInstant().toEpochMilli()

        // These are looked up last and are used only from listeners and setLayoutMargin, so they
        // are null while the setters above run.
        mStartHeader = findViewById(R.id.start_header)
        mEndHeader = findViewById(R.id.end_header)
        mStartLabelTv = findViewById(R.id.start_label_tv)
        mEndLabelTv = findViewById(R.id.end_label_tv)
    }

    /**
     * Gives the start header a height of 90dp and the given bottom margin in dp. Both are
     * converted to pixels through the px extension available inside NoOpCartesianMarker's scope.
     */
    private fun setLayoutMargin(bottom: Int) {
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            with(NoOpCartesianMarker) { Dp(90f).px }.toInt()
        )
        params.setMargins(
            0, 0, 0,
            with(NoOpCartesianMarker) { Dp(bottom.toFloat()).px }.toInt()
        )
        mStartHeader?.layoutParams = params
    }

    private fun getSelectedButtonColor(): ColorStateList {
        val states = arrayOf(
            intArrayOf(android.R.attr.state_enabled),
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf(-android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_pressed)
        )

        val colors = intArrayOf(
            R.color.disable_blue_color,
            R.color.disable_blue_color,
            R.color.disable_blue_color,
            R.color.disable_blue_color
        )
        return ColorStateList(states, colors)
    }

    /**
     * A green header with white regular text marks a date as chosen. setEndSet applies the same
     * look to the end side.
     */
    private fun setStartSet() {
        mStartHeader?.setBackgroundColor(resources.getColor(R.color.new_green_darker, null))
        mStartLabelTv?.setTextColor(resources.getColor(R.color.white, null))
        val typeface: Typeface = resources.getFont(R.font.mulish_regular)
        mStartLabelTv?.typeface = typeface
        mBeginButton?.setTextColor(resources.getColor(R.color.white, null))
        mBeginButton?.setBackgroundColor(resources.getColor(R.color.new_green_darker, null))
        mBeginButton?.setStrokeColorResource(R.color.disable_blue_color)
    }

    /**
     * A light blue header with bold blue text marks the end date as the one now being picked.
     */
    private fun setEndSelecting() {
        mEndHeader?.setBackgroundColor(resources.getColor(R.color.new_lighter_blue, null))
        mEndLabelTv?.setTextColor(resources.getColor(R.color.new_blue, null))
        val typeface: Typeface = resources.getFont(R.font.mulish_bold)
        mEndLabelTv?.typeface = typeface
        mEndButton?.setTextColor(resources.getColor(R.color.new_blue, null))
        mEndButton?.setBackgroundColor(resources.getColor(R.color.new_lighter_blue, null))
        mEndButton?.setStrokeColorResource(R.color.disable_blue_color)
    }

    private fun setEndSet() {
        mEndHeader?.setBackgroundColor(resources.getColor(R.color.new_green_darker, null))
        mEndLabelTv?.setTextColor(resources.getColor(R.color.white, null))
        val typeface: Typeface = resources.getFont(R.font.mulish_regular)
        mEndLabelTv?.typeface = typeface
        mEndButton?.setTextColor(resources.getColor(R.color.white, null))
        mEndButton?.setBackgroundColor(resources.getColor(R.color.new_green_darker, null))
        mEndButton?.setStrokeColorResource(R.color.disable_blue_color)
    }

    /**
     * Starts from the current instant and replaces only the year, zero-based month and day, so the
     * time of day is kept. Updates the button label, the stored Calendar and the request and
     * month-year strings, then re-checks the define button and switches to the end calendar.
     */
    private fun setStartDate(year: Int, month: Int, dayOfMonth: Int, calView: CalendarView): Calendar {
        val cal = Calendar.getInstance()
        cal[year, month] = dayOfMonth
        calView.setDate(cal.timeInMillis, true, true)
        val sdf = SimpleDateFormat(
            "dd/MM/yyyy",
            Locale.getDefault()
        )
        val sdfmonthyear = SimpleDateFormat(
            "MM/yyyy",
            Locale.getDefault()
        )
        mBeginButton!!.text = sdf.format(cal.time)
        mStartCalendar = cal
        // Month 0 is January, so it is shifted by one before padding. For example, month 3 and day
        // 7 give year-04-07.
        mStartDate = String.format(
            Locale.getDefault(),
            "%d-%s-%s", year, formatToDecimal(month + 1), formatToDecimal(dayOfMonth)
        )
        mStartMonthYear = sdfmonthyear.format(cal.time)
        checkDefineButtonState()
        showEndCalendar()
        return cal
    }

    /**
     * Same as setStartDate for the end fields, but it does not change which calendar is visible.
     */
    private fun setEndDate(year: Int, month: Int, dayOfMonth: Int, calView: CalendarView): Calendar {
        val cal = Calendar.getInstance()
        cal[year, month] = dayOfMonth
        calView.setDate(cal.timeInMillis, true, true)
        val sdf = SimpleDateFormat(
            "dd/MM/yyyy",
            Locale.getDefault()
        )
        val sdfmonthyear = SimpleDateFormat(
            "MM/yyyy",
            Locale.getDefault()
        )
        mEndButton!!.text = sdf.format(cal.time)
        mEndCalendar = cal
        mEndDate = String.format(
            Locale.getDefault(),
            "%d-%s-%s", year, formatToDecimal(month + 1), formatToDecimal(dayOfMonth)
        )
        mEndMonthYear = sdfmonthyear.format(cal.time)
        checkDefineButtonState()
        return cal
    }

    /**
     * The define button is enabled only when both labels differ from the placeholder and the begin
     * calendar's date is not after the end calendar's. Otherwise it is disabled and dimmed to 0.44
     * alpha.
     */
    private fun checkDefineButtonState() {
        if ((mBeginButton!!.text != noContent) // Begin date must be selected
            && (mEndButton!!.text != noContent) // End date must be selected
            && (mCalendarBegin!!.date <= mCalendarEnd!!.date)) {
            mDefineButton!!.isEnabled = true
            mDefineButton!!.alpha = 1.toFloat()
        } else {
            mDefineButton!!.isEnabled = false
            mDefineButton!!.alpha = .44.toFloat()
        }
    }

    /**
     * Pads to two digits, so 7 becomes "07" and 12 stays "12".
     */
    private fun formatToDecimal(value: Int): String {
        return String.format(Locale.getDefault(), "%02d", value)
    }

    private fun showBeginCalendar() {
        mCalendarBegin!!.showIt()
        mCalendarEnd!!.goneIt()
    }

    private fun showEndCalendar() {
        mCalendarBegin!!.goneIt()
        mCalendarEnd!!.showIt()
    }

    companion object {
        /**
         * Intent extra key. Its value must be a string that ZonedDateTime.parse accepts.
         */
        const val START_BOUNDARY_PARAM = "startBoundary"
    }
}
