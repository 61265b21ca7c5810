/*
 * Shows a peak-power line chart for the default house and lets the user page through hourly,
 * daily, monthly or billing-period views, or pick a custom date range. PeakPowerViewModel loads
 * the data and calls back into this fragment through BaseEnergyNavigator. loadPowerPeekChartData
 * then hands a PeakPowerData to the child LineChartFragment. Three ChartQueryData entries hold the
 * paging offset for each tab, and mSelectedDateValue chooses which entry is used. Billing-period
 * labels come from billingPeriodDateList. A RedyTip passed in through updatePowerTip switches
 * between the optimized layout and the needs-optimization layout.
 */
package pt.edp.solar.presentation.feature.dashboard.fragments

import android.content.Context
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

import dagger.android.support.AndroidSupportInjection

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import javax.inject.Inject

import org.threeten.bp.DateTimeUtils
import org.threeten.bp.temporal.ChronoUnit

import pt.com.calrozo.solar.remote.model.dto.CalendarDTO
import pt.com.calrozo.solar.remote.model.dto.aws.powerpeek.PowerChartDTO
import pt.com.calrozo.solar.remote.model.dto.aws.powerpeek.PowerPeekChartDTO
import pt.edp.solar.EdpRedyApplication
import pt.edp.solar.R
import pt.edp.solar.core.utils.ChartQueryData
import pt.edp.solar.core.utils.OnSwipeTouchListener
import pt.edp.solar.core.utils.Utils
import pt.edp.solar.domain.model.tips.RedyTip
import pt.edp.solar.extensions.capitalizeWords
import pt.edp.solar.extensions.defaultHouse
import pt.edp.solar.extensions.formatBillingDate
import pt.edp.solar.extensions.goneIt
import pt.edp.solar.extensions.hideIt
import pt.edp.solar.extensions.showIt
import pt.edp.solar.presentation.activity.base.BaseFragment
import pt.edp.solar.presentation.feature.energy.base.BaseEnergyNavigator
import pt.edp.solar.presentation.feature.energy.power.PeakPowerData
import pt.edp.solar.presentation.feature.energy.power.PeakPowerViewModel
import pt.edp.solar.presentation.fragment.LineChartFragment
import pt.edp.solar.presentation.fragment.base.BaseChartFragment

import timber.log.Timber

class PeakGraphFragment : BaseFragment(), BaseEnergyNavigator {

    // view variables
    private lateinit var mBtnChangePower: Button
    private lateinit var mTextViewPreviousDate: TextView
    /**
     * Child fragment found by id in initViews. Chart calls in noDataForTab and
     * updateTipLayout-style guards check isInitialized because view-model callbacks may arrive
     * before the view exists.
     */
    private lateinit var mChartFragment: LineChartFragment

    private lateinit var mGraphButtonNavigation: Button

    private lateinit var mNeedsOptimizationLayout: View
    private lateinit var mNeedsOptimizationPowerValue: TextView
    private lateinit var mNewPowerValue: TextView
    private lateinit var mNewPowerStaticText: TextView

    private lateinit var mOptimizedLayout: View
    private lateinit var mTipOptimizedContractedPower: TextView
    private lateinit var mTipOptimizedStatus: TextView
    private lateinit var mTipOptimizedStatusImage: ImageView
    private lateinit var mTipOptimizedInProgress: TextView

    @Inject
    lateinit var mViewModel: PeakPowerViewModel
    /**
     * Read with !! in updateTipLayout, so that method must only run once a tip has been set.
     */
    private var mPowerTip: RedyTip? = null // null until a tip is given through updatePowerTip

    override fun getAnalyticsScreenName(): String {
        return "Energia - Potência"
    }

