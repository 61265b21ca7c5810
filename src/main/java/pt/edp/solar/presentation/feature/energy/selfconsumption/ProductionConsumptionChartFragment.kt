/*
 * Shows two bar charts, one for production and consumption and one for production only, and fills
 * the totals text views beside them. onCreateView builds the query lists and binds the views. The
 * view model then calls back into loadChart or loadMicroGenerationChart, because this class is
 * registered with it as the listener. loadChart uses the two updateGraphFor flags to decide which
 * populate method runs; those methods build bar data sets through CombinedChartFragment and format
 * the totals. Each chart keeps its own state: a selected period value (0 to 4) and three
 * ChartQueryData entries whose index is the offset from the current period. The flags and the
 * selected value must be set before a load is requested, because loadChart reads them only when
 * the response arrives.
 */
package pt.edp.solar.presentation.feature.energy.selfconsumption

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.temporal.ChronoUnit
import pt.com.calrozo.solar.core.ApiConstants
import pt.com.calrozo.solar.remote.model.dto.CalendarDTO
import pt.com.calrozo.solar.remote.model.dto.aws.HouseDTO
import pt.com.calrozo.solar.remote.model.dto.aws.HouseTariffDTO
import pt.com.calrozo.solar.remote.model.dto.aws.costperkwh.CostPerKWhChartDTO
import pt.com.calrozo.solar.remote.model.dto.aws.energy.EnergySocChartDTO
import pt.com.calrozo.solar.remote.model.dto.aws.energy.EnergySocDTO
import pt.com.calrozo.solar.remote.model.dto.aws.energypower.EnergyPowerChartDTO
import pt.com.calrozo.solar.remote.model.dto.aws.improve_consumption_recommendation.ImproveConsumptionRecommendationDTO
import pt.com.calrozo.solar.remote.model.dto.aws.structure.BannerDTO
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.theme.SolarTheme
import pt.edp.solar.core.utils.ChartQueryData
import pt.edp.solar.core.utils.OnSwipeTouchListener
import pt.edp.solar.core.utils.Utils
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.manager.tax.TaxManager
import pt.edp.solar.domain.model.tips.RedyTip
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.extensions.capitalizeWords
import pt.edp.solar.extensions.convertDataUnit
import pt.edp.solar.extensions.convertFromKWh
import pt.edp.solar.extensions.formatBillingDate
import pt.edp.solar.extensions.goneIt
import pt.edp.solar.extensions.hideIt
import pt.edp.solar.extensions.showIt
import pt.edp.solar.presentation.feature.banner.SimpleBannerCardState
import pt.edp.solar.presentation.feature.dashboard.DashboardActivity
import pt.edp.solar.presentation.feature.dashboard.fragments.ChangeCurrencyGraphFragment
import pt.edp.solar.presentation.feature.dashboard.fragments.NavigationGraphFragment
import pt.edp.solar.presentation.feature.dashboard.fragments.NavigationTariffOptimizationConfirmation
import pt.edp.solar.presentation.feature.energy.stateofcharge.SocInfo
import pt.edp.solar.presentation.fragment.CombinedChartFragment
import pt.edp.solar.presentation.fragment.base.BaseChartFragment
import timber.log.Timber

/**
 * Hilt fills houseManager, accountManager and taxManager before onCreateView runs. The class
 * implements ProductionConsumptionChartView so the view model, once setListener(this) is called in
 * initViews, can deliver chart data through loadChart, loadMicroGenerationChart and loadLineData.
 */
@AndroidEntryPoint
class ProductionConsumptionChartFragment : Hilt_ProductionConsumptionChartFragment(), ProductionConsumptionChartView {

    /**
     * The two constant groups below share the values 0 to 4. Code that stores a selected period
     * value compares it against either group.
     */
    companion object {

        const val DAY_TAB = 0
        const val MONTH_TAB = 1
        const val YEAR_TAB = 2
        const val BP_TAB = 3
        const val DAY_LANDSCAPE = 4

        /**
         * Names describe bar granularity, not the range: CHART_HOUR_FILTER (0) is a day of hourly
         * bars, CHART_DAY_FILTER (1) a month of daily bars, CHART_MONTH_FILTER (2) a year of
         * monthly bars. The query selectors map billing period (3) onto the day-bar entry and
         * landscape (4) onto the hour entry.
         */
        const val CHART_HOUR_FILTER = 0
        const val CHART_DAY_FILTER = 1
        const val CHART_MONTH_FILTER = 2
        const val CHART_BILLING_PERIOD_FILTER = 3
        const val CHART_LANDSCAPE_ORIENTATION = 4
    }

    /**
     * validateAppLayout reads this map's keys "production" and "consumption". When the map is
     * non-empty, all three sections are hidden first, and only the sections whose key is present
     * are shown again.
     */
    private val productionAndConsumptionLayout: Map<String, Map<String, String>> = emptyMap()

    /**
     * Part of the Dynamic layout
     */
    private var consumptionChartLayout: LinearLayout? = null
    private var productionLayout: LinearLayout? = null
    private var scrollView: ScrollView? = null

    /**
     * Static texts of the totals layout
     */
    private var mSolarStatic: TextView? = null
    private var mSolarProductionStatic: TextView? = null

    /**
     * Totals layout of the consumption graph
     */
    private var consumptionTotalsLayout: LinearLayout? = null

    @Inject
    lateinit var houseManager: HouseManager

    @Inject
    lateinit var accountManager: AccountManagerProtocol

    /**
     * Evaluated on every access. When the house manager has no default house, a freshly built
     * HouseDTO is returned, so callers always receive a non-null house.
     */
    private val house: HouseDTO
        get() = houseManager.getDefaultHouse() ?: HouseDTO()

    /**
     * The six totals text views below are written by setChartStatisticData from
     * ProductionConsumptionData, or set to the no-content labels by
     * showConsumptionProductionNoData.
     */
    private var mSelfConsumption: TextView? = null
    private var mTotalSolarValue: TextView? = null
    private var mTotalConsumptionValue: TextView? = null
    private var mSuppliedToGrid: TextView? = null
    private var mTotalGridValue: TextView? = null
    private var mTotalProducedValue: TextView? = null

    private var consumptionRecLayout: ComposeView? = null
    /**
     * Compose state, so banner content that reads it recomposes when it changes. Only
     * loadSimpleBanners sets it, and only to true, once at least one storage banner passes the
     * filter.
     */
    internal var mShowAd by mutableStateOf(false)
        private set
    /**
     * Adding or removing banners recomposes any Compose content that reads this list.
     *
     * A snapshot state list, so Compose UI reading it recomposes when banners are added or
     * removed.
     */
    internal val bannerDTOS: SnapshotStateList<BannerDTO> = mutableStateListOf()

    /**
     * Labels shown when there is no value
     */
    private var mNoContentWatt = "- kWh"
    /**
     * Placeholders for missing totals, picked by mChartUnitType: 0 writes this euro label and 1
     * writes the kWh label above. The production chart always uses the kWh label, because it is
     * drawn in energy only.
     */
    private var mNoContentEur = "- €"

    // UI
    /**
     * Graph that is loaded with the Production and Consumptions data
     */
    private var mProductionConsumptionChartFragment: CombinedChartFragment? = null

    /**
     * Graph that is loaded with the Production data
     */
    private var mProductionChartFragment: CombinedChartFragment? = null

    /**
     * Querys for tabs for production consumption graph
     */
    private var mProductionConsumptionChartQueryData = ArrayList<ChartQueryData>()

    /**
     * Querys for tabs for production graph
     */
    private var mProductionChartQueryData = ArrayList<ChartQueryData>()

    private var mChartSecondQueryData: ChartQueryData? = null
    // 0 = currency, 1 = watt-hour
    /**
     * Must be set before populateConsumptionProductionGraph runs, which dereferences it with !!
     * several times. 0 formats totals as costs and 1 as energy.
     *
     * Stays null until onCurrencyButtonClicked runs; after that it is 1 for "kWh" and 0 for any
     * other label.
     */
    private var mChartUnitType: Int? = null
    /**
     * Set only by initQueryVariables, from the length of a custom date range, and passed to
     * loadSearchChart. Until a range is picked it stays 0. A same-day range in landscape sets it
     * to 15 * 60 = 900.
     */
    private var integrationPeriod = 0
    /**
     * Shared by both carousels. Every setupInitialFirstCalendar or setupInitialSecondCalendar call
     * resets it to false, and only their case 3 (and the second chart's billing-period button) set
     * it to true. The swipe handlers use it to choose between billing-list labels and query-data
     * labels.
     */
    private var isBillingPeriod = false
    /**
     * True sends swipe loads to the production/consumption chart and its period index, false to
     * the production chart and its own index.
     *
     * Every setter below writes both flags together, so at most one of them is ever true.
     */
    private var updateGraphForConsumptionProduction = false
    // updateGraphFor flags:
    // when one is true the other must be false; both represent switching between production and consumption+production
    private var updateGraphForProduction = false

    // chart data
    private var mInjectedChartFinalData: EnergyPowerChartDTO = EnergyPowerChartDTO() // this is injected
    /**
     * Together with the injected-data field above, these fields keep the latest DTOs given to
     * populateConsumptionProductionGraph. onCurrencyButtonClicked passes them back into loadChart
     * to redraw in the other unit without requesting new data.
     */
    private var mGridConsumptionChartFinalData: EnergyPowerChartDTO = EnergyPowerChartDTO() // this is grid consumption
    private var mSelfConsumptionChartFinalData: EnergyPowerChartDTO = EnergyPowerChartDTO() // this is self consumption
    /**
     * Written only by populateProductionGraph. Like the fields above, it is passed back into
     * loadChart by onCurrencyButtonClicked.
     */
    private var mSocChartFinalData: EnergySocChartDTO = EnergySocChartDTO(arrayListOf()) // this is soc graph

    @Inject
    lateinit var taxManager: TaxManager

    /**
     * New tariff value
     */
    private var mNewTariffValue: TextView? = null
    private var mNewTariffStaticText: TextView? = null

    /**
     * Tip layout
     */
    private var mCycleTip: RedyTip? = null
    // Tip
    // Optimization available cycle presentation
    private var mNeedsOptimizationLayout: View? = null
    /**
     * A non-null value here tells updateCycleTip that the tip views are already bound.
     * updateTipLayout shows at most one of this layout and mNeedsOptimizationLayout.
     */
    private var mOptimizedLayout: View? = null
    private var mOptimizedTariffValue: TextView? = null
    private var mNeedsOptimizationTariffValue: TextView? = null
    // Optimized cycle presentation
    private var mTipOptimizedStatus: TextView? = null
    private var mTipOptimizedInProgress: TextView? = null
    private var mTipOptimizedStatusImage: ImageView? = null

    /**
     * Contract tariff
     */
    private var mHouseTariff: HouseTariffDTO? = null

    /**
     * Navigation buttons of the first and second graph
     */
    private var mFirstGraphButtonNavigation: Button? = null
    private var mSecondGraphButtonNavigation: Button? = null

    /**
     * Select tariff button
     */
    private var mButtonChangeCurrency: Button? = null

    /**
     * Change tariff button
     */
    private var mBtnChangeTariff: Button? = null

    /**
     * Temporary evolution button
     */
    private lateinit var mTmpEvolutionButton: Button

    /**
     * Info image below production and consumption
     */
    private var mImageInfo: ImageView? = null

    /**
     * First Date Navigation for energy tabs
     */
    private var mTextViewFirstPreviousDate: TextView? = null
    private var mTextViewFirstCurrentDate: TextView? = null
    private var mTextViewFirstNextDate: TextView? = null
    private var mFirstDateCarossel: RelativeLayout? = null

    /**
     * Second Date Navigation for energy tabs
     */
    private var mTextViewSecondPreviousDate: TextView? = null
    private var mTextViewSecondCurrentDate: TextView? = null
    private var mTextViewSecondNextDate: TextView? = null
    private var mSecondDateCarossel: RelativeLayout? = null

    /**
     * Text info for totals
     */
    private var mTotalProductionLegend: RelativeLayout? = null
    private var mTotalProductionText: TextView? = null

    /**
     * Scoped to the hosting activity, so this fragment and the activity share batteryModuleId,
     * batteryDeviceId and isBimonthly through the same instance.
     */
    val mViewModel: ProductionConsumptionChartViewModel by activityViewModels()

