package pt.edp.solar.presentation.feature.energy.selfconsumption

import android.content.res.Configuration
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.temporal.ChronoUnit
import pt.com.calrozo.solar.remote.model.dto.CalendarDTO
import pt.edp.solar.R
import pt.edp.solar.core.utils.ChartQueryData
import pt.edp.solar.core.utils.OnSwipeTouchListener
import pt.edp.solar.core.utils.Utils
import pt.edp.solar.extensions.capitalizeWords
import pt.edp.solar.extensions.formatBillingDate
import pt.edp.solar.extensions.goneIt
import pt.edp.solar.extensions.showIt
import pt.edp.solar.presentation.fragment.CombinedChartFragment
import pt.edp.solar.presentation.fragment.base.BaseChartFragment
import timber.log.Timber

@AndroidEntryPoint
class ProductionConsumptionChartFragment : BaseChartFragment(), ProductionConsumptionChartView {

    // Selected tab of each date carousel: 0 and 4 are the day views (portrait / landscape), 1 and 2 the longer ranges
    private var firstSelectedDateValue: Int = 0
    private var secondSelectedDateValue: Int = 0
    private var isBillingPeriod: Boolean = false
    private var updateGraphForConsumptionProduction = false
    private var updateGraphForProduction = false
    private var billingPeriodDateList: List<String> = listOf("")

    // Chooses the chart parser, integration period and selected tab from the length of the date range
    private fun initQueryVariables(startDate: String, endDate: String, lineChartFragment: BaseChartFragment) {
        // Input must be yyyy-MM-dd; anything else makes parse throw ParseException. Both calendars
        // keep the device's default time zone.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val startDateCal: Calendar = Calendar.getInstance()
        startDateCal.time = sdf.parse(startDate)
        val endDateCal: Calendar = Calendar.getInstance()
        endDateCal.time = sdf.parse(endDate)

        val startCalendarDTO = CalendarDTO(startDateCal)
        val endCalendarDTO = CalendarDTO(endDateCal)
        val startDteDTO = startCalendarDTO.cal.time
        val endDteDTO = endCalendarDTO.cal.time
        Timber.e("starDteDTO: %s", startDteDTO.toString())
        Timber.e("endDteDTO: %s", endDteDTO.toString())
        val sdfPST = Utils.getServerDateFormatter()

        val startDate2Start = (startCalendarDTO.cal.clone() as Calendar)
        val startCal = GregorianCalendar.getInstance()
        startCal.set(GregorianCalendar.YEAR, startCalendarDTO.cal.get(GregorianCalendar.YEAR))
        startCal.set(GregorianCalendar.DAY_OF_YEAR, startCalendarDTO.cal.get(GregorianCalendar.DAY_OF_YEAR))
        val endCal = GregorianCalendar.getInstance()
        endCal.set(GregorianCalendar.YEAR, endCalendarDTO.cal.get(GregorianCalendar.YEAR))
        endCal.set(GregorianCalendar.DAY_OF_YEAR, endCalendarDTO.cal.get(GregorianCalendar.DAY_OF_YEAR))
        endCal.add(GregorianCalendar.DAY_OF_YEAR, 1)

        // Counts whole months only. For example, 2023-01-15 to 2024-02-14 gives 12, which is not
        // above 12 and so falls through to the day checks. 2023-01-01 to 2024-03-01 gives 14.
        val datesDiff: Long = ChronoUnit.MONTHS.between(
            DateTimeUtils.toZonedDateTime(startCalendarDTO.cal),
            DateTimeUtils.toZonedDateTime(endCalendarDTO.cal)
        )

        // Ranges of more than 12 whole months are charted by year. The selected tab goes to the
        // carousel chosen by updateGraphForProduction.
        if (datesDiff > 12) {
            lineChartFragment.setCustomOutParser(Utils.getChartYearParser())
            integrationPeriod = 12
            if (updateGraphForProduction)
                secondSelectedDateValue = 2
            else
                firstSelectedDateValue = 2
        } else {
            // Used only within a year or so of range, to split month, day and hour granularity.
            val datesDiffDays: Long = ChronoUnit.DAYS.between(
                DateTimeUtils.toZonedDateTime(startCalendarDTO.cal),
                DateTimeUtils.toZonedDateTime(endCalendarDTO.cal)
            )
            if (datesDiffDays > 30) {
                // Month labels need the year only when the range crosses a year boundary.
                lineChartFragment.setCustomOutParser(
                    if (DateTimeUtils.toZonedDateTime(startCalendarDTO.cal).year ==
                        DateTimeUtils.toZonedDateTime(endCalendarDTO.cal).year
                    ) {
                        Utils.getMonthParser()
                    } else {
                        Utils.getChartDateMonthParser()
                    }
                )
                integrationPeriod = 1
                if (updateGraphForProduction)
                    secondSelectedDateValue = 2
                else
                    firstSelectedDateValue = 2
            } else
                if (datesDiffDays in 1..30) {
                    // 1 to 30 days are charted day by day, with integrationPeriod set to 86_400,
                    // the number of seconds in a day.
                    lineChartFragment.setCustomOutParser(Utils.getChartDateDayParser())
                    integrationPeriod = 86_400
                    if (updateGraphForProduction)
                        secondSelectedDateValue = 1
                    else
                        firstSelectedDateValue = 1
                    // Day labels are formatted in UTC.
                    Utils.getChartDateDayParser().timeZone =
                        TimeZone.getTimeZone("UTC")
                } else {
                    // Reached for a zero-day range and also for an end date before the start date.
                    // Either way it is charted by hour.
                    Utils.getChartDayHoursParser().timeZone =
                        TimeZone.getTimeZone("UTC")
                    if (updateGraphForProduction) {
                        // Any orientation other than portrait or landscape leaves the selected tab
                        // unchanged.
                        when (requireActivity().resources.configuration.orientation) {
                            Configuration.ORIENTATION_PORTRAIT -> {
                                secondSelectedDateValue = 0
                            }
                            Configuration.ORIENTATION_LANDSCAPE -> {
                                secondSelectedDateValue = 4
                            }
                        }
                    } else {
                        when (requireActivity().resources.configuration.orientation) {
                            Configuration.ORIENTATION_PORTRAIT -> {
                                firstSelectedDateValue = 0
                            }
                            Configuration.ORIENTATION_LANDSCAPE -> {
                                firstSelectedDateValue = 4
                            }
                        }
                    }
                    // A single day in landscape gets 15-minute buckets (15 * 60 = 900). Portrait,
                    // or a longer hour-based range, uses 3_600.
                    if (datesDiffDays == 0L && resources.getBoolean(R.bool.is_landscape)) {
                        integrationPeriod = 15 * 60
                        lineChartFragment.setCustomOutParser(Utils.getChartHourMinuteDayParser())
                    } else {
                        integrationPeriod = 3_600
                        lineChartFragment.setCustomOutParser(Utils.getChartHourDayParser())
                    }
                }
        }
    }