    override fun setScreenOrientation() {
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    private lateinit var mTextViewCurrentDate: TextView
    private lateinit var mTextViewNextDate: TextView
    private lateinit var mDateCarossel: RelativeLayout
    /**
     * Active tab, from 0 to 3, matching DAY_TAB, MONTH_TAB, YEAR_TAB and BP_TAB. It picks the
     * loader in onDataSelected, the label format in setupInitialCalendar and the server date
     * format in loadPowerPeekChartData.
     */
    private var mSelectedDateValue: Int = 0
    /**
     * Passed to loadSearchChart. It is only assigned by initQueryVariables, so it stays 0 until a
     * custom range has been chosen.
     */
    private var mIntegrationPeriod: Int = 0
    /**
     * Filled with exactly three entries by initQueryData. Each entry's index is the paging offset:
     * 0 means the current period and negative values mean periods further back.
     */
    private val mChartQueryData = ArrayList<ChartQueryData>()
    /**
     * Set true whenever tab 3 is active. setupInitialCalendar resets it to false and then sets it
     * again only in branch 3, so it follows the tab after each reset.
     */
    private var isBillingPeriod: Boolean = false
    /**
     * Replaced with the endBillingDate of each billing period by the getBillingPeriodDates
     * callback. The last element is treated as the current period.
     */
    private var billingPeriodDateList: List<String> = listOf("")

    override fun onHandleError(error: Throwable?) {}

    /**
     * ****************************************
     * Life Cycle
     */

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        val view: View = inflater.inflate(pt.edp.solar.R.layout.fragment_peak_graph, container, false)
        // Clearing before filling keeps the list at three entries when the view is recreated. Both
        // calls must come before initViews, because initViews ends with onDataSelected, which
        // indexes this list.
        clearQueryData()
        initQueryData()
        initViews(view)
        return view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs in onAttach, before onCreateView, so mViewModel is set by the time
        // initViews uses it.
        AndroidSupportInjection.inject(this)
    }

    fun initViewModel() {
        mViewModel.setNavigator(this)
    }

