/*
 * Shows one smart-home module: its name and relay switch, a consumption bar chart with a swipeable
 * date carousel and per-tariff totals, and its list of schedule rules. The activity registers
 * itself as the DeviceDetailViewModel's navigator, asks it for data, and receives results back
 * through callbacks such as initModuleData, loadChartData, showNoChartData, loadProgramming and
 * getHouseTariff. Chart state is held in mSelectedDateValue, which picks the tab, and in three
 * ChartQueryData entries whose index counts steps back from the current period. Bottom sheets
 * report their choices through the listener overrides, which funnel into the two onButtonClicked
 * overloads. Each chart request ends in loadChartData, which builds the bars and then the totals.
 */
package pt.edp.solar.presentation.feature.dashboard

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import kotlin.properties.Delegates
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.temporal.ChronoUnit
import pt.com.calrozo.solar.core.ApiConstants
import pt.com.calrozo.solar.remote.model.dto.CalendarDTO
import pt.com.calrozo.solar.remote.model.dto.aws.HouseTariffDTO
import pt.com.calrozo.solar.remote.model.dto.aws.ModuleDTO
import pt.com.calrozo.solar.remote.model.dto.aws.energypower.EnergyPowerChartDTO
import pt.com.calrozo.solar.remote.model.dto.aws.ext.isConsumptionMeter
import pt.com.calrozo.solar.remote.model.dto.aws.ext.isLocked
import pt.com.calrozo.solar.remote.model.dto.aws.ext.isOffline
import pt.com.calrozo.solar.remote.model.dto.aws.ext.isOn
import pt.com.calrozo.solar.remote.model.dto.aws.ext.isProducer
import pt.com.calrozo.solar.remote.model.dto.aws.ext.isSwitch
import pt.com.calrozo.solar.remote.model.dto.aws.rules.schedule.Rule
import pt.edp.solar.EdpSolarApplication
import pt.edp.solar.R
import pt.edp.solar.core.utils.ActivePowerData
import pt.edp.solar.core.utils.ChartQueryData
import pt.edp.solar.core.utils.OnSwipeTouchListener
import pt.edp.solar.core.utils.Utils
import pt.edp.solar.domain.model.event.ActionType
import pt.edp.solar.extensions.capitalizeWords
import pt.edp.solar.extensions.convertDataUnit
import pt.edp.solar.extensions.convertFromKWh
import pt.edp.solar.extensions.divNaNSafe
import pt.edp.solar.extensions.formatBillingDate
import pt.edp.solar.extensions.goneIt
import pt.edp.solar.extensions.showIt
import pt.edp.solar.presentation.feature.dashboard.adapters.OnRuleItemClickListener
import pt.edp.solar.presentation.feature.dashboard.adapters.RulesAdapter
import pt.edp.solar.presentation.feature.dashboard.fragments.BottomSheetListener
import pt.edp.solar.presentation.feature.dashboard.fragments.ChangeCurrencyGraphFragment
import pt.edp.solar.presentation.feature.dashboard.fragments.ChangeCurrencyListener
import pt.edp.solar.presentation.feature.dashboard.fragments.ModuleConfigBottomSheetListener
import pt.edp.solar.presentation.feature.dashboard.fragments.NavigationConfigModuleFragment
import pt.edp.solar.presentation.feature.dashboard.fragments.NavigationGraphFragment
import pt.edp.solar.presentation.feature.dashboard.fragments.NavigationProgrammingFragment
import pt.edp.solar.presentation.feature.dashboard.programming.CreateEconomicScheduleProgrammingActivity
import pt.edp.solar.presentation.feature.dashboard.programming.CreateOnOffProgrammingActivity
import pt.edp.solar.presentation.feature.dashboard.programming.CreateStandByProgrammingActivity
import pt.edp.solar.presentation.fragment.BarChartFragment
import pt.edp.solar.presentation.fragment.base.BaseChartFragment
import timber.log.Timber

/**
 * Acts as the navigator, chart callback and bottom-sheet listener for this screen, so most public
 * overrides are entry points driven by the view model or by dialogs rather than by the activity
 * itself.
 */
