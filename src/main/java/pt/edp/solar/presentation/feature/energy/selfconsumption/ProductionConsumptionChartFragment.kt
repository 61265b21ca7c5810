package pt.edp.solar.presentation.feature.energy.selfconsumption

import android.content.Context
import android.content.pm.ActivityInfo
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
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import javax.inject.Inject
import pt.com.calrozo.solar.remote.model.dto.aws.HouseDTO
import pt.com.calrozo.solar.remote.model.dto.aws.HouseTariffDTO
import pt.com.calrozo.solar.remote.model.dto.aws.energy.EnergySocChartDTO
import pt.com.calrozo.solar.remote.model.dto.aws.energypower.EnergyPowerChartDTO
import pt.com.calrozo.solar.remote.model.dto.aws.structure.BannerDTO
import pt.edp.solar.R
import pt.edp.solar.core.utils.ChartQueryData
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.manager.tax.TaxManager
import pt.edp.solar.domain.model.tips.RedyTip
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.presentation.fragment.CombinedChartFragment

/**
 * Tab indices for the graphs; only 0 to 2 have entries in the query lists built by initQueryData,
 * so BP_TAB and DAY_LANDSCAPE cannot index them.
 */
@AndroidEntryPoint
class ProductionConsumptionChartFragment : Hilt_ProductionConsumptionChartFragment(), ProductionConsumptionChartView {

    companion object {

        const val DAY_TAB = 0
        const val MONTH_TAB = 1
        const val YEAR_TAB = 2
        const val BP_TAB = 3
        const val DAY_LANDSCAPE = 4

    }

    private val productionAndConsumptionLayout: Map<String, Map<String, String>> = emptyMap()

    /**
     * Part of the Dynamic layout
     */
    private lateinit var consumptionChartLayout: LinearLayout
    private lateinit var productionLayout: LinearLayout
    private lateinit var scrollView: ScrollView

    /**
     * Static texts of the totals layout
     */
    private lateinit var mSolarStatic: TextView
    private lateinit var mSolarProductionStatic: TextView

    /**
     * Totals layout of the consumption graph
     */
    private lateinit var consumptionTotalsLayout: LinearLayout

    @Inject
    lateinit var houseManager: HouseManager

    @Inject
    lateinit var accountManager: AccountManagerProtocol

    /**
     * Read again on every access, so a change of default house is picked up; with no default house
     * an empty HouseDTO is returned instead of null.
     */
    private val house: HouseDTO
        get() = houseManager.getDefaultHouse() ?: HouseDTO()

    private lateinit var mSelfConsumption: TextView
    private lateinit var mTotalSolarValue: TextView
    private lateinit var mTotalConsumptionValue: TextView
    private lateinit var mSuppliedToGrid: TextView
    private lateinit var mTotalGridValue: TextView
    private lateinit var mTotalProducedValue: TextView

    private lateinit var consumptionRecLayout: ComposeView
    /**
     * Compose state: content reading it recomposes when it changes, and only this fragment can set
     * it.
     */
    internal var mShowAd by mutableStateOf(false)
        private set
    /**
     * Adding or removing banners recomposes any Compose content that reads this list.
     */
    internal val bannerDTOS: SnapshotStateList<BannerDTO> = mutableStateListOf()

    /**
     * Labels shown when there is no value
     */
    private var mNoContentWatt = "- kWh"
    private var mNoContentEur = "- €"

    /**
     * Graph that is loaded with the Production and Consumptions data
     */
    private lateinit var mProductionConsumptionChartFragment: CombinedChartFragment

    /**
     * Graph that is loaded with the Production data
     */
    private lateinit var mProductionChartFragment: CombinedChartFragment

    /**
     * Querys for tabs for production consumption graph
     */
    private var mProductionConsumptionChartQueryData = ArrayList<ChartQueryData>()

    /**
     * Querys for tabs for production graph
     */
    private var mProductionChartQueryData = ArrayList<ChartQueryData>()

    private var mChartSecondQueryData: ChartQueryData? = null
    private var mChartUnitType: Int? = null
    private var integrationPeriod = 0
    private var isBillingPeriod = false
    private var updateGraphForConsumptionProduction = false
    private var updateGraphForProduction = false