    private var mProductionChartFragment: CombinedChartFragment? = null
    private var mProductionConsumptionChartFragment: CombinedChartFragment? = null

    private var mFirstDateCarossel: RelativeLayout? = null
    private var mSecondDateCarossel: RelativeLayout? = null
    private var mTextViewFirstPreviousDate: TextView? = null
    private var mTextViewFirstCurrentDate: TextView? = null
    private var mTextViewFirstNextDate: TextView? = null
    private var mTextViewSecondPreviousDate: TextView? = null
    private var mTextViewSecondCurrentDate: TextView? = null
    private var mTextViewSecondNextDate: TextView? = null

    /**
     * Holds 12, 1, 86_400, 3_600 or 900, set only in initQueryVariables from the current date
     * range.
     */
    private var integrationPeriod: Int = 0

    /**
     * Hides the carousel and detaches the swipe listener from its chart. The !! throws if the
     * views are not bound yet.
     */
    private fun disableFirstSwipe() {
        mFirstDateCarossel!!.goneIt()
        mProductionConsumptionChartFragment!!.setOnChartGestureListener(null)
    }

    private fun disableSecondSwipe() {
        mSecondDateCarossel!!.goneIt()
        mProductionChartFragment!!.setOnChartGestureListener(null)
    }

    private fun enableFirstSwipe() {
        mFirstDateCarossel!!.showIt()
        mProductionConsumptionChartFragment!!.setOnChartGestureListener(object : OnSwipeTouchListener() {
            override fun onSwipeLeft() {
                swipeFirstLeftAction()
            }
            override fun onSwipeRight() {
                swipeFirstRightAction()
            }
        })
    }