    // Selected tab of each date carousel: 0 and 4 are the day views (portrait / landscape), 1 and 2 the longer ranges
    /**
     * Period index for the first chart; values 0 to 4 each map to one loader in loadFromSwipe.
     *
     * Picks the data-set builder for each series: 0 uses the date builders, 1 and 3 the month
     * ones, 2 the year ones and 4 the landscape date ones.
     */
    private var firstSelectedDateValue = 0
    /**
     * The production chart's period value, with the same 0 to 4 meaning as firstSelectedDateValue.
     * Keeping two values lets the two charts show different periods at once.
     */
    private var secondSelectedDateValue = 0

    /**
     * End dates of the billing periods
     *
     * The last entry is read as the current billing period and the one before it as the previous
     * one. The initial single blank entry sends billing-period mode to the no-data path until a
     * real list replaces it.
     */
    private var billingPeriodDateList: List<String> = listOf("")

    /**
     * Full-sensor rotation lets the device switch between portrait and landscape.
     * onOrientationChanged then moves a day view between value 0 and the landscape value 4.
     */
    override fun setScreenOrientation() {
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
    }

    override fun getAnalyticsScreenName(): String = "Energia - Produção e consumo"

    /**
     * Order matters here. The query lists are filled before initViews, because initViews may call
     * onDataSelected, which indexes those lists. The billing dates callback only replaces
     * billingPeriodDateList; a carousel already showing a billing period is not redrawn by it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_consumption_production_graphs, container, false)

        /**
         * Clear the old data
         */
        clearQueryData()
        // The lists belong to the fragment instance and survive view recreation. Clearing them
        // first keeps each list at exactly three entries, matching the indices the selectors use.
        initQueryData()

        /**
         * Init the views
         */
        initViews(rootView)

        mViewModel.getConsumptionDisaggregation()

        // Only the end dates are kept, in the order received. The setup and swipe code treats the
        // last entry as the most recent billing period.
        mViewModel.getBillingPeriodDates({dtoList ->
            billingPeriodDateList = dtoList.map { it.endBillingDate }
        })

