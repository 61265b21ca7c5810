/*
 * Draws a peak-power line chart for the default house, with day, month, year and billing-period
 * tabs and a free date range. onCreateView rebuilds three ChartQueryData cursors, wires the date
 * carousel and chart, then calls onDataSelected. onDataSelected sends the current tab's cursor to
 * the activity-scoped PeakPowerViewModel. The view model answers through the BaseEnergyNavigator
 * callbacks loadPowerPeekChartData or noDataForTab. Swipes and taps on the side date labels move
 * the current cursor's index, where 0 is the current period and negative values are earlier
 * periods, then relabel the carousel and reload. mSelectedDateValue is the shared tab selector
 * that every path reads and several paths rewrite.
 */
package pt.edp.solar.presentation.feature.charts.power

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels

import dagger.hilt.android.AndroidEntryPoint

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import javax.inject.Inject

import org.threeten.bp.DateTimeUtils
import org.threeten.bp.temporal.ChronoUnit

import pt.com.calrozo.solar.core.ApiConstants
import pt.com.calrozo.solar.remote.model.dto.CalendarDTO
import pt.com.calrozo.solar.remote.model.dto.aws.powerpeek.PowerPeekChartDTO
import pt.edp.solar.R
import pt.edp.solar.core.utils.ChartQueryData
import pt.edp.solar.core.utils.OnSwipeTouchListener
import pt.edp.solar.core.utils.Utils
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.manager.user.UserManager
import pt.edp.solar.domain.model.tips.RedyTip
import pt.edp.solar.extensions.capitalizeWords
import pt.edp.solar.extensions.formatBillingDate
import pt.edp.solar.extensions.getUnitOfMeasure
import pt.edp.solar.extensions.goneIt
import pt.edp.solar.extensions.hideIt
import pt.edp.solar.extensions.setGraphLegendForProvider
import pt.edp.solar.extensions.showIt
import pt.edp.solar.presentation.feature.charts.power.viewmodel.PeakPowerViewModel
import pt.edp.solar.presentation.feature.dashboard.fragments.NavigationGraphFragment
import pt.edp.solar.presentation.feature.dashboard.fragments.NavigationPowerOptimizationConfirmation
import pt.edp.solar.presentation.feature.energy.base.BaseEnergyNavigator
import pt.edp.solar.presentation.fragment.LineChartFragment
import pt.edp.solar.presentation.fragment.base.BaseChartFragment

import timber.log.Timber

/**
 * Hilt-injected fragment that also serves as the view model's navigator. All view fields below
 * stay null until initViews has run, so methods that dereference them with !! must not be called
 * before onCreateView.
 */