    /**
     * Swiping left moves toward the present period. Index 0 is the current period and earlier
     * periods are negative. The update flags tell initQueryVariables to write
     * firstSelectedDateValue.
     */
    fun swipeFirstLeftAction() {
        updateGraphForProduction = false
        updateGraphForConsumptionProduction = true
        var chartQueryData = getProductionConsumptionCurrentQueryData(firstSelectedDateValue)
        // Already at the current period: the labels are reset and nothing is loaded.
        if (chartQueryData.index < 0) {
            chartQueryData.index = chartQueryData.index + 1
            // Maps the period offset onto billingPeriodDateList, so offset 0 would be past the
            // last entry. With 6 entries and index -2, the labels use entries 2, 3 and 4.
            val index = chartQueryData.index + billingPeriodDateList.size
            // Stepping forward onto index 0 resets the labels to the initial calendar but still
            // loads the data.
            if (chartQueryData.index == 0) {
                setupInitialFirstCalendar()
            } else {
                mTextViewFirstPreviousDate?.text = if (mViewModel.isBimonthly() && isBillingPeriod) formatBillingDate(
                    billingPeriodDateList[index - 2]
                ) else chartQueryData.formattedStartDate.capitalizeWords()
                mTextViewFirstCurrentDate?.text = if (mViewModel.isBimonthly() && isBillingPeriod) formatBillingDate(
                    billingPeriodDateList[index - 1]
                ) else chartQueryData.formattedCurrentDay.capitalizeWords()
                mTextViewFirstNextDate?.apply {
                    text = if (mViewModel.isBimonthly() && isBillingPeriod) formatBillingDate(
                        billingPeriodDateList[index]
                    ) else chartQueryData.formattedEndDate.capitalizeWords()
                    setTextColor(ContextCompat.getColor(requireActivity(), R.color.disable_blue_color))
                }
            }
        } else {
            setupInitialFirstCalendar()
            return
        }
        loadFromSwipe(chartQueryData)
    }

    /**
     * Swiping right always steps one period back, with no lower bound on the index.
     */
    fun swipeFirstRightAction() {
        updateGraphForProduction = false
        updateGraphForConsumptionProduction = true
        var chartQueryData = getProductionConsumptionCurrentQueryData(firstSelectedDateValue)
        chartQueryData.index = chartQueryData.index - 1
        val index = chartQueryData.index + billingPeriodDateList.size
        // In billing-period mode, index 0 or 1 has no entry at index - 2, so the previous label is
        // left blank.
        mTextViewFirstPreviousDate?.text = if (isBillingPeriod && index <= 1) "" else if (mViewModel.isBimonthly() && isBillingPeriod) formatBillingDate(
            billingPeriodDateList[index - 2]
        ) else chartQueryData.formattedStartDate.capitalizeWords()
        mTextViewFirstCurrentDate?.text = if (mViewModel.isBimonthly() && isBillingPeriod) formatBillingDate(
            billingPeriodDateList[index - 1]
        ) else chartQueryData.formattedCurrentDay.capitalizeWords()
        mTextViewFirstNextDate?.apply {
            text = if (mViewModel.isBimonthly() && isBillingPeriod) formatBillingDate(
                billingPeriodDateList[index]
            ) else chartQueryData.formattedEndDate.capitalizeWords()
            setTextColor(ContextCompat.getColor(requireActivity(), R.color.disable_blue_color))
        }
        loadFromSwipe(chartQueryData)
    }

    private fun enableSecondSwipe() {
        mSecondDateCarossel?.showIt()
        mProductionChartFragment!!.setOnChartGestureListener(object : OnSwipeTouchListener() {
            override fun onSwipeLeft() {
                swipeSecondLeftAction()
            }
            override fun onSwipeRight() {
                swipeSecondRightAction()
            }
        })
    }

    /**
     * Same as swipeFirstLeftAction, for the production carousel. These flags make
     * initQueryVariables write secondSelectedDateValue.
     */
    fun swipeSecondLeftAction() {
        updateGraphForProduction = true
        updateGraphForConsumptionProduction = false
        var chartQueryData = getProductionCurrentQueryData(secondSelectedDateValue)
        if (chartQueryData.index < 0) {
            chartQueryData.index = chartQueryData.index + 1
            val index = chartQueryData.index + billingPeriodDateList.size
            if (chartQueryData.index == 0){
                setupInitialSecondCalendar()
            } else {
                mTextViewSecondPreviousDate?.text = if (mViewModel.isBimonthly() && isBillingPeriod) formatBillingDate(
                    billingPeriodDateList[index - 2]
                ) else chartQueryData.formattedStartDate.capitalizeWords()
                mTextViewSecondCurrentDate?.text = if (mViewModel.isBimonthly() && isBillingPeriod) formatBillingDate(
                    billingPeriodDateList[index - 1]
                ) else chartQueryData.formattedCurrentDay.capitalizeWords()
                mTextViewSecondNextDate?.apply {
                    text = if (mViewModel.isBimonthly() && isBillingPeriod) formatBillingDate(
                        billingPeriodDateList[index]
                    ) else chartQueryData.formattedEndDate.capitalizeWords()
                    setTextColor(ContextCompat.getColor(requireActivity(), R.color.disable_blue_color))
                }
            }
        } else {
            setupInitialSecondCalendar()
            return
        }
        loadFromSwipe(chartQueryData)
    }