        return rootView
    }
    /**
     * Clears the query data created already before
     */
    private fun clearQueryData() {
        mProductionConsumptionChartQueryData.clear()
        mProductionChartQueryData.clear()
    }

    /**
     * Creates the initial query data, with the query types 6, 2 and 1 for each graph
     */
    private fun initQueryData() {

        /**
         * Query data for the production and consumption graph
         */
        mProductionConsumptionChartQueryData.add(ChartQueryData(requireActivity() as Context, 6))
        // Position in each list matters more than the type number: entry 0 serves the hour and
        // landscape views, entry 1 the day-bar and billing-period views, entry 2 the month-bar
        // view. Each chart has its own three instances, so moving back in one chart leaves the
        // other chart's offsets untouched.
        mProductionConsumptionChartQueryData.add(ChartQueryData(requireActivity() as Context, 2))
        mProductionConsumptionChartQueryData.add(ChartQueryData(requireActivity() as Context, 1))

        /**
         * Query data for the production graph
         */
        mProductionChartQueryData.add(ChartQueryData(requireActivity() as Context, 6))
        mProductionChartQueryData.add(ChartQueryData(requireActivity() as Context, 2))
        mProductionChartQueryData.add(ChartQueryData(requireActivity() as Context, 1))
    }

    /**
     * Binds every view and registers the fragment as the view model's listener. It also resets
     * both selected values to 0 and sets the unit to kWh (1), so later reads of mChartUnitType
     * with !! succeed. Both chart fragments must already be declared in the inflated layout,
     * because the swipe setup dereferences them with !!. The first load is requested here only if
     * the activity reports its initial load finished; otherwise nothing loads until onDataSelected
     * is called from outside.
     */
    private fun initViews(rootView: View) {
        mViewModel.fetchRemoteConfigParameters()
        // With both flags false, the next loadChart call fills both charts from one response.
        allGraphsUpdateFlags()
        firstSelectedDateValue = 0
        secondSelectedDateValue = 0
        mChartUnitType = 1
        mViewModel.setListener(this)
        consumptionChartLayout = rootView.findViewById(R.id.consumption_chart_layout)
        consumptionTotalsLayout = rootView.findViewById(R.id.consumption_totals_layout)
        productionLayout = rootView.findViewById(R.id.production_layout)
        validateAppLayout()
        mFirstGraphButtonNavigation = rootView.findViewById(R.id.button_first_graph_navigation)
        mSecondGraphButtonNavigation = rootView.findViewById(R.id.button_second_graph_navigation)
        mTextViewFirstPreviousDate = rootView.findViewById(R.id.first_previous_date_textview)
        // Tapping the previous-date label behaves like a right swipe and moves one period back.
        // Tapping the next-date label below behaves like a left swipe and moves one period
        // forward.
        mTextViewFirstPreviousDate?.setOnClickListener{
            swipeFirstRightAction()
        }
        mTextViewFirstCurrentDate = rootView.findViewById(R.id.first_current_date_textView)
        mTextViewFirstNextDate = rootView.findViewById(R.id.first_next_date_textView)
        mTextViewFirstNextDate?.setOnClickListener{
            swipeFirstLeftAction()
        }
        mTextViewSecondPreviousDate = rootView.findViewById(R.id.second_previous_date_textView)
        mTextViewSecondPreviousDate?.setOnClickListener{
            swipeSecondRightAction()
        }
        mTextViewSecondCurrentDate = rootView.findViewById(R.id.second_current_date_textView)
        mTextViewSecondNextDate = rootView.findViewById(R.id.second_next_date_textView)
        mTextViewSecondNextDate?.setOnClickListener{
            swipeSecondLeftAction()
        }
        mFirstDateCarossel = rootView.findViewById(R.id.first_date_carossel)
        mSecondDateCarossel = rootView.findViewById(R.id.second_date_carossel)
        mSolarStatic = rootView.findViewById(R.id.panels_consumption)
        mSolarProductionStatic = rootView.findViewById(R.id.solar_production)
        updateProductionLabels()
        mTotalSolarValue = rootView.findViewById(R.id.panels_consumption_value)
        mTotalGridValue = rootView.findViewById(R.id.grid_consumption_value)
        mSuppliedToGrid = rootView.findViewById(R.id.grid_injection_value)
        mSelfConsumption = rootView.findViewById(R.id.self_consumption_value)
        mTotalProducedValue = rootView.findViewById(R.id.totals_production_value)
        mTotalConsumptionValue = rootView.findViewById(R.id.total_consumption_value)
        // Both carousels start on value 0, so each shows "today" with yesterday's date as the
        // previous label.
        setupInitialFirstCalendar()
        setupInitialSecondCalendar()
        mChartSecondQueryData = ChartQueryData(requireActivity(), 6)

        mProductionConsumptionChartFragment =
            childFragmentManager.findFragmentById(R.id.consumption_production_chart_fragment) as CombinedChartFragment
        mProductionConsumptionChartFragment?.setAllSelectedLabel(getString(R.string.all_tariffs_label))
        // Depends on the assignment of 1 a few lines above; without it the !! would throw.
        mProductionConsumptionChartFragment?.setUnitType(mChartUnitType!!)
        mProductionConsumptionChartFragment?.showDrawables(false)
        mProductionConsumptionChartFragment?.setChartType(5)
        enableFirstSwipe()

        mProductionChartFragment =
            childFragmentManager.findFragmentById(R.id.production_chart_fragment) as CombinedChartFragment
        mProductionChartFragment?.setAllSelectedLabel(getString(R.string.all_tariffs_label))
        mProductionChartFragment?.showDrawables(false)
        mProductionChartFragment?.setChartType(5)
        enableSecondSwipe()

        mTotalProductionLegend = rootView.findViewById(R.id.total_production_legend)
        mTotalProductionText = rootView.findViewById(R.id.total_production_value)
        mButtonChangeCurrency = rootView.findViewById<View>(R.id.button_change_currency) as Button?
        mButtonChangeCurrency?.setOnClickListener {
            val bundle = Bundle()
            bundle.putString(
                "selectedCurrencyValue",
                mButtonChangeCurrency?.text.toString()
            )
            val changeCurrencyGraphFragment =
                ChangeCurrencyGraphFragment()
            changeCurrencyGraphFragment.arguments = bundle
            changeCurrencyGraphFragment.show(
                parentFragmentManager,
                "ChangeCurrencyGraphFragment"
            )
        }

        // The flags are set before the picker opens, because both onButtonClicked overloads choose
        // which chart to change from updateGraphForProduction. The current button text and the
        // house's serviceProvider are passed to the picker, with "PRODUCTION_CONSUMPTION" marking
        // this chart.
        this.mFirstGraphButtonNavigation?.setOnClickListener {
            updateGraphForProduction = false
            updateGraphForConsumptionProduction = true
            val bundle = Bundle()
            bundle.putString("selectedDateValue", mFirstGraphButtonNavigation!!.text.toString())
            bundle.putString("chartType", "PRODUCTION_CONSUMPTION")
            bundle.putString("provider", house.serviceProvider)
            val navigationGraphFragment = NavigationGraphFragment()
            navigationGraphFragment.arguments = bundle
            navigationGraphFragment.show(
                parentFragmentManager,
                "NavigationGraphFragment"
            )

        }

        // Mirror of the first button: the flags point at the production chart, and the chart type
        // sent to the picker is "SOLAR_PRODUCTION".
        mSecondGraphButtonNavigation?.setOnClickListener {
            updateGraphForProduction = true
            updateGraphForConsumptionProduction = false
            val bundle = Bundle()
            bundle.putString("selectedDateValue", mSecondGraphButtonNavigation!!.text.toString())
            bundle.putString("chartType", "SOLAR_PRODUCTION")
            bundle.putString("provider", house.serviceProvider)
            val navigationGraphFragment = NavigationGraphFragment()
            navigationGraphFragment.arguments = bundle
            navigationGraphFragment.show(
                parentFragmentManager,
                "NavigationGraphFragment"
            )

        }

        mProductionConsumptionChartFragment?.showProgress()
        mProductionChartFragment?.showProgress()

        val activity = requireActivity() as DashboardActivity
        // The battery ids are copied into the view model before the first load is requested.
        // Because both flags are false at this point, the response fills both charts.
        if (activity.hasInitialLoadEnded) {
            updateSocData(
                activity.mViewModel.batteryModuleId,
                activity.mViewModel.batteryDeviceId
            )
            onDataSelected()
        }

        // TIP OPTIMIZATION
        mNeedsOptimizationLayout = rootView.findViewById(R.id.needs_optimization_tariff)
        mNeedsOptimizationLayout?.background = ContextCompat.getDrawable(activity, R.drawable.tpo_background_white)

        mNeedsOptimizationTariffValue =
            rootView.findViewById(R.id.needs_optimization_option_tariff_value)

        mImageInfo = rootView.findViewById(R.id.image_info)
        // A new balloon is built on each tap, half the screen width and bound to the activity
        // lifecycle, and shown below the info icon.
        mImageInfo!!.setOnClickListener {
            val balloon = Balloon.Builder(activity)
                .setWidthRatio(0.5f)
                .setHeight(BalloonSizeSpec.WRAP)
                .setText(getString(R.string.tpo_cycle_suggestion_disclaimer))
                .setTextColorResource(R.color.black)
                .setTextSize(12f)
                .setMarginBottom(8)
                .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                .setArrowSize(10)
                .setArrowPosition(0.5f)
                .setPadding(12)
                .setCornerRadius(8f)
                .setBackgroundColorResource(R.color.white)
                .setBalloonAnimation(BalloonAnimation.ELASTIC)
                .setLifecycleOwner(activity)
                .build()

            balloon.showAsDropDown(mImageInfo!!)
        }

        mNewTariffValue = rootView.findViewById(R.id.new_tariff_value)
        mNewTariffStaticText = rootView.findViewById(R.id.new_tariff_static_text)
        mBtnChangeTariff = rootView.findViewById(R.id.btn_change_tariff)
        mBtnChangeTariff!!.setOnClickListener {
            NavigationTariffOptimizationConfirmation().show(
                this@ProductionConsumptionChartFragment.parentFragmentManager,
                "NavigationTariffOptimizationConfirmation"
            )
        }

        mOptimizedLayout = rootView.findViewById(R.id.optimized_tariff)
        mOptimizedLayout!!.background = ContextCompat.getDrawable(activity, R.drawable.tpo_background_white)
        mOptimizedTariffValue =
            rootView.findViewById(R.id.optimized_option_tariff_value)

        mTipOptimizedStatus = rootView.findViewById(R.id.optimize_status)
        mTipOptimizedStatusImage = rootView.findViewById(R.id.optimize_status_image)
        mTipOptimizedInProgress = rootView.findViewById(R.id.optimized_in_processing_text)

        // updateCycleTip may run before the views exist; it then only stores the tip, because
        // mOptimizedLayout is still null. This call applies the stored tip once the views are
        // bound.
        if (mCycleTip != null) {
            updateTipLayout()
        }
        // TIP OPTIMIZATION END

        val simpleAdCardView = rootView.findViewById<ComposeView>(R.id.simple_ad_card_layout)
        // The composition is disposed when the view tree's lifecycle is destroyed, so it follows
        // the fragment's view rather than the fragment instance.
        simpleAdCardView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        simpleAdCardView.setContent {
            SolarTheme {
                ProductionConsumptionChartInitViews10Content(this).Content()
            }
        }

        this.consumptionRecLayout = rootView.findViewById(R.id.consumption_recommendation)
        this.consumptionRecLayout?.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )

        // The recommendation content is set only for houses that are not microgeneration;
        // otherwise this ComposeView is left without content.
        if (!house.isMicrogeneration()) {
            this.consumptionRecLayout?.setContent {
                SolarTheme {
                    ProductionConsumptionChartInitViews11Content(this).Content()
                }
            }
        }

        scrollView = rootView.findViewById(R.id.realtime_content)

        val disaggregationCardView = rootView.findViewById<ComposeView>(R.id.disaggregation_card)
        disaggregationCardView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        disaggregationCardView.setContent {
            SolarTheme {
                ProductionConsumptionChartInitViews12Content(this, activity).Content()
            }
        }

    }

    /**
     * Microgeneration houses lose the consumption chart and its totals. The map check below runs
     * afterwards and, when non-empty, decides visibility on its own.
     */
    private fun validateAppLayout() {
        if (houseManager.getCurrentHouse()?.isMicrogeneration() == true) {
            consumptionChartLayout?.goneIt()
            consumptionTotalsLayout?.goneIt()
        }
        if (productionAndConsumptionLayout.isNotEmpty()) {
            consumptionChartLayout?.goneIt()
            consumptionTotalsLayout?.goneIt()
            productionLayout?.goneIt()

            if (productionAndConsumptionLayout.containsKey("production")) {
                productionLayout?.showIt()
            }
            if (productionAndConsumptionLayout.containsKey("consumption")) {
                consumptionChartLayout?.showIt()
                consumptionTotalsLayout?.showIt()
            }
        }
    }

    internal fun openBanner(bannerDTO: BannerDTO) {
        (requireActivity() as DashboardActivity).onBannerClicked(bannerDTO.feature)
    }

    internal fun closeBanner(bannerDTO: BannerDTO) {

        (requireActivity() as DashboardActivity).onBannerClose(bannerDTO.feature)
        // Removing the item from the snapshot list recomposes the banner content without it.
        bannerDTOS.remove(bannerDTO) //redraw list composable
    }

    /**
     * Only "storageRecommendation" produces a card state and every other feature returns null.
     * This matches loadSimpleBanners, which keeps only that feature.
     */
    internal fun getAdBannerCardState(bannerDTO: BannerDTO): SimpleBannerCardState? {
        when(bannerDTO.feature) {
            "storageRecommendation" -> return getStorageBanner()
            else -> return null
        }
    }

    private fun getSolarWalletBanner(): SimpleBannerCardState {
        return SimpleBannerCardState(
            R.string.solar_wallet_ad_simple,
            R.drawable.ic_solar_storage_red,
            R.string.solar_wallet_ad_simple_know_more,
        )
    }

    private fun getStorageBanner(): SimpleBannerCardState {
        // A provider code of "ES" switches the title and button texts to their ES variants; any
        // other provider gets the default strings.
        val isEsEnvironment =  house.serviceProvider == "ES"

        val title = if (isEsEnvironment) R.string.storage_ad_simple_es else R.string.storage_ad_simple
        val btnCta = if (isEsEnvironment) R.string.storage_ad_simple_know_more_es else R.string.storage_ad_simple_know_more
        return SimpleBannerCardState(
            title,
            R.drawable.ic_solar_storage_red,
            btnCta,
        )
    }

    @SuppressLint("SetTextI18n")
    private fun setupInitialFirstCalendar() {
        val format: DateFormat
        val calendar = Calendar.getInstance()
        val currentDate: String?
        val currentPreviousDate: String?
        isBillingPeriod = false
        mTextViewFirstPreviousDate?.visibility = View.VISIBLE
        when (firstSelectedDateValue) {
            // day
            0 -> {
                format = SimpleDateFormat("dd MMM", Locale.getDefault())
                mTextViewFirstCurrentDate?.text = getString(R.string.solar_today)
                calendar.add(Calendar.DATE, -1)
                currentPreviousDate = format.format(calendar.time)
                mTextViewFirstPreviousDate?.text = currentPreviousDate.capitalizeWords().replace(".", "")
            }

            // month
            1 -> {
                format = SimpleDateFormat("MMM yyyy", Locale.getDefault())
                currentDate = format.format(calendar.time)
                mTextViewFirstCurrentDate?.text = currentDate.capitalizeWords().replace(".", "")
                calendar.add(Calendar.MONTH, -1)
                currentPreviousDate = format.format(calendar.time)
                mTextViewFirstPreviousDate?.text = currentPreviousDate.capitalizeWords().replace(".", "")
            }

            // year
            2 -> {
                format = SimpleDateFormat("yyyy", Locale.getDefault())
                mTextViewFirstCurrentDate?.text = format.format(calendar.time)
                calendar.add(Calendar.YEAR, -1)
                currentPreviousDate = format.format(calendar.time)
                mTextViewFirstPreviousDate?.text = currentPreviousDate.capitalizeWords().replace(".", "")
            }

            // billing period
            3 -> {
                // The last list entry is read as the current billing period's end date. A blank
                // entry (as in the initial one-element list) hides the current label, clears the
                // progress on both charts' indicators, shows no data and returns early, before the
                // next label is recoloured.
                isBillingPeriod = true
                var parsedDate: Date?
                val actualBillingPeriodListSize = billingPeriodDateList.size
                if (billingPeriodDateList.isNotEmpty()) {
                    try {
                        val date = billingPeriodDateList[actualBillingPeriodListSize - 1]
                        if (date.isBlank()) {
                            mTextViewFirstCurrentDate?.visibility = View.GONE
                            mProductionChartFragment!!.hideLabelsLegend()
                            mProductionConsumptionChartFragment!!.hideProgress()
                            showConsumptionProductionNoData()
                            return
                        }
                        parsedDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date)
                    } catch (e: ParseException) {
                        parsedDate = null
                    }
                    // A date that fails to parse falls back to now, so the label shows the current
                    // month and year.
                    if (parsedDate == null) {
                        parsedDate = Calendar.getInstance().time
                    }
                    currentDate = parsedDate?.let {
                        SimpleDateFormat("MMM yyyy", Locale.getDefault()).format(it).capitalizeWords().replace(".", "")
                    }
                    mTextViewFirstCurrentDate?.text = currentDate
                }
                // With a single entry there is no previous billing period, so the previous label
                // is hidden instead of filled.
                if (billingPeriodDateList.size >= 2) {
                    val previousDate = billingPeriodDateList[actualBillingPeriodListSize - 2]
                    parsedDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(previousDate)
                    currentPreviousDate = parsedDate?.let {
                        SimpleDateFormat("MMM yyyy", Locale.getDefault()).format(it).capitalizeWords().replace(".", "")
                    }
                    mTextViewFirstPreviousDate?.text = currentPreviousDate
                } else {
                    mTextViewFirstPreviousDate?.visibility = View.GONE
                }

            }

            // shown the same way as the day view
            4 -> {
                format = SimpleDateFormat("dd MMM", Locale.getDefault())
                mTextViewFirstCurrentDate?.text = getString(R.string.solar_today)
                calendar.add(Calendar.DATE, -1)
                currentPreviousDate = format.format(calendar.time)
                mTextViewFirstPreviousDate?.text = currentPreviousDate.capitalizeWords().replace(".", "")
            }
        }
        // At the current period the next label is painted white. The swipe and carousel update
        // methods repaint it with disable_blue_color once the index moves back.
        mTextViewFirstNextDate?.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
    }

    @SuppressLint("SetTextI18n")
    private fun setupInitialSecondCalendar() {
        val format: DateFormat
        val calendar = Calendar.getInstance()
        val currentDate: String?
        val currentPreviousDate: String?
        isBillingPeriod = false
        mTextViewSecondPreviousDate?.visibility = View.VISIBLE
        when (secondSelectedDateValue) {
            // day
            0 -> {
                format = SimpleDateFormat("dd MMM", Locale.getDefault())
                mTextViewSecondCurrentDate?.text = getString(R.string.solar_today)
                calendar.add(Calendar.DATE, -1)
                currentPreviousDate = format.format(calendar.time)
                mTextViewSecondPreviousDate?.text = currentPreviousDate.capitalizeWords().replace(".", "")
            }

            // month
            1 -> {
                format = SimpleDateFormat("MMM yyyy", Locale.getDefault())
                currentDate = format.format(calendar.time)
                mTextViewSecondCurrentDate?.text = currentDate.capitalizeWords().replace(".", "")
                calendar.add(Calendar.MONTH, -1)
                currentPreviousDate = format.format(calendar.time)
                mTextViewSecondPreviousDate?.text = currentPreviousDate.capitalizeWords().replace(".", "")
            }

            // year
            2 -> {
                format = SimpleDateFormat("yyyy", Locale.getDefault())
                mTextViewSecondCurrentDate?.text = format.format(calendar.time)
                calendar.add(Calendar.YEAR, -1)
                currentPreviousDate = format.format(calendar.time)
                mTextViewSecondPreviousDate?.text = currentPreviousDate.capitalizeWords().replace(".", "")
            }

            // billing period
            3 -> {
                isBillingPeriod = true
                var parsedDate: Date?
                val actualBillingPeriodListSize = billingPeriodDateList.size

                if (billingPeriodDateList.isNotEmpty()) {
                    try {
                        val date = billingPeriodDateList[actualBillingPeriodListSize - 1]
                        if (date.isBlank()) {
                            mTextViewSecondCurrentDate?.visibility = View.GONE
                            mProductionChartFragment!!.hideLabelsLegend()
                            mProductionConsumptionChartFragment!!.hideProgress()
                            showConsumptionProductionNoData()
                            return
                        }
                        parsedDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date)
                    } catch (e: ParseException) {
                        parsedDate = null
                    }
                    if (parsedDate == null) {
                        parsedDate = Calendar.getInstance().time
                    }
                    currentDate = parsedDate?.let {
                        SimpleDateFormat("MMM yyyy", Locale.getDefault()).format(it).capitalizeWords().replace(".", "")
                    }
                    mTextViewSecondCurrentDate?.text = currentDate
                }
                if (billingPeriodDateList.size >= 2) {
                    val previousDate = billingPeriodDateList[actualBillingPeriodListSize - 2]
                    parsedDate= SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(previousDate)
                    currentPreviousDate = parsedDate?.let {
                        SimpleDateFormat("MMM yyyy", Locale.getDefault()).format(it).capitalizeWords().replace(".", "")
                    }
                    mTextViewSecondPreviousDate?.text = currentPreviousDate
                } else {
                    mTextViewSecondPreviousDate?.visibility = View.GONE
                }
            }

            // shown the same way as the day view
            4 -> {
                format = SimpleDateFormat("dd MMM", Locale.getDefault())
                mTextViewSecondCurrentDate?.text = getString(R.string.solar_today)
                calendar.add(Calendar.DATE, -1)
                currentPreviousDate = format.format(calendar.time)
                mTextViewSecondPreviousDate?.text = currentPreviousDate.capitalizeWords().replace(".", "")
            }
        }
        mTextViewSecondNextDate!!.setTextColor(ContextCompat.getColor(requireActivity(), R.color.new_lighter_blue))
    }

	/**
	 * Requests data for one chart: the production chart when updateGraphForProduction is true,
	 * otherwise the first chart's period and query entry. When both flags are false, the request
	 * uses the first chart's period, and loadChart then fills both charts from the response.
	 */
	fun onDataSelected() {
		val becauseDataNotOutdated: ChartQueryData = if (updateGraphForProduction) {
			getProductionCurrentQueryData(secondSelectedDateValue)
		} else {
			getProductionConsumptionCurrentQueryData(firstSelectedDateValue)
		}
		mViewModel.setShouldShowCostPerPeriod(false)
		if (updateGraphForProduction) {
			loadChartData(secondSelectedDateValue, becauseDataNotOutdated)
		} else {
			loadChartData(firstSelectedDateValue, becauseDataNotOutdated)
		}
	}

	/**
	 * Only stores the ids on the shared view model; no load is triggered here.
	 */
	fun updateSocData(batteryModuleId: String, batteryDeviceId: String) {
		mViewModel.batteryModuleId = batteryModuleId
		mViewModel.batteryDeviceId = batteryDeviceId
	}

	fun updateConsumptionRecommendation(improveConsumptionRec: ImproveConsumptionRecommendationDTO) {
		mViewModel.updateConsumptionRecommendationState(improveConsumptionRec)
	}

	/**
	 * Chooses the view model loader from the period value, like loadFromSwipe but without showing
	 * progress. A value outside 0 to 4 requests nothing. For example, 3 with the day-bar query
	 * entry calls loadBillingPeriodChartData.
	 */
	private fun loadChartData(selectedTab: Int, queryData: ChartQueryData) {
		when (selectedTab) {
			0 -> {
				mViewModel.setShouldShowCostPerPeriod(false)
				mViewModel.loadDateChartData(queryData)
			}

			1 -> {
				mViewModel.setShouldShowCostPerPeriod(false)
				mViewModel.loadMonthChartData(queryData)
			}

			2 -> {
				mViewModel.setShouldShowCostPerPeriod(false)
				mViewModel.loadYearChartData(queryData)
			}

			3 -> {
				mViewModel.setShouldShowCostPerPeriod(false)
				mViewModel.loadBillingPeriodChartData(queryData)
			}

			4 -> {
				mViewModel.setShouldShowCostPerPeriod(false)
				mViewModel.loadDateLandScapeChartData(queryData)
			}
		}
	}

	/**
	 * Routes one response to the charts by the flags. With the production flag set, only the
	 * production chart is drawn and the method returns. With the consumption flag set, only the
	 * first chart is drawn. With both flags false, both charts are drawn.
	 */
	override fun loadChart(
		activeEnergyProduced: EnergyPowerChartDTO,
		activeEnergyConsumed: EnergyPowerChartDTO,
		activeSelfEnergyConsumed: EnergyPowerChartDTO,
		stateOfCharge: EnergySocChartDTO,
	) {
		if (updateGraphForProduction) {
			populateProductionGraph(activeEnergyProduced, activeSelfEnergyConsumed, stateOfCharge)
			return
		}

		if (updateGraphForConsumptionProduction) {
			populateConsumptionProductionGraph(
				activeEnergyProduced,
				activeEnergyConsumed,
				activeSelfEnergyConsumed,
			)
		} else {
			// This branch repeats the consumption call above and, in addition, draws the
			// production chart, which is the both-charts case.
			populateConsumptionProductionGraph(
				activeEnergyProduced,
				activeEnergyConsumed,
				activeSelfEnergyConsumed,
			)
			populateProductionGraph(activeEnergyProduced, activeSelfEnergyConsumed, stateOfCharge)
		}
	}

	/**
	 * Puts the first chart into its no-data state with dummy bars and writes placeholders to all
	 * six totals. If mChartUnitType is neither 0 nor 1 (for example null), the totals texts are
	 * left as they were.
	 */
	private fun showConsumptionProductionNoData() {
		mProductionConsumptionChartFragment?.showNoData()
		mProductionConsumptionChartFragment?.createDummyData()
		// 0 = euro, 1 = kWh
		when (mChartUnitType) {
			0 -> {
				mTotalConsumptionValue?.text = mNoContentEur
				mTotalProducedValue?.text = mNoContentEur

				mSelfConsumption?.text = mNoContentEur
				mSuppliedToGrid?.text = mNoContentEur

				mTotalSolarValue?.text = mNoContentEur
				mTotalGridValue?.text = mNoContentEur
			}

			1 -> {
				mTotalConsumptionValue?.text = mNoContentWatt
				mTotalProducedValue?.text = mNoContentWatt

				mSelfConsumption?.text = mNoContentWatt
				mSuppliedToGrid?.text = mNoContentWatt

				mTotalSolarValue?.text = mNoContentWatt
				mTotalGridValue?.text = mNoContentWatt
			}
		}
	}

	/**
	 * The production chart shows no-data in a translucent grey with dummy bars. Its total always
	 * gets the kWh placeholder, since this chart is drawn only in energy.
	 */
	private fun showProductionNoData() {
		mProductionChartFragment?.showNoDataWithColor(
			ContextCompat.getColor(
				requireActivity(),
				R.color.transparent_grey3,
			),
		)

		mProductionChartFragment?.createProductionDummyData()
		mTotalProductionText?.text = mNoContentWatt
	}

	/**
	 * Maps unit type to the key given to Utils.getUnitRepresentation: 1 to "kWh", 0 to "EUR", and
	 * anything else to an empty string.
	 */
	private fun getSelectedUnitString(unitType: Int): String {
		return when (unitType) {
			1 -> {
				"kWh"
			}

			0 -> {
				"EUR"
			}

			else -> {
				""
			}
		}
	}

	/**
	 * The cast requires a ProductionConsumptionData. The chart and totals are set first, then the
	 * legend is chosen from the labels: "NormalSimples" selects "simple", any list containing
	 * "Vazio" selects "bi" whether or not "Fora do vazio" is also present, and anything else
	 * selects "tri". An empty label list leaves the legend unchanged.
	 */
	private fun setProductionConsumptionChartData(data: BaseChartFragment.ChartData) {
		val consumptionData = data as ProductionConsumptionData
		mProductionConsumptionChartFragment?.setChartData(consumptionData)

		setChartStatisticData(consumptionData)

		if (consumptionData.retrieveLabels().isNotEmpty()) {
			when {
				consumptionData.retrieveLabels().contains("NormalSimples") -> {
					mProductionConsumptionChartFragment?.showConsumptionLegend("simple")
				}

				(consumptionData.retrieveLabels().contains("Fora do vazio") && consumptionData.retrieveLabels()
					.contains("Vazio")) ||
						consumptionData.retrieveLabels().contains("Vazio") -> {
					mProductionConsumptionChartFragment!!.showConsumptionLegend("bi")
				}

				else -> {
					mProductionConsumptionChartFragment?.showConsumptionLegend("tri")
				}
			}
		}
	}

	/**
	 * Returns a BitmapDrawable's own bitmap when it has one. Otherwise it draws the drawable onto
	 * a new ARGB_8888 bitmap of its intrinsic size. Drawables that report no intrinsic size, such
	 * as plain colour drawables that return -1, get a 1x1 bitmap instead.
	 */
	private fun drawableToBitmap(drawable: Drawable): Bitmap {
		if (drawable is BitmapDrawable) {
			if ((drawable as BitmapDrawable).bitmap != null) {
				return drawable.bitmap
			}
		}

		val bitmap: Bitmap = if (drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) {
			Bitmap.createBitmap(
				1,
				1,
				Bitmap.Config.ARGB_8888,
			) // Single color bitmap will be created of 1x1 pixel
		} else {
			Bitmap.createBitmap(
				drawable.intrinsicWidth,
				drawable.intrinsicHeight,
				Bitmap.Config.ARGB_8888,
			)
		}

		val canvas = Canvas(bitmap)
		drawable.setBounds(0, 0, canvas.width, canvas.height)
		drawable.draw(canvas)
		return bitmap
	}

	/**
	 * The default battery data is an empty list, so callers that pass none (the microgeneration
	 * path) end up with an empty state-of-charge axis.
	 */
	private fun setProductionChartData(
		data: BaseChartFragment.ChartData,
		batteryData: EnergySocChartDTO = EnergySocChartDTO(
			energyChart = ArrayList<EnergySocDTO>(),
		),
	) {
		val consumptionData = data as ProductionConsumptionData
		mProductionChartFragment?.setChartData(consumptionData)

		val socInfoList = getSocChartData(batteryData)

		mProductionChartFragment?.setChartSoCAxis(socInfoList)
	}

	/**
	 * Turns each battery reading into an axis label and icon. Values up to 100 are truncated to a
	 * percent label: 57.9 becomes "57%" with the 26 to 75 icon. Values above 100 are parsed as an
	 * hour-precision date in UK locale. A reading for an hour later than now gets neither value
	 * nor icon, while a past one gets a blank label with the error icon.
	 */
	private fun getSocChartData(batteryData: EnergySocChartDTO) = batteryData.energyChart.map {
		if (it.value > 100.0) {
			val sdf = SimpleDateFormat("yyyy-MM-dd HH", Locale.UK)

			val currentDate = Calendar.getInstance().time
			val newDate: Date = sdf.parse(it.date)

			// True when the reading's hour lies after the current time.
			if (currentDate.before(newDate)) {
				SocInfo(
					date = it.date,
					value = null,
					icon = null,
				)
			} else {
				SocInfo(
					date = it.date,
					value = "",
					icon = getSocBitMap(it.value),
				)
			}
		} else {
			SocInfo(
				date = it.date,
				value = "${it.value.toInt()}%",
				icon = getSocBitMap(it.value),
			)
		}
	}

	/**
	 * Truncates before choosing the icon, so 0.5 gives the empty icon and 25.9 gives the 1 to 25
	 * icon. Negative values also fall into the 1 to 25 icon, because the second test is only "at
	 * most 25". The error icon is reached only for values above 100.
	 */
	private fun getSocBitMap(value: Double): Bitmap {
		val intValue = value.toInt()
		val name = when {
			intValue == 0 -> R.drawable.ic_soc_0
			intValue <= 25 -> R.drawable.ic_soc_1_25
			intValue <= 75 -> R.drawable.ic_soc_26_75
			intValue <= 99 -> R.drawable.ic_soc_76_99
			intValue == 100 -> R.drawable.ic_soc_100
			else -> R.drawable.ic_soc_error
		}

		return drawableToBitmap(
			ContextCompat.getDrawable(
				requireActivity(),
				name,
			)!!,
		)
	}

	/**
	 * Draws only the production chart, always in kWh, for houses whose data arrives as produced
	 * energy alone. The bucket builder is picked by secondSelectedDateValue. For the billing
	 * period (3), bimonthly contracts use the year builder and others use the month builder. A
	 * response without totals shows the no-data state and stops.
	 */
	override fun loadMicroGenerationChart(activeEnergyProduced: EnergyPowerChartDTO) {
		mProductionChartFragment!!.hideProgress()
		mProductionChartFragment!!.hideLabelsLegend()
		mTotalProductionLegend?.showIt()
		if (activeEnergyProduced.energyChartTotalsDTO == null) {
			showProductionNoData()
			return
		}
		mProductionChartFragment!!.energyPowerParser.unit = 1
		val data = ProductionConsumptionData()

		val labels = ArrayList<String>()
		val barDataSetList = ArrayList<IBarDataSet?>()
		val selfConsumptionValue = getString(R.string.selfconsumption_label)

		val inBarDataSet: BarDataSet?

		labels.add(selfConsumptionValue)

		// 0 = day, 1 = month, 2 = year, 3 = billing period, 4 = landscape
		when (secondSelectedDateValue) {
			0 -> {
				inBarDataSet =
					mProductionChartFragment?.getDateDataSetFromTotalProdution(activeEnergyProduced)
			}

			1 -> {
				inBarDataSet =
					mProductionChartFragment?.getMonthDataSetFromTotalProdution(activeEnergyProduced)
			}

			2 -> {
				inBarDataSet =
					mProductionChartFragment?.getYearDataSetFromTotalProdution(activeEnergyProduced)
			}

			3 -> {
				inBarDataSet = if (mViewModel.isBimonthly) {
					mProductionChartFragment?.getYearDataSetFromTotalProdution(activeEnergyProduced)
				} else {
					mProductionChartFragment?.getMonthDataSetFromTotalProdution(activeEnergyProduced)
				}
			}

			4 -> {
				inBarDataSet = mProductionChartFragment?.getLandscapeDataSetFromTotalProdution(
					activeEnergyProduced,
				)
			}

			else -> {
				inBarDataSet = null
			}
		}

		// Read only after the data-set builder above has run; the same parser object is then used
		// for the x-axis values.
		val energyInKwh = mProductionChartFragment!!.energyPowerParser.total
		barDataSetList.add(inBarDataSet)

		// The list holds exactly one entry at this point, which may be null if the period value
		// matched no builder.
		if (barDataSetList.size != 0) {
			val convertedValues =
				mProductionChartFragment?.energyPowerParser?.xVal
			val barDataSet =
				mProductionChartFragment?.combineDateSets(convertedValues, barDataSetList) as IBarDataSet

			data.updateLabels(labels.toTypedArray())
			data.barData = BarData(barDataSet)
			data.setxAxislabels(convertedValues)
			data.unit = Utils.getUnitRepresentation(getSelectedUnitString(1))
			data.setTotal(energyInKwh)

			// Locale.ROOT keeps a dot as the decimal separator on every device, so 3.14159 formats
			// as "3.14" followed by the unit that convertDataUnit picked for the total.
			val energyConvertedUnit = convertDataUnit(energyInKwh)
			val totalProductionFormatted = String.format(
				Locale.ROOT,
				"%.2f %s",
				convertFromKWh(energyInKwh, energyConvertedUnit),
				energyConvertedUnit,
			)

			data.mTotalProductionValue = totalProductionFormatted

			setProductionChartData(data)
			mTotalProductionLegend?.showIt()
			mTotalProductionText?.text = data.mTotalProductionValue
		}
	}

    // region Swipe to load new data
    private fun loadFromSwipe(queryData: ChartQueryData) {
        // Chooses the chart from the consumption flag, not the production flag. The swipe handlers
        // set both flags before calling this, so the two always agree here. Progress is shown on
        // the target chart, then the loader for that chart's period value is called with the
        // already shifted query data.
        if (updateGraphForConsumptionProduction) {
            mProductionConsumptionChartFragment!!.showProgress()
            when (firstSelectedDateValue) {
                0 -> mViewModel.loadDateChartData(queryData)
                1 -> mViewModel.loadMonthChartData(queryData)
                2 -> mViewModel.loadYearChartData(queryData)
                3 -> mViewModel.loadBillingPeriodChartData(queryData)
                4 -> mViewModel.loadDateLandScapeChartData(queryData)
            }
        } else {
            mProductionChartFragment?.showProgress()
            when (secondSelectedDateValue) {
                0 -> mViewModel.loadDateChartData(queryData)
                1 -> mViewModel.loadMonthChartData(queryData)
                2 -> mViewModel.loadYearChartData(queryData)
                3 -> mViewModel.loadBillingPeriodChartData(queryData)
                4 -> mViewModel.loadDateLandScapeChartData(queryData)
            }
        }
    }

    // endregion

    private fun setChartStatisticData(consumptionData: ProductionConsumptionData?) {
        // Null data writes placeholders to the four main totals according to the unit. Non-null
        // data copies its preformatted strings, whichever unit they were built for.
        if (consumptionData != null) {
            mTotalConsumptionValue?.text = consumptionData.mTotalConsumptionValue
            mTotalProducedValue?.text = consumptionData.mTotalProductionValue
            mSelfConsumption?.text = consumptionData.mSelfConsumedValue
            mSuppliedToGrid?.text = consumptionData.mSuppliedToGridValue
        } else {
            when (mChartUnitType) {
                0 -> {
                    mTotalConsumptionValue?.text = mNoContentEur
                    mTotalProducedValue?.text = mNoContentEur

                    mSelfConsumption?.text = mNoContentEur
                    mSuppliedToGrid?.text = mNoContentEur
                }
                1 -> {
                    mTotalConsumptionValue?.text = mNoContentWatt
                    mTotalProducedValue?.text = mNoContentWatt

                    mSelfConsumption?.text = mNoContentWatt
                    mSuppliedToGrid?.text = mNoContentWatt
                }
            }
        }

        // Grid and solar totals keep separate currency and energy strings, and only the one
        // matching the current unit is shown. A unit other than 0 or 1 leaves these two views
        // unchanged.
        when (mChartUnitType) {
            0 -> {
                if (consumptionData != null) {
                    mTotalGridValue?.text = consumptionData.mGridConsumptionCurrencyValue
                    mTotalSolarValue?.text = consumptionData.mSolarSavingsCurrencyValue
                } else {
                    mTotalGridValue?.text = mNoContentEur
                    mTotalSolarValue?.text = mNoContentEur
                }
            }
            1 -> {
                if (consumptionData != null) {
                    mTotalGridValue?.text = consumptionData.mGridConsumptionWattHourValue
                    mTotalSolarValue?.text = consumptionData.mSolarSavingsWattHourValue
                } else {
                    mTotalGridValue?.text = mNoContentWatt
                    mTotalSolarValue?.text = mNoContentWatt
                }
            }
        }
    }

    // Builds the production/consumption chart from the injected, grid and self-consumption data
    // and fills the chart data with the formatted totals.
    private fun populateConsumptionProductionGraph(
        injectedData: EnergyPowerChartDTO,
        gridConsumptionData: EnergyPowerChartDTO,
        selfConsumptionData: EnergyPowerChartDTO,
    ) {
        // The DTOs are cached before any early return, so a later currency switch redraws from
        // this same response even when it showed no data.
        mInjectedChartFinalData = injectedData
        mSelfConsumptionChartFinalData = selfConsumptionData
        mGridConsumptionChartFinalData = gridConsumptionData

        val taxIncluded = taxManager.isTaxIncluded(house.houseId)

        // The provider check runs only when tax is included. For example, a cost of 10.00 becomes
        // 12.30 for "PT" and 12.61 for any other provider, and stays 10.00 without tax. The same
        // multiplier is passed to every data-set builder below, so bars and totals are scaled
        // alike.
        val taxMultiplier =
            if (taxIncluded && house.serviceProvider == "PT") {
                1.23f // 23% tax
            } else if (taxIncluded) {
                1.2612f // 26.12% tax
            } else {
                1f
            }

        // Progress is hidden before the no-data check, so it also disappears when the method
        // returns early.
        mProductionConsumptionChartFragment?.hideProgress()
        // All three series must be missing to show no data. Any single series present is enough to
        // draw the chart.
        if (injectedData.energyChartTotalsDTO == null && gridConsumptionData.energyChartTotalsDTO == null &&
            selfConsumptionData.energyChartTotalsDTO == null
        ) {
            showConsumptionProductionNoData()
            return
        }
        val chartData = ProductionConsumptionData()
        val labels = ArrayList<String>()
        var dataSet: IBarDataSet? = null
        val dataSets = ArrayList<IBarDataSet?>()
        // Set before any builder runs, so the builders format in the selected unit; mChartUnitType
        // must already be non-null here.
        mProductionConsumptionChartFragment?.energyPowerParser?.unit = mChartUnitType!!

        var totalUsage = 0f
        var selfConsumptionTotal = 0f
        // Data sets and labels are appended in the same order (self-consumption, injection, then
        // the grid tariffs) so each legend entry lines up with its bars. Each total is captured
        // right after its builder, since the next builder works through the same parser.
        var injectedTotal: Float? = 0f
        if (selfConsumptionData.energyChartTotalsDTO != null) {
            labels.add(getString(R.string.selfconsumption_label))
            when (firstSelectedDateValue) {
                0 -> dataSet =
                    mProductionConsumptionChartFragment?.getDateDataSetFromSelfConsumption(
                        selfConsumptionData,
                        taxMultiplier,
                    )
                // Billing period (3) shares the month builder with the day-bar view (1), in this
                // series and in the two below.
                1, 3 -> dataSet =
                    mProductionConsumptionChartFragment?.getMonthDataSetFromSelfConsumption(
                        selfConsumptionData,
                        taxMultiplier,
                    )
                2 -> dataSet =
                    mProductionConsumptionChartFragment?.getYearDataSetFromSelfConsumption(
                        selfConsumptionData,
                        taxMultiplier,
                    )
                4 ->
                    run {
                        dataSet =
                            mProductionConsumptionChartFragment?.getDateLandScapeDataSetFromSelfConsumption(
                                selfConsumptionData,
                                taxMultiplier,
                            )
                    }
            }
            selfConsumptionTotal = mProductionConsumptionChartFragment!!.energyPowerParser!!.total
            dataSets.add(dataSet)
        } else {
            // Without self-consumption data the label is still added and an empty data set fills
            // the first slot, so the injection and tariff sets keep their positions. If no empty
            // set can be made, nothing is drawn.
            labels.add(getString(R.string.selfconsumption_label))
            if (mProductionConsumptionChartFragment == null) return
            val emptyDataSet: IBarDataSet? =
                mProductionConsumptionChartFragment!!
                    .createEmptyDataSet(
                        mProductionConsumptionChartFragment!!.energyPowerParser!!.xVal,
                    )
            if (emptyDataSet == null) {
                return
            }
            dataSets.add(emptyDataSet)
        }

        if (injectedData.energyChartTotalsDTO != null) {
            // A literal label rather than a string resource, so this text does not follow the
            // device language.
            labels.add("Injeção Na Rede")
            when (firstSelectedDateValue) {
                0 -> dataSet =
                    mProductionConsumptionChartFragment?.getDateDataSetFromInjection(
                        injectedData,
                        taxMultiplier,
                    )
                1, 3 -> dataSet =
                    mProductionConsumptionChartFragment?.getMonthDataSetFromInjection(
                        injectedData,
                        taxMultiplier,
                    )
                2 -> dataSet =
                    mProductionConsumptionChartFragment?.getYearDataSetFromInjection(
                        injectedData,
                        taxMultiplier,
                    )
                4 -> dataSet =
                    mProductionConsumptionChartFragment?.getDateLandScapeDataSetFromInjection(
                        injectedData,
                        taxMultiplier,
                    )
                else -> dataSet = null
            }
            // Falls back to 0 when the chart fragment or its parser is null, keeping the grand
            // total below computable.
            injectedTotal = mProductionConsumptionChartFragment?.energyPowerParser?.total ?: 0f
            dataSets.add(dataSet)
        }
        if (gridConsumptionData.energyChartTotalsDTO != null) {
            // The grid series can add several labels and data sets, one group per tariff period,
            // appended after the injection entries.
            val tariffLabels = mProductionConsumptionChartFragment?.getTariffLabels(gridConsumptionData)
            var dataSets1: ArrayList<IBarDataSet>? = ArrayList()
            when (firstSelectedDateValue) {
                0 ->
                    run {
                        dataSets1 =
                            mProductionConsumptionChartFragment?.getDateDataSetFromTariff(
                                gridConsumptionData,
                                taxMultiplier,
                            )
                    }
                1, 3 ->
                    run {
                        dataSets1 =
                            mProductionConsumptionChartFragment?.getMonthDataSetFromTariff(
                                gridConsumptionData,
                                taxMultiplier,
                            )
                    }
                2 ->
                    run {
                        dataSets1 =
                            mProductionConsumptionChartFragment?.getYearDataSetFromTariff(
                                gridConsumptionData,
                                taxMultiplier,
                            )
                    }
                4 ->
                    run {
                        dataSets1 =
                            mProductionConsumptionChartFragment?.getDateLandScapeDataSetFromTariff(
                                gridConsumptionData,
                                taxMultiplier,
                            )
                    }
            }
            // Read after the tariff builder has run, so it is the grid consumption total.
            totalUsage = mProductionConsumptionChartFragment?.energyPowerParser?.total ?: 0f
            if (tariffLabels != null) {
                labels.addAll(
                    listOf(
                        *tariffLabels,
                    ),
                )
            }
            if (dataSets1 != null) {
                dataSets.addAll(dataSets1)
            }
        }

        if (dataSets.size == 0) {
            return
        }
        var xAxisVal: ArrayList<String>? = null
        if (mProductionConsumptionChartFragment != null &&
            mProductionConsumptionChartFragment?.energyPowerParser != null
        ) {
            xAxisVal = mProductionConsumptionChartFragment?.energyPowerParser?.xVal
        }
        if (mProductionConsumptionChartFragment != null) {
            val data: IBarDataSet? =
                mProductionConsumptionChartFragment!!.combineDateSets(
                    xAxisVal,
                    dataSets,
                )
            data ?: return

            chartData.updateLabels(labels.toTypedArray())
            chartData.barData = BarData(data)
            // The bar total is the sum of the three parser totals; for example, grid 5, injected 2
            // and self-consumption 3 give 10.
            chartData.total = totalUsage + injectedTotal!! + selfConsumptionTotal
            chartData.setxAxislabels(xAxisVal)
            chartData.unit = Utils.getUnitRepresentation(getSelectedUnitString(mChartUnitType!!))
            val locale = Locale.ROOT
            // In cost mode the totals come from energyChartTotals.sumCosts(), scaled by the tax
            // multiplier. Consumption is grid plus self, production is injected plus self. For
            // example, "PT" with tax, grid 4, self 6 and injected 2 give consumption 12.30 and
            // production 9.84. Grid then reads "4.92 <unit> (40%)", solar savings "7.38 (60%)",
            // self-consumed "7.38 (75%)" and supplied "2.46 (25%)".
            when (mChartUnitType!!) {
                0 -> {
                    val gridConsumption = mGridConsumptionChartFinalData.energyChartTotals?.sumCosts() ?: 0f
                    val selfConsumption = mSelfConsumptionChartFinalData.energyChartTotals?.sumCosts() ?: 0f
                    val injectedConsumption = mInjectedChartFinalData.energyChartTotals?.sumCosts() ?: 0f
                    val consumptionTotal = (gridConsumption * taxMultiplier) + (selfConsumption * taxMultiplier)
                    val productionTotal = (injectedConsumption * taxMultiplier) + (selfConsumption * taxMultiplier)
                    chartData.mGridConsumptionCurrencyValue =
                        "%.2f %s (%.0f%%)".format(
                            locale,
                            gridConsumption * taxMultiplier,
                            chartData.unit,
                            getPercentage(gridConsumption * taxMultiplier, consumptionTotal),
                        )
                    if (mSelfConsumptionChartFinalData.energyChartTotals != null) {
                        // Self-consumption below 0.001 prints a zero amount. getPercentage(0f, 1f)
                        // returns 0.0 and is concatenated as a Float, so the text becomes "0
                        // <unit> (0.0%)".
                        if ((selfConsumption * taxMultiplier) < 0.001) {
                            chartData.mSolarSavingsCurrencyValue =
                                0.toString() + " " + chartData.unit
                            chartData.mSelfConsumedValue =
                                (0.toString() + " " + chartData.unit + " (" + getPercentage(0f, 1f) + "%)")
                        } else {
                            chartData.mSolarSavingsCurrencyValue =
                                "%.2f %s (%.0f%%)".format(
                                    locale,
                                    selfConsumption * taxMultiplier,
                                    chartData.unit,
                                    getPercentage(selfConsumption * taxMultiplier, consumptionTotal),
                                )
                            chartData.mSelfConsumedValue =
                                "%.2f %s (%.0f%%)".format(
                                    locale,
                                    selfConsumption * taxMultiplier,
                                    chartData.unit,
                                    getPercentage(selfConsumption * taxMultiplier, productionTotal),
                                )
                        }
                    } else {
                        // With no self-consumption totals at all, both savings fields show "--"
                        // instead of a number.
                        chartData.mSolarSavingsCurrencyValue = "--"
                        chartData.mSelfConsumedValue = "--"
                    }
                    chartData.mSuppliedToGridValue =
                        "%.2f %s (%.0f%%)".format(
                            locale,
                            injectedConsumption * taxMultiplier,
                            chartData.unit,
                            getPercentage(injectedConsumption * taxMultiplier, productionTotal),
                        )

                    chartData.mTotalConsumptionValue =
                        "%.2f %s".format(locale, consumptionTotal, chartData.unit)
                    chartData.mTotalProductionValue =
                        "%.2f %s".format(locale, productionTotal, chartData.unit)
                }
                // In energy mode the totals come from sumValues(). A single display unit is chosen
                // from both the consumption and production totals, and every amount is converted
                // into it. For example, grid 3, self 7 and injected 3 give consumption 10 and
                // production 10, with grid at 30%, solar savings and self-consumed at 70%, and
                // supplied at 30%.
                1 -> {
                    val gridConsumptionEnergy =
                        mGridConsumptionChartFinalData.energyChartTotals?.sumValues() ?: 0f
                    val selfConsuptionEnergy =
                        mSelfConsumptionChartFinalData.energyChartTotals?.sumValues() ?: 0f
                    val injectedConsumptionEnergy =
                        mInjectedChartFinalData.energyChartTotals?.sumValues() ?: 0f
                    val consumptionTotalEnergy = gridConsumptionEnergy + selfConsuptionEnergy
                    val productionTotalEnergy = injectedConsumptionEnergy + selfConsuptionEnergy

                    chartData.unit = convertDataUnit(consumptionTotalEnergy, productionTotalEnergy)
                    if (mGridConsumptionChartFinalData.energyChartTotals != null) {
                        // Grid below 0.001 prints a literal 0 through %s rather than a converted
                        // amount; the percent is still computed against the consumption total.
                        if (mGridConsumptionChartFinalData.energyChartTotals!!.sumValues() <
                            0.001
                        ) {
                            chartData.mGridConsumptionWattHourValue =
                                "%s %s (%.0f%%)".format(
                                    locale,
                                    0,
                                    chartData.unit,
                                    (gridConsumptionEnergy / consumptionTotalEnergy) * 100,
                                )
                        } else {
                            chartData.mGridConsumptionWattHourValue =
                                "%.2f %s (%.0f%%)".format(
                                    locale,
                                    gridConsumptionEnergy.convertFromKWh(chartData.unit),
                                    chartData.unit,
                                    (gridConsumptionEnergy / consumptionTotalEnergy) * 100,
                                )
                        }
                    } else {
                        chartData.mGridConsumptionWattHourValue = "--"
                    }
                    chartData.mTotalConsumptionValue =
                        "%.2f %s".format(
                            locale,
                            consumptionTotalEnergy.convertFromKWh(chartData.unit),
                            chartData.unit,
                        )
                    chartData.mTotalProductionValue =
                        "%.2f %s".format(
                            locale,
                            productionTotalEnergy.convertFromKWh(chartData.unit),
                            chartData.unit,
                        )

                    // Zero total consumption shows "--" for both self-consumption fields, so no
                    // percent is computed against a zero total.
                    if (consumptionTotalEnergy == 0f) {
                        chartData.mSolarSavingsWattHourValue = "--"
                        chartData.mSelfConsumedValue = "--"
                    } else if (selfConsuptionEnergy < 0.001) {
                        chartData.mSolarSavingsWattHourValue =
                            "%s %s (%.0f%%)".format(
                                locale,
                                0,
                                chartData.unit,
                                (selfConsuptionEnergy / consumptionTotalEnergy) * 100,
                            )
                        // The self-consumed share is taken against production, so zero production
                        // shows "--" here even though consumption was non-zero.
                        chartData.mSelfConsumedValue = if (productionTotalEnergy == 0f) "--" else
                            "%s %s (%.0f%%)".format(
                                locale,
                                0,
                                chartData.unit,
                                getPercentage(selfConsuptionEnergy, productionTotalEnergy),
                            )
                    } else {
                        chartData.mSolarSavingsWattHourValue =
                            "%.2f %s (%.0f%%)".format(
                                locale,
                                selfConsuptionEnergy.convertFromKWh(chartData.unit),
                                chartData.unit,
                                (selfConsuptionEnergy / consumptionTotalEnergy) * 100,
                            )
                        chartData.mSelfConsumedValue =
                            "%.2f %s (%.0f%%)".format(
                                locale,
                                selfConsuptionEnergy.convertFromKWh(chartData.unit),
                                chartData.unit,
                                getPercentage(selfConsuptionEnergy, productionTotalEnergy),
                            )
                    }
                    // The supplied-to-grid share is also taken against production, with the same
                    // "--" on zero.
                    if (productionTotalEnergy == 0f) {
                        chartData.mSuppliedToGridValue = "--"
                    } else {
                        chartData.mSuppliedToGridValue =
                            "%.2f %s (%.0f%%)".format(
                                locale,
                                injectedConsumptionEnergy.convertFromKWh(chartData.unit),
                                chartData.unit,
                                getPercentage(injectedConsumptionEnergy, productionTotalEnergy),
                            )
                    }
                }
            }

            setProductionConsumptionChartData(chartData)
        }
    }

    /**
     * Draws the production chart in kWh. The builders receive the self-consumed series first and
     * the produced series second (as loadChart passes them), and the battery data becomes the
     * state-of-charge axis. The battery data is cached before any check. Both series missing shows
     * the no-data state. Billing period (3) always uses the month builder here, unlike
     * loadMicroGenerationChart.
     */
    private fun populateProductionGraph(
        data: EnergyPowerChartDTO,
        totalData: EnergyPowerChartDTO,
        dataBattery: EnergySocChartDTO
    ) {
        mSocChartFinalData = dataBattery
        mProductionChartFragment?.hideProgress()
        mProductionChartFragment?.hideLabelsLegend()
        mTotalProductionLegend?.showIt()
        if (data.energyChartTotalsDTO == null && totalData.energyChartTotalsDTO == null) {
            showProductionNoData()
            return
        }
        mProductionChartFragment?.energyPowerParser?.unit = 1
        val chartData = ProductionConsumptionData()
        val legend = ArrayList<String>()
        val dataSets: ArrayList<IBarDataSet?> =
            ArrayList()
        val total: Float
        if (totalData.energyChartTotalsDTO != null) {
            legend.add(
                getString(R.string.selfconsumption_label)
            )
            val mChart: IBarDataSet? = when (secondSelectedDateValue) {
                CHART_HOUR_FILTER -> mProductionChartFragment!!.getDateDataSetFromTotalProdution(
                    totalData,
                    data
                )
                CHART_DAY_FILTER, CHART_BILLING_PERIOD_FILTER -> mProductionChartFragment!!.getMonthDataSetFromTotalProdution(
                    totalData,
                    data
                )
                CHART_MONTH_FILTER -> mProductionChartFragment!!.getYearDataSetFromTotalProdution(
                    totalData,
                    data
                )
                CHART_LANDSCAPE_ORIENTATION -> mProductionChartFragment!!.getLandscapeDataSetFromTotalProdution(
                    totalData,
                    data
                )
                else -> null
            }

            // Read right after the builder runs; the empty-set branch below uses 0 instead.
            total = mProductionChartFragment!!.energyPowerParser.total
            dataSets.add(mChart)

        } else {
            legend.add(
                getString(R.string.selfconsumption_label)
            )
            val mChart: IBarDataSet? =
                mProductionChartFragment!!.createEmptyDataSet(mProductionChartFragment!!.energyPowerParser.xVal)
            dataSets.add(mChart)
            total = 0.0f
        }
        if (dataSets.size != 0) {
            if (mProductionChartFragment?.energyPowerParser != null) {
                // If the parser has no x values, the method returns without drawing; progress and
                // legend were already handled above.
                val x = mProductionChartFragment!!.energyPowerParser.xVal
                    ?: return
                val barDataSet = mProductionChartFragment!!.combineDateSets(x, dataSets)
                chartData.updateLabels(legend.toTypedArray())
                chartData.barData = BarData(barDataSet)
                chartData.setxAxislabels(x)
                chartData.unit = Utils.getUnitRepresentation(
                    getSelectedUnitString(
                        1
                    )
                )
                chartData.setTotal(total)
                val convertedValue = convertDataUnit(total)
                // Same formatting as the microgeneration total: two decimals, dot separator, unit
                // chosen by convertDataUnit from the total.
                chartData.mTotalProductionValue =
                    String.format(Locale.ROOT, "%.2f %s", total.convertFromKWh(convertedValue), convertedValue)
                setProductionChartData(chartData, dataBattery)
            } else {
                Timber.e("mProductionChartFragment or energyPowerParser is null")
            }
            mTotalProductionLegend?.showIt()
            mTotalProductionText?.text = chartData.mTotalProductionValue
        }
    }

    /**
     * Returns the first chart's shared query object, which callers then mutate through its index.
     * Billing period uses the day-bar entry and landscape uses the hour entry, so each pair shares
     * one offset. onButtonClicked resets that offset to 0 on every period change, so an offset is
     * not carried across views.
     */
    private fun getProductionConsumptionCurrentQueryData(selectedtab: Int): ChartQueryData {
        return when (selectedtab) {
            CHART_DAY_FILTER -> mProductionConsumptionChartQueryData[CHART_DAY_FILTER]
            CHART_MONTH_FILTER -> mProductionConsumptionChartQueryData[CHART_MONTH_FILTER]
            CHART_BILLING_PERIOD_FILTER -> mProductionConsumptionChartQueryData[CHART_DAY_FILTER]
            CHART_LANDSCAPE_ORIENTATION, CHART_HOUR_FILTER -> mProductionConsumptionChartQueryData[CHART_HOUR_FILTER]
            else -> mProductionConsumptionChartQueryData[CHART_HOUR_FILTER]
        }
    }

    /**
     * Same mapping over the production chart's own three query entries.
     */
    private fun getProductionCurrentQueryData(selectedtab: Int): ChartQueryData {
        return when (selectedtab) {
            CHART_DAY_FILTER -> mProductionChartQueryData[CHART_DAY_FILTER]
            CHART_MONTH_FILTER -> mProductionChartQueryData[CHART_MONTH_FILTER]
            CHART_BILLING_PERIOD_FILTER -> mProductionChartQueryData[CHART_DAY_FILTER]
            CHART_LANDSCAPE_ORIENTATION, CHART_HOUR_FILTER -> mProductionChartQueryData[CHART_HOUR_FILTER]
            else -> mProductionChartQueryData[CHART_HOUR_FILTER]
        }
    }

    /**
     * Applies a period chosen from the picker to the chart selected by the flags. The label is
     * compared against localized strings; an unknown label keeps the previous value but still
     * resets the offset. Hourly becomes 0 in portrait or 4 in landscape. Disabling and then
     * re-enabling swipe brings back a carousel hidden by an earlier custom range. The carousel is
     * reset before the load is requested.
     */
    fun onButtonClicked(type: String) {
        if (updateGraphForProduction) {
            disableSecondSwipe()
            enableSecondSwipe()
            if (type == getString(R.string.solar_hourly)) {
                when (requireActivity().resources.configuration.orientation) {
                    Configuration.ORIENTATION_PORTRAIT -> secondSelectedDateValue =
                        CHART_HOUR_FILTER
                    Configuration.ORIENTATION_LANDSCAPE -> secondSelectedDateValue =
                        CHART_LANDSCAPE_ORIENTATION
                }
            } else if (type == getString(R.string.solar_daily)) {
                secondSelectedDateValue = CHART_DAY_FILTER
            } else if (type == getString(R.string.solar_monthly)) {
                secondSelectedDateValue = CHART_MONTH_FILTER
            } else if (type == getString(R.string.billing_period_filter)) {
                isBillingPeriod = true
                secondSelectedDateValue = CHART_BILLING_PERIOD_FILTER
            }
            mSecondGraphButtonNavigation?.text = type
            getProductionCurrentQueryData(secondSelectedDateValue).index = 0
            mProductionChartFragment?.showProgress()
            setupInitialSecondCalendar()
        } else {
            disableFirstSwipe()
            enableFirstSwipe()
            if (type == getString(R.string.solar_hourly)) {
                when (requireActivity().resources.configuration.orientation) {
                    Configuration.ORIENTATION_PORTRAIT -> firstSelectedDateValue =
                        CHART_HOUR_FILTER
                    Configuration.ORIENTATION_LANDSCAPE -> firstSelectedDateValue =
                        CHART_LANDSCAPE_ORIENTATION


                }
            } else if (type == getString(R.string.solar_daily)) {
                firstSelectedDateValue = CHART_DAY_FILTER
            } else if (type == getString(R.string.solar_monthly)) {
                firstSelectedDateValue = CHART_MONTH_FILTER
            } else if (type == getString(R.string.billing_period_filter)) {
                firstSelectedDateValue = CHART_BILLING_PERIOD_FILTER
            }

            mFirstGraphButtonNavigation?.text = type
            getProductionConsumptionCurrentQueryData(firstSelectedDateValue).index = 0
            mProductionConsumptionChartFragment?.showProgress()
            setupInitialFirstCalendar()
        }
        // Loads for whichever chart the flags point to, which the navigation button set before the
        // picker opened.
        onDataSelected()
    }

    /**
     * Applies a custom date range. initQueryVariables runs first, so the offset is written to the
     * query entry of the period value it just chose. The offset is minus the number of days from
     * the start date to today; a start ten days ago gives -10. Swipe stays disabled while a range
     * is shown. A single-day range loads through onDataSelected, a longer one through
     * loadSearchChart with the computed integration period.
     */
    fun onButtonClicked(startDate: String, endDate: String, textToPresent: String) {
        if (updateGraphForProduction) {
            mProductionChartFragment?.showProgress()
            mSecondGraphButtonNavigation?.text = textToPresent
            disableSecondSwipe()
            initQueryVariables(startDate, endDate, mProductionChartFragment!!)
            val selectedDate = Calendar.getInstance()
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            // parse throws ParseException for text that is not yyyy-MM-dd, and checkNotNull throws
            // if parse returns null.
            selectedDate.time = checkNotNull(sdf.parse(startDate))
            val mCal = Calendar.getInstance()
            // Days from the selected start date until today
            val diff = ChronoUnit.DAYS.between(
                DateTimeUtils.toZonedDateTime(CalendarDTO(selectedDate).cal),
                DateTimeUtils.toZonedDateTime(CalendarDTO(mCal).cal)
            )
            getProductionCurrentQueryData(secondSelectedDateValue).index = -diff.toInt()
            updateSecondDateCarossel()
        } else {
            mProductionConsumptionChartFragment!!.showProgress()
            mFirstGraphButtonNavigation?.text = textToPresent
            disableFirstSwipe()
            initQueryVariables(startDate, endDate, mProductionConsumptionChartFragment!!)
            val selectedDate = Calendar.getInstance()
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            selectedDate.time = checkNotNull(sdf.parse(startDate))
            val mCal = Calendar.getInstance()
            // Days from the selected start date until today
            val diff = ChronoUnit.DAYS.between(
                DateTimeUtils.toZonedDateTime(CalendarDTO(selectedDate).cal),
                DateTimeUtils.toZonedDateTime(CalendarDTO(mCal).cal)
            )
            getProductionConsumptionCurrentQueryData(firstSelectedDateValue).index = -diff.toInt()
            updateFirstDateCarossel()
        }
        if (startDate == endDate) {
            onDataSelected()
        } else
            mViewModel.loadSearchChart(startDate, endDate, this.integrationPeriod)
    }

    // Chooses the chart parser, integration period and selected tab from the length of the date range
    private fun initQueryVariables(startDate: String, endDate: String, lineChartFragment: BaseChartFragment) {
        // Buckets the range by length. More than 12 whole months selects the year parser and value
        // 2. More than 30 days selects a month parser (a date-month one when the range crosses
        // years) and value 2. 1 to 30 days selects the day parser and value 1. 0 days, or an end
        // before the start, falls to the hourly branch. For example, 45 days gives value 2, and 10
        // days gives value 1.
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

        // Counts whole months only. A range of 12 months and 29 days counts as 12, fails this test
        // and continues to the day count, where more than 30 days gives the month parser.
        val datesDiff: Long = ChronoUnit.MONTHS.between(
            DateTimeUtils.toZonedDateTime(startCalendarDTO.cal),
            DateTimeUtils.toZonedDateTime(endCalendarDTO.cal)
        )

        if (datesDiff > 12) {
            lineChartFragment.setCustomOutParser(Utils.getChartYearParser())
            integrationPeriod = ApiConstants.YEARS_INTEGRATION_PERIOD
            if (updateGraphForProduction)
                secondSelectedDateValue = 2
            else
                firstSelectedDateValue = 2
        } else {
            val datesDiffDays: Long = ChronoUnit.DAYS.between(
                DateTimeUtils.toZonedDateTime(startCalendarDTO.cal),
                DateTimeUtils.toZonedDateTime(endCalendarDTO.cal)
            )
            if (datesDiffDays > 30) {
                lineChartFragment.setCustomOutParser(
                    if (DateTimeUtils.toZonedDateTime(startCalendarDTO.cal).year ==
                        DateTimeUtils.toZonedDateTime(endCalendarDTO.cal).year
                    ) {
                        Utils.getMonthParser()
                    } else {
                        Utils.getChartDateMonthParser()
                    }
                )
                integrationPeriod = ApiConstants.YEAR_MONTHS_INTEGRATION_PERIOD
                if (updateGraphForProduction)
                    secondSelectedDateValue = 2
                else
                    firstSelectedDateValue = 2
            } else
                if (datesDiffDays in 1..30) {
                    lineChartFragment.setCustomOutParser(Utils.getChartDateDayParser())
                    integrationPeriod = ApiConstants.MONTH_DAYS_INTEGRATION_PERIOD
                    if (updateGraphForProduction)
                        secondSelectedDateValue = 1
                    else
                        firstSelectedDateValue = 1
                    Utils.getChartDateDayParser().timeZone =
                        TimeZone.getTimeZone("UTC")
                } else {
                    Utils.getChartDayHoursParser().timeZone =
                        TimeZone.getTimeZone("UTC")
                    // Only the chart selected by the flags changes value: 0 in portrait, 4 in
                    // landscape. Other orientation values leave it unchanged.
                    if (updateGraphForProduction) {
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
                    // A same-day range on a landscape layout, detected from the is_landscape
                    // resource, gets 15 * 60 and an hour-minute parser. Every other short range
                    // uses the day-hours period and parser.
                    if (datesDiffDays == 0L && resources.getBoolean(R.bool.is_landscape)) {
                        integrationPeriod = 15 * 60
                        lineChartFragment.setCustomOutParser(Utils.getChartHourMinuteDayParser())
                    } else {
                        integrationPeriod = ApiConstants.DAY_HOURS_INTEGRATION_PERIOD
                        lineChartFragment.setCustomOutParser(Utils.getChartHourDayParser())
                    }
                }
        }
    }

    /**
     * Hides the carousel and removes the chart's gesture listener, so neither swipes nor label
     * taps change the offset while a custom range is shown. Both views must already be bound.
     */
    private fun disableFirstSwipe() {
        mFirstDateCarossel!!.goneIt()
        mProductionConsumptionChartFragment!!.setOnChartGestureListener(null)
    }

    private fun disableSecondSwipe() {
        mSecondDateCarossel!!.goneIt()
        mProductionChartFragment!!.setOnChartGestureListener(null)
    }

    /**
     * Shows the carousel and installs a new swipe listener, replacing any previous one.
     */
    private fun enableFirstSwipe() {
        mFirstDateCarossel!!.showIt()
        mProductionConsumptionChartFragment!!.setOnChartGestureListener(object : OnSwipeTouchListener {
            override fun onSwipeLeft() {
                swipeFirstLeftAction()
            }
            override fun onSwipeRight() {
                swipeFirstRightAction()
            }
        })
    }

    /**
     * Moves the first chart one period toward the present, but only while the offset is negative.
     * At offset 0 it resets the labels and returns without loading. Reaching 0 restores the
     * initial labels. Otherwise, for bimonthly billing periods the labels come from the billing
     * list at position offset + list size. For example, with six entries and offset -2, position 4
     * gives previous entry 2, current entry 3 and next entry 4.
     */
    fun swipeFirstLeftAction() {
        updateGraphForProduction = false
        updateGraphForConsumptionProduction = true
        var chartQueryData = getProductionConsumptionCurrentQueryData(firstSelectedDateValue)
        if (chartQueryData.index < 0) {
            chartQueryData.index = chartQueryData.index + 1
            val index = chartQueryData.index + billingPeriodDateList.size
            if (chartQueryData.index == 0) {
                setupInitialFirstCalendar()
            } else {
                mTextViewFirstPreviousDate?.text = if (mViewModel.isBimonthly && isBillingPeriod) formatBillingDate(
                    billingPeriodDateList[index - 2]
                ) else chartQueryData.formattedStartDate.capitalizeWords()
                mTextViewFirstCurrentDate?.text = if (mViewModel.isBimonthly && isBillingPeriod) formatBillingDate(
                    billingPeriodDateList[index - 1]
                ) else chartQueryData.formattedCurrentDay.capitalizeWords()
                mTextViewFirstNextDate?.apply {
                    text = if (mViewModel.isBimonthly && isBillingPeriod) formatBillingDate(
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
     * Moves the first chart one period back and loads it. The billing list position is offset +
     * size. For example, with six entries, offset -1 gives position 5: previous entry 3, current
     * entry 4, next entry 5. In billing mode, positions of 1 or less blank the previous label.
     */
    fun swipeFirstRightAction() {
        updateGraphForProduction = false
        updateGraphForConsumptionProduction = true
        var chartQueryData = getProductionConsumptionCurrentQueryData(firstSelectedDateValue)
        chartQueryData.index = chartQueryData.index - 1
        val index = chartQueryData.index + billingPeriodDateList.size
        mTextViewFirstPreviousDate?.text = if (isBillingPeriod && index <= 1) "" else if (mViewModel.isBimonthly && isBillingPeriod) formatBillingDate(
            billingPeriodDateList[index - 2]
        ) else chartQueryData.formattedStartDate.capitalizeWords()
        mTextViewFirstCurrentDate?.text = if (mViewModel.isBimonthly && isBillingPeriod) formatBillingDate(
            billingPeriodDateList[index - 1]
        ) else chartQueryData.formattedCurrentDay.capitalizeWords()
        mTextViewFirstNextDate?.apply {
            text = if (mViewModel.isBimonthly && isBillingPeriod) formatBillingDate(
                billingPeriodDateList[index]
            ) else chartQueryData.formattedEndDate.capitalizeWords()
            setTextColor(ContextCompat.getColor(requireActivity(), R.color.disable_blue_color))
        }
        loadFromSwipe(chartQueryData)
    }

    /**
     * Same as enableFirstSwipe for the production chart; the carousel is null-checked here but the
     * chart fragment is not.
     */
    private fun enableSecondSwipe() {
        mSecondDateCarossel?.showIt()
        mProductionChartFragment!!.setOnChartGestureListener(object : OnSwipeTouchListener {
            override fun onSwipeLeft() {
                swipeSecondLeftAction()
            }
            override fun onSwipeRight() {
                swipeSecondRightAction()
            }
        })
    }

    /**
     * Mirror of swipeFirstLeftAction for the production chart, with its own offset and carousel.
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
                mTextViewSecondPreviousDate?.text = if (mViewModel.isBimonthly && isBillingPeriod) formatBillingDate(
                    billingPeriodDateList[index - 2]
                ) else chartQueryData.formattedStartDate.capitalizeWords()
                mTextViewSecondCurrentDate?.text = if (mViewModel.isBimonthly && isBillingPeriod) formatBillingDate(
                    billingPeriodDateList[index - 1]
                ) else chartQueryData.formattedCurrentDay.capitalizeWords()
                mTextViewSecondNextDate?.apply {
                    text = if (mViewModel.isBimonthly && isBillingPeriod) formatBillingDate(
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
     * Mirror of swipeFirstRightAction for the production chart.
     */
    fun swipeSecondRightAction() {
        updateGraphForProduction = true
        updateGraphForConsumptionProduction = false
        var chartQueryData = getProductionCurrentQueryData(secondSelectedDateValue)
        chartQueryData.index = chartQueryData.index - 1
        val index = chartQueryData.index + billingPeriodDateList.size

        mTextViewSecondPreviousDate?.text = if (isBillingPeriod && index <= 1) "" else if (mViewModel.isBimonthly && isBillingPeriod) formatBillingDate(
            billingPeriodDateList[index - 2]
        ) else chartQueryData.formattedStartDate.capitalizeWords()
        mTextViewSecondCurrentDate?.text = if (mViewModel.isBimonthly && isBillingPeriod) formatBillingDate(
            billingPeriodDateList[index - 1]
        ) else chartQueryData.formattedCurrentDay.capitalizeWords()
        mTextViewSecondNextDate?.apply {
            text = if (mViewModel.isBimonthly && isBillingPeriod) formatBillingDate(
                billingPeriodDateList[index]
            ) else chartQueryData.formattedEndDate.capitalizeWords()
            setTextColor(ContextCompat.getColor(requireActivity(), R.color.disable_blue_color))
        }
        loadFromSwipe(chartQueryData)
    }

    /**
     * Refreshes the first carousel from the query entry after a custom range. At offset 0 it falls
     * back to the initial labels; otherwise all three labels come from the query data, with no
     * billing-list lookup.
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
     * Switches day views between 0 (portrait) and 4 (landscape) and reloads only what changed.
     * Flags start cleared, which makes a reload draw both charts. For example, first 0 and second
     * 1 rotated to landscape become first 4 with the consumption flag set, so only the first chart
     * reloads. When neither chart is on a day view, nothing reloads and both flags stay false.
     */
    fun onOrientationChanged(newConfig: Configuration) {
        allGraphsUpdateFlags()
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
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

    private fun updateProductionFlags() {
        updateGraphForProduction = true
        updateGraphForConsumptionProduction = false
    }

    private fun updateProductionConsumptionFlags() {
        updateGraphForProduction = false
        updateGraphForConsumptionProduction = true
    }

    private fun allGraphsUpdateFlags() {
        updateGraphForProduction = false
        updateGraphForConsumptionProduction = false
    }

    /**
     * Only an exact "kWh" selects energy; any other label selects cost. The first chart is redrawn
     * from the cached DTOs through loadChart with the consumption flag set, so no new data is
     * requested; the populate method hides the progress shown here.
     */
    fun onCurrencyButtonClicked(textToPresent: String) {
        if ((textToPresent == "kWh")) {
            mChartUnitType = 1
        } else {
            mChartUnitType = 0
        }
        mButtonChangeCurrency?.text = textToPresent
        mProductionConsumptionChartFragment!!.showProgress()
        mProductionConsumptionChartFragment!!.setUnitType(mChartUnitType!!)
        updateProductionConsumptionFlags()
        loadChart(
            mInjectedChartFinalData,
            mGridConsumptionChartFinalData,
            mSelfConsumptionChartFinalData,
            mSocChartFinalData
        )
    }

    /**
     * Always stores the tip and tariff. They are applied immediately only when the views exist;
     * otherwise initViews applies them later.
     */
    fun updateCycleTip(redyTip: RedyTip, houseTariff: HouseTariffDTO?) {
        mHouseTariff = houseTariff
        mCycleTip = redyTip
        if (mOptimizedLayout != null) {
            updateTipLayout()
        }
    }

    /**
     * Both layouts are hidden first. A tip that is neither optimized nor processing shows the
     * suggestion layout only if it needs optimization; a null tip or a false answer leaves both
     * hidden. An optimized or processing tip shows the optimized layout, where processing replaces
     * the status text and image with the in-progress text.
     */
    private fun updateTipLayout() {
        mOptimizedLayout?.goneIt()
        mNeedsOptimizationLayout?.goneIt()

        if (mCycleTip?.isOptimized() != true && mCycleTip?.isProcessing() != true) {
            if (mCycleTip?.needsOptimization() == true) {
                mNeedsOptimizationLayout!!.showIt()
                mNeedsOptimizationTariffValue?.text = getOldTariff()
                mNewTariffValue?.text = getNewTariff()
                mNewTariffStaticText?.text = getString(R.string.tpo_suggestion_commercial_text).format(
                    mCycleTip?.cycleDto?.monthlySaving
                )
            }
        } else {
            mOptimizedLayout?.showIt()
            mOptimizedTariffValue?.text = getOldTariff()
            if (mCycleTip?.isProcessing() == true) {
                mTipOptimizedStatus?.hideIt()
                mTipOptimizedStatusImage?.hideIt()
                mTipOptimizedInProgress?.showIt()
            } else {
                mTipOptimizedStatus?.showIt()
                mTipOptimizedStatusImage?.showIt()
                mTipOptimizedInProgress?.hideIt()
            }
        }
    }

    /**
     * Builds the current tariff name from cycle and hour option. For example, "daily" with "tri"
     * gives the tri label, a space and the daily label. A weekly or daily cycle with any other
     * hour option falls back to the simple label. An unknown or null cycle uses the hour option
     * alone.
     */
    private fun getOldTariff(): String {
        return when (mHouseTariff?.electricity?.cycle) {
            "simple" -> {
                getString(R.string.tpo_cycle_simple)
            }

            "weekly" -> {
                if (mHouseTariff?.electricity?.hourOption == "bi") {
                    getString(R.string.tpo_cycle_bi) + " " + getString(R.string.tpo_cycle_weekly)
                } else if (mHouseTariff?.electricity?.hourOption == "tri") {
                    getString(R.string.tpo_cycle_tri) + " " + getString(R.string.tpo_cycle_weekly)
                } else {
                    getString(R.string.tpo_cycle_simple)
                }
            }

            "daily" -> {
                if (mHouseTariff?.electricity?.hourOption == "bi") {
                    getString(R.string.tpo_cycle_bi) + " " + getString(R.string.tpo_cycle_daily)
                } else if (mHouseTariff?.electricity?.hourOption == "tri") {
                    getString(R.string.tpo_cycle_tri) + " " + getString(R.string.tpo_cycle_daily)
                } else {
                    getString(R.string.tpo_cycle_simple)
                }
            }

            else -> {
                if (mHouseTariff?.electricity?.hourOption == "bi") {
                    getString(R.string.tpo_cycle_bi)
                } else if (mHouseTariff?.electricity?.hourOption == "tri") {
                    getString(R.string.tpo_cycle_tri)
                } else {
                    getString(R.string.tpo_cycle_simple)
                }
            }
        }
    }

    /**
     * Same naming for the suggested tariff, except that an unknown or null cycle returns an empty
     * string rather than a name built from the hour option.
     */
    private fun getNewTariff(): String {
        return when (mCycleTip?.cycleDto?.newCycle) {
            "simple" -> {
                getString(R.string.tpo_cycle_simple)
            }

            "weekly" -> {
                if (mCycleTip?.cycleDto?.newHourOption == "bi") {
                    getString(R.string.tpo_cycle_bi) + " " + getString(R.string.tpo_cycle_weekly)
                } else if (mCycleTip?.cycleDto?.newHourOption == "tri") {
                    getString(R.string.tpo_cycle_tri) + " " + getString(R.string.tpo_cycle_weekly)
                } else {
                    getString(R.string.tpo_cycle_simple)
                }
            }

            "daily" -> {
                if (mCycleTip?.cycleDto?.newHourOption == "bi") {
                    getString(R.string.tpo_cycle_bi) + " " + getString(R.string.tpo_cycle_daily)
                } else if (mCycleTip?.cycleDto?.newHourOption == "tri") {
                    getString(R.string.tpo_cycle_tri) + " " + getString(R.string.tpo_cycle_daily)
                } else {
                    getString(R.string.tpo_cycle_simple)
                }
            }

            else -> {
                ""
            }
        }
    }

    /**
     * Runs on the UI thread so it can be called from any thread; when the fragment has no activity
     * the call does nothing. Battery self-consumer accounts get the battery variants of both
     * labels.
     */
    fun updateProductionLabels() {
        activity?.runOnUiThread {
            if (accountManager.accountType == AccountManagerProtocol.AccountType.SelfConsumerBattery) {
                mSolarStatic?.text = activity?.resources?.getString(R.string.solar_consumption_panels_battery)
                mSolarProductionStatic?.text =
                    activity?.resources?.getString(R.string.solar_panels_production_battery)
            } else {
                mSolarStatic?.text = activity?.resources?.getString(R.string.solar_consumption_panels)
                mSolarProductionStatic?.text = activity?.resources?.getString(R.string.solar_panels_production)
            }
        }
    }

    /**
     * Required by the view interface; this screen draws no cost-per-kWh line.
     */
    override fun loadLineData(it: CostPerKWhChartDTO) {
        // Nothing to do
    }

    /**
     * The parameter shadows the property, hence the explicit this. The list is replaced by the
     * enabled "storageRecommendation" banners only. mShowAd is turned on when any remain and is
     * left unchanged when none do.
     */
    fun loadSimpleBanners(bannerDTOS: List<BannerDTO>) {
        val result = bannerDTOS.filter { it.enabled && it.feature == "storageRecommendation" }
        this.bannerDTOS.clear()
        this.bannerDTOS.addAll(result)

        if (result.isNotEmpty()) {
            mShowAd = true
        }
    }

    /**
     * Removes only the first banner with that feature, recomposing the banner content without it.
     */
    fun hideBanners(feature: String) {
        val banner = bannerDTOS.firstOrNull { it.feature == feature }
        banner?.let {
            bannerDTOS.remove(it)
        }
    }

    /**
     * ViewGroup passes a child-focus request up through its parents, so an enclosing ScrollView
     * can scroll the recommendation card into view.
     */
    fun scrollToConsumptionRecommendation() {
        consumptionRecLayout?.parent?.requestChildFocus(consumptionRecLayout, consumptionRecLayout)
    }

    /**
     * Float division: 3 of 12 gives 25.0. A zero total yields NaN or Infinity rather than
     * throwing.
     */
    private fun getPercentage(value: Float, total: Float): Float {
        return (value / total) * 100
    }
}