@AndroidEntryPoint
class PeakGraphFragment @Inject constructor(
) : Hilt_PeakGraphFragment(), BaseEnergyNavigator {

    /**
     * The default house's serviceProvider drives the legend, the unit text and whether the
     * contracted-power line is drawn; the value "ES" hides it.
     */
    @Inject
    lateinit var houseManager: HouseManager
    /**
     * getContractedPower may return null. initViews and updateTipLayout show null as 0, but
     * setChartData passes it on unchanged to updateMaxValue and addContractedLine.
     */
    @Inject
    lateinit var userManager: UserManager

    private var mGraphButtonNavigation: Button? = null
    private var mChartFragment: LineChartFragment? = null
    private var mTextViewCurrentDate: TextView? = null
    private var mTextViewPreviousDate: TextView? = null
    private var mTextViewNextDate: TextView? = null
    private var mDateCarossel: RelativeLayout? = null
    /**
     * True while the billing-period tab is active. setupInitialCalendar clears it on every call
     * and sets it again only in its billing branch. The swipe actions read it to choose
     * formatBillingDate labels.
     */
    private var mIsBillingPeriod = false
    /**
     * When true, onDataSelected skips the progress indicator; noDataForTab resets it to false.
     */
    private var isBillingPeriodEmptyString = false
    /**
     * Last tip given to updatePowerTip. It is kept so initViews can render a tip that arrived
     * before the views existed.
     */
    private var mPowerTip: RedyTip? = null
    private var mOptimizedLayout: View? = null
    private var mNeedsOptimizationLayout: View? = null
    private var mTipOptimizedStatus: TextView? = null
    private var mTipOptimizedStatusImage: ImageView? = null
    private var mNeedsOptimizationPowerValue: TextView? = null
    private var mNewPowerValue: TextView? = null
    private var mNewPowerStaticText: TextView? = null
    private var mTipOptimizedInProgress: TextView? = null
    private var mBtnChangePower: Button? = null
    private var mTipOptimizedContractedPower: TextView? = null

    /**
     * Dinamic Data
     */
    private var mSelectedDateValue = 0
    /**
     * Holds one cursor per tab in a fixed order: index 0 built with 6 for the day tab, 1 built
     * with 2 for the month tab, and 2 built with 1 for the year tab. The billing-period tab reuses
     * index 1.
     */
    private var mChartQueryData = ArrayList<ChartQueryData>()
    /**
     * Set only by initQueryVariables and passed to loadSearchChart. For short ranges it is a
     * number of seconds: 900 for 15 minutes, 3600 for an hour, 86400 for a day.
     */
    private var mIntegrationPeriod = 0

    /**
     * Scoped to the activity, so the instance outlives this fragment's view. initViewModel points
     * its navigator back here on every initViews.
     */
    val mViewModel: PeakPowerViewModel by activityViewModels()

    override fun getAnalyticsScreenName(): String {
        return "Energia - Potência"
    }

    /**
     * These navigator hooks do nothing in this screen.
     */
    override fun hideKeyboard() {}
    override fun onBack() {}
    override fun onHandleError(error: Throwable) {}
    /**
     * Keeps this screen in portrait only.
     */
    override fun setScreenOrientation() {
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * Left empty, so the runnable passed in is never run from here.
     */
    override fun requestOptimizationConfirmation(onConfirmationObtained: Runnable) {

    }

    /**
     * clearQueryData must run before initQueryData. Otherwise a recreated view would append three
     * more cursors, and getCurrentQueryData would keep returning the old ones at indices 0 to 2.
     * initViews comes last because setupInitialCalendar and onDataSelected read those cursors.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val rootView = inflater.inflate(R.layout.fragment_peak_graph, container, false)
        clearQueryData()
        initQueryData()
        initViews(rootView)
        return rootView
    }

    private fun initViewModel() {
        mViewModel.navigator = this
    }

    private fun initViews(rootView: View) {
        val serviceProvider = houseManager.getDefaultHouse()?.serviceProvider
        mSelectedDateValue = 0
        initViewModel()
        // The callback replaces the list with each period's end date. Until it runs, the list
        // keeps its single blank default entry, which the billing branch of setupInitialCalendar
        // treats as no data.
        mViewModel.getBillingPeriodDates { billingPeriodDates ->
            billingPeriodDateList = billingPeriodDates.map { it.endBillingDate }
        }
        mGraphButtonNavigation = rootView.findViewById(R.id.button_graph_navigation)
        // Opens the range picker dialog and passes it the button's current label, the provider and
        // a fixed chart type. The peakUpdate flag is set to true.
        mGraphButtonNavigation!!.setOnClickListener {
            val navigationGraphFragment = NavigationGraphFragment()
            val bundle = Bundle()
            bundle.putString("selectedDateValue", mGraphButtonNavigation!!.text.toString())
            bundle.putBoolean("peakUpdate", true)
            bundle.putString("chartType", "POWER_CONSUMPTION")
            bundle.putString("provider", serviceProvider)
            navigationGraphFragment.arguments = bundle
            navigationGraphFragment.show(
                this.requireFragmentManager(),
                "NavigationGraphFragment",
            )
        }
        mTextViewPreviousDate = rootView.findViewById(R.id.previous_date_textView)
        // Tapping the previous label steps back in time, the same as a right swipe. Tapping the
        // next label below steps forward, the same as a left swipe.
        mTextViewPreviousDate!!.setOnClickListener {
            swipeRightAction()
        }
        mTextViewCurrentDate = rootView.findViewById(R.id.current_date_textView)
        mTextViewNextDate = rootView.findViewById(R.id.next_date_textView)
        mTextViewNextDate!!.setOnClickListener {
            swipeLeftAction()
        }
        mDateCarossel = rootView.findViewById(R.id.date_carossel)
        setupInitialCalendar()
        // The layout must host a LineChartFragment under this id; the cast throws otherwise.
        mChartFragment =
            childFragmentManager.findFragmentById(R.id.peak_chart_fragment) as LineChartFragment
        mChartFragment!!.setChartType(2)
        enableSwipe()
        // A missing contracted power is shown as 0.00 instead of failing the format call.
        var contractedPower = userManager.getContractedPower()
        if (contractedPower == null) {
            contractedPower = 0f
        }
        val defaultHouse = houseManager.getDefaultHouse()
        mChartFragment!!.setGraphLegendForProvider(defaultHouse?.serviceProvider)

        // Locale.ROOT keeps a dot as the decimal separator. For example, 3.45 formats as "3.45"
        // followed by the provider's unit.
        if (defaultHouse?.serviceProvider == "ES") {
            mChartFragment?.hideContractedLayout()
        } else {
            mChartFragment!!.updateContractedValue(
                String.format(
                    Locale.ROOT,
                    "%.2f %s",
                    contractedPower,
                    getUnitOfMeasure(defaultHouse?.serviceProvider),
                ),
            )
        }
        mNeedsOptimizationLayout = rootView.findViewById(R.id.needs_optimization_power)
        mNeedsOptimizationPowerValue =
            rootView.findViewById(R.id.needs_optimization_contracted_power_value)
        mNewPowerValue = rootView.findViewById(R.id.new_contracted_power_value)
        mNewPowerStaticText = rootView.findViewById(R.id.new_contracted_static_text)
        mBtnChangePower = rootView.findViewById(R.id.btn_change_contracted_power)
        mBtnChangePower!!.setOnClickListener { v: View? ->
            val fragment = NavigationPowerOptimizationConfirmation()
            fragment.show(
                this.requireFragmentManager(),
                "NavigationPowerOptimizationConfirmation",
            )
        }
        mOptimizedLayout = rootView.findViewById(R.id.optimized_power)
        mTipOptimizedContractedPower =
            rootView.findViewById(R.id.optimized_contracted_power_value)
        mTipOptimizedStatus = rootView.findViewById(R.id.optimize_status)
        mTipOptimizedStatusImage = rootView.findViewById(R.id.optimize_status_image)
        mTipOptimizedInProgress = rootView.findViewById(R.id.optimized_in_processing_text)
        // A tip delivered before the view was created is rendered now that its views exist.
        if (mPowerTip != null) {
            updateTipLayout()
        }
        // First load always uses the day tab, because mSelectedDateValue was reset to 0 above.
        onDataSelected()
    }

    /**
     * Appends to the list and never clears it, so callers must call clearQueryData first.
     * requireActivity means the fragment must already be attached.
     */
    fun initQueryData() {
        with(mChartQueryData) {
            add(ChartQueryData(requireActivity(), 6))
            add(ChartQueryData(requireActivity(), 2))
            add(ChartQueryData(requireActivity(), 1))
        }
    }

    /**
     * Picks the cursor for the current tab and starts the matching view-model load. The result
     * comes back later through loadPowerPeekChartData or noDataForTab, which hide the progress
     * indicator or replace it with the empty view.
     */
    fun onDataSelected() {
        val queryData = getCurrentQueryData(mSelectedDateValue)
        if (!isBillingPeriodEmptyString) {
            mChartFragment!!.showProgress()
        }
        when (mSelectedDateValue) {
            DAY_TAB -> mViewModel.loadDayChartData(queryData)
            MONTH_TAB -> mViewModel.loadMonthChartData(queryData)
            YEAR_TAB -> mViewModel.loadYearChartData(queryData)
            BP_TAB -> mViewModel.loadBillingPeriodData(queryData)
            else -> return
        }
    }
    /**
     * Billing-period end dates in yyyy-MM-dd form, oldest first. The last entry is treated as the
     * current period.
     */
    private var billingPeriodDateList: List<String> = listOf("")

    /**
     * Resets the carousel labels to the current period of the selected tab. Labels are capitalized
     * and stripped of dots, because some locales abbreviate months with a trailing dot. The next
     * label's text is not set here; it is only recolored white.
     */
    private fun setupInitialCalendar() {
        val calendarNow = Calendar.getInstance()
        mIsBillingPeriod = false
        mTextViewPreviousDate?.visibility = View.VISIBLE
        when (mSelectedDateValue) {
            0 -> {
                val simpleDateFormat = SimpleDateFormat("dd MMM", Locale.getDefault())
                mTextViewCurrentDate!!.text = getString(R.string.solar_today)

                // Calendar.add rolls across month and year boundaries, so on the first of a month
                // the previous label shows the last day of the month before.
                calendarNow.add(Calendar.DATE, -1)
                val previousDate = simpleDateFormat.format(calendarNow.time)
                mTextViewPreviousDate!!.text = previousDate.capitalizeWords().replace(".", "")
            }
            1 -> {
                val simpleDateFormat = SimpleDateFormat("MMM yyyy", Locale.getDefault())
                val currentDate = simpleDateFormat.format(calendarNow.time)
                mTextViewCurrentDate!!.text = currentDate.capitalizeWords().replace(".", "")

                calendarNow.add(Calendar.MONTH, -1)
                val previousDate = simpleDateFormat.format(calendarNow.time)
                mTextViewPreviousDate!!.text = previousDate.capitalizeWords().replace(".", "")
            }
            2 -> {
                val simpleDateFormat = SimpleDateFormat("yyyy", Locale.getDefault())
                mTextViewCurrentDate!!.text = simpleDateFormat.format(calendarNow.time)

                calendarNow.add(Calendar.YEAR, -1)
                val previousDate = simpleDateFormat.format(calendarNow.time)
                mTextViewPreviousDate!!.text = previousDate.capitalizeWords().replace(".", "")
            }
            3 -> {
                mIsBillingPeriod = true
                // The last entry labels the current period and the second-to-last labels the
                // previous one. For example, 5 dates use entries 4 and 3.
                val billingSize = billingPeriodDateList.size
                val indexForCurrent = billingSize - 1

                if (billingPeriodDateList.isNotEmpty()) {
                    var billingDate: Date? = null
                    try {
                        val dateString = billingPeriodDateList[indexForCurrent]
                        // A blank end date, such as the default list before the callback runs,
                        // shows the empty chart and returns. This return also skips the next-label
                        // recolor at the end of the method.
                        if (dateString.isBlank()) {
                            isBillingPeriodEmptyString = true
                            noDataForTab()
                            return
                        }
                        billingDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(dateString)
                    } catch (e: ParseException) {
                        // Falls back to the current date below
                    }
                    // If the date cannot be parsed, the label falls back to the current month
                    // instead of staying empty.
                    if (billingDate == null) {
                        billingDate = Calendar.getInstance().time
                    }

                    mTextViewCurrentDate?.text = billingDate.let {
                        SimpleDateFormat("MMM yyyy", Locale.getDefault()).format(it).capitalizeWords().replace(".", "")
                    }
                }

                // With fewer than two dates there is no earlier period, so the previous label is
                // hidden.
                if (billingPeriodDateList.size >= 2) {
                    val indexForPrevious = billingSize - 2
                    val dateStringPrevious = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(billingPeriodDateList[indexForPrevious])

                    mTextViewPreviousDate?.text = dateStringPrevious?.let {
                        SimpleDateFormat("MMM yyyy", Locale.getDefault()).format(it).capitalizeWords().replace(".", "")
                    }
                } else {
                    mTextViewPreviousDate?.visibility = View.GONE
                }
            }
        }
        // White marks the next label as pointing at the current period. The swipe paths switch it
        // to disable_blue_color once the index goes below 0.
        mTextViewNextDate!!.setTextColor(
            ContextCompat.getColor(requireActivity(), R.color.white),
        )
    }


    /**
     * Shows the carousel and routes chart swipes to the same actions as the side labels. A left
     * swipe moves forward and a right swipe moves back.
     */
    fun enableSwipe() {
        showIt(mDateCarossel!!)
        mChartFragment!!.setOnChartGestureListener(object : OnSwipeTouchListener {
            override fun onSwipeLeft() {
                swipeLeftAction()
            }

            override fun onSwipeRight() {
                swipeRightAction()
            }
        })
    }

    /**
     * Moves forward only while the cursor is in the past. Stepping from -1 to 0 resets the labels
     * through setupInitialCalendar and reloads. At index 0 the labels are only reset and nothing
     * is reloaded.
     */
    fun swipeLeftAction() {
        val chartQueryData = getCurrentQueryData(mSelectedDateValue)
        if (chartQueryData.index < 0) {
            chartQueryData.index += 1
            // Gives the list position of the period that becomes current. For example, with 5
            // dates and index -1 this is 4, so the previous, current and next labels use entries
            // 3, 4 and 5.
            val billingSize = chartQueryData.index + billingPeriodDateList.size
            if (chartQueryData.index == 0) {
                setupInitialCalendar()
            } else {
                mTextViewPreviousDate?.text  =
                    if (mViewModel.isBimonthly && mIsBillingPeriod)
                    formatBillingDate(billingPeriodDateList[billingSize - 2])
                    else chartQueryData.formattedStartDate.capitalizeWords()
                mTextViewCurrentDate?.text =
                    if (mViewModel.isBimonthly && mIsBillingPeriod)
                    formatBillingDate(billingPeriodDateList[billingSize - 1])
                    else chartQueryData.formattedCurrentDay.capitalizeWords()
                mTextViewNextDate?.text =
                    if (mViewModel.isBimonthly && mIsBillingPeriod)
                    formatBillingDate(billingPeriodDateList[billingSize])
                    else chartQueryData.formattedEndDate.capitalizeWords()
                mTextViewNextDate?.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.disable_blue_color,
                    ),
                )
            }
            onDataSelected()
        } else {
            setupInitialCalendar()
        }
    }

    /**
     * Moves one period back with no lower bound, relabels from the cursor or the billing list,
     * then reloads.
     */
    fun swipeRightAction() {
        val chartQueryData = getCurrentQueryData(mSelectedDateValue)
        chartQueryData.index -= 1
        // With 5 dates, stepping from 0 to -1 gives 4. The previous label is left empty once this
        // value reaches 1 or less, because no earlier entry exists.
        val billingSize = chartQueryData.index + billingPeriodDateList.size
        mTextViewPreviousDate?.text  =
            if (mIsBillingPeriod && billingSize <= 1) {
                ""
            } else {
                if (mViewModel.isBimonthly && mIsBillingPeriod)
                formatBillingDate(billingPeriodDateList[billingSize - 2])
                else chartQueryData.formattedStartDate.capitalizeWords()
            }
        mTextViewCurrentDate?.text =
            if (mViewModel.isBimonthly && mIsBillingPeriod)
            formatBillingDate(billingPeriodDateList[billingSize - 1])
            else chartQueryData.formattedCurrentDay.capitalizeWords()
        mTextViewNextDate?.text =
            if (mViewModel.isBimonthly && mIsBillingPeriod)
            formatBillingDate(billingPeriodDateList[billingSize])
            else chartQueryData.formattedEndDate.capitalizeWords()
        mTextViewNextDate?.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.disable_blue_color,
            ),
        )
        onDataSelected()
    }

    /**
     * Used for multi-day custom ranges: hides the carousel and detaches the gesture listener so
     * swipes no longer move a cursor.
     */
    fun disableSwipe() {
        goneIt(mDateCarossel!!)
        mChartFragment!!.setOnChartGestureListener(null)
    }

    /**
     * The billing-period and month tabs share the same cursor, so moving in one tab also moves the
     * other. Any value outside 0 to 3 falls back to the day cursor.
     */
    fun getCurrentQueryData(selectedtab: Int): ChartQueryData {
        return when (selectedtab) {
            MONTH_TAB -> mChartQueryData[1]
            YEAR_TAB -> mChartQueryData[2]
            BP_TAB -> mChartQueryData[1]
            DAY_TAB -> mChartQueryData[0]
            else -> mChartQueryData[0]
        }
    }

    /**
     * The view model calls this with chart data. First the chart is told which server date format
     * to parse for the current tab; the billing tab uses the year format when the view model is
     * bimonthly and the month format otherwise. Then the raw points are parsed, and the total and
     * the maximum are worked out from each entry's d value.
     */
    override fun loadPowerPeekChartData(
        dataChart: PowerPeekChartDTO?,
        xAxisOutputFormat: String,
    ) {
        print("chart data")
        mChartFragment!!.hideProgress()
        val dataPower = PeakPowerData()
        when (mSelectedDateValue) {
            DAY_TAB -> mChartFragment!!.initSimpleDateFormats(
                mViewModel.serverDateFormatForDateRequest, xAxisOutputFormat,
            )

            MONTH_TAB -> mChartFragment!!.initSimpleDateFormats(
                mViewModel.serverDateFormatForMonthRequest, xAxisOutputFormat,
            )

            YEAR_TAB -> mChartFragment!!.initSimpleDateFormats(
            mViewModel.serverDateFormatForYearRequest, xAxisOutputFormat,
            )

            BP_TAB -> {
                mIsBillingPeriod = true
                mChartFragment!!.initSimpleDateFormats(
                    if (mViewModel.isBimonthly)
                        mViewModel.serverDateFormatForYearRequest
                        else
                        mViewModel.serverDateFormatForMonthRequest,
                    xAxisOutputFormat,
                )
            }

            else -> {}
        }
        dataPower.barData = mChartFragment!!.parseLineChartRawData(dataChart)
        dataPower.xAxislabels = mChartFragment!!.xVals
        dataPower.mTotal = 0f
        dataPower.mMax = 0f

        // A null value adds 0 and never becomes the maximum. For example, the values 1.2, null and
        // 3.4 give a total of 4.6 and a maximum of 3.4.
        for (powerEntry in dataChart?.powerChartDTO!!) {
            val powerValue = powerEntry.value?.d
            dataPower.mTotal = dataPower.mTotal + if (powerValue != null) powerValue.toFloat() else 0f
            if (powerValue != null && powerValue > dataPower.mMax) {
                dataPower.mMax = powerValue.toFloat()
            }
        }
        dataPower.unit = Utils.getUnitRepresentation("kW")
        setChartData(dataPower)
    }

    /**
     * A maximum of 0, whether from no points or only zero or null values, switches the chart to
     * its empty view, and the max label reads 0.00. The contracted-power line is drawn for every
     * provider except "ES".
     */
    private fun setChartData(data: BaseChartFragment.ChartData) {
        val peakData = data as PeakPowerData
        mChartFragment!!.setChartData(peakData)
        var max = 0f
        if (peakData.mMax == 0f) {
            mChartFragment!!.showNoLineChartData()
        } else {
            max = peakData.mMax
        }
        if (mChartFragment != null) {
            mChartFragment!!.updateMaxValue(
                String.format(
                    Locale.ROOT,
                    "%.2f %s",
                    max,
                    getUnitOfMeasure(houseManager.getDefaultHouse()?.serviceProvider),
                ),
                peakData.mMax,
                userManager.getContractedPower(),
            )
        }
        if (houseManager.getDefaultHouse()?.serviceProvider != "ES") {
            mChartFragment!!.addContractedLine(
                userManager.getContractedPower(),
            )
        }
    }

    /**
     * Clears the flag so the next load shows its progress indicator again.
     */
    override fun noDataForTab() {
        isBillingPeriodEmptyString = false
        mChartFragment?.showNoLineChartData()
    }

    /**
     * Handles a preset filter chosen by its label text. Calling disableSwipe and then enableSwipe
     * re-attaches the gesture listener and shows the carousel again after a custom range had
     * hidden it. A label that matches no branch keeps the current tab but still resets it. The
     * tab's cursor is always set back to 0, the current period, before labeling and loading.
     */
    @Suppress("DEPRECATION")
    fun onButtonClicked(type: String) {
        disableSwipe()
        enableSwipe()
        when (type) {
            getString(R.string.solar_hourly) -> mSelectedDateValue = DAY_TAB

            getString(R.string.solar_daily) -> mSelectedDateValue = MONTH_TAB

            getString(R.string.solar_monthly) -> mSelectedDateValue = YEAR_TAB

            getString(R.string.billing_period_filter) -> {
                mIsBillingPeriod = true
                mSelectedDateValue = BP_TAB
            }
        }
        mGraphButtonNavigation!!.text = type
        getCurrentQueryData(mSelectedDateValue).index = 0
        setupInitialCalendar()
        onDataSelected()
    }

    /**
     * Handles a custom range. A single-day range keeps swiping enabled. initQueryVariables has to
     * run first, because it rewrites mSelectedDateValue, and that value decides which cursor
     * receives the day offset below.
     */
    @Suppress("DEPRECATION")
    fun onButtonClicked(startDate: String, endDate: String, textToPresent: String) {
        mChartFragment!!.showProgress()
        mGraphButtonNavigation!!.text = textToPresent
        if (startDate == endDate) {
            enableSwipe()
        } else {
            disableSwipe()
        }
        initQueryVariables(startDate, endDate, mChartFragment!!)
        val calendarStartDay = Calendar.getInstance()
        calendarStartDay.time = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            .parse(startDate)
        // The end of this span is now, not endDate, so the offset counts the days from startDate
        // to today. For example, a start 10 days ago sets the cursor index to -10.
        val calendarEndDay = Calendar.getInstance()
        val startDteDTO = CalendarDTO(calendarStartDay)
        val endDteDTO = CalendarDTO(calendarEndDay)
        val startDateZ = DateTimeUtils.toZonedDateTime(startDteDTO.cal)
        val endDateZ = DateTimeUtils.toZonedDateTime(endDteDTO.cal)
        val days = ChronoUnit.DAYS.between(startDateZ, endDateZ)
        getCurrentQueryData(mSelectedDateValue).index = -days.toInt()
        updateDateCarossel()
        mViewModel.loadSearchChart(startDate, endDate, mIntegrationPeriod)
    }

    /**
     * Relabels the carousel from the current cursor. At index 0 it shows the current-period labels
     * instead.
     */
    private fun updateDateCarossel() {
        val chartQueryData = getCurrentQueryData(mSelectedDateValue)
        if (chartQueryData.index == 0) {
            setupInitialCalendar()
        } else {
            mTextViewPreviousDate!!.text = chartQueryData.formattedStartDate.capitalizeWords()
            mTextViewCurrentDate!!.text = chartQueryData.formattedCurrentDay.capitalizeWords()
            mTextViewNextDate!!.text = chartQueryData.formattedEndDate.capitalizeWords()
            mTextViewNextDate!!.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.disable_blue_color,
                ),
            )
        }
    }

    /**
     * Chooses the tab, the chart's x-axis parser and the integration period from the range length.
     * More than 12 whole months gives the year tab and year parser. More than 30 days gives the
     * year tab with month parsers. From 1 to 30 days gives the month tab with a day parser and
     * 86400 seconds. Anything shorter gives the day tab with hourly or 15-minute points. The
     * checks run in that order, and each branch returns.
     */
    private fun initQueryVariables(
        startDate: String, endDate: String, chartFragment: BaseChartFragment,
    ) {
        val startCalendar = Calendar.getInstance()
        startCalendar.time = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(startDate)
        val endCalendar = Calendar.getInstance()
        endCalendar.time = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(endDate)
        val startDteDTO = CalendarDTO(startCalendar)
        val endDteDTO = CalendarDTO(endCalendar)
        Timber.e("starDteDTO: %s", startDteDTO.cal.time.toString())
        Timber.e("endDteDTO: %s", endDteDTO.cal.time.toString())
        val startDate = DateTimeUtils.toZonedDateTime(startDteDTO.cal)
        val endDate = DateTimeUtils.toZonedDateTime(endDteDTO.cal)
        // MONTHS.between counts only whole months, so a range of exactly 12 months falls through
        // to the day checks. A 13-month range takes this branch.
        val months = ChronoUnit.MONTHS.between(startDate, endDate)
        if (months > 12) {
            chartFragment.setCustomOutParser(Utils.getChartYearParser())
            mIntegrationPeriod = ApiConstants.YEARS_INTEGRATION_PERIOD
            mSelectedDateValue = 2
            return
        }
        val days = ChronoUnit.DAYS.between(startDate, endDate)
        if (days > 30) {
            chartFragment.setCustomOutParser(
                if (startDate.year != endDate.year) Utils.getChartDateMonthParser() else Utils.getMonthParser(),
            )
            mIntegrationPeriod = ApiConstants.YEAR_MONTHS_INTEGRATION_PERIOD
            mSelectedDateValue = 2
            return
        }
        if (days in 1..30) {
            chartFragment.setCustomOutParser(Utils.getChartDateDayParser())
            mIntegrationPeriod = 24 * 3600
            mSelectedDateValue = 1
            Utils.getChartDateDayParser().timeZone = TimeZone.getTimeZone("UTC")
            return
        }
        Utils.getChartDayHoursParser().timeZone = TimeZone.getTimeZone("UTC")
        mSelectedDateValue = 0
        // A single day in a landscape layout gets 15-minute points. Other single-day ranges, and a
        // start date later than the end date (negative days), get hourly points.
        if (days == 0L && resources.getBoolean(R.bool.is_landscape)) {
            mIntegrationPeriod = 15 * 60
            chartFragment.setCustomOutParser(Utils.getChartHourMinuteDayParser())
        } else {
            mIntegrationPeriod = 60 * 60
            chartFragment.setCustomOutParser(Utils.getChartHourDayParser())
        }
    }

    /**
     * Must run before initQueryData whenever the cursors are rebuilt.
     */
    fun clearQueryData() {
        mChartQueryData.clear()
    }

    /**
     * Stores the tip and renders it. If the views do not exist yet, initViews renders it later.
     */
    fun updatePowerTip(redyTip: RedyTip) {
        mPowerTip = redyTip
        updateTipLayout()
    }

    @SuppressLint("StringFormatInvalid")
    fun updateTipLayout() {
        if (mOptimizedLayout != null) {
            goneIt(mOptimizedLayout!!)
            goneIt(mNeedsOptimizationLayout!!)
            var contractedPower = userManager.getContractedPower()
            if (contractedPower == null) {
                contractedPower = 0f
            }
            if (mPowerTip!!.isOptimized() || mPowerTip!!.isProcessing()) {
                showIt(mOptimizedLayout!!)
                mTipOptimizedContractedPower!!.text = String.format(
                    Locale.ROOT,
                    "%.2f kVA",
                    contractedPower,
                )
                if (mPowerTip!!.isProcessing()) {
                    hideIt(mTipOptimizedStatus!!)
                    hideIt(mTipOptimizedStatusImage!!)
                    showIt(mTipOptimizedInProgress!!)
                }
            } else if (mPowerTip!!.needsOptimization()) {
                showIt(mNeedsOptimizationLayout!!)
                mNeedsOptimizationPowerValue!!.text = String.format(
                    Locale.ROOT,
                    "%.2f kVA",
                    contractedPower,
                )
                mNewPowerValue!!.text = String.format(
                    Locale.getDefault(),
                    "%s kVA",
                    mPowerTip?.powerDto?.newPower,
                )
                // The resource string is used as the format pattern, and the monthly saving is its
                // argument. The saving is null when the tip carries no powerDto.
                mNewPowerStaticText!!.text = String.format(
                    Locale.getDefault(),
                    getString(R.string.tpo_suggestion_commercial_text),
                    if (mPowerTip != null && mPowerTip!!.powerDto != null) mPowerTip!!.powerDto!!
                        .monthlySaving else null,
                )
            }
        }
    }

    /**
     * These values match the 0 to 3 branches in setupInitialCalendar and the order used by
     * getCurrentQueryData.
     */
    companion object {
        const val BP_TAB = 3
        const val MONTH_TAB = 1
        const val YEAR_TAB = 2
        const val DAY_TAB = 0
    }
}