    /*****************************************
     * View initiations
     */
    private fun initViews(rootView: View) {

        // Only the provider code is captured here, for the navigation bundle built on each click.
        val serviceProvider =
            EdpRedyApplication.getStorageManagerInstance().getHouses().defaultHouse()?.serviceProvider
        mSelectedDateValue = 0 // hours
        initViewModel()

        // Billing-period labels and the bimonthly index arithmetic in the swipe actions read the
        // list this callback replaces.
        mViewModel.getBillingPeriodDates {
            billingPeriodDateList = it.map { item -> item.endBillingDate }
        }

        mGraphButtonNavigation = rootView.findViewById(pt.edp.solar.R.id.button_graph_navigation)
        mGraphButtonNavigation.setOnClickListener {
            val bundle = Bundle()
            // The bottom sheet receives the current button text as its selected value, together
            // with the chart type and provider. That text is later matched against string
            // resources in onButtonClicked(type).
            bundle.putString("selectedDateValue", mGraphButtonNavigation.text.toString())
            bundle.putBoolean("peakUpdate", true)
            bundle.putString("chartType", "POWER_CONSUMPTION")
            bundle.putString("provider", serviceProvider)
            val graphBottomSheetFragment = NavigationGraphFragment()
            graphBottomSheetFragment.arguments = bundle
            graphBottomSheetFragment.show(fragmentManager!!, "NavigationGraphFragment")
        }

        mTextViewPreviousDate = rootView.findViewById(pt.edp.solar.R.id.previous_date_textView)
        // Tapping the previous date moves one period back, the same as a right swipe. Tapping the
        // next date moves forward.
        mTextViewPreviousDate.setOnClickListener {
            swipeRightAction()
        }
        mTextViewCurrentDate = rootView.findViewById<TextView>(pt.edp.solar.R.id.current_date_textView)
        mTextViewNextDate = rootView.findViewById<TextView>(pt.edp.solar.R.id.next_date_textView)
        mTextViewNextDate.setOnClickListener {
            swipeLeftAction()
        }
        mDateCarossel = rootView.findViewById<RelativeLayout>(pt.edp.solar.R.id.date_carossel)
        // Runs after all three date TextViews are bound, because it writes to each of them.
        setupInitialCalendar()

        // Power Chart
        mChartFragment =
            childFragmentManager.findFragmentById(pt.edp.solar.R.id.peak_chart_fragment) as LineChartFragment
        mChartFragment.let {
            it.setChartType(2)
            // enableSwipe touches both mDateCarossel and mChartFragment, so it has to run after
            // both are assigned.
            enableSwipe()
        }
       val contractedPower =
           EdpRedyApplication.getStorageManagerInstance().getContractedPower() ?: 0f
        val defaultHouse = EdpRedyApplication.getStorageManagerInstance().getHouses().defaultHouse()
        var unit = ""
        // PT uses kVA, while ES and ES-TOTAL use kW. Any other or null provider leaves unit empty
        // and the legend unset.
        when (defaultHouse?.serviceProvider) {
            "PT" -> {
                unit = "kVA"
                mChartFragment.setGraphLegend("kVA")
            }
            "ES" -> {
                unit = "kW"
                mChartFragment.setGraphLegend("kW")
            }
            "ES-TOTAL" -> {
                unit = "kW"
                mChartFragment.setGraphLegend("kW")
            }
        }
        val providerType = defaultHouse?.serviceProvider
        // Only the exact code "ES" hides the contracted value, so ES-TOTAL still shows it.
        // Formatting with Locale.ROOT and two decimals turns a stored 6.9 into "6.90 kVA", and a
        // null stored power into "0.00 kVA".
        if (providerType == "ES") {
            // If Spain, hide contracted
            mChartFragment.hideContractedLayout()
        } else {
            // Otherwise, show the contracted value
            mChartFragment.updateContractedValue(String.format(Locale.ROOT, "%.2f %s", contractedPower, unit))
        }


        // Needs optimization power
        mNeedsOptimizationLayout = rootView.findViewById(pt.edp.solar.R.id.needs_optimization_power)
        mNeedsOptimizationPowerValue =
            rootView.findViewById(pt.edp.solar.R.id.needs_optimization_contracted_power_value)
        mNewPowerValue = rootView.findViewById(pt.edp.solar.R.id.new_contracted_power_value)
        mNewPowerStaticText = rootView.findViewById(pt.edp.solar.R.id.new_contracted_static_text)
        mBtnChangePower = rootView.findViewById(pt.edp.solar.R.id.btn_change_contracted_power)
        mBtnChangePower.setOnClickListener {
            // Opens the confirmation sheet. The parent fragmentManager must be non-null, or !!
            // throws.
            NavigationPowerOptimizationConfirmation().show(fragmentManager!!, "NavigationPowerOptimizationConfirmation")
        }

        // Optimized power
        mOptimizedLayout = rootView.findViewById(pt.edp.solar.R.id.optimized_power)
        mTipOptimizedContractedPower = rootView.findViewById(pt.edp.solar.R.id.optimized_contracted_power_value)
        mTipOptimizedStatus = rootView.findViewById(pt.edp.solar.R.id.optimize_status)
        mTipOptimizedStatusImage = rootView.findViewById(pt.edp.solar.R.id.optimize_status_image)
        mTipOptimizedInProgress = rootView.findViewById(pt.edp.solar.R.id.optimized_in_processing_text)

        // Update the tip layout if there is a tip
        if (mPowerTip != null) {
            // Covers the case where updatePowerTip ran before the view existed. That earlier call
            // returned early at the isInitialized guard.
            updateTipLayout()
        }

        // First load for the hourly tab, using the offset of the first query entry.
        onDataSelected()
    }

    fun initQueryData() {
        // Order matters: getCurrentQueryData maps tab 0 to element 0, tab 1 and tab 3 to element
        // 1, and tab 2 to element 2.
        mChartQueryData.add(ChartQueryData(requireActivity(), 6))
        mChartQueryData.add(ChartQueryData(requireActivity(), 2))
        mChartQueryData.add(ChartQueryData(requireActivity(), 1))
    }