@AndroidEntryPoint
class ModuleDetailActivity : Hilt_ModuleDetailActivity(), BaseChartFragment.ChartInfoCallback,
    ModuleConfigBottomSheetListener,
    DeviceDetailNavigator, BottomSheetListener, ChangeCurrencyListener,
    OnRuleItemClickListener {

    override fun errorOnEnableRule() {}

    override fun updateSchedule(rule: Rule?) {
    }

    override fun errorOnChangeModuleRelayState() {
    }

    private var mBackButton: ImageView? = null
    private var mConfigureButton: Button? = null
    private var mModuleLockedSwitch: SwitchCompat? = null
    /**
     * Holds exactly three entries after setupGraphViews: day at 0, month at 1 and year at 2.
     * getCurrentQueryData relies on this order, and the billing-period tab shares slot 1 with the
     * month tab.
     */
    private val mChartQueryData = ArrayList<ChartQueryData>()
    private var mChartFragment: BarChartFragment? = null
    private var mTotalValue: TextView? = null
    private var mGraphLayout: LinearLayout? = null
    private var mModuleNameLabel: TextView? = null
    private lateinit var mProgrammingLayout: LinearLayout
    /**
     * Set to true only by the billing-period branch of onButtonClicked. setupInitialCalendar
     * resets it to false on every call.
     */
    private var isBillingPeriod = false
    var mOfflineModule: LinearLayout? = null
    /**
     * One of the companion tab constants. It decides which query data, which view-model loader and
     * which bar-set builder are used.
     */
    private var mSelectedDateValue = 0
    private var mButtonChangeCurrency: Button? = null
    private var mConsumption1Text: TextView? = null
    private var mConsumption1Value: TextView? = null
    private var mConsumption2Text: TextView? = null
    private var mConsumption2Value: TextView? = null
    private var mConsumption3Text: TextView? = null
    private var mConsumption3Value: TextView? = null
    private var mConsumption1Layout: LinearLayout? = null
    private var mConsumption2Layout: LinearLayout? = null
    private var mConsumption3Layout: LinearLayout? = null
    private var mGraphButtonNavigation: Button? = null
    /**
     * Last chart payload received. onCurrencyButtonClicked re-renders it in the new unit without a
     * new request.
     */
    private var mChartFinalData: EnergyPowerChartDTO? = null
    private var mDateCarossel: RelativeLayout? = null
    private var mTextViewCurrentDate: TextView? = null
    private var mTextViewPreviousDate: TextView? = null
    private var mTextViewNextDate: TextView? = null
    /**
     * 1 means kWh and 0 means EUR, as mapped by getSelectedUnitString and onCurrencyButtonClicked.
     * It has no value until setupGraphViews assigns it, and any earlier read throws
     * IllegalStateException.
     */
    private var mChartUnitType by Delegates.notNull<Int>()
    var mSpinnerContainer: View? = null
    private lateinit var mRecyclerView : RecyclerView
    private lateinit var mRulesAdapter : RulesAdapter
    /**
     * Stays null until loadProgramming runs. noRules uses that null as its sign that the lateinit
     * adapter does not exist yet.
     */
    private var mRules: MutableList<Rule>? = null
    private lateinit var mNoSchedule : TextView
    private lateinit var mCreateSchedule : MaterialButton
    /**
     * Set only by initQueryVariables for custom ranges, then passed to loadPeriodDateChartData.
     */
    private var mIntegrationPeriod = 0
    /**
     * Replaced by the end dates delivered through getBillingPeriodDates. The carousel code indexes
     * into it from the end, using its size plus the query index.
     */
    private var billingPeriodDateList = listOf("")
    /**
     * Both are assigned only through navigator callbacks. The create-schedule click reads them, so
     * it depends on initModuleData and getHouseTariff having already been delivered.
     */
    private lateinit var mModule: ModuleDTO
    private lateinit var mHouseTariff : HouseTariffDTO

    val mViewModel: DeviceDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run first so that the view-model calls below can already reach this activity
        // through its navigator callbacks.
        prepareViewModel()
        mViewModel.getHouseTariff()

        mSpinnerContainer = findViewById(R.id.layout_spinner)
        mOfflineModule = findViewById(R.id.offline_module)

        // The spinner stays visible until initModuleData hides it.
        mSpinnerContainer?.showIt()

        mViewModel.initIoT(EdpSolarApplication.solarRealTimeManager)

        // Runs as a callback, so the list may still hold its initial content when the first tab is
        // drawn.
        mViewModel.getBillingPeriodDates {
            billingPeriodDateList = it.map { bpDate ->
                bpDate.endBillingDate
            }
        }

        // Must precede onDataSelected at the end of onCreate, because it fills mChartQueryData and
        // sets the initial tab and unit that the first load reads.
        setupGraphViews()

        intent?.let { safeIntent ->
            if (safeIntent.hasExtra("DEVICE_PARAM")) {
                val moduleString = safeIntent.getStringExtra("DEVICE_PARAM")
                // If the extra is present but holds a null string, the !! throws here.
                mViewModel.initModule(moduleString!!)
            }
        }

        val selectedHouse = houseManager.getDefaultHouse()
        val selectedServiceProvider = selectedHouse?.serviceProvider

        mConfigureButton = findViewById(R.id.btn_configure_module)
        // Hands the current module string to the configuration sheet. Edits come back through
        // updateModule.
        mConfigureButton?.setOnClickListener(View.OnClickListener {
            val args = Bundle()
            val navConfigFragment = NavigationConfigModuleFragment()
            args.putString("module", mViewModel.getModuleModel())
            navConfigFragment.arguments = args
            navConfigFragment.show(supportFragmentManager, "NavigationGraphFragment")
        })

        mModuleNameLabel = findViewById(R.id.module_name)
        mModuleLockedSwitch = findViewById(R.id.switch_module)
        // Requests the opposite of the module's current on state held by the view model, not the
        // switch's own checked state, and does nothing when the module has no local id. The switch
        // is then re-synced by updateViewFromRealTime.
        mModuleLockedSwitch?.setOnClickListener {
            mViewModel.getModule().moduleLocalId?.let {
                mViewModel.updateRelayState(
                    it,
                    !mViewModel.getModule().isOn()
                )
            }
        }
        mBackButton = findViewById(R.id.back_arrow)
        mBackButton?.setOnClickListener(View.OnClickListener { onBackPressed() })

        mGraphLayout = findViewById(R.id.graph_layout)

        mTotalValue = findViewById(R.id.total_consumption_value)
        mConsumption1Text = findViewById(R.id.consumption_1)
        mConsumption1Value = findViewById(R.id.consumption_1_value)
        mConsumption2Text = findViewById(R.id.consumption_2)
        mConsumption2Value = findViewById(R.id.consumption_2_value)
        mConsumption3Text = findViewById(R.id.consumption_3)
        mConsumption3Value = findViewById(R.id.consumption_3_value)

        mConsumption1Layout = findViewById(R.id.consumption_1_layout)
        mConsumption2Layout = findViewById(R.id.consumption_2_layout)
        mConsumption3Layout = findViewById(R.id.consumption_3_layout)

        mRecyclerView = findViewById(R.id.recycler_view)
        mProgrammingLayout = findViewById(R.id.programming_layout)
        mNoSchedule = findViewById(R.id.no_schedule)
        mCreateSchedule = findViewById(R.id.create_schedule)
        mCreateSchedule.setOnClickListener {
            val houseTariffOption = mHouseTariff.electricity.hourOption

            // Modules that are not consumption meters on a "simple" hour option go straight to
            // on/off programming. Every other case opens the programming choice sheet, passing it
            // the tariff option, module id, meter flag and provider.
            when {
                !mModule.isConsumptionMeter() && houseTariffOption == "simple" -> {
                    val intent =
                        Intent(this, CreateOnOffProgrammingActivity::class.java).apply {
                            putExtra("moduleId", mModule.moduleId)
                        }
                    startActivity(intent)
                }
                else -> {
                    val args = Bundle()
                    val programming = NavigationProgrammingFragment()
                    args.putString("houseTariff", houseTariffOption)
                    args.putString("moduleId", mModule.moduleId)
                    args.putBoolean("isConsumptionMeter", mModule.isConsumptionMeter())
                    args.putString("chartType", "PRODUCTION_CONSUMPTION")
                    args.putString("provider", selectedServiceProvider)
                    programming.arguments = args
                    programming.show(supportFragmentManager, "NavigationProgrammingFragment")
                }
            }
        }
        // Starts the first chart load with the DAY_TAB query at index 0.
        onDataSelected()
    }

    override fun tryAgain(correlationId: String?) {
    }

    override fun showProgressChart() {}

    override fun onResume() {
        super.onResume()
        // Called on every resume, so a rule created or edited in a programming activity shows up
        // on return.
        mViewModel.shouldLoadRules()
    }

    override fun onBackPressed() {
        val intent = Intent()
        // The caller receives the possibly updated module string with RESULT_OK. setResult must
        // come before super, which finishes the activity.
        intent.putExtra("module", mViewModel.getModuleModel())
        setResult(RESULT_OK, intent)

        super.onBackPressed()
    }

    private fun setupGraphViews() {
        // Clearing before init keeps the list at exactly three entries if this method runs again.
        clearQueryData()
        initQueryData()
        mSelectedDateValue = DAY_TAB
        mChartUnitType = 1

        mGraphButtonNavigation = findViewById(R.id.button_first_graph_navigation)
        mDateCarossel = findViewById(R.id.first_date_carossel)
        mTextViewPreviousDate = findViewById(R.id.first_previous_date_textview)
        // Tapping the previous-date label steps back like a right swipe, and tapping the next-date
        // label steps forward like a left swipe.
        mTextViewPreviousDate?.setOnClickListener(View.OnClickListener { swipeRightAction() })
        mTextViewCurrentDate = findViewById(R.id.first_current_date_textView)
        mTextViewNextDate = findViewById(R.id.first_next_date_textView)
        mTextViewNextDate?.setOnClickListener(View.OnClickListener { swipeLeftAction() })

        setupInitialCalendar()

        // The unchecked cast throws if the layout has no BarChartFragment under this id.
        mChartFragment = supportFragmentManager.findFragmentById(R.id.consumption_production_chart_fragment) as BarChartFragment
        mChartFragment?.setAllSelectedLabel(getString(R.string.all_tariffs_label))
        // The parser and the fragment both receive the unit, so bars and totals use the same
        // kWh/EUR mode.
        mChartFragment?.energyPowerParser?.unit = mChartUnitType
        mChartFragment?.setUnitType(mChartUnitType)

        // enable swipe on graph.
        enableSwipe()
        mChartFragment?.showDrawables(false)
        mChartFragment?.setChartType(5)

        mButtonChangeCurrency = findViewById(R.id.button_change_currency)
        mButtonChangeCurrency?.setOnClickListener {
            val args = Bundle()
            // The sheet gets the button's current text so it can mark the current selection. The
            // choice returns through onCurrencyButtonClicked.
            args.putString("selectedCurrencyValue", mButtonChangeCurrency?.text.toString())
            val currencyGraphModalFragment = ChangeCurrencyGraphFragment()
            currencyGraphModalFragment.arguments = args
            currencyGraphModalFragment.show(
                supportFragmentManager,
                "ChangeCurrencyGraphFragment"
            )
        }

        mGraphButtonNavigation?.setOnClickListener {
            val args = Bundle()
            // The chart type sent here is the one updateConsumptionGraphsWithCustomDate checks
            // before logging the custom-period action.
            args.putString("selectedDateValue", mGraphButtonNavigation?.text.toString())
            args.putString("chartType", "SMART_HOME_CONSUMPTION")
            val graphNavigationBottomSheetDialogFragment = NavigationGraphFragment()
            graphNavigationBottomSheetDialogFragment.arguments = args
            graphNavigationBottomSheetDialogFragment.show(
                supportFragmentManager,
                "NavigationGraphFragment"
            )
        }
    }

    /**
     * A left swipe on the chart moves toward the present and a right swipe moves into the past.
     * The carousel is shown only while swiping is active.
     */
    fun enableSwipe() {
        mDateCarossel?.showIt()
        mChartFragment?.setOnChartGestureListener(object : OnSwipeTouchListener {
            override fun onSwipeLeft() {
                swipeLeftAction()
            }

            override fun onSwipeRight() {
                swipeRightAction()
            }
        })
    }

    /**
     * Used for multi-day custom ranges, which have no single period to step through.
     */
    fun disableSwipe() {
        mDateCarossel?.goneIt()
        mChartFragment?.setOnChartGestureListener(null)
    }

    // Swipe left action
    fun swipeLeftAction() {
        // Moves forward by one period, but only while the index is negative, so a swipe never goes
        // past the current period. Example: index -2 becomes -1 and the chart reloads; index -1
        // becomes 0, the labels reset to the defaults and the chart still reloads. At index 0 or
        // above it only resets the labels and loads nothing.
        val queryData = getCurrentQueryData(mSelectedDateValue)
        if (queryData.index < 0) {
            queryData.index += 1
            // i counts positions from the start of billingPeriodDateList. With 5 dates and index
            // -1, i is 4, so the labels would come from entries 2, 3 and 4.
            val i = billingPeriodDateList.size + queryData.index
            if (queryData.index == 0) {
                setupInitialCalendar()
            } else {
                mTextViewPreviousDate?.text =
                    if (mViewModel.isBimonthly && isBillingPeriod) formatBillingDate(billingPeriodDateList[i - 2])
                    else queryData.formattedStartDate.capitalizeWords()
                mTextViewCurrentDate?.text =
                    if (mViewModel.isBimonthly && isBillingPeriod) formatBillingDate(billingPeriodDateList[i - 1])
                    else queryData.formattedCurrentDay.capitalizeWords()
                mTextViewNextDate?.text =
                    if (mViewModel.isBimonthly && isBillingPeriod) formatBillingDate(billingPeriodDateList[i])
                    else queryData.formattedEndDate.capitalizeWords()
                // A next-period label exists only when the index is still negative, so it is
                // tinted as navigable.
                mTextViewNextDate?.setTextColor(
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.disable_blue_color
                    )
                )
            }
            loadFromSwipe(queryData)
        } else {
            setupInitialCalendar()
        }
    }

    // Swipe right action
    fun swipeRightAction() {
        val queryData = getCurrentQueryData(mSelectedDateValue)
        // Moves back one period with no lower bound on the index.
        queryData.index -= 1
        val i = billingPeriodDateList.size + queryData.index
        mTextViewPreviousDate?.text = when {
            // The billing-period label is blanked when fewer than two earlier entries exist, so i
            // - 2 is never read below zero.
            isBillingPeriod && i <= 1 -> ""
            mViewModel.isBimonthly && isBillingPeriod -> formatBillingDate(billingPeriodDateList[i - 2])
            else -> queryData.formattedStartDate.capitalizeWords()
        }

        mTextViewCurrentDate?.text =
            if (mViewModel.isBimonthly && isBillingPeriod) formatBillingDate(billingPeriodDateList[i - 1])
            else queryData.formattedCurrentDay.capitalizeWords()

        mTextViewNextDate?.text =
            if (mViewModel.isBimonthly && isBillingPeriod) formatBillingDate(billingPeriodDateList[i])
            else queryData.formattedEndDate.capitalizeWords()

        mTextViewNextDate?.setTextColor(
            ContextCompat.getColor(
                applicationContext,
                R.color.disable_blue_color
            )
        )
        loadFromSwipe(queryData)
    }

    // Get drawer current query data given selected tab
    private fun getCurrentQueryData(selectedtab: Int): ChartQueryData {
        // BP_TAB and MONTH_TAB share slot 1. Any unknown tab falls back to the day query data at
        // slot 0.
        return when (selectedtab) {
            MONTH_TAB -> mChartQueryData!![1]
            YEAR_TAB -> mChartQueryData!![2]
            BP_TAB -> mChartQueryData!![1]
            DAY_TAB, DAY_LANDSCAPE -> mChartQueryData!![0]
            else -> mChartQueryData!![0]
        }
    }

    // Sets up the date carossel initial information
    private fun setupInitialCalendar() {
        // Resets the carousel to the current period for the active tab: the current label, the
        // previous period's label, and the next label greyed out because nothing lies ahead.
        // Abbreviated month names have their periods stripped, and the words are capitalized.
        val calendar = Calendar.getInstance()
        isBillingPeriod = false
        mTextViewPreviousDate?.visibility = View.VISIBLE
        when (mSelectedDateValue) {
            DAY_TAB, DAY_LANDSCAPE -> {
                val dateFormat: SimpleDateFormat = SimpleDateFormat("dd MMM", Locale.getDefault())
                mTextViewCurrentDate?.text = getString(R.string.solar_today)
                // Calendar.add rolls across month and year edges, so on the first of a month the
                // previous label shows the last day of the prior month.
                calendar.add(Calendar.DAY_OF_MONTH, -1)
                val previousDate = dateFormat.format(calendar.time)
                mTextViewPreviousDate?.text = previousDate.capitalizeWords().replace(".", "")
            }
            MONTH_TAB -> {
                val dateFormat: SimpleDateFormat = SimpleDateFormat("MMM yyyy", Locale.getDefault())
                val currentDate = dateFormat.format(calendar.time)
                mTextViewCurrentDate?.text = currentDate.capitalizeWords().replace(".", "")
                calendar.add(Calendar.MONTH, -1)
                val previousDate = dateFormat.format(calendar.time)
                mTextViewPreviousDate?.text = previousDate.capitalizeWords().replace(".", "")
            }
            YEAR_TAB -> {
                val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy", Locale.getDefault())
                mTextViewCurrentDate?.text = dateFormat.format(calendar.time)

                calendar.add(Calendar.YEAR, -1)
                val previousDate = dateFormat.format(calendar.time)
                mTextViewPreviousDate?.text = previousDate.capitalizeWords().replace(".", "")
            }
            BP_TAB -> {

                // The last entry is labelled as the current billing period and the one before it
                // as the previous period. With a single entry the previous label is hidden.
                val size = billingPeriodDateList.size - 1

                if (!billingPeriodDateList.isNullOrEmpty()) {
                    val startDate =
                        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(
                            billingPeriodDateList[size]
                        )
                    val formattedFrom = startDate?.let { it1 ->
                        SimpleDateFormat("MMM yyyy", Locale.getDefault()).format(
                            it1
                        )
                    }?.capitalizeWords()?.replace(".", "")
                    mTextViewCurrentDate?.text = formattedFrom
                }

                // Checked separately from the emptiness test, so that size - 1 is never a negative
                // index.
                if (billingPeriodDateList.size >= 2) {
                    val endDate =
                        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(
                            billingPeriodDateList[size - 1]
                        )
                    val formattedTo = endDate?.let { it1 ->
                        SimpleDateFormat("MMM yyyy", Locale.getDefault()).format(
                            it1
                        )
                    }?.capitalizeWords()?.replace(".", "")
                    mTextViewPreviousDate?.text = formattedTo
                } else {
                    mTextViewPreviousDate?.visibility = View.GONE
                }
            }
        }
        mTextViewNextDate?.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.grey_text3
            )
        )
    }

    // Clear query data
    private fun clearQueryData() {
        mChartQueryData!!.clear()
    }

    // Initializes query data
    private fun initQueryData() {
        // Order matters: the day, month and year entries must land at indices 0, 1 and 2 for
        // getCurrentQueryData.
        mChartQueryData?.add(ChartQueryData(this, Calendar.DAY_OF_YEAR))
        mChartQueryData?.add(ChartQueryData(this, Calendar.MONTH))
        mChartQueryData?.add(ChartQueryData(this, Calendar.YEAR))
    }

    /**
     * Hides the chart for plain switches that neither meter consumption nor produce. Programming
     * and the relay switch are shown only for switches, and an offline module shows the banner and
     * hides the switch. The switch can be toggled only when the module is not locked, and its
     * checked state mirrors the on state.
     */
    override fun initModuleData(module: ModuleDTO) {
        mModule = module
        mSpinnerContainer?.goneIt()
        if (module.isSwitch() && !module.isConsumptionMeter() && !module.isProducer()) {
            mGraphLayout?.goneIt()
        } else {
            mGraphLayout?.showIt()
        }
        if (module.isSwitch()) {
            mProgrammingLayout.showIt()
            mModuleLockedSwitch?.showIt()
        } else {
            mProgrammingLayout.goneIt()
        }
        if (module.isOffline()) {
            mOfflineModule?.showIt()
            mModuleLockedSwitch?.goneIt()
        }
        mModuleNameLabel?.text = module.name
        mModuleLockedSwitch?.isEnabled = !module.isLocked()
        mModuleLockedSwitch?.isChecked = module.isOn()
    }

    /**
     * Handles a preset period picked in the graph sheet. type is compared with localized string
     * resources, so it must carry the sheet's label text exactly.
     */
    private fun onButtonClicked(type: String) {
        // Calling disable then enable re-registers the gesture listener and shows the carousel
        // again after a custom range had hidden it.
        disableSwipe()
        enableSwipe()

        when (type) {
            getString(R.string.solar_hourly) -> {
                // Hourly data has its own landscape tab. Any orientation other than portrait or
                // landscape leaves the previous tab unchanged.
                when (resources.configuration.orientation) {
                    Configuration.ORIENTATION_PORTRAIT -> mSelectedDateValue = DAY_TAB
                    Configuration.ORIENTATION_LANDSCAPE -> mSelectedDateValue = DAY_LANDSCAPE
                }
                mViewModel.sendAction(ActionType.SMARTHOME_CHART_EQUIPMENT_HOUR_CONSUMPTION)
            }
            getString(R.string.solar_daily) -> {
                mSelectedDateValue = MONTH_TAB
                mViewModel.sendAction(ActionType.SMARTHOME_CHART_EQUIPMENT_DAY_CONSUMPTION)
            }
            getString(R.string.solar_monthly) -> {
                mSelectedDateValue = YEAR_TAB
                mViewModel.sendAction(ActionType.SMARTHOME_CHART_EQUIPMENT_MONTH_CONSUMPTION)
            }
            getString(R.string.billing_period_filter) -> {
                isBillingPeriod = true
                mSelectedDateValue = BP_TAB
                mViewModel.sendAction(ActionType.SMARTHOME_CHART_EQUIPMENT_BP_CONSUMPTION)
            }
        }
        mGraphButtonNavigation?.text = type
        // Each preset selection restarts the chosen tab at its current period.
        getCurrentQueryData(mSelectedDateValue).index = 0
        setupInitialCalendar()
        mChartFragment?.showProgress()
        onDataSelected()
    }

    /**
     * Handles a custom range. A single day keeps swiping, while a real range disables it.
     * initQueryVariables picks the tab and integration period before anything reads
     * mSelectedDateValue.
     */
    fun onButtonClicked(startDate: String, endDate: String, textToPresent: String) {
        mChartFragment?.showProgress()
        mGraphButtonNavigation?.text = textToPresent
        if (startDate == endDate) {
            enableSwipe()
        } else {
            disableSwipe()
        }
        mChartFragment?.let { initQueryVariables(startDate, endDate, it) }
        val calendar = Calendar.getInstance()
        calendar.time = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(startDate)
        // calendar2 is left at the current moment, so daysDiff measures how far the start date
        // lies in the past. For a start date three days back it counts three whole 24-hour
        // periods, and the index becomes -3.
        val calendar2 = Calendar.getInstance()
        val startCalendarDTO = CalendarDTO(calendar)
        val endCalendarDTO = CalendarDTO(calendar2)
        val start = DateTimeUtils.toZonedDateTime(startCalendarDTO.cal)
        val end = DateTimeUtils.toZonedDateTime(endCalendarDTO.cal)
        val daysDiff = ChronoUnit.DAYS.between(start, end)
        val queryData = getCurrentQueryData(mSelectedDateValue)
        queryData.index = -daysDiff.toInt()
        updateDateCarossel()
        // A single day loads through the normal tab loader at that index. A real range goes to the
        // period loader with the integration period chosen above.
        if (startDate == endDate) {
            onDataSelected()
            return
        }
        mViewModel.loadPeriodDateChartData(queryData, startDate, endDate, mIntegrationPeriod)
    }

    /**
     * Index 0 shows the default labels. Otherwise the labels come from the query data's formatted
     * dates and the next label is tinted as navigable.
     */
    private fun updateDateCarossel() {
        val queryData = getCurrentQueryData(mSelectedDateValue)
        if (queryData.index == 0) {
            setupInitialCalendar()
        } else {
            mTextViewPreviousDate?.text = queryData.formattedStartDate.capitalizeWords()
            mTextViewCurrentDate?.text = queryData.formattedCurrentDay.capitalizeWords()
            mTextViewNextDate?.text = queryData.formattedEndDate.capitalizeWords()
            mTextViewNextDate?.setTextColor(
                ContextCompat.getColor(this, R.color.disable_blue_color)
            )
        }
    }

    @Throws(ParseException::class)
    private fun initQueryVariables(
        startDate: String,
        endDate: String,
        chartFragment: BaseChartFragment
    ) {
        val startCalendar = Calendar.getInstance()
        startCalendar.time = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(startDate)
        val endCalendar = Calendar.getInstance()
        endCalendar.time = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(endDate)
        val startCalendarDTO = CalendarDTO(startCalendar)
        val endCalendarDTO = CalendarDTO(endCalendar)
        val starDteDTO = startCalendarDTO.cal.time
        val endDteDTO = endCalendarDTO.cal.time

        Timber.e("starDteDTO: %s", starDteDTO.toString())
        Timber.e("endDteDTO: %s", endDteDTO.toString())

        Utils.getServerDateFormatter()

        var calTemp = startCalendarDTO.cal.clone() as Calendar
        var startCal = GregorianCalendar.getInstance()
        startCal[Calendar.YEAR] = startCalendarDTO.cal[Calendar.YEAR]
        startCal[Calendar.DAY_OF_YEAR] = startCalendarDTO.cal[Calendar.DAY_OF_YEAR]
        var endCal = GregorianCalendar.getInstance()
        endCal[Calendar.YEAR] = endCalendarDTO.cal[Calendar.YEAR]
        endCal[Calendar.DAY_OF_YEAR] = endCalendarDTO.cal[Calendar.DAY_OF_YEAR]
        endCal.add(Calendar.DAY_OF_YEAR, 1)

        val start = DateTimeUtils.toZonedDateTime(startCalendarDTO.cal)
        val end = DateTimeUtils.toZonedDateTime(endCalendarDTO.cal)

        when {
            // MONTHS.between counts whole months, so a span of exactly 12 months is not above 12
            // and falls to the next branch, whose day count of about 365 exceeds 30.
            ChronoUnit.MONTHS.between(start, end) > 12 -> {
                chartFragment.setCustomOutParser(Utils.getChartYearParser())
                mIntegrationPeriod = ApiConstants.YEARS_INTEGRATION_PERIOD
                mSelectedDateValue = YEAR_TAB
            }
            ChronoUnit.DAYS.between(start, end) > 30 -> {
                // A span over 30 days that crosses a year boundary uses the parser from
                // getChartDateMonthParser. A span within one year uses getMonthParser.
                val sdf = if (start.year != end.year) {
                    Utils.getChartDateMonthParser()
                } else {
                    Utils.getMonthParser()
                }
                chartFragment.setCustomOutParser(sdf)
                mIntegrationPeriod = ApiConstants.YEAR_MONTHS_INTEGRATION_PERIOD
                mSelectedDateValue = YEAR_TAB
            }
            // Example: a 9-day span lands here, giving day labels, the month-days integration
            // period and MONTH_TAB.
            ChronoUnit.DAYS.between(start, end) >= 1 -> {
                chartFragment.setCustomOutParser(Utils.getChartDateDayParser())
                mIntegrationPeriod = ApiConstants.MONTH_DAYS_INTEGRATION_PERIOD
                mSelectedDateValue = MONTH_TAB
                Utils.getChartDateDayParser().timeZone = TimeZone.getTimeZone("UTC")
            }
            else -> {
                Utils.getChartDayHoursParser().timeZone = TimeZone.getTimeZone("UTC")
                when (resources.configuration.orientation) {
                    Configuration.ORIENTATION_PORTRAIT -> mSelectedDateValue = DAY_TAB
                    Configuration.ORIENTATION_LANDSCAPE -> mSelectedDateValue = DAY_LANDSCAPE
                }
                // A same-day range in landscape layout uses the hour-minute parser and a quarter
                // of the hourly integration period. Otherwise the plain hourly parser and period
                // are used.
                if (ChronoUnit.DAYS.between(start, end) == 0L && resources.getBoolean(R.bool.is_landscape)) {
                    chartFragment.setCustomOutParser(Utils.getChartHourMinuteDayParser())
                    mIntegrationPeriod = ApiConstants.DAY_HOURS_INTEGRATION_PERIOD / 4
                } else {
                    chartFragment.setCustomOutParser(Utils.getChartHourDayParser())
                    mIntegrationPeriod = ApiConstants.DAY_HOURS_INTEGRATION_PERIOD
                }
            }
        }
    }

    override fun updateViewFromRealTime(module: ModuleDTO) {
        // Posted to the UI thread so the call is safe from any thread.
        runOnUiThread {
            mModuleLockedSwitch?.isChecked = module.isOn()
        }
    }

    override fun showNoChartData() {
        mChartFragment?.hideProgress()
        mChartFragment
            ?.showNoDataWithColor(ContextCompat.getColor(this, R.color.transparent_grey3))
        // Dummy data keeps the chart drawn as an empty placeholder. The total reads "no content",
        // and all tariff rows are hidden.
        mChartFragment?.createDummyData()

        mTotalValue?.setText(R.string.no_content)
        mConsumption1Layout?.goneIt()
        mConsumption2Layout?.goneIt()
        mConsumption3Layout?.goneIt()
    }

    override fun loadChartData(chartData: EnergyPowerChartDTO) {
        // Cached before any check, so a unit change can re-render even a payload that showed no
        // data.
        mChartFinalData = chartData
        mChartFragment?.hideProgress()
        if (chartData.energyChartTotalsDTO == null) {
            showNoChartData()
            return
        }

        // Production modules stop after the progress indicator is hidden, and nothing is drawn
        // here.
        if (mViewModel.isProduction()) return
        val selectedHouse = houseManager.getDefaultHouse()
        // Taxes count as included when there is no default house or house id. Included taxes with
        // provider "PT" give the 1.23 factor, other providers give 1.2612, and excluded taxes give
        // 1.
        val taxIncluded = selectedHouse?.houseId?.let { taxManager.isTaxIncluded(it) } ?: true
        val selectedServiceProvider = selectedHouse?.serviceProvider

        val vat = if (taxIncluded && selectedServiceProvider.equals("PT")) {
            1.23f
        } else if (taxIncluded) {
            1.2612f
        } else {
            1f
        }
        val activePowerData = ActivePowerData()
        val dataTariffLabels = mChartFragment?.getTariffLabels(chartData)
        val barSets: List<IBarDataSet?>? = when (mSelectedDateValue) {
            DAY_TAB -> mChartFragment?.getDateDataSetFromTariff(chartData, vat)
            MONTH_TAB -> mChartFragment?.getMonthDataSetFromTariff(chartData, vat)
            YEAR_TAB -> mChartFragment?.getYearDataSetFromTariff(chartData, vat)
            // The billing period uses the yearly bar builder when billing is bimonthly and the
            // monthly builder otherwise.
            BP_TAB -> if (mViewModel.isBimonthly) mChartFragment?.getYearDataSetFromTariff(
                chartData,
                vat
            ) else mChartFragment?.getMonthDataSetFromTariff(chartData, vat)
            DAY_LANDSCAPE -> mChartFragment?.getDateLandScapeDataSetFromTariff(chartData, vat)
            else -> ArrayList()
        }
        val xAxis = mChartFragment?.energyPowerParser?.xVal
        // The !! throws if the chart fragment is absent.
        activePowerData.dataLabels = dataTariffLabels!!.toList().toTypedArray()
        activePowerData.barData = BarData(barSets)
        activePowerData.xAxislabels = xAxis
        if (activePowerData.dataLabels.isNotEmpty()) {
            // Three slots are required because loadChartTotals writes fixed indices 0 to 2.
            activePowerData.tariffTotals = FloatArray(3)
            loadChartTotals(activePowerData, chartData, mChartUnitType, vat).apply {
                unit = Utils.getUnitRepresentation(
                    getSelectedUnitString(mChartUnitType)
                )
            }
            setChartData(activePowerData)
        } else {
            showNoChartData()
        }
    }

    // Fills the tariff totals for the labels present; unit 0 applies the VAT factor
    private fun loadChartTotals(
        data: ActivePowerData,
        gridConsumption: EnergyPowerChartDTO,
        mUnit: Int,
        vat: Float
    ): ActivePowerData {
        // NormalSimples and Normal write at their own label index. Económico and Vazio always
        // write slot 1, Super económico slot 2, and Fora do vazio slot 0. In EUR mode (unit 0)
        // each value is multiplied by vat, so a total of 10 becomes 12.3 under the 1.23 factor.
        // Any other unit leaves the slots at zero.
        var index = data.dataLabels.indexOf("NormalSimples")
        if (index != -1) {
            when (mUnit) {
                0 -> data.tariffTotals[index] =
                    gridConsumption.energyChartTotals.value?.n?.toFloat()
                        ?.times(vat) ?: 0f
                1 -> data.tariffTotals[index] =
                    gridConsumption.energyChartTotals.value?.n?.toFloat() ?: 0f
            }
        }
        index = data.dataLabels.indexOf("Normal")
        if (index != -1) {
            when (mUnit) {
                0 -> data.tariffTotals[index] =
                    gridConsumption.energyChartTotals.value?.n?.toFloat()
                        ?.times(vat) ?: 0f
                1 -> data.tariffTotals[index] =
                    gridConsumption.energyChartTotals.value?.n?.toFloat() ?: 0f
            }
        }
        index = data.dataLabels.indexOf("Econ\u00f3mico")
        if (index != -1) {
            when (mUnit) {
                0 -> data.tariffTotals[1] =
                    gridConsumption.energyChartTotals.value?.e?.toFloat()
                        ?.times(vat) ?: 0f
                1 -> data.tariffTotals[1] =
                    gridConsumption.energyChartTotals.value?.e?.toFloat() ?: 0f
            }
        }
        index = data.dataLabels.indexOf("Super econ\u00f3mico")
        if (index != -1) {
            when (mUnit) {
                0 -> data.tariffTotals[2] =
                    gridConsumption.energyChartTotals.value?.getsE()?.toFloat()
                        ?.times(vat) ?: 0f
                1 -> data.tariffTotals[2] =
                    gridConsumption.energyChartTotals.value?.getsE()?.toFloat() ?: 0f
            }
        }
        index = data.dataLabels.indexOf("Fora do vazio")
        if (index != -1) {
            when (mUnit) {
                0 -> data.tariffTotals[0] =
                    gridConsumption.energyChartTotals.value?.n?.toFloat()
                        ?.times(vat) ?: 0f
                1 -> data.tariffTotals[0] =
                    gridConsumption.energyChartTotals.value?.n?.toFloat() ?: 0f
            }
        }
        index = data.dataLabels.indexOf("Vazio")
        if (index != -1) {
            when (mUnit) {
                0 -> data.tariffTotals[1] =
                    gridConsumption.energyChartTotals.value?.e?.toFloat()
                        ?.times(vat) ?: 0f
                1 -> data.tariffTotals[1] =
                    gridConsumption.energyChartTotals.value?.e?.toFloat() ?: 0f
            }
        }
        // The overall total is the parser's sum of the three slots, or 0 when the fragment or
        // parser is missing.
        data.mTotal = mChartFragment?.energyPowerParser?.sumTotals(data.tariffTotals) ?: 0f
        return data
    }

    /**
     * The returned code is passed to Utils.getUnitRepresentation to fill ActivePowerData.unit. Any
     * unit type other than 0 or 1 gives an empty string.
     */
    fun getSelectedUnitString(unitType: Int): String {
        return when (unitType) {
            0 -> "EUR"
            1 -> "kWh"
            else -> ""
        }
    }

    fun setChartData(data: BaseChartFragment.ChartData) {
        // The cast throws ClassCastException for any ChartData other than ActivePowerData.
        data as ActivePowerData

        mChartFragment?.setChartData(data)
        // Locale.ROOT keeps a dot as the decimal mark on every device. In energy mode the unit is
        // chosen from the total's size, and convertFromKWh scales the value to match.
        mTotalValue?.text = String.format(
            Locale.ROOT, "%.2f %s",
            data.mTotal.convertFromKWh(if (data.unit == "€") "€" else data.mTotal.convertDataUnit()),
            if (data.unit == "€") "€" else data.mTotal.convertDataUnit()
        )

        // Every row is hidden first, so only the rows of the current tariff layout remain visible.
        mConsumption1Layout?.goneIt()
        mConsumption2Layout?.goneIt()
        mConsumption3Layout?.goneIt()

        if (data.retrieveLabels().isNotEmpty()) {
            // A first label of NormalSimples means a single tariff, so only the legend is set and
            // no rows are shown. Fora do vazio followed by Vazio, or Vazio alone, means two
            // periods. Anything else is treated as three periods.
            if (data.retrieveLabels()[0] == "NormalSimples") {
                mChartFragment?.showConsumptionLegend("simple")
            } else if ((data.retrieveLabels()[0] == "Fora do vazio" && data.retrieveLabels()[1] == "Vazio")
                || data.retrieveLabels()[0] == "Vazio"
            ) {
                mChartFragment?.showConsumptionLegend("bi")
                mConsumption1Text?.text =
                    getString(R.string.smarthome_equipments_detail_consumption_label_outofoffpeakperiod)
                // Each row uses the total's unit rather than its own, so all rows share one scale.
                // The percentage is the slot divided by the total through divNaNSafe, for example
                // 2.5 of 10 shows as 25%.
                mConsumption1Value?.text = String.format(
                    Locale.ROOT, "%.2f %s (%.0f%%)",
                    data.tariffTotals[0].convertFromKWh(
                        if (data.unit == "€") "€" else data.mTotal.convertDataUnit()
                    ),
                    if (data.unit == "€") "€" else data.mTotal.convertDataUnit(),
                    data.tariffTotals[0].divNaNSafe(data.mTotal) * 100.0f
                )
                mConsumption1Layout?.showIt()
                mConsumption2Text?.text =
                    getString(R.string.smarthome_equipments_detail_consumption_label_offpeakperiod)
                mConsumption2Value?.text = String.format(
                    Locale.ROOT, "%.2f %s (%.0f%%)",
                    data.tariffTotals[1].convertFromKWh(
                        if (data.unit == "€") "€" else data.mTotal.convertDataUnit()
                    ),
                    if (data.unit == "€") "€" else data.mTotal.convertDataUnit(),
                    data.tariffTotals[1].divNaNSafe(
                        data.mTotal

                    ) * 100.0f
                )
                mConsumption2Layout?.showIt()
            } else {
                mChartFragment?.showConsumptionLegend("tri")
                mConsumption1Text?.text = getString(R.string.solar_peak_period)
                mConsumption1Value?.text = String.format(
                    Locale.ROOT, "%.2f %s (%.0f%%)",
                    data.tariffTotals[0].convertFromKWh(
                        if (data.unit == "€") "€" else data.mTotal.convertDataUnit()
                    ),
                    if (data.unit == "€") "€" else data.mTotal.convertDataUnit(),
                    data.tariffTotals[0].divNaNSafe(data.mTotal) * 100.0f
                )
                mConsumption1Layout?.showIt()
                mConsumption2Text?.text = getString(R.string.solar_normal_period)
                mConsumption2Value?.text = String.format(
                    Locale.ROOT, "%.2f %s (%.0f%%)",
                    data.tariffTotals[1].convertFromKWh(
                        if (data.unit == "€") "€" else data.mTotal.convertDataUnit()
                    ),
                    if (data.unit == "€") "€" else data.mTotal.convertDataUnit(),
                    data.tariffTotals[1].divNaNSafe(
                        data.mTotal
                    ) * 100.0f
                )
                mConsumption2Layout?.showIt()
                mConsumption3Text?.text = getString(R.string.solar_off_peak)
                mConsumption3Value?.text = String.format(
                    Locale.ROOT, "%.2f %s (%.0f%%)",
                    data.tariffTotals[2].convertFromKWh(
                        if (data.unit == "€") "€" else data.mTotal.convertDataUnit()
                    ),
                    if (data.unit == "€") "€" else data.mTotal.convertDataUnit(),
                    data.tariffTotals[2].divNaNSafe(
                        data.mTotal
                    ) * 100.0f
                )
                mConsumption3Layout?.showIt()
            }
        }
    }

    override fun getHouseTariff(houseTariff: HouseTariffDTO) {
        // Stored for the create-schedule click, which reads the electricity hour option.
        mHouseTariff = houseTariff
    }

    companion object {
        /**
         * Tab ids used by mSelectedDateValue. DAY_LANDSCAPE is the hourly view while in landscape
         * orientation.
         */
        const val DAY_TAB = 0
        const val MONTH_TAB = 1
        const val YEAR_TAB = 2
        const val BP_TAB = 3
        const val DAY_LANDSCAPE = 4
        const val REQUEST_CODE = 100
    }

    override fun getPeriod(): Int {
        return 0
    }

    override fun getUnitType(): Int {
        return 1
    }

    /**
     * Follows the same path as the DEVICE_PARAM extra in onCreate, so the view model re-delivers
     * the module through initModuleData.
     */
    override fun updateModule(moduleModel: String) {
        mViewModel.initModule(moduleModel)
    }

    override fun updateFromEdit(name: String, icon: String, hasChanges: Boolean) {
    }

    override fun updatePeakGraphs(type: String, chartType: String) {
    }

    /**
     * Preset periods from the graph sheet arrive here as the chosen label text.
     */
    override fun updateConsumptionGraphs(type: String, chartType: String) {
        onButtonClicked(type)
    }

    override fun updatePeakGraphsWithCustomDate(
        startDate: String,
        endDate: String,
        textToPresent: String,
        type: String,
        chartType: String
    ) {
    }

    override fun overridePendingTransition(): Boolean {
        return false
    }

    override fun updateConsumptionGraphsWithCustomDate(
        startDate: String,
        endDate: String,
        textToPresent: String,
        type: String,
        chartType: String
    ) {
        // Only the chart type this screen sends logs the custom-period action. The range is loaded
        // in either case.
        if (chartType == "SMART_HOME_CONSUMPTION") {
            mViewModel.sendAction(ActionType.SMARTHOME_CHART_EQUIPMENT_SET_PERIOD_CONSUMPTION)
        }
        onButtonClicked(startDate, endDate, textToPresent)
    }

    override fun onCurrencyButtonClicked(type: String) {
        // Only the exact text "kWh" selects energy, and any other text selects EUR (0). The cached
        // payload is then rebuilt in the new unit without a new request.
        mChartUnitType = if (type == "kWh") 1 else 0
        mButtonChangeCurrency?.text = type
        mChartFragment?.setUnitType(mChartUnitType)
        mChartFragment?.energyPowerParser?.unit = mChartUnitType
        if (mChartFinalData != null) {
            mChartFragment?.showProgress()
            loadChartData(mChartFinalData!!)
        }
    }

    // On Date selected load chart data
    fun onDataSelected() {
        // Loads whatever period the current tab's query index points to.
        val selectedTabQueryData = getCurrentQueryData(mSelectedDateValue)
        loadChartData(mSelectedDateValue, selectedTabQueryData)
    }

    // Load chart data into drawer given selected tab
    fun loadChartData(selectedtab: Int, queryData: ChartQueryData) {
        // An unknown tab issues no request.
        when (selectedtab) {
            MONTH_TAB -> {
                mViewModel.loadMonthChartData(queryData)
            }
            YEAR_TAB -> {
                mViewModel.loadYearChartData(queryData)
            }
            BP_TAB -> {
                mViewModel.loadBillingPeriodChartData(queryData)
            }
            DAY_LANDSCAPE -> {
                mViewModel.loadDayChartDataLandscape(queryData)
            }
            DAY_TAB -> {
                mViewModel.loadDateChartData(queryData)
            }
        }
    }

    /**
     * Same dispatch as loadChartData(tab, query), but it shows progress first and always uses the
     * current tab.
     */
    fun loadFromSwipe(queryData: ChartQueryData) {
        mChartFragment?.showProgress()
        when (mSelectedDateValue) {
            MONTH_TAB -> {
                mViewModel.loadMonthChartData(queryData)
            }
            YEAR_TAB -> {
                mViewModel.loadYearChartData(queryData)
            }
            BP_TAB -> {
                mViewModel.loadBillingPeriodChartData(queryData)
            }
            DAY_LANDSCAPE -> {
                mViewModel.loadDayChartDataLandscape(queryData)
            }
            DAY_TAB -> {
                mViewModel.loadDateChartData(queryData)
            }
        }
    }


    override fun loadProgramming() {
        mNoSchedule.goneIt()
        // Sorting changes the list returned by getRules in place, grouping the rules by type.
        var rules = mViewModel.getRules()

        if (rules.size > 1) {
            rules.sortBy { it.type }
        }
        mRules = rules
        mRulesAdapter = RulesAdapter(this, mRules!!)
        mRulesAdapter.setOnItemClickListener(this)
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The adapter is built on the calling thread. Only the RecyclerView assignments are posted
        // to the UI thread.
        runOnUiThread {
            mRecyclerView.layoutManager = layoutManager
            mRecyclerView.adapter = mRulesAdapter
        }
    }

    override fun noRules() {
        // mRules is non-null only after loadProgramming, which also creates the lateinit adapter.
        // Without this check, notifyDataSetChanged would throw.
        if (mRules !=null){
            mNoSchedule.showIt()
            mRules?.clear()
            mRulesAdapter.notifyDataSetChanged()
        }
    }

    override fun onRuleItemClicked(position: Int, rule : Rule) {
        val gson = EdpSolarApplication.instance.gson
        // The rule is passed to its editor as a Gson JSON string. A rule type other than the three
        // listed opens nothing.
        val myRule = gson.toJson(rule)

        when(rule.type){
            "schedule" -> {
                val intent = Intent(this, CreateOnOffProgrammingActivity::class.java)
                intent.putExtra("rule", myRule)
                startActivity(intent)
            }
            "standByKiller" -> {
                val intent = Intent(this, CreateStandByProgrammingActivity::class.java)
                intent.putExtra("rule", myRule)
                startActivity(intent)
            }
            "lowCostTariff" ->{
                val intent = Intent(this, CreateEconomicScheduleProgrammingActivity::class.java)
                intent.putExtra("rule", myRule)
                startActivity(intent)
            }
        }
    }

    override fun onToggleClicked(isChecked: Boolean, rule: Rule) {
        mViewModel.enableSchedule(rule,isChecked)
    }

    /**
     * Only the hourly view switches between its portrait and landscape tabs, reloading at the same
     * index. The other tabs look the same in both orientations.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (mSelectedDateValue == DAY_TAB) {
                mSelectedDateValue = DAY_LANDSCAPE
                onDataSelected()
            }
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (mSelectedDateValue == DAY_LANDSCAPE) {
                mSelectedDateValue = DAY_TAB
                onDataSelected()
            }
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_module_detail
    }

    private fun prepareViewModel() {
        // Lets the view model call back into this activity. Any view-model call made before this
        // line has no navigator to report to.
        mViewModel.navigator = this
    }

    override fun getTag(): String {
        return ""
    }

    override fun getAnalyticsScreenName(): String {
        return ""
    }
}
