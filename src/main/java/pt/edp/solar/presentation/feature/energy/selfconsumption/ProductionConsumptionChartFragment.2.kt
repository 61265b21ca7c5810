package pt.edp.solar.presentation.feature.energy.selfconsumption

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec
import dagger.hilt.android.AndroidEntryPoint
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.theme.SolarTheme
import pt.edp.solar.core.utils.ChartQueryData
import pt.edp.solar.domain.model.tips.RedyTip
import pt.edp.solar.presentation.feature.dashboard.DashboardActivity
import pt.edp.solar.presentation.feature.dashboard.fragments.ChangeCurrencyGraphFragment
import pt.edp.solar.presentation.feature.dashboard.fragments.NavigationGraphFragment
import pt.edp.solar.presentation.feature.dashboard.fragments.NavigationTariffOptimizationConfirmation
import pt.edp.solar.presentation.fragment.CombinedChartFragment

/**
 * Shows combined production/consumption and solar production charts, each with its own date
 * carousel, along with the tariff optimization tip and Compose cards.
 */
@AndroidEntryPoint
class ProductionConsumptionChartFragment : Hilt_ProductionConsumptionChartFragment(), ProductionConsumptionChartView {
    private var mTotalSolarValue: TextView? = null
    private var mTotalGridValue: TextView? = null
    private var mSuppliedToGrid: TextView? = null
    private var mSelfConsumption: TextView? = null
    private var mTotalProducedValue: TextView? = null
    private var mTotalConsumptionValue: TextView? = null
    private var consumptionTotalsLayout: LinearLayout? = null
    private var productionLayout: LinearLayout? = null
    private var consumptionChartLayout: LinearLayout? = null
    private var consumptionRecLayout: ComposeView? = null
    private var updateGraphForProduction = false
    private var updateGraphForConsumptionProduction = false

    private var scrollView: ScrollView? = null

    private var mChartSecondQueryData: ChartQueryData? = null

    private var mProductionConsumptionChartFragment: CombinedChartFragment? = null
    private var mProductionChartFragment: CombinedChartFragment? = null

    private var mChartUnitType: Int? = null
    private var firstSelectedDateValue = 0
    private var secondSelectedDateValue = 0

    // Tip
    private var mNeedsOptimizationLayout: View? = null
    private var mNeedsOptimizationTariffValue: TextView? = null
    private var mNewTariffValue: TextView? = null
    private var mNewTariffStaticText: TextView? = null
    private var mBtnChangeTariff: Button? = null
    private var mOptimizedLayout: View? = null
    private var mOptimizedTariffValue: TextView? = null
    private var mTipOptimizedStatus: TextView? = null
    private var mTipOptimizedStatusImage: ImageView? = null
    private var mTipOptimizedInProgress: TextView? = null
    private var mImageInfo: ImageView? = null
    private var mCycleTip: RedyTip? = null