    /**
     * Dispatches the load for the active tab using its ChartQueryData. The progress indicator is
     * shown even for a tab value outside 0 to 3, where nothing is loaded. Results come back
     * through loadPowerPeekChartData or noDataForTab.
     */
    fun onDataSelected() {

        val pos = mSelectedDateValue
        val data: ChartQueryData = getCurrentQueryData(pos)
        mChartFragment.showProgress()
        when (pos) {
            0 -> mViewModel.loadDayChartData(data) // hours
            1 -> mViewModel.loadMonthChartData(data) // days
            2 -> mViewModel.loadYearChartData(data) // months
            3 -> mViewModel.loadBillingPeriodData(data)
            else -> {}
        }
    }

    /**
     * Restores the labels for the current period of the active tab. The previous label is set one
     * day, month or year back, or to the second-to-last billing date. The next label is recoloured
     * white.
     */
    private fun setupInitialCalendar() {
        val currentDate: Calendar = Calendar.getInstance()
        isBillingPeriod = false
        if (mTextViewPreviousDate != null) {
            mTextViewPreviousDate.visibility = View.VISIBLE
        }

        when (mSelectedDateValue) {
            0 -> {
                // Hours
                val sdf = SimpleDateFormat("dd MMM", Locale.getDefault())
                // Today
                mTextViewCurrentDate.text = getString(R.string.solar_today)
                // Yesterday
                currentDate.add(Calendar.DATE, -1) // one day before
                // Formats, capitalizes and then strips periods, so locale abbreviations such as
                // "jan." come out as "Jan".
                mTextViewPreviousDate.text = currentDate.time.let { sdf.format(it).capitalizeWords().replace(".", "") }
            }

            1 -> {
                // Days
                val sdf = SimpleDateFormat("MMM yyyy", Locale.getDefault())
                val currentMonth = currentDate.time.let { sdf.format(it).capitalizeWords().replace(".", "") }
                mTextViewCurrentDate.text = currentMonth
                currentDate.add(Calendar.MONTH, -1) // one month before
                mTextViewPreviousDate.text = currentDate.time.let { sdf.format(it).capitalizeWords().replace(".", "") }
            }

            2 -> {
                // Months
                val sdf = SimpleDateFormat("yyyy", Locale.getDefault())
                mTextViewCurrentDate.text = sdf.format(currentDate.time)
                currentDate.add(Calendar.YEAR, -1) // one year before
                mTextViewPreviousDate.text = currentDate.time.let {
                    (sdf.format(it)).capitalizeWords().replace(".", "")
                }
            }

            3 -> {
                isBillingPeriod = true
                val lastIndex = billingPeriodDateList.size - 1
                // Despite its name, this flag is true when the list has entries, and only then is
                // the current label set from the last billing date.
                val isDateListEmpty: Boolean = (billingPeriodDateList.isNotEmpty())
                if (isDateListEmpty) {
                    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    // Dates are stored as yyyy-MM-dd and shown as "MMM yyyy". A null result from
                    // parse leaves the label as null text.
                    val currentMonth = sdf.parse(billingPeriodDateList[lastIndex]).let { mDate ->
                        mDate?.let {
                            SimpleDateFormat("MMM yyyy", Locale.getDefault()).format(it).capitalizeWords()
                                .replace(".", "")
                        }
                    }
                    mTextViewCurrentDate.text = currentMonth
                }
                //show one or two months accordingly
                if (billingPeriodDateList.size >= 2) {
                    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    val previousMonth = sdf.parse(billingPeriodDateList[lastIndex - 1]).let { mDate ->
                        mDate?.let {
                            SimpleDateFormat("MMM yyyy", Locale.getDefault()).format(it).capitalizeWords()
                                .replace(".", "")
                        }
                    }
                    mTextViewPreviousDate.text = previousMonth
                } else {
                    mTextViewPreviousDate.visibility = View.GONE
                }
            }


        }
        mTextViewNextDate.setTextColor(ContextCompat.getColor(activity!!, R.color.white))
    }

    /**
     * Shows the date carousel and routes chart swipes to the same paging actions used by the date
     * taps.
     */
    fun enableSwipe() {
        mDateCarossel.showIt()
        mChartFragment.setOnChartGestureListener(object : OnSwipeTouchListener() {
            override fun onSwipeLeft() {
                swipeLeftAction()
            }

            override fun onSwipeRight() {
                swipeRightAction()
            }
        })
    }


