/*
 * Drives a dashboard screen with two bar charts fed by SelfConsumptionViewModel: a
 * consumption-and-production chart whose totals can be shown in kWh or euros, and a production
 * chart with a battery state-of-charge axis. It also hosts tariff-cycle tip cards, banner ads and
 * Compose cards. Period buttons, date swipes, custom ranges, the currency toggle and rotation each
 * set a selected tab per chart, plus two flags that say which chart the next result is for, and
 * then ask the view model to load. Results come back through the SelfConsumptionListener
 * callbacks, which build SelfConsumptionData from the EnergyPowerChart series and hand it to the
 * matching child CombinedChartFragment. Each chart keeps three ChartQueryData slots whose index
 * field is the offset from the current period, and the date carousels are drawn from them. The
 * last series received are cached so the chart can be redrawn without a new request.
 */
package pt.edp.solar.presentation.feature.dashboard.fragments

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.content.res.Configuration.ORIENTATION_PORTRAIT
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

import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation

import dagger.android.support.AndroidSupportInjection

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

import javax.inject.Inject

import org.threeten.bp.DateTimeUtils
import org.threeten.bp.temporal.ChronoUnit

import pt.com.calrozo.solar.remote.model.dto.CalendarDTO
import pt.com.calrozo.solar.remote.model.dto.aws.HouseTariff
import pt.com.calrozo.solar.remote.model.dto.aws.costperkwh.CostPerKWhChart
import pt.com.calrozo.solar.remote.model.dto.aws.energy.EnergySocChart
import pt.com.calrozo.solar.remote.model.dto.aws.energypower.EnergyPowerChart
import pt.com.calrozo.solar.remote.model.dto.aws.improve_consumption_recommendation.ImproveConsumptionRecommendation
import pt.com.calrozo.solar.remote.model.dto.aws.structure.Banner
import pt.edp.solar.EdpRedyApplication
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.theme.SolarTheme
import pt.edp.solar.core.utils.ChartQueryData
import pt.edp.solar.core.utils.OnSwipeTouchListener
import pt.edp.solar.core.utils.Utils
import pt.edp.solar.domain.model.tips.RedyTip
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.extensions.convertDataUnit
import pt.edp.solar.extensions.convertFromKWh
import pt.edp.solar.extensions.defaultHouse
import pt.edp.solar.extensions.goneIt
import pt.edp.solar.extensions.hideIt
import pt.edp.solar.extensions.showIt
import pt.edp.solar.presentation.activity.base.BaseFragment
import pt.edp.solar.presentation.feature.banner.SimpleBannerCardState
import pt.edp.solar.presentation.feature.dashboard.DashboardActivity
import pt.edp.solar.presentation.feature.energy.selfconsumption.SelfConsumptionData
import pt.edp.solar.presentation.feature.energy.selfconsumption.SelfConsumptionListener
import pt.edp.solar.presentation.feature.energy.selfconsumption.SelfConsumptionViewModel
import pt.edp.solar.presentation.feature.energy.stateofcharge.SocInfo
import pt.edp.solar.presentation.fragment.CombinedChartFragment
import pt.edp.solar.presentation.fragment.base.BaseChartFragment
import pt.edp.solar.presentation.fragment.base.BaseChartFragment.ChartData

import timber.log.Timber

/**
 * The constructor map is only checked for key presence in validateAppLayout and its values are
 * never read. The default empty map leaves the layout's own section visibility untouched.
 */
class ProductionConsumptionGraphFragment (private val productionAndConsumptionLayout: Map<String, Map<String, String>> = mapOf()) : BaseFragment(), SelfConsumptionListener {

    /**
     * Filled in onAttach. onCreateView calls it directly and initViews registers this fragment as
     * its listener, so injection has to finish before the view is created.
     */
    @Inject
    lateinit var mViewModel: SelfConsumptionViewModel

    /**
     * Tab codes held by mFirstSelectedDateValue and mSecondSelectedDateValue. DAY_LANDSCAPE is the
     * hourly tab used in landscape: it reads the same query slot as DAY_TAB but loads through
     * loadDateLandScapeChartData. Any other value makes loadChartData and loadFromSwipe request
     * nothing.
     */
    private val DAY_TAB = 0
    private val MONTH_TAB = 1
    private val YEAR_TAB  = 2
    private val DAY_LANDSCAPE = 3

    /**
     * These routing flags are read by loadChart, onDataSelected and loadFromSwipe. With the
     * production flag set, only the production chart is refreshed; with the other flag set, only
     * the first chart is refreshed. With both false, loadChart fills both charts. Every assignment
     * in this class leaves at most one of them true.
     */
    private var updateGraphForProduction = false
    private var updateGraphForConsumptionProduction = false

    /**
     * Child chart fragments are looked up by id in initViews. Most methods dereference them with
     * !!, so those methods may only run after the view has been created.
     */
    private var mProductionConsumptionChartFragment: CombinedChartFragment? = null
    private var mProductionChartFragment:CombinedChartFragment? = null

    private var mButtonChangeCurrency: Button? = null

    /**
     * Selected tab of the consumption-production chart (first) and of the production chart
     * (second). Both start at DAY_TAB. They are changed by onButtonClicked, initQueryVariables and
     * onOrientationChanged, and they pick both the loader and the query slot.
     */
    private var mFirstSelectedDateValue = 0
    private var mSecondSelectedDateValue = 0

    //Tariff optimization
    private var mBtnChangeTariff: Button? = null

    /**
     * Two alternative tariff cards. updateTipLayout hides both first and then shows at most one,
     * depending on the state of mCycleTip.
     */
    private var mNeedsOptimizationLayout: View? = null
    private var mNeedsOptimizationTariffValue: TextView? = null

    private var mOptimizedLayout: View? = null
    private var mOptimizedTariffValue: TextView? = null

    private var mTipOptimizedStatus: TextView? = null
    private var mTipOptimizedStatusImage: ImageView? = null
    private var mTipOptimizedInProgress: TextView? = null

    private var mImageInfo: ImageView? = null

    private var mNewTariffValue: TextView? = null
    private var mNewTariffStaticText: TextView? = null

    /**
     * The tip and tariff can arrive before the views exist. updateCycleTip stores them, and
     * initViews applies them once mOptimizedLayout and the other card views are bound.
     */
    private var mCycleTip: RedyTip? = null
    private var mHouseTariff: HouseTariff? = null

    //Date Carosssel
    private var mTextViewFirstPreviousDate: TextView? = null
    private var mTextViewFirstCurrentDate: TextView? = null
    private var mTextViewFirstNextDate: TextView? = null

    private var mTextViewSecondPreviousDate: TextView? = null
    private var mTextViewSecondCurrentDate: TextView? = null
    private var mTextViewSecondNextDate: TextView? = null

    private var mFirstDateCarossel: RelativeLayout? = null
    private var mSecondDateCarossel: RelativeLayout? = null

    private var mFirstGraphButtonNavigation: Button? = null
    private var mSecondGraphButtonNavigation: Button? = null

    private var mTotalSolarValue: TextView? = null
    private var mTotalGridValue: TextView? = null
    private var mSolarStatic: TextView? = null
    private var mSolarProductionStatic: TextView? = null

    private var mTotalProducedValue: TextView? = null
    private var mTotalConsumptionValue: TextView? = null
    private var mSelfConsumption: TextView? = null
    private var mSuppliedToGrid: TextView? = null

    private var mTotalProductionLegend: RelativeLayout? = null
    private var mTotalProductionText: TextView? = null

    /**
     * Placeholder texts for the no-data paths. They are picked by mChartUnitType: the euro one for
     * 0 and the kWh one for 1.
     */
    private var mNoContentWatt = "- kWh"
    private var mNoContentEur = "- €"

    /**
     * 0 selects euro values and 1 selects kWh, matching getSelectedUnitString. initViews sets it
     * to 1, and onCurrencyButtonClicked switches it. It is only read for the
     * consumption-production chart, because the production chart always uses unit 1.
     */
    private var mChartUnitType: Int? = null
    /**
     * Integration period passed to loadSearchChart for custom date ranges. Only initQueryVariables
     * assigns it, choosing the value from the length of the range.
     */
    private var mIntegrationPeriod: Int = 0

    private var mChartSecondQueryData: ChartQueryData? = null

    /**
     * Three slots per chart, looked up through the get*CurrentQueryData methods: slot 0 for the
     * hourly tabs, slot 1 for MONTH_TAB and slot 2 for YEAR_TAB. A slot's index is 0 for the
     * current period; right swipes and custom ranges make it negative.
     */
    private var mProductionConsumptionChartQueryData: ArrayList<ChartQueryData> = ArrayList()
    private var mProductionChartQueryData: ArrayList<ChartQueryData> = ArrayList()

    private var scrollView: ScrollView? = null
    private var consumptionRecLayout: ComposeView? = null

    /**
     * Compose snapshot state read inside the ad card's setContent lambda, so changing it, or
     * changing banners, recomposes the card. The setter is private and loadSimpleBanners is the
     * only place that changes it.
     */
    var mShowAd by mutableStateOf(false)
        private set
    val banners: SnapshotStateList<Banner> = mutableStateListOf()

    private var consumptionChartLayout: LinearLayout? = null
    private var consumptionTotalsLayout: LinearLayout? = null
    private var productionLayout: LinearLayout? = null

    /**
     * Full sensor lets the screen rotate freely; onOrientationChanged then moves the hourly tabs
     * between DAY_TAB and DAY_LANDSCAPE. The null check skips the request while the fragment has
     * no host activity.
     */
    override fun setScreenOrientation() {
        if(activity != null) {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
        }
    }

    override fun getAnalyticsScreenName(): String {
        return "Energia - Produção e consumo"
    }

    /**
     * Injection runs after super.onAttach and before onCreateView, because onCreateView uses
     * mViewModel.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    /**
     * The last series passed to the populate methods. They are kept so that
     * onCurrencyButtonClicked can rebuild the consumption-production chart in the other unit
     * without loading again.
     */
    private var mInjectedChartFinalData = EnergyPowerChart()
    private var mGridConsumptionChartFinalData = EnergyPowerChart()
    private var mSelfConsumptionChartFinalData = EnergyPowerChart()
    private var mSocChartFinalData = EnergySocChart(ArrayList())

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(
            R.layout.fragment_consumption_production_graphs,
            container,
            false
        )