    /**
     * Start as empty DTOs rather than null so they can be read before any chart data arrives.
     */
    private var mInjectedChartFinalData: EnergyPowerChartDTO = EnergyPowerChartDTO() // this is injected
    private var mGridConsumptionChartFinalData: EnergyPowerChartDTO = EnergyPowerChartDTO() // this is grid consumption
    private var mSelfConsumptionChartFinalData: EnergyPowerChartDTO = EnergyPowerChartDTO() // this is self consumption
    private var mSocChartFinalData: EnergySocChartDTO = EnergySocChartDTO(arrayListOf()) // this is soc graph

    @Inject
    lateinit var taxManager: TaxManager

    /**
     * New tariff value
     */
    private lateinit var mNewTariffValue: TextView
    private lateinit var mNewTariffStaticText: TextView

    /**
     * Tip layout
     */
    private lateinit var mCycleTip: RedyTip
    private lateinit var mNeedsOptimizationLayout: View
    private lateinit var mOptimizedLayout: View
    private lateinit var mOptimizedTariffValue: TextView
    private lateinit var mNeedsOptimizationTariffValue: TextView
    private lateinit var mTipOptimizedStatus: TextView
    private lateinit var mTipOptimizedInProgress: TextView
    private lateinit var mTipOptimizedStatusImage: ImageView

    /**
     * Contract tariff
     */
    private var mHouseTariff: HouseTariffDTO? = null

    /**
     * Navigation buttons of the first and second graph
     */
    private lateinit var mFirstGraphButtonNavigation: Button
    private lateinit var mSecondGraphButtonNavigation: Button

    /**
     * Select tariff button
     */
    private lateinit var mButtonChangeCurrency: Button

    /**
     * Change tariff button
     */
    private lateinit var mBtnChangeTariff: Button

    /**
     * Temporary evolution button
     */
    private lateinit var mTmpEvolutionButton: Button

    /**
     * Info image below production and consumption
     */
    private lateinit var mImageInfo: ImageView

    /**
     * First Date Navigation for energy tabs
     */
    private lateinit var mTextViewFirstPreviousDate: TextView
    private lateinit var mTextViewFirstCurrentDate: TextView
    private lateinit var mTextViewFirstNextDate: TextView
    private lateinit var mFirstDateCarossel: RelativeLayout

    /**
     * Second Date Navigation for energy tabs
     */
    private lateinit var mTextViewSecondPreviousDate: TextView
    private lateinit var mTextViewSecondCurrentDate: TextView
    private lateinit var mTextViewSecondNextDate: TextView
    private lateinit var mSecondDateCarossel: RelativeLayout

    /**
     * Text info for totals
     */
    private lateinit var mTotalProductionLegend: RelativeLayout
    private lateinit var mTotalProductionText: TextView

    /**
     * Scoped to the activity, so it outlives this fragment's view and is shared with other
     * fragments of the same activity.
     */
    val mViewModel: ProductionConsumptionChartViewModel by activityViewModels()

    private var firstSelectedDateValue = 0
    private var secondSelectedDateValue = 0

    /**
     * End dates of the billing periods
     */
    private var billingPeriodDateList: List<String> = listOf("")

    override fun setScreenOrientation() {
        // Follows the sensor in all four orientations, including reverse portrait and landscape.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
    }

    /**
     * Hardcoded rather than a string resource, so the screen is reported under the same name
     * whatever the device language.
     */
    override fun getAnalyticsScreenName(): String = "Energia - Produção e consumo"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached here; the fragment manager adds the returned view to the container.
        val rootView = inflater.inflate(R.layout.fragment_consumption_production_graphs, container, false)

        /**
         * Clear the old data
         */
        clearQueryData()
        // The lists are fields that survive view recreation, so clearing first stops a second
        // onCreateView from appending a second set of queries. Order matters: each list ends with
        // 6 at index 0, 2 at index 1 and 1 at index 2.
        initQueryData()

        /**
         * Init the views
         */
        initViews(rootView)

        // Requested again each time the view is created.
        mViewModel.getConsumptionDisaggregation()

        // The callback replaces the whole list when it runs, so code reading it before then sees
        // the initial value.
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
        // Same types in the same order as the production list below, so both graphs use matching
        // indices.
        mProductionConsumptionChartQueryData.add(ChartQueryData(requireActivity() as Context, 2))
        mProductionConsumptionChartQueryData.add(ChartQueryData(requireActivity() as Context, 1))

        /**
         * Query data for the production graph
         */
        mProductionChartQueryData.add(ChartQueryData(requireActivity() as Context, 6))
        mProductionChartQueryData.add(ChartQueryData(requireActivity() as Context, 2))
        mProductionChartQueryData.add(ChartQueryData(requireActivity() as Context, 1))
    }

}