    /**
     * Moves one period forward, but only while the offset is below 0. At 0 it just resets the
     * labels and does not reload. When the step lands on 0 the current-period labels come back;
     * otherwise the labels are taken from the query entry, or from the billing list in bimonthly
     * billing mode.
     */
    fun swipeLeftAction() {
        val data: ChartQueryData = getCurrentQueryData(mSelectedDateValue)
        if (data.index < 0) {
            data.index = data.index + 1
            val numberOfDays = billingPeriodDateList.size
            // Maps the negative offset onto the billing list. For example, with 4 dates and an
            // offset raised from -2 to -1, index is 3, so the labels use elements 1, 2 and 3.
            val index = data.index + numberOfDays
            if (data.index == 0) {
                setupInitialCalendar()
            } else {
                mTextViewPreviousDate.text = if (mViewModel.isBimonthly() && isBillingPeriod)
                    formatBillingDate(billingPeriodDateList[index - 2])
                else
                    data.formattedStartDate.capitalizeWords()

                mTextViewCurrentDate.text = if (mViewModel.isBimonthly() && isBillingPeriod)
                    formatBillingDate(billingPeriodDateList[index - 1])
                else
                    data.formattedCurrentDay.capitalizeWords()

                mTextViewNextDate.text = if (mViewModel.isBimonthly() && isBillingPeriod)
                    formatBillingDate(billingPeriodDateList[index])
                else
                    data.formattedEndDate.capitalizeWords()

                // A disabled-looking colour on the next label marks a past period.
                // setupInitialCalendar sets it back to white.
                mTextViewNextDate.setTextColor(ContextCompat.getColor(requireActivity(), R.color.disable_blue_color))
            }
            onDataSelected()
        } else {
            setupInitialCalendar()
        }
    }


    /**
     * Moves one period back with no lower bound and then reloads. In bimonthly billing mode, an
     * offset of -1 with 5 dates gives index 4, so the labels show elements 2, 3 and 4.
     */
    fun swipeRightAction() {
        val data: ChartQueryData = getCurrentQueryData(mSelectedDateValue)
        data.index = data.index - 1
        val numberOfDays = billingPeriodDateList.size

        val index = data.index + numberOfDays
        // At index 1 or below there is no element at index - 2, so the previous label is left
        // empty in billing mode.
        mTextViewPreviousDate.text = if (isBillingPeriod && index <= 1) ""
        else if (mViewModel.isBimonthly() && isBillingPeriod)
            formatBillingDate(billingPeriodDateList[index - 2])
        else data.formattedStartDate.capitalizeWords()

        mTextViewCurrentDate.text = if (mViewModel.isBimonthly() && isBillingPeriod)
            formatBillingDate(billingPeriodDateList[index - 1])
        else data.formattedCurrentDay.capitalizeWords()

        mTextViewNextDate.text = if (mViewModel.isBimonthly() && isBillingPeriod)
            formatBillingDate(billingPeriodDateList[index])
        else data.formattedEndDate.capitalizeWords()

        mTextViewNextDate.setTextColor(ContextCompat.getColor(requireActivity(), R.color.disable_blue_color))
        onDataSelected()
    }

    /**
     * Hides the carousel and detaches the gesture listener. It is used for custom ranges, where
     * stepping one period does not apply.
     */
    fun disableSwipe() {
        mDateCarossel.goneIt()
        mChartFragment.setOnChartGestureListener(null)
    }

    override fun hideKeyboard() {
        //nothing to do here
    }

    /**
     * Tab 3 shares element 1 with the daily tab, so the two share one paging offset. Any value
     * outside 0 to 3 falls back to the hourly entry.
     */
    fun getCurrentQueryData(selectedtab: Int): ChartQueryData {
        return when (selectedtab) {
            0 -> mChartQueryData[0]
            1 -> mChartQueryData[1]
            2 -> mChartQueryData[2]
            3 ->  mChartQueryData[1]
            else -> mChartQueryData[0]
        }
    }

    override fun onBack() {}