        // The lists live on the fragment, not the view. If onCreateView runs again on the same
        // instance, skipping the clear would append three more slots, and index lookups 0 to 2
        // would keep returning the old ones. This has to run before initViews, which may call
        // onDataSelected and read the slots.
        clearQueryData()
        initQueryData()
        initViews(rootView)
        mViewModel.getConsumptionDisaggregation()
        return rootView
    }

    private fun clearQueryData(){
        mProductionConsumptionChartQueryData.clear()
        mProductionChartQueryData.clear()
    }

    private fun initQueryData() {
        // The order of the adds fixes slot positions 0, 1 and 2 for the day, month and year
        // lookups. The second constructor argument is passed through as given.
        mProductionConsumptionChartQueryData.add(ChartQueryData(requireActivity(), 6))
        mProductionConsumptionChartQueryData.add(ChartQueryData(requireActivity(), 2))
        mProductionConsumptionChartQueryData.add(ChartQueryData(requireActivity(), 1))

        mProductionChartQueryData.add(ChartQueryData(requireActivity(), 6))
        mProductionChartQueryData.add(ChartQueryData(requireActivity(), 2))
        mProductionChartQueryData.add(ChartQueryData(requireActivity(), 1))
    }

    private fun initViews(rootView: View) {
        // Both flags are cleared so that the first loadChart after view creation fills both
        // charts.
        allGraphsUpdateFlags()

        mFirstSelectedDateValue = DAY_TAB
        mSecondSelectedDateValue = mFirstSelectedDateValue
        // kWh is the starting unit. setUnitType on the consumption-production chart below reads
        // this value, so the two stay in step.
        mChartUnitType = 1

        // Registered before the possible onDataSelected call further down, so the loadChart
        // callback for that request reaches this fragment.
        mViewModel.listener = this

        consumptionChartLayout = rootView.findViewById(R.id.consumption_chart_layout)
        consumptionTotalsLayout = rootView.findViewById(R.id.consumption_totals_layout)
        productionLayout = rootView.findViewById(R.id.production_layout)
        // Runs after the three section layouts are found, since it only toggles their visibility.
        validateAppLayout()


        mFirstGraphButtonNavigation = rootView.findViewById(R.id.button_first_graph_navigation)
        mSecondGraphButtonNavigation = rootView.findViewById(R.id.button_second_graph_navigation)

        mTextViewFirstPreviousDate = rootView.findViewById(R.id.first_previous_date_textview)
        // Tapping the previous-date label steps one period back, the same as a right swipe.
        // Tapping the next-date label below steps forward, the same as a left swipe.
        mTextViewFirstPreviousDate!!.setOnClickListener {
            swipeFirstRightAction()
        }
        mTextViewFirstCurrentDate = rootView.findViewById(R.id.first_current_date_textView)
        mTextViewFirstNextDate = rootView.findViewById(R.id.first_next_date_textView)
        mTextViewFirstNextDate!!.setOnClickListener {
            swipeFirstLeftAction()
        }

        mTextViewSecondPreviousDate = rootView.findViewById(R.id.second_previous_date_textView)
        mTextViewSecondPreviousDate!!.setOnClickListener {
            swipeSecondRightAction()
        }
        mTextViewSecondCurrentDate = rootView.findViewById(R.id.second_current_date_textView)
        mTextViewSecondNextDate = rootView.findViewById(R.id.second_next_date_textView)
        mTextViewSecondNextDate!!.setOnClickListener {
            swipeSecondLeftAction()
        }

        mFirstDateCarossel = rootView.findViewById(R.id.first_date_carossel)
        mSecondDateCarossel = rootView.findViewById(R.id.second_date_carossel)

        mSolarStatic = rootView.findViewById(R.id.panels_consumption)
        mSolarProductionStatic = rootView.findViewById(R.id.solar_production)

        // Needs mSolarStatic and mSolarProductionStatic, found just above. The text change itself
        // is posted to the UI thread.
        updateProductionLabels()

        mTotalSolarValue = rootView.findViewById(R.id.panels_consumption_value)
        mTotalGridValue = rootView.findViewById(R.id.grid_consumption_value)


        mSuppliedToGrid = rootView.findViewById(R.id.grid_injection_value)
        mSelfConsumption = rootView.findViewById(R.id.self_consumption_value)

        mTotalProducedValue = rootView.findViewById(R.id.totals_production_value)
        mTotalConsumptionValue = rootView.findViewById(R.id.total_consumption_value)

        // Both carousels are reset to the current period. This must come after their text views
        // are bound, because the setup methods dereference them with !!.
        setupInitialFirstCalendar()
        setupInitialSecondCalendar()

        mChartSecondQueryData = ChartQueryData(requireActivity(), 6)

        mProductionConsumptionChartFragment = childFragmentManager
            .findFragmentById(R.id.consumption_production_chart_fragment) as CombinedChartFragment
        mProductionConsumptionChartFragment!!.setAllSelectedLabel(getString(R.string.all_tariffs_label))
        mProductionConsumptionChartFragment!!.setUnitType(mChartUnitType!!)

        mProductionConsumptionChartFragment!!.showDrawables(false)
        mProductionConsumptionChartFragment!!.setChartType(5)

        // Installed after the chart fragment lookup, because enableFirstSwipe sets the gesture
        // listener on that fragment. The same holds for enableSecondSwipe below.
        enableFirstSwipe()

        mProductionChartFragment = childFragmentManager
            .findFragmentById(R.id.production_chart_fragment) as CombinedChartFragment
        mProductionChartFragment!!.setAllSelectedLabel(getString(R.string.all_tariffs_label))
        mProductionChartFragment!!.showDrawables(false)
        mProductionChartFragment!!.setChartType(5)

        enableSecondSwipe()

        mTotalProductionLegend = rootView.findViewById(R.id.total_production_legend)
        mTotalProductionText = rootView.findViewById(R.id.total_production_value)

        mButtonChangeCurrency = rootView.findViewById(R.id.button_change_currency)
        // The dialog receives the current button label. onCurrencyButtonClicked treats exactly
        // "kWh" as the kWh unit and anything else as euro.
        mButtonChangeCurrency!!.setOnClickListener {
            val fragment = ChangeCurrencyGraphFragment()

            val args = Bundle()
            args.putString("selectedCurrencyValue", mButtonChangeCurrency!!.text.toString())
            fragment.arguments = args

            fragment.show(fragmentManager!!, "ChangeCurrencyGraphFragment")
        }

        // The flags are set before the dialog opens. onButtonClicked later reads them to decide
        // which chart the chosen period applies to, so this button targets the
        // consumption-production chart and the next one targets the production chart.
        mFirstGraphButtonNavigation!!.setOnClickListener {
            updateGraphForProduction = false
            updateGraphForConsumptionProduction = true

            val fragment = NavigationGraphFragment()

            val args = Bundle()
            args.putString("selectedDateValue", mFirstGraphButtonNavigation!!.text.toString())
            fragment.arguments = args

            fragment.show(fragmentManager!!, "NavigationGraphFragment")
        }

        mSecondGraphButtonNavigation!!.setOnClickListener {
            updateGraphForProduction = true
            updateGraphForConsumptionProduction = false

            val fragment = NavigationGraphFragment()

            val args = Bundle()
            args.putString("selectedDateValue", mSecondGraphButtonNavigation!!.text.toString())
            fragment.arguments = args

            fragment.show(fragmentManager!!, "NavigationGraphFragment")
        }

        // Both charts show progress until a populate method or a no-data path hides it.
        mProductionConsumptionChartFragment!!.showProgress()
        mProductionChartFragment!!.showProgress()

        // This local val shadows Fragment.activity for the rest of initViews and is used as the
        // context below. Data is only requested here once the dashboard's initial load has ended;
        // otherwise the charts keep showing progress until onDataSelected is called from
        // elsewhere.
        val activity = activity!! as DashboardActivity
        if (activity.getHasInitialLoadEnded()) {
            updateSocData(activity.mViewModel.batteryModuleId, activity.mViewModel.batteryDeviceId)
            onDataSelected()
        }

        //Tariff optimization
        mNeedsOptimizationLayout = rootView.findViewById(R.id.needs_optimization_tariff)
        mNeedsOptimizationLayout!!.background =
            ContextCompat.getDrawable(
                activity,
                R.drawable.tpo_background_white
            )
        mNeedsOptimizationTariffValue = rootView.findViewById(R.id.needs_optimization_option_tariff_value)

        mImageInfo = rootView.findViewById(R.id.image_info)
        // A new tooltip is built on every tap and bound to the activity lifecycle. It is anchored
        // under the info icon.
        mImageInfo!!.setOnClickListener {
            val balloon: Balloon = Balloon.Builder(activity)
                .setWidthRatio(0.5f)
                .setHeight(Int.MIN_VALUE)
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
            val fragment = NavigationTariffOptimizationConfirmation()
            fragment.show(fragmentManager!!, "NavigationTariffOptimizationConfirmation")
        }

        mOptimizedLayout = rootView.findViewById(R.id.optimized_tariff)
        mOptimizedLayout!!.background =
            ContextCompat.getDrawable(
                activity,
                R.drawable.tpo_background_white
            )
        mOptimizedTariffValue = rootView.findViewById(R.id.optimized_option_tariff_value)
        mTipOptimizedStatus = rootView.findViewById(R.id.optimize_status)
        mTipOptimizedStatusImage = rootView.findViewById(R.id.optimize_status_image)
        mTipOptimizedInProgress = rootView.findViewById(R.id.optimized_in_processing_text)

        // Applies a tip that updateCycleTip stored before these views existed.
        if(mCycleTip != null) {
            updateTipLayout()
        }

        // The ad card reads mShowAd and banners as Compose state, and is disposed when the view
        // tree's lifecycle is destroyed. The three callbacks route clicks, closing and card-state
        // lookup back to this fragment.
        rootView.findViewById<ComposeView>(R.id.simple_ad_card_layout).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SolarTheme {
                    if (mShowAd) {
                        AdCardLayout(
                            banners = banners,
                            getAdBannerCardState = ::getAdBannerCardState,
                            openBanner = ::openBanner,
                            closeBanner = ::closeBanner
                        )
                    }
                }
            }
        }

        // The lookup tolerates a missing view. In that case no content is set, and
        // scrollToConsumptionRecommendation does nothing.
        consumptionRecLayout = rootView.findViewById<ComposeView?>(R.id.consumption_recommendation)?.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }
        consumptionRecLayout?.setContent {
            SolarTheme {
                RenderFullConsumptionRecommendation(
                    consumptionRecommendationState = mViewModel.improveConsumptionRecommendationState
                )
            }
        }

        scrollView = rootView.findViewById(R.id.realtime_content)

        // Receives the local activity val declared above, not the Fragment property.
        rootView.findViewById<ComposeView>(R.id.disaggregation_card).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SolarTheme {
                    DisaggregationCardMain(
                        viewModel = mViewModel,
                        activity = activity
                    )
                }
            }
        }
    }

    /**
     * With an empty map, nothing changes. Otherwise all three sections are hidden first and then
     * re-shown by key. For example, a map holding only "production" leaves the production section
     * as the only one visible.
     */
    private fun validateAppLayout() {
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

    private fun openBanner(banner: Banner) {
        (activity!! as DashboardActivity).onBannerClicked(banner.feature)
    }

    /**
     * The activity is told first, and then the banner leaves the snapshot list, which removes it
     * from the composed card.
     */
    private fun closeBanner(banner: Banner) {
        (activity!! as DashboardActivity).onBannerClose(banner.feature)
        banners.remove(banner)
    }

    /**
     * Only "storageRecommendation" banners get a card state; every other feature gets null.
     */
    private fun getAdBannerCardState(banner: Banner): SimpleBannerCardState? {
        return if (banner.feature == "storageRecommendation") getStorageBanner() else null
    }

    private fun getSolarWalletBanner(): SimpleBannerCardState {
        return SimpleBannerCardState(
            title = R.string.solar_wallet_ad_simple,
            icon = R.drawable.ic_solar_storage_red,
            knowMoreText = R.string.solar_wallet_ad_simple_know_more
        )
    }

    /**
     * Chooses the Spanish strings when the default house's service provider is "ES". With no
     * default house, mainHouse is null, so the regular strings are used.
     */
    private fun getStorageBanner(): SimpleBannerCardState {
        val houses = EdpRedyApplication.getStorageManagerInstance().getHouses()
        val mainHouse = houses.defaultHouse()
        val isSpanish = mainHouse?.serviceProvider == "ES"
        return SimpleBannerCardState(
            title = if (isSpanish) R.string.storage_ad_simple_es else R.string.storage_ad_simple,
            icon =  R.drawable.ic_solar_storage_red,
            knowMoreText = if (isSpanish) R.string.storage_ad_simple_know_more_es else R.string.storage_ad_simple_know_more
        )
    }

    /**
     * Resets the first carousel to the current period. The current label becomes "today" for the
     * hourly tabs, or the current month or year, and the previous label is one period earlier. The
     * next label keeps its text and is only recoloured. Month and day names are capitalised and
     * dots are stripped, because abbreviated names can carry a trailing dot.
     */
    private fun setupInitialFirstCalendar() {
        val cal = Calendar.getInstance()
        val sdfMonth = SimpleDateFormat("MMM yyyy", Locale.getDefault())
        val sdfDay = SimpleDateFormat("dd MMM", Locale.getDefault())
        if (mFirstSelectedDateValue == DAY_TAB) {
            mTextViewFirstCurrentDate!!.setText(
                getString(R.string.solar_today)
            )
            cal.add(Calendar.DATE, -1)
            mTextViewFirstPreviousDate!!.setText(capitalizeWords(sdfDay.format(cal.time)).replace(".", ""))
        } else if (mFirstSelectedDateValue == MONTH_TAB) {
            mTextViewFirstCurrentDate!!.setText(capitalizeWords(sdfMonth.format(cal.time)).replace(".", ""))
            cal.add(Calendar.MONTH, -1)
            mTextViewFirstPreviousDate!!.setText(capitalizeWords(sdfMonth.format(cal.time)).replace(".", ""))
        } else if (mFirstSelectedDateValue == YEAR_TAB) {
            val sdf = SimpleDateFormat("yyyy", Locale.getDefault())

            mTextViewFirstCurrentDate!!.setText(sdf.format(cal.time))
            cal.add(Calendar.YEAR, -1)
            mTextViewFirstPreviousDate!!.setText(capitalizeWords(sdf.format(cal.time)).replace(".", ""))
        } else if (mFirstSelectedDateValue == DAY_LANDSCAPE) {
            mTextViewFirstCurrentDate!!.setText(
                getString(R.string.solar_today)
            )
            cal.add(Calendar.DATE, -1)
            mTextViewFirstPreviousDate!!.setText(capitalizeWords(sdfDay.format(cal.time)).replace(".", ""))
        }
        mTextViewFirstNextDate!!.setTextColor(ContextCompat.getColor(activity!!, R.color.white))
    }

    /**
     * Same reset for the production carousel. It differs from the first one only in the colour
     * given to the next-date label.
     */
    private fun setupInitialSecondCalendar() {
        val cal = Calendar.getInstance()
        val sdfMonth = SimpleDateFormat("MMM yyyy", Locale.getDefault())
        val sdfDay = SimpleDateFormat("dd MMM", Locale.getDefault())
        if (mSecondSelectedDateValue == DAY_TAB) {
            mTextViewSecondCurrentDate!!.setText(
                getString(R.string.solar_today)
            )
            cal.add(Calendar.DATE, -1)
            mTextViewSecondPreviousDate!!.setText(
                capitalizeWords(sdfDay.format(cal.time)).replace(
                    ".",
                    ""
                )
            )
        } else if (mSecondSelectedDateValue == MONTH_TAB) {
            mTextViewSecondCurrentDate!!.setText(capitalizeWords(sdfMonth.format(cal.time)).replace(".", ""))
            cal.add(Calendar.MONTH, -1)
            mTextViewSecondPreviousDate!!.setText(capitalizeWords(sdfMonth.format(cal.time)).replace(".", ""))
        } else if (mSecondSelectedDateValue == YEAR_TAB) {
            val sdf = SimpleDateFormat("yyyy", Locale.getDefault())

            mTextViewSecondCurrentDate!!.setText(sdf.format(cal.time))
            cal.add(Calendar.YEAR, -1)
            mTextViewSecondPreviousDate!!.setText(capitalizeWords(sdf.format(cal.time)).replace(".", ""))
        } else if (mSecondSelectedDateValue == DAY_LANDSCAPE) {
            mTextViewSecondCurrentDate!!.setText(
                getString(R.string.solar_today)
            )
            cal.add(Calendar.DATE, -1)
            mTextViewSecondPreviousDate!!.setText(capitalizeWords(sdfDay.format(cal.time)).replace(".", ""))
        }
        mTextViewSecondNextDate!!.setTextColor(ContextCompat.getColor(activity!!, R.color.new_lighter_blue))
    }

    /**
     * Loads data for the chart chosen by updateGraphForProduction. When that flag is false, both
     * the flag-cleared state and the consumption-only state use the first chart's tab and slot.
     * For example, with the second tab on MONTH_TAB and the production flag set, slot 1 of
     * mProductionChartQueryData is loaded through loadMonthChartData.
     */
    fun onDataSelected() {
        val queryData: ChartQueryData = if (updateGraphForProduction) {
            getProductionCurrentQueryData(mSecondSelectedDateValue)
        } else {
            getProductionConsumptionCurrentQueryData(mFirstSelectedDateValue)
        }

        mViewModel.setShouldShowCostPerPeriod(false)

        if (updateGraphForProduction) {
            loadChartData(mSecondSelectedDateValue, queryData)
        } else {
            loadChartData(mFirstSelectedDateValue, queryData)
        }
    }

    /**
     * Only passes the battery ids to the view model and starts no load. In initViews it runs
     * before onDataSelected, so that request already carries them.
     */
    fun updateSocData(batteryModuleId: String, batteryDeviceId: String) {
        mViewModel.setBatteryModuleId(batteryModuleId)
        mViewModel.setBatteryDeviceId(batteryDeviceId)
    }

    fun updateConsumptionRecommendation(improveConsumptionRec: ImproveConsumptionRecommendation) {
        mViewModel.updateConsumptionRecommendationState(improveConsumptionRec)
    }

    /**
     * Each branch turns off cost-per-period display and calls the loader for its tab. An unknown
     * tab code loads nothing, so the chart would keep its progress state.
     */
    fun loadChartData(selectedtab: Int, queryData: ChartQueryData) {
        if (selectedtab == DAY_TAB) {
            mViewModel.setShouldShowCostPerPeriod(false)
            mViewModel.loadDateChartData(queryData)
        } else if (selectedtab == MONTH_TAB) {
            mViewModel.setShouldShowCostPerPeriod(false)
            mViewModel.loadMonthChartData(queryData)
        } else if (selectedtab == YEAR_TAB) {
            mViewModel.setShouldShowCostPerPeriod(false)
            mViewModel.loadYearChartData(queryData)
        } else if (selectedtab == DAY_LANDSCAPE) {
            mViewModel.setShouldShowCostPerPeriod(false)
            mViewModel.loadDateLandScapeChartData(queryData)
        }
    }

    /**
     * Listener callback carrying all four series. The flags decide the target: production only,
     * consumption-production only, or both when neither flag is set, as after view creation or a
     * rotation that changes both tabs.
     */
    override fun loadChart(
        injected: EnergyPowerChart,
        gridConsumption: EnergyPowerChart,
        selfConsumption: EnergyPowerChart,
        stateOfCharge: EnergySocChart
    ) {
        if (updateGraphForProduction) {
            // Populate Production Graph
            populateProductionGraph(injected, selfConsumption, stateOfCharge)
            return
        } else if (updateGraphForConsumptionProduction) {
            populateConsumptionProductionGraph(
                injected,
                gridConsumption,
                selfConsumption
            )
            return
        }
        populateConsumptionProductionGraph(
            injected,
            gridConsumption,
            selfConsumption
        )
        populateProductionGraph(
            injected,
            selfConsumption,
            stateOfCharge
        )
    }

    /**
     * Puts dummy bars on the first chart and fills every total with the placeholder for the
     * current unit. A unit code other than 0 or 1 leaves the texts as they were.
     */
    private fun showConsumptionProductionNoData() {
        mProductionConsumptionChartFragment!!.showNoData()
        mProductionConsumptionChartFragment!!.createDummyData()
        when (mChartUnitType!!) {
            0 -> {
                mTotalConsumptionValue!!.text = mNoContentEur
                mTotalProducedValue!!.text = mNoContentEur
                mSelfConsumption!!.text = mNoContentEur
                mSuppliedToGrid!!.text = mNoContentEur
                mTotalSolarValue!!.text = mNoContentEur
                mTotalGridValue!!.text = mNoContentEur
            }
            1 -> {
                mTotalConsumptionValue!!.text = mNoContentWatt
                mTotalProducedValue!!.text = mNoContentWatt
                mSelfConsumption!!.text = mNoContentWatt
                mSuppliedToGrid!!.text = mNoContentWatt
                mTotalSolarValue!!.text = mNoContentWatt
                mTotalGridValue!!.text = mNoContentWatt
            }
        }
    }

    /**
     * The production chart is always in kWh, so only the kWh placeholder is used here.
     */
    private fun showProductionNoData(){
        mProductionChartFragment!!.showNoDataWithColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.transparent_grey3
            )
        )
        mProductionChartFragment!!.createProductionDummyData()

        mTotalProductionText?.text = mNoContentWatt
    }

    /**
     * Unknown codes give an empty string, which is then passed to Utils.getUnitRepresentation.
     */
    fun getSelectedUnitString(unitType: Int): String {
        when (unitType) {
            0 -> return "EUR"
            1 -> return "kWh"
        }
        return ""
    }

    /**
     * Picks the legend from the data set labels. "NormalSimples" gives the simple legend. "Fora do
     * vazio" together with "Vazio" gives bi. Labels without "Vazio" give tri. Anything else, such
     * as "Vazio" without "Fora do vazio", gives bi. With an empty label array no legend call is
     * made.
     */
    fun setProductionConsumptionChartData(data: ChartData) {
        val combinedData = data as SelfConsumptionData
        mProductionConsumptionChartFragment!!.setChartData(combinedData)
        setChartStatisticData(combinedData)
        if (combinedData.labels.isNotEmpty()) {
            if (combinedData.labels.contains("NormalSimples")) {
                mProductionConsumptionChartFragment!!.showConsumptionLegend("simple")
                return
            } else if (combinedData.labels.contains("Fora do vazio")) {
                if (combinedData.labels.contains("Vazio")) {
                    mProductionConsumptionChartFragment!!.showConsumptionLegend("bi")
                    return
                }
            }
            if (!combinedData.labels.contains("Vazio")) {
                mProductionConsumptionChartFragment!!.showConsumptionLegend("tri")
                return
            }
            mProductionConsumptionChartFragment!!.showConsumptionLegend("bi")
        }
    }

    /**
     * A BitmapDrawable that already holds a bitmap is returned as is. Otherwise the drawable is
     * drawn onto a new ARGB_8888 bitmap of its intrinsic size. Drawables without an intrinsic
     * size, reported as 0 or less, are drawn onto a 1x1 bitmap.
     */
    private fun drawableToBitmap(drawable: Drawable): Bitmap {
        var bitmap: Bitmap? = null
        if (drawable is BitmapDrawable) {
            val bitmapDrawable = drawable as BitmapDrawable
            if (bitmapDrawable.bitmap != null) {
                return bitmapDrawable.bitmap
            }
        }
        bitmap = if (drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) {
            Bitmap.createBitmap(
                1,
                1,
                Bitmap.Config.ARGB_8888
            ) // Single color bitmap will be created of 1x1 pixel
        } else {
            Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
        }
        val canvas = Canvas(bitmap!!)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * The default empty state-of-charge series lets loadMicroGenerationChart reuse this with an
     * empty SoC axis.
     */
    fun setProductionChartData(
        data: ChartData,
        batteryData: EnergySocChart = EnergySocChart(
            ArrayList()
        )
    ) {
        val combinedData = data as SelfConsumptionData
        mProductionChartFragment!!.setChartData(combinedData)

        val listSocInfo = getSocChartData(batteryData)
        mProductionChartFragment!!.setChartSoCAxis(listSocInfo)
    }

    /**
     * Builds one SocInfo per sample. Values up to 100 get a percentage text and an icon. Values
     * above 100 get no text or icon when the sample's hour is still ahead of now, and otherwise an
     * empty text with an icon. For example, a value of 42.7 gives "42%", because toInt truncates.
     */
    private fun getSocChartData(socData: EnergySocChart): List<SocInfo> {
        return socData.energyChart.map {
            return@map if(it.value > 100) {
                val sdfSimple = SimpleDateFormat("yyyy-MM-dd HH", Locale.UK)
                val currentDate = Calendar.getInstance().time
                // The sample date is parsed as "yyyy-MM-dd HH" with a fixed locale, so hour-level
                // comparisons with the current time decide whether the sample is in the future.
                if(currentDate.before(sdfSimple.parse(it.date))) {
                    SocInfo(date=it.date, text = null, bitmap = null)
                }else {
                    SocInfo(date=it.date, text = "", bitmap = getSocBitMap(it.value))
                }
            } else {
                SocInfo(date=it.date, text = "${it.value.toInt()}%", bitmap = getSocBitMap(it.value))
            }
        }
    }

    /**
     * Bands after truncation: 0, up to 25, up to 75, up to 99, exactly 100. Negative values land
     * in the up-to-25 branch because it is tested before the others, so only values above 100,
     * such as 150, reach the error icon.
     */
    private fun getSocBitMap(value: Double): Bitmap {
        val socValue = value.toInt()
        return when {
            socValue == 0 -> drawableToBitmap(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_soc_0)!!)
            socValue <= 25 -> drawableToBitmap(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_soc_1_25)!!)
            socValue <= 75 -> drawableToBitmap(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_soc_26_75)!!)
            socValue <= 99 -> drawableToBitmap(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_soc_76_99)!!)
            socValue == 100 -> drawableToBitmap(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_soc_100)!!)
            else -> drawableToBitmap(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_soc_error)!!)
        }
    }

    /**
     * Callback for a single produced-energy series. It fills only the production chart and uses
     * the same total-production legend as populateProductionGraph. With null totals it shows the
     * no-data state instead.
     */
    override fun loadMicroGenerationChart(activeEnergyProduced: EnergyPowerChart) {
        mProductionChartFragment!!.hideProgress()
        mProductionChartFragment!!.hideLabelsLegend()
        mTotalProductionLegend?.showIt()
        if (activeEnergyProduced.energyChartTotals == null) {
            showProductionNoData()
            return
        }
        // The unit is set before the builder runs. The parser's total and xVal are then read right
        // after the builder for the current second tab.
        mProductionChartFragment!!.energyPowerParser.setUnit(1)
        lateinit var dataSet: IBarDataSet
        val combinedData = SelfConsumptionData()
        val dataSetLabels: MutableList<String> = ArrayList()
        val dataSets: MutableList<IBarDataSet?> = ArrayList()
        var totalProduced = 0f
        dataSetLabels.add(getString(R.string.selfconsumption_label))

        if (mSecondSelectedDateValue == DAY_TAB) {
            dataSet = mProductionChartFragment!!.getDateDataSetFromTotalProdution(activeEnergyProduced)
            totalProduced = mProductionChartFragment!!.energyPowerParser.total
        } else if (mSecondSelectedDateValue == MONTH_TAB) {
            dataSet =
                mProductionChartFragment!!.getMonthDataSetFromTotalProdution(activeEnergyProduced)
            totalProduced = mProductionChartFragment!!.energyPowerParser.total
        } else if (mSecondSelectedDateValue == YEAR_TAB) {
            dataSet =
                mProductionChartFragment!!.getYearDataSetFromTotalProdution(activeEnergyProduced)
            totalProduced = mProductionChartFragment!!.energyPowerParser.total
        } else if (mSecondSelectedDateValue == DAY_LANDSCAPE) {
            dataSet =
                mProductionChartFragment!!.getLandscapeDataSetFromTotalProdution(activeEnergyProduced)
            totalProduced = mProductionChartFragment!!.energyPowerParser.total
        }
        dataSets.add(dataSet)
        if (dataSets.isEmpty()) {
            return
        }
        val xValues = mProductionChartFragment!!.energyPowerParser.xVal
        val combinedDataSet =
            mProductionChartFragment!!.combineDateSets(xValues, dataSets)
        val data1: IBarDataSet = combinedDataSet
        combinedData.labels = dataSetLabels.toTypedArray()
        combinedData.setBarData(BarData(data1))
        combinedData.setxAxislabels(xValues)
        combinedData.unit =
            Utils.getUnitRepresentation(getSelectedUnitString(1))
        combinedData.setTotal(totalProduced)
        // The total is rescaled by convertFromKWh into the unit chosen by convertDataUnit. It is
        // formatted with Locale.ROOT, so the decimal separator is always a dot.
        var value = totalProduced
        val dataUnit = convertDataUnit(value)
        value = convertFromKWh(value, dataUnit)
        combinedData.mTotalProductionValue =
            String.format(Locale.ROOT, "%.2f %s", value, dataUnit)
        setProductionChartData(combinedData)
        if (combinedData.mTotalProductionValue == null) {
            mTotalProductionLegend?.goneIt()
        } else {
            mTotalProductionLegend?.showIt()
            mTotalProductionText?.text = combinedData.mTotalProductionValue
        }
    }

    /**
     * Chooses the chart through updateGraphForConsumptionProduction, which the swipe actions set
     * just before calling this. Unlike loadChartData, it leaves the cost-per-period setting
     * untouched.
     */
    fun loadFromSwipe(queryData: ChartQueryData) {
        if (updateGraphForConsumptionProduction) {
            mProductionConsumptionChartFragment!!.showProgress()
            if (mFirstSelectedDateValue == DAY_TAB) {
                mViewModel.loadDateChartData(queryData)
            } else if (mFirstSelectedDateValue == MONTH_TAB) {
                mViewModel.loadMonthChartData(queryData)
            } else if (mFirstSelectedDateValue == YEAR_TAB) {
                mViewModel.loadYearChartData(queryData)
            } else if (mFirstSelectedDateValue == DAY_LANDSCAPE) {
                mViewModel.loadDateLandScapeChartData(queryData)
            }
        } else {
            mProductionChartFragment!!.showProgress()
            if (mSecondSelectedDateValue == DAY_TAB) {
                mViewModel.loadDateChartData(queryData)
            } else if (mSecondSelectedDateValue == MONTH_TAB) {
                mViewModel.loadMonthChartData(queryData)
            } else if (mSecondSelectedDateValue == YEAR_TAB) {
                mViewModel.loadYearChartData(queryData)
            } else if (mSecondSelectedDateValue == DAY_LANDSCAPE) {
                mViewModel.loadDateLandScapeChartData(queryData)
            }
        }
    }

    /**
     * Copies the preformatted strings from data into the total views. The grid and solar views
     * take either the currency or the kWh strings, depending on mChartUnitType. With null data,
     * placeholders for the current unit are used instead.
     */
    private fun setChartStatisticData(data: SelfConsumptionData?) {
        if (data != null) {
            mTotalConsumptionValue!!.text = data.mTotalConsumptionValue
            mTotalProducedValue!!.text = data.mTotalProductionValue
            mSelfConsumption!!.text = data.mSelfConsumedValue
            mSuppliedToGrid!!.text = data.mSuppliedToGridValue
        } else {
            when (mChartUnitType!!) {
                0 -> {
                    mTotalConsumptionValue!!.text = mNoContentEur
                    mTotalProducedValue!!.text = mNoContentEur
                    mSelfConsumption!!.text = mNoContentEur
                    mSuppliedToGrid!!.text = mNoContentEur
                }
                1 ->{
                    mTotalConsumptionValue!!.text = mNoContentWatt
                    mTotalProducedValue!!.text = mNoContentWatt
                    mSelfConsumption!!.text = mNoContentWatt
                    mSuppliedToGrid!!.text = mNoContentWatt
                }
            }
        }
        when (mChartUnitType!!) {
            0 -> if (data != null) {
                mTotalGridValue!!.text = data.mGridConsumptionCurrencyValue
                mTotalSolarValue!!.text = data.mSolarSavingsCurrencyValue
            } else {
                mTotalGridValue!!.text = mNoContentEur
                mTotalSolarValue!!.text = mNoContentEur
            }

            1 -> if (data != null) {
                mTotalGridValue!!.text = data.mGridConsumptionWattHourValue
                mTotalSolarValue!!.text = data.mSolarSavingsWattHourValue
            } else {
                mTotalGridValue!!.text = mNoContentWatt
                mTotalSolarValue!!.text = mNoContentWatt
            }
        }
    }

    /**
     * Caches the three series first, so onCurrencyButtonClicked can redraw from them. It then
     * builds up to three stacked data sets in a fixed order: self-consumption, grid injection,
     * then the per-tariff grid sets. After that it formats every total the summary views show.
     */
    private fun populateConsumptionProductionGraph(
        injectedChartData: EnergyPowerChart,
        gridChartData: EnergyPowerChart,
        scChartData: EnergyPowerChart
    ) {
        mInjectedChartFinalData = injectedChartData
        mSelfConsumptionChartFinalData = scChartData
        mGridConsumptionChartFinalData = gridChartData

        lateinit var dataSet: IBarDataSet
        lateinit var multiSets: MutableList<IBarDataSet>

        // When there is no default house or it has no id, tax is treated as included.
        val houses = EdpRedyApplication.getStorageManagerInstance().getHouses()
        val mainHouse = houses.defaultHouse()
        val houseId = mainHouse?.houseId
        val isVatIncluded = if (mainHouse == null || houseId == null){
            true
        } else {
            EdpRedyApplication.getStorageManagerInstance().isTaxIncluded(houseId)
        }
        val electricitySource = mainHouse?.serviceProvider

        // VAT multiplier applied to costs: Portuguese rate, other rate, or none
        val vatByCountry = if (isVatIncluded && electricitySource == "PT") {
            1.23f
        } else if (isVatIncluded) {
            1.1512f
        } else {
            1.0f
        }

        // Progress is hidden before the no-data check, so both outcomes leave the chart without
        // its spinner.
        mProductionConsumptionChartFragment!!.hideProgress()
        // The no-data state is only used when all three series lack totals. If any one has them,
        // the chart is built, and the missing ones count as zero.
        if (injectedChartData.energyChartTotals == null && gridChartData.energyChartTotals == null && scChartData.energyChartTotals == null) {
            showConsumptionProductionNoData()
            return
        }

        val data = SelfConsumptionData()
        val dataSetLabels: MutableList<String> =
            ArrayList()
        val dataSets: MutableList<IBarDataSet?> =
            ArrayList()
        var solarSavings = 0f
        var injection = 0f


        // The unit must be set before any builder runs, since each builder's output and the parser
        // total that follows depend on it.
        mProductionConsumptionChartFragment!!.energyPowerParser.setUnit(mChartUnitType!!)

        // The self-consumption set always comes first. When it is missing, an empty set built on
        // the parser's current x values keeps that position filled. Each parser total is read
        // right after its own builder call, before the next builder replaces it.
        if (scChartData.energyChartTotals != null) {
            dataSetLabels.add(getString(R.string.selfconsumption_label))
            if (mFirstSelectedDateValue == DAY_TAB) {
                dataSet = mProductionConsumptionChartFragment!!.getDateDataSetFromSelfConsumption(scChartData, vatByCountry)
                solarSavings = mProductionConsumptionChartFragment!!.energyPowerParser.total
            } else if (mFirstSelectedDateValue == MONTH_TAB) {
                dataSet =
                    mProductionConsumptionChartFragment!!.getMonthDataSetFromSelfConsumption(scChartData, vatByCountry)
                solarSavings = mProductionConsumptionChartFragment!!.energyPowerParser.total
            } else if (mFirstSelectedDateValue == YEAR_TAB) {
                dataSet =
                    mProductionConsumptionChartFragment!!.getYearDataSetFromSelfConsumption(scChartData, vatByCountry)
                solarSavings = mProductionConsumptionChartFragment!!.energyPowerParser.total
            } else if (mFirstSelectedDateValue == DAY_LANDSCAPE) {
                dataSet =
                    mProductionConsumptionChartFragment!!.getDateLandScapeDataSetFromSelfConsumption(scChartData, vatByCountry)
                solarSavings = mProductionConsumptionChartFragment!!.energyPowerParser.total
            }
            dataSets.add(dataSet)
        } else {
            dataSetLabels.add(getString(R.string.selfconsumption_label))
            dataSet = mProductionConsumptionChartFragment!!.createEmptyDataSet(mProductionConsumptionChartFragment!!.energyPowerParser.xVal)
            dataSets.add(dataSet)
        }

        // Injection gets a fixed label string rather than a resource. Unlike self-consumption, no
        // placeholder set is added when it is missing.
        if (injectedChartData.energyChartTotals != null) {
            dataSetLabels.add("Injeção Na Rede")
            if (mFirstSelectedDateValue == DAY_TAB) {
                dataSet =
                    mProductionConsumptionChartFragment!!.getDateDataSetFromInjection(injectedChartData, vatByCountry)
                injection = mProductionConsumptionChartFragment!!.energyPowerParser.total
            } else if (mFirstSelectedDateValue == MONTH_TAB) {
                dataSet =
                    mProductionConsumptionChartFragment!!.getMonthDataSetFromInjection(injectedChartData, vatByCountry)
                injection = mProductionConsumptionChartFragment!!.energyPowerParser.total
            } else if (mFirstSelectedDateValue == YEAR_TAB) {
                dataSet =
                    mProductionConsumptionChartFragment!!.getYearDataSetFromInjection(injectedChartData, vatByCountry)
                injection = mProductionConsumptionChartFragment!!.energyPowerParser.total
            } else if (mFirstSelectedDateValue == DAY_LANDSCAPE) {
                dataSet =
                    mProductionConsumptionChartFragment!!.getDateLandScapeDataSetFromInjection(injectedChartData, vatByCountry)
                injection = mProductionConsumptionChartFragment!!.energyPowerParser.total
            }
            dataSets.add(dataSet)
        }

        // Grid consumption can split into one set per tariff period. Their labels come from
        // getTariffLabels, and these labels later choose the legend in
        // setProductionConsumptionChartData.
        var gridData = 0f
        if (gridChartData.energyChartTotals != null) {
            val labels: Array<String> =
                mProductionConsumptionChartFragment!!.getTariffLabels(gridChartData)
            if (mFirstSelectedDateValue == DAY_TAB) {
                multiSets =
                    mProductionConsumptionChartFragment!!.getDateDataSetFromTariff(gridChartData, vatByCountry)
                gridData = mProductionConsumptionChartFragment!!.energyPowerParser.total
            } else if (mFirstSelectedDateValue == MONTH_TAB) {
                multiSets =
                    mProductionConsumptionChartFragment!!.getMonthDataSetFromTariff(gridChartData, vatByCountry)
                gridData = mProductionConsumptionChartFragment!!.energyPowerParser.total
            } else if (mFirstSelectedDateValue == YEAR_TAB) {
                multiSets =
                    mProductionConsumptionChartFragment!!.getYearDataSetFromTariff(gridChartData, vatByCountry)
                gridData = mProductionConsumptionChartFragment!!.energyPowerParser.total
            } else if (mFirstSelectedDateValue == DAY_LANDSCAPE) {
                multiSets =
                    mProductionConsumptionChartFragment!!.getDateLandScapeDataSetFromTariff(gridChartData, vatByCountry)
                gridData = mProductionConsumptionChartFragment!!.energyPowerParser.total
            }
            dataSetLabels.addAll(labels)
            dataSets.addAll(multiSets)
        }
        if (dataSets.isEmpty()) {
            return
        }
        // The x values are read after the last builder has run and are shared by every combined
        // set.
        val xValues = mProductionConsumptionChartFragment!!.energyPowerParser.xVal
        val combinedDataSet =
            mProductionConsumptionChartFragment!!.combineDateSets(xValues, dataSets)
        val data1: IBarDataSet = combinedDataSet
        data.labels = dataSetLabels.toTypedArray()
        data.setBarData(BarData(data1))
        // The chart total is the sum of the three parser totals. For example, grid 6, injection 2
        // and self-consumption 4 give 12.
        data.setTotal(gridData + injection + solarSavings)
        data.setxAxislabels(xValues)
        data.unit =
            Utils.getUnitRepresentation(getSelectedUnitString(mChartUnitType!!))
        // Euro totals are cost sums multiplied by vatByCountry. For example, with a multiplier of
        // 1.23, grid costs 20, self-consumption 5 and injection 3 become 24.60, 6.15 and 3.69.
        // Total consumption is then 30.75 (grid plus self-consumption) and total production is
        // 9.84 (injection plus self-consumption).
        when (mChartUnitType!!) {
            0 -> {
                val gridConsumptionTotal =
                    if (gridChartData.energyChartTotals == null) 0f else gridChartData.energyChartTotals.sumCosts() * vatByCountry
                val selfConsumptionTotal =
                    if (scChartData.energyChartTotals == null) 0f else scChartData.energyChartTotals.sumCosts() * vatByCountry
                var injectionTotal = 0f
                if (injectedChartData.energyChartTotals != null) {
                    injectionTotal = injectedChartData.energyChartTotals.sumCosts()
                    injectionTotal *=  vatByCountry
                }
                val totalConsumption = gridConsumptionTotal + selfConsumptionTotal
                val totalProduction = injectionTotal + selfConsumptionTotal
                data.mGridConsumptionCurrencyValue = String.format(
                    Locale.ROOT,
                    "%.2f %s",
                    gridConsumptionTotal,
                    data.unit
                )
                // Self-consumption below 0.001 is shown as "0" followed by the unit instead of
                // "0.00". When the series is missing, the text is "--".
                if (scChartData.energyChartTotals != null) {
                    if (selfConsumptionTotal < 0.001) {
                        data.mSolarSavingsCurrencyValue = "0 " + data.unit
                        data.mSelfConsumedValue = "0 " + data.unit
                    } else {
                        data.mSolarSavingsCurrencyValue = String.format(
                            Locale.ROOT, "%.2f %s",
                            selfConsumptionTotal, data.unit
                        )
                        data.mSelfConsumedValue = String.format(
                            Locale.ROOT, "%.2f %s",
                            selfConsumptionTotal, data.unit
                        )
                    }
                } else {
                    data.mSolarSavingsCurrencyValue = "--"
                    data.mSelfConsumedValue = "--"
                }
                data.mSuppliedToGridValue = String.format(
                    Locale.ROOT, "%.2f %s",
                    injectionTotal, data.unit
                )
                data.mTotalConsumptionValue = String.format(
                    Locale.ROOT, "%.2f %s",
                    totalConsumption, data.unit
                )
                data.mTotalProductionValue = String.format(
                    Locale.ROOT, "%.2f %s",
                    totalProduction, data.unit
                )
            }
            // kWh totals come from sumValues. Percentages use consumption for grid and solar and
            // production for self-consumed and injected values. For example, grid 6,
            // self-consumption 4 and injection 2 give consumption 10 and production 6: grid 60%,
            // solar 40%, self-consumed 67% and supplied 33%, since %.0f rounds 66.7.
            1 -> {
                val gridConsumptionTotal = if (gridChartData.energyChartTotals == null) 0f else gridChartData.energyChartTotals.sumValues()
                val selfConsumptionTotal = if (scChartData.energyChartTotals == null) 0f else scChartData.energyChartTotals.sumValues()
                val injectionTotal = if (injectedChartData.energyChartTotals == null) 0f else injectedChartData.energyChartTotals.sumValues()
                val totalConsumption = gridConsumptionTotal + selfConsumptionTotal
                val totalProduction = injectionTotal + selfConsumptionTotal
                // One unit is chosen from both totals, and every value below is rescaled into it
                // by convertFromKWh, so all the summary figures share the same unit.
                data.unit = convertDataUnit(
                    totalConsumption,
                    totalProduction
                )
                if(gridChartData.energyChartTotals != null) {
                    if (gridChartData.energyChartTotals.sumValues() < 0.001) {
                        data.mGridConsumptionWattHourValue =
                            String.format(Locale.ROOT, "0 %s (%.0f%%)", data.unit, (gridConsumptionTotal / totalConsumption) * 100)
                    } else {
                        data.mGridConsumptionWattHourValue = String.format(
                            Locale.ROOT, "%.2f %s (%.0f%%)",
                            convertFromKWh(gridConsumptionTotal, data.unit), data.unit, (gridConsumptionTotal / totalConsumption) * 100
                        )
                    }
                } else {
                    data.mGridConsumptionWattHourValue = "--"
                }
                data.mTotalConsumptionValue = String.format(
                    Locale.ROOT, "%.2f %s", convertFromKWh(
                        totalConsumption, data.unit
                    ), data.unit
                )
                data.mTotalProductionValue = String.format(
                    Locale.ROOT, "%.2f %s", convertFromKWh(
                        totalProduction, data.unit
                    ), data.unit
                )
                // With zero consumption, the two self-consumption texts become "--". A near-zero
                // self-consumption value prints "0" with its percentage, and the self-consumed
                // text also falls back to "--" when production is zero.
                if (totalConsumption == 0F) {
                    data.mSolarSavingsWattHourValue = "--"
                    data.mSelfConsumedValue = "--"
                } else if (selfConsumptionTotal < 0.001) {
                    data.mSolarSavingsWattHourValue = String.format(
                        Locale.ROOT, "0 %s (%.0f%%)",
                        data.unit,
                        (selfConsumptionTotal / totalConsumption) * 100
                    )
                    data.mSelfConsumedValue = if (totalProduction == 0F) "--" else String.format(
                        Locale.ROOT, "0 %s (%.0f%%)",
                        data.unit,
                        (selfConsumptionTotal / totalProduction) * 100
                    )
                } else {
                    data.mSolarSavingsWattHourValue = String.format(
                        Locale.ROOT, "%.2f %s (%.0f%%)",
                        convertFromKWh(selfConsumptionTotal, data.unit),
                        data.unit,
                        (selfConsumptionTotal / totalConsumption) * 100
                    )
                    data.mSelfConsumedValue = String.format(
                        Locale.ROOT, "%.2f %s (%.0f%%)",
                        convertFromKWh(selfConsumptionTotal, data.unit),
                        data.unit,
                        (selfConsumptionTotal / totalProduction) * 100
                    )
                }
                // With zero production, the injection share has no base, so "--" is shown.
                if (totalProduction != 0F) {
                    data.mSuppliedToGridValue = String.format(
                        Locale.ROOT, "%.2f %s (%.0f%%)",
                        convertFromKWh(injectionTotal, data.unit), data.unit,
                        (injectionTotal / totalProduction) * 100
                    )
                } else {
                    data.mSuppliedToGridValue = "--"
                }
            }
        }
        // Pushes the bars to the chart, then fills the total views and picks the legend.
        setProductionConsumptionChartData(data)
    }

    /**
     * Builds one total-production data set from self-consumption and injection together. If
     * self-consumption has no totals, an empty set is drawn and the total is 0, even when
     * injection data exists. The state-of-charge series goes to the chart's SoC axis.
     */
    private fun populateProductionGraph(
        injectedChartData: EnergyPowerChart,
        scChartData: EnergyPowerChart,
        socData: EnergySocChart
    ) {
        // Cached before the early return, so a currency redraw can pass it back to loadChart.
        mSocChartFinalData = socData

        mProductionChartFragment!!.hideProgress()
        mProductionChartFragment!!.hideLabelsLegend()
        mTotalProductionLegend?.showIt()
        if (injectedChartData.energyChartTotals == null && scChartData.energyChartTotals == null) {
            showProductionNoData()
            return
        }

        mProductionChartFragment!!.energyPowerParser.setUnit(1)
        lateinit var dataSet: IBarDataSet
        val data = SelfConsumptionData()
        val dataSetLabels: MutableList<String> =
            ArrayList()
        val dataSets: MutableList<IBarDataSet?> =
            ArrayList()
        var activeEnergyProduced = 0f

        if (scChartData.energyChartTotals != null) {
            dataSetLabels.add(getString(R.string.selfconsumption_label))

            if (mSecondSelectedDateValue == DAY_TAB) {
                dataSet =
                    mProductionChartFragment!!.getDateDataSetFromTotalProdution(scChartData, injectedChartData)
                activeEnergyProduced = mProductionChartFragment!!.energyPowerParser.total
            } else if (mSecondSelectedDateValue == MONTH_TAB) {
                dataSet =
                    mProductionChartFragment!!.getMonthDataSetFromTotalProdution(scChartData, injectedChartData)
                activeEnergyProduced = mProductionChartFragment!!.energyPowerParser.total
            } else if (mSecondSelectedDateValue == YEAR_TAB) {
                dataSet =
                    mProductionChartFragment!!.getYearDataSetFromTotalProdution(scChartData, injectedChartData)
                activeEnergyProduced = mProductionChartFragment!!.energyPowerParser.total
            } else if (mSecondSelectedDateValue == DAY_LANDSCAPE) {
                dataSet =
                    mProductionChartFragment!!.getLandscapeDataSetFromTotalProdution(scChartData, injectedChartData)
                activeEnergyProduced = mProductionChartFragment!!.energyPowerParser.total
            }
            dataSets.add(dataSet)
        } else {
            dataSetLabels.add(getString(R.string.selfconsumption_label))
            dataSet = mProductionChartFragment!!.createEmptyDataSet(mProductionChartFragment!!.energyPowerParser.xVal)
            dataSets.add(dataSet)
        }

        if (dataSets.isEmpty()) {
            return
        }
        val xValues = mProductionChartFragment!!.energyPowerParser.xVal
        val combinedDataSet =
            mProductionChartFragment!!.combineDateSets(xValues, dataSets)
        val data1: IBarDataSet = combinedDataSet
        data.labels = dataSetLabels.toTypedArray()
        data.setBarData(BarData(data1))
        data.setxAxislabels(xValues)
        data.unit =
            Utils.getUnitRepresentation(getSelectedUnitString(1))
        data.setTotal(activeEnergyProduced)
        var value = activeEnergyProduced
        val dataUnit = convertDataUnit(value)
        value = convertFromKWh(value, dataUnit)
        data.mTotalProductionValue = String.format(Locale.ROOT, "%.2f %s", value, dataUnit)
        setProductionChartData(data, socData)
        if (data.mTotalProductionValue == null) {
            mTotalProductionLegend?.goneIt()
        } else {
            mTotalProductionLegend?.showIt()
            mTotalProductionText?.text = data.mTotalProductionValue
        }
    }

    /**
     * Both hourly tabs share slot 0, and an unknown tab also falls back to slot 0. This requires
     * the three slots added in initQueryData.
     */
    fun getProductionConsumptionCurrentQueryData(selectedtab: Int): ChartQueryData {
        if (selectedtab == DAY_LANDSCAPE || selectedtab == DAY_TAB) return mProductionConsumptionChartQueryData[0]
        if (selectedtab == MONTH_TAB) return mProductionConsumptionChartQueryData[1]
        if (selectedtab == YEAR_TAB) return mProductionConsumptionChartQueryData[2]
        return mProductionConsumptionChartQueryData[0]
    }

    fun getProductionCurrentQueryData(selectedtab: Int): ChartQueryData {
        if (selectedtab == DAY_LANDSCAPE || selectedtab == DAY_TAB) return mProductionChartQueryData[0]
        if (selectedtab == MONTH_TAB) return mProductionChartQueryData[1]
        if (selectedtab == YEAR_TAB) return mProductionChartQueryData[2]
        return mProductionChartQueryData[0]
    }

    /**
     * Handles a period choice for the chart chosen by the flags. The carousel is re-shown and its
     * swipe listener reinstalled, since a custom range may have removed both. The new tab's slot
     * is reset to the current period, the carousel is redrawn, and then the data is loaded.
     */
    fun onButtonClicked(type: String) {
        if (updateGraphForProduction) {
            disableSecondSwipe()

            enableSecondSwipe()

            // The type is compared with localised strings. A type that matches none of them still
            // sets the button text, but keeps the old tab.
            if (type == getString(R.string.solar_hourly)) {
                when (activity!!.resources.configuration.orientation) {
                    ORIENTATION_PORTRAIT -> mSecondSelectedDateValue = DAY_TAB
                    ORIENTATION_LANDSCAPE -> mSecondSelectedDateValue = DAY_LANDSCAPE
                }
            } else if (type == getString(R.string.solar_daily)) {
                mSecondSelectedDateValue = MONTH_TAB
            } else if (type == getString(R.string.solar_monthly)) {
                mSecondSelectedDateValue = YEAR_TAB
            }

            mSecondGraphButtonNavigation!!.text = type
            // The reset goes to the slot of the newly chosen tab, so the next load starts at the
            // current period.
            getProductionCurrentQueryData(mSecondSelectedDateValue).index = 0

            setupInitialSecondCalendar()

            mProductionChartFragment!!.showProgress()
        } else {
            disableFirstSwipe()

            enableFirstSwipe()

            if (type == getString(R.string.solar_hourly)) {
                when (activity!!.resources.configuration.orientation) {
                    ORIENTATION_PORTRAIT -> mFirstSelectedDateValue = DAY_TAB
                    ORIENTATION_LANDSCAPE -> mFirstSelectedDateValue = DAY_LANDSCAPE
                }
            } else if (type == getString(R.string.solar_daily)) {
                mFirstSelectedDateValue = MONTH_TAB
            } else if (type == getString(R.string.solar_monthly)) {
                mFirstSelectedDateValue = YEAR_TAB
            }

            mFirstGraphButtonNavigation!!.text = type
            getProductionConsumptionCurrentQueryData(mFirstSelectedDateValue).index = 0

            setupInitialFirstCalendar()

            mProductionConsumptionChartFragment!!.showProgress()
        }

        onDataSelected()
    }

    /**
     * Applies a custom "yyyy-MM-dd" range to the chart chosen by the flags. Swiping is turned off
     * and the carousel hidden. The slot index is set to minus the number of days between the start
     * date and now. A single-day range loads through the normal tab loader; a longer range loads
     * through loadSearchChart.
     */
    fun onButtonClicked(
        startDate: String,
        endDate: String,
        textToPresent: String
    ) {
        if (updateGraphForProduction) {
            mProductionChartFragment!!.showProgress()

            mSecondGraphButtonNavigation!!.text = textToPresent

            disableSecondSwipe()

            // Must run before the index is written, because it can change the selected tab, and
            // therefore which slot the index lookup below returns.
            initQueryVariables(
                startDate,
                endDate,
                mProductionChartFragment!!
            )

            val starDate = Calendar.getInstance()
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            starDate.time = sdf.parse(startDate)

            val startDateDTO = CalendarDTO(starDate)
            val endDateDTO = CalendarDTO(Calendar.getInstance())

            val initialDate = DateTimeUtils.toZonedDateTime(startDateDTO.cal)
            val finalDate = DateTimeUtils.toZonedDateTime(endDateDTO.cal)

            // The start is parsed at midnight and the end is the current time, so only whole days
            // count. A start ten days back gives 10, and the index becomes -10.
            val maxDays = ChronoUnit.DAYS.between(initialDate, finalDate).toInt()

            getProductionCurrentQueryData(mSecondSelectedDateValue).index = -maxDays

            updateSecondDateCarossel()
        } else {
            mProductionConsumptionChartFragment!!.showProgress()

            mFirstGraphButtonNavigation!!.text = textToPresent

            disableFirstSwipe()

            initQueryVariables(
                startDate,
                endDate,
                mProductionConsumptionChartFragment!!
            )

            val starDate = Calendar.getInstance()
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            starDate.time = sdf.parse(startDate)

            val startDateDTO = CalendarDTO(starDate)
            val endDateDTO = CalendarDTO(Calendar.getInstance())

            val initialDate = DateTimeUtils.toZonedDateTime(startDateDTO.cal)
            val finalDate = DateTimeUtils.toZonedDateTime(endDateDTO.cal)

            val maxDays = ChronoUnit.DAYS.between(initialDate, finalDate).toInt()

            getProductionConsumptionCurrentQueryData(mFirstSelectedDateValue).index = -maxDays

            updateFirstDateCarossel()
        }

        // When the start and end strings are equal, the range is one day. It is loaded through
        // onDataSelected with the slot index set above.
        if (startDate == endDate) {
            onDataSelected()
        } else {
            mViewModel.loadSearchChart(
                startDate,
                endDate,
                mIntegrationPeriod
            )
        }
    }

    /**
     * Chooses a parser, an integration period and a tab from the length of the range. More than 12
     * months gives the year parser and YEAR_TAB. More than 30 days gives a month parser and
     * YEAR_TAB. 1 to 30 days gives the day parser and MONTH_TAB. A single day gives an hourly
     * parser and a day tab that follows the orientation. For example, a 14-day range selects
     * MONTH_TAB and integration period 86400.
     */
    private fun initQueryVariables(start: String, end: String, chartFragment: BaseChartFragment) {
        val starDate = Calendar.getInstance()
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        starDate.time = sdf.parse(start)

        val endDate = Calendar.getInstance()
        val sdf2 = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        endDate.time = sdf2.parse(end)

        val startDateDTO = CalendarDTO(starDate)
        val endDateDTO = CalendarDTO(endDate)

        Timber.e("starDteDTO: %s", startDateDTO.cal.time.toString())
        Timber.e("endDteDTO: %s", endDateDTO.cal.time.toString())

        Utils.getServerDateFormatter()
        val startDate = startDateDTO.cal.clone() as Calendar

        val startDate1 = GregorianCalendar.getInstance()
        startDate1[Calendar.YEAR] = startDateDTO.cal[Calendar.YEAR]
        startDate1[Calendar.DAY_OF_YEAR] = startDateDTO.cal[Calendar.DAY_OF_YEAR]
        val endDate1 = GregorianCalendar.getInstance()
        endDate1[Calendar.YEAR] = endDateDTO.cal[Calendar.YEAR]
        endDate1[Calendar.DAY_OF_YEAR] = endDateDTO.cal[Calendar.DAY_OF_YEAR]
        endDate1.add(Calendar.DAY_OF_YEAR, 1)

        val initialDate = DateTimeUtils.toZonedDateTime(startDateDTO.cal)
        val finalDate = DateTimeUtils.toZonedDateTime(endDateDTO.cal)

        val monthsBetween = ChronoUnit.MONTHS.between(
            initialDate,
            finalDate
        )
        if (monthsBetween > 12) {
            chartFragment.setCustomOutParser(Utils.getChartYearParser())

            mIntegrationPeriod = 12

            if(updateGraphForProduction){
                mSecondSelectedDateValue = YEAR_TAB
            } else {
                mFirstSelectedDateValue = YEAR_TAB
            }
        } else {
            val daysBetween = ChronoUnit.DAYS.between(initialDate, finalDate)
            if (daysBetween > 30) {
                // A month range that crosses a year boundary gets the parser that includes date
                // and month. Ranges within one year use the plain month parser.
                if (initialDate.year != finalDate.year) {
                    chartFragment.setCustomOutParser(Utils.getChartDateMonthParser())
                } else {
                    chartFragment.setCustomOutParser(Utils.getMonthParser())
                }

                mIntegrationPeriod = 1


                if(updateGraphForProduction){
                    mSecondSelectedDateValue = YEAR_TAB
                } else {
                    mFirstSelectedDateValue = YEAR_TAB
                }
            } else if (daysBetween in 1..30) {
                chartFragment.setCustomOutParser(Utils.getChartDateDayParser())

                mIntegrationPeriod = 86400


                if(updateGraphForProduction){
                    mSecondSelectedDateValue = MONTH_TAB
                } else {
                    mFirstSelectedDateValue = MONTH_TAB
                }

                // The day parser's time zone is set to UTC after it has been passed to the chart.
                Utils.getChartDateDayParser().timeZone = TimeZone.getTimeZone("UTC")

            } else {
                Utils.getChartDayHoursParser().timeZone = TimeZone.getTimeZone("UTC")

                when (activity!!.resources.configuration.orientation) {
                    ORIENTATION_PORTRAIT -> {
                        if(updateGraphForProduction){
                            mSecondSelectedDateValue = DAY_TAB
                        } else {
                            mFirstSelectedDateValue = DAY_TAB
                        }
                    }
                    ORIENTATION_LANDSCAPE -> {
                        if(updateGraphForProduction){
                            mSecondSelectedDateValue = DAY_LANDSCAPE
                        } else {
                            mFirstSelectedDateValue = DAY_LANDSCAPE
                        }
                    }
                }
                // The finer parser and period 900 apply only to a same-day range when the
                // is_landscape resource is true. That resource is checked separately from the
                // configuration orientation used just above.
                if (daysBetween == 0L && resources.getBoolean(R.bool.is_landscape)) {
                    chartFragment.setCustomOutParser(Utils.getChartHourMinuteDayParser())

                    mIntegrationPeriod = 900
                } else {
                    chartFragment.setCustomOutParser(Utils.getChartHourDayParser())

                    mIntegrationPeriod = 3600
                }
            }
        }
    }

    /**
     * Hides the carousel and drops the chart's swipe listener. Only enableFirstSwipe brings them
     * back.
     */
    fun disableFirstSwipe() {
        mFirstDateCarossel!!.goneIt()
        mProductionConsumptionChartFragment!!.onChartGestureListener = null
    }

    fun disableSecondSwipe() {
        mSecondDateCarossel!!.goneIt()
        mProductionChartFragment!!.onChartGestureListener = null
    }

    /**
     * Shows the carousel and replaces any earlier gesture listener with one that maps a left swipe
     * to the next period and a right swipe to the previous one.
     */
    fun enableFirstSwipe() {
        mFirstDateCarossel!!.showIt()
        mProductionConsumptionChartFragment!!.onChartGestureListener = object :
            OnSwipeTouchListener() {
            override fun onSwipeLeft() {
                swipeFirstLeftAction()
            }

            override fun onSwipeRight() {
                swipeFirstRightAction()
            }
        }
    }

    /**
     * Steps forward one period, but only while the slot index is negative. Reaching 0 restores the
     * current-period labels, and at 0 a swipe only resets the labels without loading. For example,
     * an index of -2 becomes -1: the labels come from the query data and the chart reloads.
     */
    fun swipeFirstLeftAction() {
        updateGraphForProduction = false
        updateGraphForConsumptionProduction = true

        val queryData = getProductionConsumptionCurrentQueryData(mFirstSelectedDateValue)

        if (queryData.index < 0) {

            queryData.index = queryData.index + 1
            if (queryData.index == 0) {
                setupInitialFirstCalendar()
            } else {
                mTextViewFirstPreviousDate!!.text =
                    capitalizeWords(queryData.formattedStartDate)
                mTextViewFirstCurrentDate!!.text =
                    capitalizeWords(queryData.formattedCurrentDay)
                mTextViewFirstNextDate!!.text = capitalizeWords(
                    queryData.formattedEndDate
                )
                mTextViewFirstNextDate!!.setTextColor(
                    ContextCompat.getColor(
                        activity!!,
                        R.color.disable_blue_color
                    )
                )
            }

            loadFromSwipe(queryData)
        } else {
            setupInitialFirstCalendar()
        }
    }

    /**
     * Steps one period back with no lower bound. The index drops by one each time, the three
     * labels are read from the slot, and the chart reloads.
     */
    fun swipeFirstRightAction() {

        updateGraphForProduction = false
        updateGraphForConsumptionProduction = true

        val queryData = getProductionConsumptionCurrentQueryData(mFirstSelectedDateValue)

        queryData.index = queryData.index - 1

        mTextViewFirstPreviousDate!!.text =
            capitalizeWords(queryData.formattedStartDate)
        mTextViewFirstCurrentDate!!.text =
            capitalizeWords(queryData.formattedCurrentDay)
        mTextViewFirstNextDate!!.text = capitalizeWords(queryData.formattedEndDate)
        mTextViewFirstNextDate!!.setTextColor(
            ContextCompat.getColor(
                activity!!,
                R.color.disable_blue_color
            )
        )

        loadFromSwipe(queryData)
    }


    fun enableSecondSwipe() {
        mSecondDateCarossel!!.showIt()
        mProductionChartFragment!!.onChartGestureListener = object :
            OnSwipeTouchListener() {
            override fun onSwipeLeft() {
                swipeSecondLeftAction()
            }

            override fun onSwipeRight() {
                swipeSecondRightAction()
            }
        }
    }

    /**
     * Production-chart version of swipeFirstLeftAction: it moves towards the current period and
     * stops at index 0.
     */
    fun swipeSecondLeftAction() {
        updateGraphForProduction = true
        updateGraphForConsumptionProduction = false

        val queryData = getProductionCurrentQueryData(mSecondSelectedDateValue)
        if (queryData.index < 0) {
            queryData.index = queryData.index + 1
            if (queryData.index == 0) {
                setupInitialSecondCalendar()
            } else {
                mTextViewSecondPreviousDate!!.text =
                    capitalizeWords(queryData.formattedStartDate)
                mTextViewSecondCurrentDate!!.text =
                    capitalizeWords(queryData.formattedCurrentDay)
                mTextViewSecondNextDate!!.text = capitalizeWords(queryData.formattedEndDate)
                mTextViewSecondNextDate!!.setTextColor(
                    ContextCompat.getColor(
                        activity!!,
                        R.color.disable_blue_color
                    )
                )
            }
            loadFromSwipe(queryData)
        } else {
            setupInitialSecondCalendar()
        }
    }

    /**
     * Production-chart version of swipeFirstRightAction: the index drops by one and the chart
     * reloads.
     */
    fun swipeSecondRightAction() {
        updateGraphForProduction = true
        updateGraphForConsumptionProduction = false

        val queryData = getProductionCurrentQueryData(mSecondSelectedDateValue)

        queryData.index = queryData.index - 1
        mTextViewSecondPreviousDate!!.text =
            capitalizeWords(queryData.formattedStartDate)
        mTextViewSecondCurrentDate!!.text =
            capitalizeWords(queryData.formattedCurrentDay)
        mTextViewSecondNextDate!!.text = capitalizeWords(queryData.formattedEndDate)
        mTextViewSecondNextDate!!.setTextColor(
            ContextCompat.getColor(
                activity!!,
                R.color.disable_blue_color
            )
        )

        loadFromSwipe(queryData)
    }

    /**
     * Redraws the first carousel from its slot after a custom range. Index 0 uses the
     * current-period labels; any other index uses the slot's formatted dates.
     */
    private fun updateFirstDateCarossel() {
        val queryData = getProductionConsumptionCurrentQueryData(mFirstSelectedDateValue)

        if (queryData.index == 0) {
            setupInitialFirstCalendar()
        } else {
            mTextViewFirstPreviousDate!!.text =
                capitalizeWords(queryData.formattedStartDate)
            mTextViewFirstCurrentDate!!.text =
                capitalizeWords(queryData.formattedCurrentDay)
            mTextViewFirstNextDate!!.text = capitalizeWords(queryData.formattedEndDate)
            mTextViewFirstNextDate!!.setTextColor(
                ContextCompat.getColor(
                    activity!!,
                    R.color.disable_blue_color
                )
            )
        }
    }

    private fun updateSecondDateCarossel() {
        val queryData = getProductionCurrentQueryData(mSecondSelectedDateValue)

        if (queryData.index == 0) {
            setupInitialSecondCalendar()
        } else {
            mTextViewSecondPreviousDate!!.text =
                capitalizeWords(queryData.formattedStartDate)
            mTextViewSecondCurrentDate!!.text =
                capitalizeWords(queryData.formattedCurrentDay)
            mTextViewSecondNextDate!!.text = capitalizeWords(queryData.formattedEndDate)
            mTextViewSecondNextDate!!.setTextColor(
                ContextCompat.getColor(
                    activity!!,
                    R.color.disable_blue_color
                )
            )
        }
    }

    /**
     * Moves hourly tabs between DAY_TAB and DAY_LANDSCAPE. Non-hourly tabs are left alone. If both
     * tabs are hourly, both switch and the cleared flags make loadChart refresh both charts. If
     * only one is hourly, its flag is set so only that chart reloads. For example, on a landscape
     * turn with the first tab on MONTH_TAB and the second on DAY_TAB, only the production chart
     * switches and reloads.
     */
    fun onOrientationChanged(newConfig: Configuration) {
        allGraphsUpdateFlags()

        if (newConfig.orientation == ORIENTATION_LANDSCAPE) {
            if (mFirstSelectedDateValue != DAY_TAB) {
                if (mSecondSelectedDateValue == DAY_TAB) {
                    mSecondSelectedDateValue = DAY_LANDSCAPE
                    updateProductionFlags()
                    onDataSelected()
                }
            } else {
                mFirstSelectedDateValue = DAY_LANDSCAPE
                if (mSecondSelectedDateValue == DAY_TAB) {
                    mSecondSelectedDateValue = mFirstSelectedDateValue
                } else {
                    updateProductionConsumptionFlags()
                }
                onDataSelected()
            }
        } else if (newConfig.orientation == ORIENTATION_PORTRAIT) {
            if (mFirstSelectedDateValue != DAY_LANDSCAPE) {
                if (mSecondSelectedDateValue == DAY_LANDSCAPE) {
                    mSecondSelectedDateValue = DAY_TAB
                    updateProductionFlags()
                    onDataSelected()
                }
            } else {
                mFirstSelectedDateValue = DAY_TAB
                if (mSecondSelectedDateValue == DAY_LANDSCAPE) {
                    mSecondSelectedDateValue = mFirstSelectedDateValue
                } else {
                    updateProductionConsumptionFlags()
                }
                onDataSelected()
            }
        }
    }

    fun updateProductionFlags() {
        updateGraphForProduction = true
        updateGraphForConsumptionProduction = false
    }

    fun updateProductionConsumptionFlags() {
        updateGraphForProduction = false
        updateGraphForConsumptionProduction = true
    }

    /**
     * Neither flag set means the next loadChart refreshes both charts.
     */
    fun allGraphsUpdateFlags() {
        updateGraphForProduction = false
        updateGraphForConsumptionProduction = false
    }

    /**
     * Switches between euro and kWh and rebuilds the consumption-production chart from the cached
     * series, without a new request. The consumption-only flag keeps the production chart as it
     * is.
     */
    fun onCurrencyButtonClicked(textToPresent: String) {
        if (textToPresent == "kWh") {
            mChartUnitType = 1
        } else {
            mChartUnitType = 0
        }

        mButtonChangeCurrency!!.text = textToPresent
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

    override fun loadLineData(it: CostPerKWhChart) {
        // Not in Use
    }

    /**
     * Stores the tip and tariff. The cards are only updated when the views are already bound;
     * otherwise initViews applies them later.
     */
    fun updateCycleTip(redyTip: RedyTip, houseTariff: HouseTariff?) {
        mHouseTariff = houseTariff
        mCycleTip = redyTip

        if (mOptimizedLayout != null) {
            updateTipLayout()
        }
    }

    /**
     * Needs mCycleTip set, and getOldTariff needs mHouseTariff set. An optimized or processing tip
     * shows the optimized card, with either the status or the in-progress text. A tip that needs
     * optimization shows the suggestion card with the old tariff, the new tariff and the monthly
     * saving. Otherwise both cards stay hidden.
     */
    fun updateTipLayout() {
        mOptimizedLayout!!.goneIt()
        mNeedsOptimizationLayout!!.goneIt()

        if (mCycleTip!!.isOptimized || mCycleTip!!.isProcessing) {
            mOptimizedLayout!!.showIt()
            mOptimizedTariffValue!!.text = getOldTariff()

            if (mCycleTip!!.isProcessing) {
                mTipOptimizedStatus!!.hideIt()
                mTipOptimizedStatusImage!!.hideIt()

                mTipOptimizedInProgress!!.showIt()
            } else {
                mTipOptimizedStatus!!.showIt()
                mTipOptimizedStatusImage!!.showIt()

                mTipOptimizedInProgress!!.hideIt()
            }

        } else if (mCycleTip!!.needsOptimization()) {
            mNeedsOptimizationLayout!!.showIt()
            mNeedsOptimizationTariffValue!!.text = getOldTariff()

            mNewTariffValue!!.text = getNewTariff()
            mNewTariffStaticText!!.text = String.format(
                getString(R.string.tpo_suggestion_commercial_text),
                mCycleTip!!.cycleDto?.monthlySaving
            )
        }
    }

    /**
     * Maps the house's cycle and hour option to a label. For "daily" and "weekly", "bi" or "tri"
     * is combined with the cycle name, and any other hour option falls back to the simple label.
     * An unknown cycle gives an empty string.
     */
    fun getOldTariff(): String {
        when (mHouseTariff!!.electricity.cycle) {
            "simple" -> return getString(R.string.tpo_cycle_simple)
            "daily" -> {
                if (mHouseTariff!!.electricity.hourOption == "bi") {
                    return getString(R.string.tpo_cycle_bi) + " " + getString(R.string.tpo_cycle_daily)
                }
                if (mHouseTariff!!.electricity.hourOption == "tri") {
                    return getString(R.string.tpo_cycle_tri) + " " + getString(R.string.tpo_cycle_daily)
                }
                return getString(R.string.tpo_cycle_simple)
            }

            "weekly" -> {
                if (mHouseTariff!!.electricity.hourOption == "bi") {
                    return getString(R.string.tpo_cycle_bi) + " " + getString(R.string.tpo_cycle_weekly)
                }
                if (mHouseTariff!!.electricity.hourOption == "tri") {
                    return getString(R.string.tpo_cycle_tri) + " " + getString(R.string.tpo_cycle_weekly)
                }
                return getString(R.string.tpo_cycle_simple)
            }
        }

        return ""
    }

    /**
     * Same mapping as getOldTariff, applied to the tip's proposed cycle. A missing cycleDto gives
     * an empty string.
     */
    fun getNewTariff(): String {

        when (mCycleTip!!.cycleDto?.newCycle) {
            "simple" -> return getString(R.string.tpo_cycle_simple)
            "daily" -> {
                if (mCycleTip!!.cycleDto?.newHourOption == "bi") {
                    return getString(R.string.tpo_cycle_bi) + " " + getString(R.string.tpo_cycle_daily)
                }
                if (mCycleTip!!.cycleDto?.newHourOption == "tri") {
                    return getString(R.string.tpo_cycle_tri) + " " + getString(R.string.tpo_cycle_daily)
                }
                return getString(R.string.tpo_cycle_simple)
            }

            "weekly" -> {
                if (mCycleTip!!.cycleDto?.newHourOption == "bi") {
                    return getString(R.string.tpo_cycle_bi) + " " + getString(R.string.tpo_cycle_weekly)
                }
                if (mCycleTip!!.cycleDto?.newHourOption == "tri") {
                    return getString(R.string.tpo_cycle_tri) + " " + getString(R.string.tpo_cycle_weekly)
                }
                return getString(R.string.tpo_cycle_simple)
            }
        }

        return ""
    }

    /**
     * Account type SelfConsumerBattery gets the battery wording for both labels; every other type
     * gets the plain wording. The update is posted to the UI thread and skipped when there is no
     * activity.
     */
    fun updateProductionLabels() {
        activity?.runOnUiThread {
            if (EdpRedyApplication.getRedyAccountManagerInstance().getAccountType() === AccountManagerProtocol.AccountType.SelfConsumerBattery) {
                mSolarStatic?.text = activity?.resources?.getString(R.string.solar_consumption_panels_battery)
                mSolarProductionStatic?.text = activity?.resources?.getString(R.string.solar_panels_production_battery)
            } else {
                mSolarStatic?.text = activity?.resources?.getString(R.string.solar_consumption_panels)
                mSolarProductionStatic?.text = activity?.resources?.getString(R.string.solar_panels_production)
            }
        }
    }

    /**
     * Keeps only enabled "storageRecommendation" banners and replaces the whole list. An empty
     * result clears the list but leaves mShowAd unchanged.
     */
    fun loadSimpleBanners(banners: List<Banner>) {
        val activeBanners = banners.filter { it.enabled && it.feature == "storageRecommendation" }
        this.banners.clear()
        this.banners.addAll(activeBanners)
        if(activeBanners.isNotEmpty()) mShowAd = true
    }

    /**
     * Removes the first banner whose feature matches, if any.
     */
    fun hideBanners(feature: String) {
        banners.find { it.feature == feature }?.run {
            banners.remove(this)
        }
    }

    /**
     * Asks the parent to focus the recommendation view; the request goes up the view hierarchy so
     * an enclosing scroll container can bring the view into sight.
     */
    fun scrollToConsumptionRecommendation() {
        consumptionRecLayout?.let { nudgeView ->
            nudgeView.parent?.requestChildFocus(nudgeView, nudgeView)
        }
    }
}

/**
 * Splits on single spaces and title-cases the first character of each lowercase word, using the
 * default locale. For example, "abc def" becomes "Abc Def". Repeated spaces produce empty words,
 * and these are joined back unchanged.
 */
fun String.capitalizeWords(): String =
    split(" ").joinToString(" ") { word ->
        word.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.getDefault())
            else it.toString()
        }
    }