    private var mFirstGraphButtonNavigation: Button? = null
    private var mSecondGraphButtonNavigation: Button? = null
    private var mButtonChangeCurrency: Button? = null
    private var mTotalProductionLegend: RelativeLayout? = null
    private var mTotalProductionText: TextView? = null
    private var mFirstDateCarossel: RelativeLayout? = null
    private var mSecondDateCarossel: RelativeLayout? = null
    private var mSolarStatic: TextView? = null
    private var mSolarProductionStatic: TextView? = null
    private var mTextViewFirstPreviousDate: TextView? = null
    private var mTextViewFirstCurrentDate: TextView? = null
    private var mTextViewFirstNextDate: TextView? = null
    private var mTextViewSecondPreviousDate: TextView? = null
    private var mTextViewSecondCurrentDate: TextView? = null
    private var mTextViewSecondNextDate: TextView? = null
    /**
     * Binds all views and listeners and resets date and graph state; the order matters because
     * later steps read fields set earlier.
     */
    private fun initViews(rootView: View) {
        // The listener is registered before any data request below, so early results can reach
        // this view.
        getMViewModel()!!.fetchRemoteConfigParameters()
        allGraphsUpdateFlags()
        // Both date offsets and the unit type are reset on every view creation, so a recreated
        // view starts from the first period.
        firstSelectedDateValue = 0
        secondSelectedDateValue = 0
        mChartUnitType = 1
        getMViewModel()!!.setListener(this)
        consumptionChartLayout = rootView.findViewById(R.id.consumption_chart_layout)
        consumptionTotalsLayout = rootView.findViewById(R.id.consumption_totals_layout)
        productionLayout = rootView.findViewById(R.id.production_layout)
        // Runs only after the three layouts above are bound, since it reads them.
        validateAppLayout()
        mFirstGraphButtonNavigation = rootView.findViewById(R.id.button_first_graph_navigation)
        mSecondGraphButtonNavigation = rootView.findViewById(R.id.button_second_graph_navigation)
        mTextViewFirstPreviousDate = rootView.findViewById(R.id.first_previous_date_textview)
        // Tapping the previous date runs the right-swipe action, and tapping the next date runs
        // the left-swipe action.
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
        // Needs both static labels found first; the value views bound below are not used by it.
        updateProductionLabels()
        mTotalSolarValue = rootView.findViewById(R.id.panels_consumption_value)
        mTotalGridValue = rootView.findViewById(R.id.grid_consumption_value)
        mSuppliedToGrid = rootView.findViewById(R.id.grid_injection_value)
        mSelfConsumption = rootView.findViewById(R.id.self_consumption_value)
        mTotalProducedValue = rootView.findViewById(R.id.totals_production_value)
        mTotalConsumptionValue = rootView.findViewById(R.id.total_consumption_value)
        // Both calendars are set up only after all six date text views are bound.
        setupInitialFirstCalendar()
        setupInitialSecondCalendar()
        mChartSecondQueryData = ChartQueryData(requireActivity(), 6)

        mProductionConsumptionChartFragment =
            childFragmentManager.findFragmentById(R.id.consumption_production_chart_fragment) as CombinedChartFragment
        mProductionConsumptionChartFragment?.setAllSelectedLabel(getString(R.string.all_tariffs_label))
        // Relies on mChartUnitType having been set to 1 above; moving that assignment below this
        // line makes the !! throw.
        mProductionConsumptionChartFragment?.setUnitType(mChartUnitType!!)
        mProductionConsumptionChartFragment?.showDrawables(false)
        mProductionConsumptionChartFragment?.setChartType(5)
        // Swipe is enabled only after the chart fragment has been looked up and configured.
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

        this.mFirstGraphButtonNavigation?.setOnClickListener {
            // These two flags are kept mutually exclusive and record which chart the navigation
            // dialog was opened for.
            updateGraphForProduction = false
            updateGraphForConsumptionProduction = true
            val bundle = Bundle()
            // The button's current label is passed as the selected date value, so it must hold the
            // displayed period.
            bundle.putString("selectedDateValue", mFirstGraphButtonNavigation!!.text.toString())
            bundle.putString("chartType", "PRODUCTION_CONSUMPTION")
            bundle.putString("provider", getHouse().serviceProvider)
            val navigationGraphFragment = NavigationGraphFragment()
            navigationGraphFragment.arguments = bundle
            navigationGraphFragment.show(
                parentFragmentManager,
                "NavigationGraphFragment"
            )

        }

        mSecondGraphButtonNavigation?.setOnClickListener {
            // Mirror of the first button: the production chart is marked for update and the
            // combined chart is not.
            updateGraphForProduction = true
            updateGraphForConsumptionProduction = false
            val bundle = Bundle()
            bundle.putString("selectedDateValue", mSecondGraphButtonNavigation!!.text.toString())
            bundle.putString("chartType", "SOLAR_PRODUCTION")
            bundle.putString("provider", getHouse().serviceProvider)
            val navigationGraphFragment = NavigationGraphFragment()
            navigationGraphFragment.arguments = bundle
            navigationGraphFragment.show(
                parentFragmentManager,
                "NavigationGraphFragment"
            )

        }

        // Both charts show progress until their data arrives.
        mProductionConsumptionChartFragment?.showProgress()
        mProductionChartFragment?.showProgress()

        // The fragment must be hosted by DashboardActivity; any other host makes this cast throw.
        val activity = requireActivity() as DashboardActivity
        // Data is requested here only once the activity's initial load has ended; until then both
        // charts keep the progress shown above.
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
        // A new balloon is built on each tap; tying it to the activity lifecycle lets Balloon
        // dismiss it with the activity.
        mImageInfo!!.setOnClickListener {
            // The width ratio is a fraction of the screen width (0.5 = half), and the arrow is
            // centred on the anchor.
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
        // The confirmation dialog is shown on the parent manager, like the other dialogs here.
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

        // mCycleTip is a fragment field and can outlive a previous view, so the tip is re-applied
        // only after every tip view above is bound.
        if (mCycleTip != null) {
            updateTipLayout()
        }
        // TIP OPTIMIZATION END

        val simpleAdCardView = rootView.findViewById<ComposeView>(R.id.simple_ad_card_layout)
        // Disposing with the view tree lifecycle ties the composition to the fragment's view, so
        // it is released when that view is destroyed.
        simpleAdCardView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        simpleAdCardView.setContent {
            SolarTheme {
                SimpleAdCardContent(this)
            }
        }

        this.consumptionRecLayout = rootView.findViewById(R.id.consumption_recommendation)
        this.consumptionRecLayout?.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )

        // Microgeneration houses get no recommendation content; the view is then left empty.
        if (!getHouse().isMicrogeneration()) {
            this.consumptionRecLayout?.setContent {
                SolarTheme {
                    RecommendationContent(this)
                }
            }
        }

        scrollView = rootView.findViewById(R.id.realtime_content)

        val disaggregationCardView = rootView.findViewById<ComposeView>(R.id.disaggregation_card)
        disaggregationCardView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        disaggregationCardView.setContent {
            SolarTheme {
                DisaggregationContent(this,activity)
            }
        }

    }


}