    /**
     * **********************************************
     * *************** CHART VIEWS ******************
     * **********************************************
     */

    override fun loadPowerPeekChartData(dataChart: PowerPeekChartDTO?, xAxisOutPut: String?) {
        // Prints a marker to standard output on every chart load.
        System.out.print("chart data")
        mChartFragment.hideProgress()
        val data = PeakPowerData()
        // The server date format must be set before parseLineChartRawData runs. Bimonthly billing
        // periods reuse the year format, and monthly periods use the month format.
        when (mSelectedDateValue) {
            0 -> mChartFragment.initSimpleDateFormats(mViewModel.getServerDateFormatForDateRequest(), xAxisOutPut)
            1 -> mChartFragment.initSimpleDateFormats(mViewModel.getServerDateFormatForMonthRequest(), xAxisOutPut)
            2 -> mChartFragment.initSimpleDateFormats(mViewModel.getServerDateFormatForYearRequest(), xAxisOutPut)
            3 -> {
                isBillingPeriod = true
                if (mViewModel.isBimonthly())
                    mChartFragment.initSimpleDateFormats(mViewModel.getServerDateFormatForYearRequest(), xAxisOutPut)
                else
                    mChartFragment.initSimpleDateFormats(mViewModel.getServerDateFormatForMonthRequest(), xAxisOutPut)
            }
            else -> {}
        }

        data.barData = mChartFragment.parseLineChartRawData(dataChart)
        data.xAxislabels = mChartFragment.xVals
        data.mTotal = 0f
        data.mMax = 0f

        // Requires both dataChart and its powerChartDTO list to be non-null, or !! throws. For
        // values 1.2, null and 3.4 the total is 4.6 and the max is 3.4. Null values add 0 to the
        // total and are skipped for the max, and because the max starts at 0, all-negative data
        // gives 0.
        for (powerValueDTO: PowerChartDTO in dataChart?.powerChartDTO!!) {
            val valueAt: Double? = powerValueDTO.value?.d
            data.mTotal += valueAt?.toFloat() ?: 0f
            if (valueAt != null) {
                if (valueAt > data.mMax) {
                    data.mMax = valueAt.toFloat()
                }
            }
        }

        data.unit = Utils.getUnitRepresentation("kW")

        setChartData(data)
    }

    fun setChartData(data: BaseChartFragment.ChartData) {
        // The cast throws ClassCastException for any ChartData that is not a PeakPowerData.
        val data: PeakPowerData = data as PeakPowerData
        mChartFragment.setChartData(data)
        // The max label always uses kVA, whatever the provider. The chart also receives the raw
        // max and the contracted power for its own comparison.
        mChartFragment.updateMaxValue(String.format(Locale.ROOT, "%.2f %s", data.mMax, "kVA"), data.mMax,EdpRedyApplication.getStorageManagerInstance().getContractedPower())
        // If provider is spain, do not add the contracted line
        if(EdpRedyApplication.getStorageManagerInstance().getHouses().defaultHouse()?.serviceProvider != "ES")
        {
            // Only the exact code "ES" skips the contracted line, which matches initViews hiding
            // the contracted value for "ES" alone.
            mChartFragment.addContractedLine(EdpRedyApplication.getStorageManagerInstance().getContractedPower())
        }
    }

    override fun noDataForTab() {
        if(this::mChartFragment.isInitialized)
        {
            mChartFragment.showNoLineChartData()
        }
    }

    override fun requestOptimizationConfirmation(onConfirmationObtained: Runnable?) {}

    /**
     * *********************************
     * ********** Navigation ***********
     */

    fun onButtonClicked(type: String) {
        // Disabling then enabling re-shows the carousel and reattaches a fresh gesture listener,
        // undoing any disableSwipe left by a custom range.
        disableSwipe()
        enableSwipe()

        // Matches the localized labels of the string resources. Text that matches none of them
        // keeps the previous tab, but the button text and the offset reset still apply.
        when (type) {
            getString(R.string.solar_hourly) -> mSelectedDateValue = 0
            getString(R.string.solar_daily) -> mSelectedDateValue = 1
            getString(R.string.solar_monthly) -> mSelectedDateValue = 2
            getString(R.string.billing_period_filter) -> {
                isBillingPeriod = true
                mSelectedDateValue = 3
            }
        }

        mGraphButtonNavigation.text = type

        // Jumps back to the current period before the labels are rebuilt and the data reloads.
        getCurrentQueryData(mSelectedDateValue).index = 0
        setupInitialCalendar()
        onDataSelected()
    }