    /**
     * Same as swipeFirstRightAction, for the production carousel.
     */
    fun swipeSecondRightAction() {
        updateGraphForProduction = true
        updateGraphForConsumptionProduction = false
        var chartQueryData = getProductionCurrentQueryData(secondSelectedDateValue)
        chartQueryData.index = chartQueryData.index - 1
        val index = chartQueryData.index + billingPeriodDateList.size

        mTextViewSecondPreviousDate?.text = if (isBillingPeriod && index <= 1) "" else if (mViewModel.isBimonthly() && isBillingPeriod) formatBillingDate(
            billingPeriodDateList[index - 2]
        ) else chartQueryData.formattedStartDate.capitalizeWords()
        mTextViewSecondCurrentDate?.text = if (mViewModel.isBimonthly() && isBillingPeriod) formatBillingDate(
            billingPeriodDateList[index - 1]
        ) else chartQueryData.formattedCurrentDay.capitalizeWords()
        mTextViewSecondNextDate?.apply {
            text = if (mViewModel.isBimonthly() && isBillingPeriod) formatBillingDate(
                billingPeriodDateList[index]
            ) else chartQueryData.formattedEndDate.capitalizeWords()
            setTextColor(ContextCompat.getColor(requireActivity(), R.color.disable_blue_color))
        }
        loadFromSwipe(chartQueryData)
    }

    /**
     * Refreshes the carousel labels from the current query, without the billing-period labels the
     * swipe handlers use. Index 0 falls back to the initial labels.
     */
    private fun updateFirstDateCarossel() {
        val chartQueryData = getProductionConsumptionCurrentQueryData(firstSelectedDateValue)
        if (chartQueryData.index == 0){
            setupInitialFirstCalendar()
            return
        }
        mTextViewFirstPreviousDate?.text = chartQueryData.formattedStartDate.capitalizeWords()
        mTextViewFirstCurrentDate?.text = chartQueryData.formattedCurrentDay.capitalizeWords()
        mTextViewFirstNextDate?.text = chartQueryData.formattedEndDate.capitalizeWords()
        mTextViewFirstNextDate?.setTextColor(ContextCompat.getColor(requireActivity(), R.color.disable_blue_color))
    }

    private fun updateSecondDateCarossel() {
        val chartQueryData = getProductionCurrentQueryData(secondSelectedDateValue)
        if (chartQueryData.index == 0){
            setupInitialSecondCalendar()
            return
        }
        mTextViewSecondPreviousDate?.text = chartQueryData.formattedStartDate.capitalizeWords()
        mTextViewSecondCurrentDate?.text = chartQueryData.formattedCurrentDay.capitalizeWords()
        mTextViewSecondNextDate?.text = chartQueryData.formattedEndDate.capitalizeWords()
        mTextViewSecondNextDate?.setTextColor(ContextCompat.getColor(requireActivity(), R.color.disable_blue_color))
    }

    /**
     * Only the day views switch on rotation: 0 in portrait and 4 in landscape. Month and year tabs
     * keep their value and trigger no reload.
     */
    fun onOrientationChanged(newConfig: Configuration) {
        allGraphsUpdateFlags()
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                // When the first carousel is on a day view, the second follows if it is on one
                // too. Otherwise only the production-consumption flags are set before reloading.
                if (firstSelectedDateValue == 0) {
                    firstSelectedDateValue = 4
                    if (secondSelectedDateValue == 0) {
                        secondSelectedDateValue = 4
                    } else {
                        updateProductionConsumptionFlags()
                    }
                    onDataSelected()
                } else if (secondSelectedDateValue == 0){
                    secondSelectedDateValue = 4
                    updateProductionFlags()
                    onDataSelected()
                }
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                if (firstSelectedDateValue == 4) {
                    firstSelectedDateValue = 0
                    if (secondSelectedDateValue == 4) {
                        secondSelectedDateValue = 0
                    } else {
                        updateProductionConsumptionFlags()
                    }
                    onDataSelected()
                } else if (secondSelectedDateValue == 4){
                    secondSelectedDateValue = 0
                    updateProductionFlags()
                    onDataSelected()
                }
            }
        }
    }
}