    /**
     * Handles a custom date range. Swiping stays on only for a single-day range.
     * initQueryVariables must run first, because it picks mSelectedDateValue, and that choice
     * decides which query entry receives the new offset.
     */
    fun onButtonClicked(startDate: String, endDate: String, textToPresent: String) {
        mChartFragment.showProgress()
        mGraphButtonNavigation.text = textToPresent

        if (startDate == endDate) {
            enableSwipe()
        } else {
            disableSwipe()
        }

        initQueryVariables(startDate, endDate, mChartFragment)
        val calStart: Calendar = Calendar.getInstance()
        calStart.time = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(startDate)

        // Distance in days from the start date to today
        val calEnd: Calendar = Calendar.getInstance()

        val starDteDTO: CalendarDTO = CalendarDTO(calStart)
        val calEndDTO: CalendarDTO = CalendarDTO(calEnd)

        // Counts days from the start date to now. A start three days ago gives between = 3, so the
        // offset becomes -3.
        val between = ChronoUnit.DAYS.between(
            DateTimeUtils.toZonedDateTime(starDteDTO.cal),
            DateTimeUtils.toZonedDateTime(calEndDTO.cal)
        )

        getCurrentQueryData(mSelectedDateValue).index = -between.toInt()

        updateDateCarossel()

        // Unlike onDataSelected, this loads by explicit dates and integration period rather than
        // by query entry.
        mViewModel.loadSearchChart(startDate, endDate, mIntegrationPeriod)
    }


    /**
     * Offset 0 shows the standard current-period labels. Any other offset uses the formatted
     * strings held in the query entry.
     */
    private fun updateDateCarossel() {
        val data: ChartQueryData = getCurrentQueryData(mSelectedDateValue)

        if (data.index == 0) {
            setupInitialCalendar()
        } else {
            mTextViewPreviousDate.text = data.formattedStartDate.capitalizeWords()
            mTextViewCurrentDate.text = data.formattedCurrentDay.capitalizeWords()
            mTextViewNextDate.text = data.formattedEndDate.capitalizeWords()
            mTextViewNextDate.setTextColor(ContextCompat.getColor(activity!!, R.color.disable_blue_color))
        }
    }


    /**
     * Chooses the chart parser, integration period and tab from the length of the range. Over 12
     * months gives the year parser, period 12 and tab 2. Over 30 days gives a month parser (with
     * the year when the years differ), period 1 and tab 2. From 1 to 30 days gives the day parser,
     * period 86400 and tab 1. Anything shorter gives tab 0.
     */
    private fun initQueryVariables(startDate: String, endDate: String, chartFragment: BaseChartFragment) {
        val calStart: Calendar = Calendar.getInstance()
        calStart.time = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(startDate)

        val calEnd: Calendar = Calendar.getInstance()
        calEnd.time = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(endDate)

        var starDteDTO: CalendarDTO = CalendarDTO(calStart)
        var calEndDTO: CalendarDTO = CalendarDTO(calEnd)
        val calStartDTO = starDteDTO.cal.time
        val calEndDTOTime = calEndDTO.cal.time
        Timber.e("starDteDTO: %s", calStartDTO.toString())
        Timber.e("endDteDTO: %s", calEndDTOTime.toString())

        val startDateZoneDateTime =
            DateTimeUtils.toZonedDateTime(starDteDTO.cal)
        val endDateZoneDateTime =
            DateTimeUtils.toZonedDateTime(calEndDTO.cal)

        // The month count is checked first, so a 400-day range takes the year branch rather than
        // the over-30-days branch.
        if (ChronoUnit.MONTHS.between(startDateZoneDateTime, endDateZoneDateTime) > 12) {
            chartFragment.setCustomOutParser(Utils.getChartYearParser())
            mIntegrationPeriod = 12
            mSelectedDateValue = 2
        } else {
            val between = ChronoUnit.DAYS.between(startDateZoneDateTime, endDateZoneDateTime)

            if (between > 30) {
                chartFragment.setCustomOutParser(if (startDateZoneDateTime.year != endDateZoneDateTime.year) Utils.getChartDateMonthParser() else Utils.getMonthParser())
                mIntegrationPeriod = 1
                mSelectedDateValue = 2
            } else if (between in 1..30) {
                chartFragment.setCustomOutParser(Utils.getChartDateDayParser())
                mIntegrationPeriod = 86400
                mSelectedDateValue = 1

                Utils.getChartDateDayParser().timeZone = TimeZone.getTimeZone("UTC")
            } else {
                Utils.getChartDayHoursParser().timeZone = TimeZone.getTimeZone("UTC")
                mSelectedDateValue = 0
                val chartDateParser: SimpleDateFormat
                // A same-day range uses the hour-minute parser and period 900 only when the
                // is_landscape resource is true. Otherwise it uses the hour parser and period
                // 3600.
                if (between == 0.toLong() && resources.getBoolean(R.bool.is_landscape)) {
                    chartDateParser = Utils.getChartHourMinuteDayParser()
                    mIntegrationPeriod = 900
                } else {
                    chartDateParser = Utils.getChartHourDayParser()
                    mIntegrationPeriod = 3600
                }
                chartFragment.setCustomOutParser(chartDateParser)
            }

        }

    }

    /**
     * Empties the three entries, which resets every tab's offset. initQueryData must run
     * afterwards, before any call to getCurrentQueryData.
     */
    fun clearQueryData() {
        mChartQueryData.clear()
    }

    /**
     * Stores the tip even when the view does not exist yet. initViews applies it later if
     * updateTipLayout returned early.
     */
    fun updatePowerTip(redyTip: RedyTip) {
        mPowerTip = redyTip
        updateTipLayout()
    }

    /**
     * Hides both layouts first and then shows at most one. A tip that is neither optimized,
     * processing nor in need of optimization leaves both hidden.
     */
    fun updateTipLayout() {
        // Views may not be created yet
        if (!this::mOptimizedLayout.isInitialized) {
            return
        }

        mOptimizedLayout.goneIt()
        mNeedsOptimizationLayout.goneIt()

        val contractedPower = EdpRedyApplication.getStorageManagerInstance().getContractedPower() ?: 0f
        if (mPowerTip!!.isOptimized() || mPowerTip!!.isProcessing()) {
            // Show optimized layout
            mOptimizedLayout.showIt()
            mTipOptimizedContractedPower.text = String.format(Locale.ROOT, "%.2f kVA", contractedPower)
            // While processing, the status text and image are hidden and the in-progress text is
            // shown.
            if (mPowerTip!!.isProcessing()) {
                mTipOptimizedStatus.hideIt()
                mTipOptimizedStatusImage.hideIt()
                mTipOptimizedInProgress.showIt()
            }
        } else if (mPowerTip!!.needsOptimization()) {
            mNeedsOptimizationLayout.showIt()
            mNeedsOptimizationPowerValue.text =
                String.format(Locale.ROOT, "%.2f kVA", contractedPower)
            // Shows the suggested new power and the monthly saving from the tip's power data. A
            // missing value is formatted as the text "null".
            mNewPowerValue.text = String.format(Locale.getDefault(), "%s kVA", mPowerTip?.getPowerDto()?.newPower)
            mNewPowerStaticText.text = String.format(Locale.getDefault(),getString(R.string.tpo_suggestion_commercial_text), mPowerTip?.getPowerDto()?.monthlySaving)
        }
    }

    companion object {
        /**
         * These constants match the mSelectedDateValue values used in each when branch.
         */
        const val DAY_TAB = 0
        const val MONTH_TAB = 1
        const val YEAR_TAB = 2

        const val BP_TAB = 3
    }
}
