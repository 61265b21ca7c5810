/*
 * Drives a real-time energy-flow screen with four nodes: solar production, house consumption,
 * grid, and an optional battery. Animated arrows join the nodes, and Compose-hosted banners,
 * monthly totals cards, a reconnect card and a bottom sheet sit around them. onCreateView binds
 * every view and Compose host and wires taps through to the hosting DashboardActivity. After that,
 * the activity pushes readings in through the public update and offline methods. Arrow drawables
 * are swapped only when the cached FlowState or BatteryState changes, which keeps animations from
 * restarting on every reading. The isRealtimeOnline and isPartialBlur flags decide which taps are
 * honoured and which activity actions fire, and the Compose MutableState fields are read directly
 * by the composables built in onCreateView.
 */
package pt.edp.solar.presentation.feature.dashboard.fragments

import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.facebook.shimmer.ShimmerFrameLayout
import dagger.hilt.android.AndroidEntryPoint
import eightbitlab.com.blurview.BlurView
import kotlinx.coroutines.launch
import pt.com.calrozo.solar.core.SolarDatasourceConstants
import pt.com.calrozo.solar.remote.model.dto.PowerValue
import pt.com.calrozo.solar.remote.model.dto.aws.energy.EnergyTotalsConsumptionDTO
import pt.com.calrozo.solar.remote.model.dto.aws.energy.EnergyTotalsProductionDTO
import pt.com.calrozo.solar.remote.model.dto.aws.structure.BannerDTO
import pt.edp.solar.EdpSolarApplication
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.res.UiText
import pt.edp.solar.core.presentation.ui.theme.SolarTheme
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.manager.tax.TaxManager
import pt.edp.solar.domain.model.event.ActionType
import pt.edp.solar.domain.model.metering.EstimatedPower
import pt.edp.solar.extensions.capitalizeWords
import pt.edp.solar.extensions.goneIt
import pt.edp.solar.extensions.hideIt
import pt.edp.solar.extensions.showIt
import pt.edp.solar.presentation.base.DashboardDataModel
import pt.edp.solar.presentation.custom.TextViewPlus
import pt.edp.solar.presentation.feature.banner.BannerCardState
import pt.edp.solar.presentation.feature.consumption.recommendation.ConsumptionRecommendationBannerState
import pt.edp.solar.presentation.feature.dashboard.DashboardActivity
import pt.edp.solar.presentation.feature.dashboard.DashboardViewModel
import pt.edp.solar.presentation.feature.dashboard.fragments.flows.utils.BatteryState
import pt.edp.solar.presentation.feature.dashboard.fragments.flows.utils.FlowState
import pt.edp.solar.presentation.feature.realtime.ui.StartBottomSheetContent
import pt.edp.solar.presentation.feature.realtime.ui.StartBottomSheetEvent
import pt.edp.solar.presentation.feature.realtime.ui.StartBottomSheetState
import pt.edp.solar.presentation.feature.totals.EnergyTotalsState
import pt.edp.solar.presentation.utils.LabelUtils
import timber.log.Timber
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class RealtimeFragment : Hilt_RealtimeFragment() {
    /**
     * Scoped to the activity through activityViewModels, so this is the same DashboardViewModel
     * instance the activity holds. Here it is read only by flowOfflineView, through tryAgain().
     */
    val mViewModel: DashboardViewModel by activityViewModels()

    @Inject
    lateinit var houseManager: HouseManager

    @Inject
    lateinit var taxManager: TaxManager

    private var realtimeContent: ScrollView? = null
    /**
     * True once updateErrorView has sent the partial-blur action. This makes the action fire once
     * per streak of invalid readings. updateViews resets it to false when a valid reading arrives.
     */
    private var isPartialBlur = false

    private var realtimeRefreshButton: ImageView? = null
    private var waterHeaterLayout: LinearLayout? = null
    private var waterHeaterValue: TextView? = null
    private var waterHeaterImg: ImageView? = null
    private var waterHeaterLabel: TextView? = null
    private var smartOnImg: ImageView? = null
    /**
     * Set by cancelWaterHeaterRealtime whenever an offline path stops the water-heater stream. It
     * is cleared by restartWaterHeater or by the try-again tap. handleWaterHeaterView reads it so
     * that the next valid reading restarts the stream.
     */
    private var isWaterHeaterRealtimeStopped: Boolean = false

    /**
     * Snapshot list read by the totals composable, always in production-then-consumption order.
     * These offline placeholders are shown until getEnergyChartTotals replaces both entries. The
     * month label is computed once, when the fragment instance is created.
     */
    var energyTotalsStates = mutableStateListOf(
        EnergyTotalsState(
            title = UiText.StringResource(R.string.totals_production_title),
            currentMonth = UiText.StringValue(getCurrentMonth()),
            iconResId = R.drawable.ic_solar_production,
            bottomInfo = UiText.StringResource(R.string.totals_production_bottom_offline)
        ),
        EnergyTotalsState(
            title = UiText.StringResource(R.string.totals_consumption_title),
            currentMonth = UiText.StringValue(getCurrentMonth()),
            iconResId = R.drawable.ic_solar_house,
            bottomInfo = UiText.StringResource(R.string.totals_consumption_bottom_offline)
        )
    )

    /**
     * Set to true by every offline or no-device path and reset only by updateBaseViews. It is
     * public, so the activity can read it, and nothing in this class reads it.
     */
    var mAllDevicesAreOffline: Boolean = false
    private var mBlurTitle: TextViewPlus? = null
    private var mTryAgainLabel: TextViewPlus? = null
    private var mReconnectLabel: TextView? = null

    private var mTryAgainLaterLabel: TextViewPlus? = null

    private var mComposeBanners: ComposeView? = null
    internal var consumptionRecState: MutableState<ConsumptionRecommendationBannerState> =
        mutableStateOf(ConsumptionRecommendationBannerState())

    internal var bottomSheetState = mutableStateOf(StartBottomSheetState())

    var shimmerLayout: ShimmerFrameLayout? = null
    private var allDevicesOfflineView: BlurView? = null

    private var cardMeterOffline: ComposeView? = null

    private var flowLayout: ConstraintLayout? = null

    private var flowConsumption: TextView? = null

    private var flowProduction: TextView? = null
    private var flowGrid: TextView? = null

    private var productionFlowGrid: TextView? = null

    private var flowConsumptionImg: ImageView? = null
    private var flowProductionImg: ImageView? = null
    private var flowGridImg: ImageView? = null

    private var flowGridFailImg: ImageView? = null
    private var flowConsumptionFailImg: ImageView? = null
    private var flowProductionGridNoConnectionImg: ImageView? = null
    private var flowConsumptionLabel: LinearLayout? = null

    private var flowLeftArrow: ImageView? = null
    private var flowRightArrow: ImageView? = null

    private var flowProductionNoConnectionImg: ImageView? = null
    private var flowConsumptionNoConnectionImg: ImageView? = null

    private var flowConsumptionGridNoConnectionImg: ImageView? = null
    private var flowGridNoConnectionImg: ImageView? = null

    /**
     * Cache of the drawable currently shown on the production-to-house (left) and grid (right)
     * arrows. Update methods compare against it so the AnimatedVectorDrawable is replaced and
     * restarted only on a real transition. Offline handlers set it back to OFFLINE, so the next
     * live reading re-animates.
     */
    private var flowLeftArrowState: FlowState = FlowState.OFFLINE
    private var flowRightArrowState: FlowState = FlowState.OFFLINE

    private var flowBatteryLabel: TextView? = null
    private var flowBatteryCharging: TextView? = null
    private var flowBattery: TextView? = null
    private var flowBatteryImg: ImageView? = null
    private var flowBatteryArrow: ImageView? = null
    private var flowBatteryDynamicEms: LinearLayout? = null

    /**
     * Same role as the arrow states, but for the middle battery arrow. It is reset to OFFLINE on
     * every view inflation because the new views start with their layout defaults.
     */
    private var flowBatteryState: BatteryState = BatteryState.OFFLINE

    private var lastUpdateLabel: LinearLayout? = null
    private var lastUpdateValue: TextView? = null

    /**
     * Average self-consumption taken from the static estimate. When it is 0, updateUIForStaticView
     * forces the house icon grey after every other static update has run.
     */
    private var staticSelfconsumptionValue = 0.0f
    private var consumptionImgValue: TextView? = null
    /**
     * Pixel text size of the in-icon consumption label, captured at inflation.
     * updateConsumptionValue uses it to restore the label after shrinking long values to 14sp. If
     * the view is missing it stays 0 and the restore is skipped.
     */
    private var consumptionImgValueTextSize: Float = 0.0f

    var showBattery: Boolean = false

    /**
     * Filled asynchronously by getStaticData. It is still null if handleStaticViewState runs
     * before the request returns, and in that case every static value reads as null.
     */
    var estimatedEnergyData: EstimatedPower? = null

    private var isWaterHeaterHidden: Boolean = true

    /**
     * Gates the consumption, grid, battery and water-heater icon taps. Offline handlers set it
     * false. realtimeOnlineAction sets it back to true and tells the activity exactly once per
     * offline-to-online transition.
     */
    private var isRealtimeOnline: Boolean = true

    internal var showAds = mutableStateOf(false)
    internal var showHouseCharacterizationBanner = mutableStateOf(false)
    internal var showDynamicEmsBanner = mutableStateOf(false)

    /**
     * Starts as active but not supported. Only activateDynamicEms and deactivateDynamicEms mark it
     * supported.
     */
    internal var isDynamicEmsActive = mutableStateOf(true)
    internal var isDynamicEmsSupported = mutableStateOf(false)

    /**
     * The fragment instance outlives its view, so onCreateView can run again, for example after
     * returning from the back stack. The first creation locks the orientation; later ones replay
     * the cached state through validateRealtimeRestart.
     */
    private var isFirstTime = true

    private var isFirstClick = true

    private var hasWaterHeater: Boolean = false
    private var hasHeatpump: Boolean = false

    override fun getAnalyticsScreenName(): String? {
        return ""
    }

    override fun setScreenOrientation() {
        this.requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * Holds only the enabled ad banners chosen by loadBanners. closeBanner and hideBanner shrink
     * it, and the banner composable recomposes from it.
     */
    internal val bannerDTOS = mutableStateListOf<BannerDTO>()

    /**
     * Binds every view reference, installs the Compose hosts, then replays cached data if this is
     * not the first creation. The replay comes last because validateRealtimeRestart and
     * updateViews dereference several of these fields with !!.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (isFirstTime) {
            setScreenOrientation()
        }
        return inflater.inflate(R.layout.fragment_realtime, container, false).apply {
            flowLayout = findViewById(R.id.flow_layout)

            flowConsumption = flowLayout?.findViewById(R.id.consumption_value)
            flowConsumptionImg = flowLayout?.findViewById(R.id.consumption_img)
            // The consumption, grid and battery taps are ignored while isRealtimeOnline is false,
            // so no detail screen opens from stale or offline values.
            flowConsumptionImg?.setOnClickListener {
                if (isRealtimeOnline) {
                    onConsumptionIconClicked()
                }
            }
            flowConsumptionLabel = flowLayout?.findViewById(R.id.consumption_label_layout)
            flowProduction = flowLayout?.findViewById(R.id.production_value)
            flowProductionImg = flowLayout?.findViewById(R.id.production_img)
            flowGrid = flowLayout?.findViewById(R.id.grid_value)
            flowGridImg = flowLayout?.findViewById(R.id.grid_img)
            flowGridImg?.setOnClickListener {
                if (isRealtimeOnline) {
                    onGridIconClicked()
                }
            }
            flowGridFailImg = flowLayout?.findViewById(R.id.grid_label_error)
            flowConsumptionFailImg = flowLayout?.findViewById(R.id.consumption_label_error)

            flowLeftArrow = flowLayout?.findViewById(R.id.left_arrow)
            flowRightArrow = flowLayout?.findViewById(R.id.right_arrow)
            flowLeftArrowState = FlowState.OFFLINE
            flowRightArrowState = FlowState.OFFLINE

            flowBatteryLabel = flowLayout?.findViewById(R.id.battery_label)
            flowBatteryCharging = flowLayout?.findViewById(R.id.battery_charging)
            flowBattery = flowLayout?.findViewById(R.id.battery_value)
            flowBatteryImg = flowLayout?.findViewById(R.id.battery_img)
            flowBatteryDynamicEms = flowLayout?.findViewById(R.id.dynamic_ems_img)
            flowBatteryArrow = flowLayout?.findViewById(R.id.middle_arrow)
            flowBatteryState = BatteryState.OFFLINE

            lastUpdateLabel = findViewById(R.id.last_update_label)
            lastUpdateValue = findViewById(R.id.last_update_value)

            flowProductionGridNoConnectionImg = findViewById(R.id.p_grid_no_connection)
            flowConsumptionNoConnectionImg = findViewById(R.id.consumption_no_connection)
            flowConsumptionGridNoConnectionImg = findViewById(R.id.grid_no_connection)
            flowGridNoConnectionImg = findViewById(R.id.grid_no_connection)

            consumptionImgValue = flowLayout?.findViewById(R.id.consumption_on_img_value)
            consumptionImgValueTextSize = consumptionImgValue?.textSize ?: 0.0f

            waterHeaterLayout = flowLayout?.findViewById(R.id.water_heater_layout)
            waterHeaterValue = flowLayout?.findViewById(R.id.water_heater_consumption_value)
            waterHeaterImg = flowLayout?.findViewById(R.id.water_heater_img)
            waterHeaterLabel = flowLayout?.findViewById(R.id.water_heater_label)
            // The water-heater slot is shared by a water heater and a heat pump. When both flags
            // are set, the heat-pump handler wins, and with neither set the tap does nothing.
            waterHeaterImg?.setOnClickListener {
                if (isRealtimeOnline) {
                    if (hasHeatpump) {
                        onHeatPumpClicked()
                    } else if (hasWaterHeater) {
                        onWaterHeaterClicked()
                    }
                }
            }

            smartOnImg = flowLayout?.findViewById(R.id.smart_on_img)

            flowBatteryImg?.setOnClickListener {
                if (isRealtimeOnline) {
                    onBatteryClicked()
                }
            }

            // A new view starts with the water heater hidden. The battery nodes follow
            // showBattery, which survives view recreation because it lives on the fragment.
            isWaterHeaterHidden = true
            validateBatteryVisibility()

            mComposeBanners = findViewById(R.id.compose_banners)

            // The default house is read once per view creation and captured by the composables
            // below. A later change of default house reaches them only after the view is
            // recreated.
            val houseDTO = houseManager.getDefaultHouse()

            // Each ComposeView disposes its composition when the fragment's view lifecycle is
            // destroyed, not the fragment's own lifecycle. This keeps compositions from outliving
            // the view across back-stack transitions.
            mComposeBanners?.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            mComposeBanners?.setContent {
                SolarTheme {
                    RealtimeDynamicEmsAndAdsColumn(this@RealtimeFragment, houseDTO)()
                }
            }

            findViewById<ComposeView>(R.id.consumption_rec_banner).apply {
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
                setContent {
                    SolarTheme {
                        RealtimeConsumptionRecommendation(this@RealtimeFragment)()
                    }
                }
            }

            findViewById<ComposeView>(R.id.house_characterization_banner).apply {
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
                setContent {
                    SolarTheme {
                        // The flag is read inside the composition, so setting
                        // showHouseCharacterizationBanner from loadBanners or
                        // closeHomeCharacterization adds or removes the banner without rebinding.
                        if (showHouseCharacterizationBanner.value) {
                            RealtimeHouseColumn(this@RealtimeFragment, houseDTO)()
                        }
                    }
                }
            }

            findViewById<ComposeView>(R.id.bottom_sheet).apply {
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
                setContent {
                    SolarTheme {
                        RealtimeBottomSheet(this@RealtimeFragment)()
                    }
                }
            }

            findViewById<ComposeView>(R.id.accumulate_values_compose).apply {
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
                setContent {
                    SolarTheme {
                        RealtimeEnergyTotals(this@RealtimeFragment)()
                    }
                }
            }

            cardMeterOffline = findViewById(R.id.cv_meter_offline)


            shimmerLayout = findViewById(R.id.shimmerLayout)
            realtimeContent = findViewById(R.id.realtime_content)
            realtimeRefreshButton = findViewById(R.id.btn_refresh_realtime)

            allDevicesOfflineView = findViewById(R.id.all_devices_offline_view)

            mBlurTitle = findViewById(R.id.blur_title)

            mTryAgainLabel = findViewById(R.id.try_again_label)
            mReconnectLabel = findViewById(R.id.reconnect_label)
            mTryAgainLaterLabel = findViewById(R.id.try_again_later_label)

            realtimeRefreshButton?.setOnClickListener {
                (requireActivity() as DashboardActivity).onRealtimeTryAgain()
            }
            // A try-again tap also clears the water-heater stopped flag. The restart request sent
            // through the activity is expected to bring the water-heater stream back with it.
            mTryAgainLabel?.setOnClickListener {
                (requireActivity() as DashboardActivity).onRealtimeTryAgain()
                isWaterHeaterRealtimeStopped = false
            }

            // Routes reconnection according to the manager's compatibility check. Compatible
            // meters go to the direct reconnection flow. Others first log the old-production
            // analytics action, then open the step-by-step guide.
            mReconnectLabel?.setOnClickListener {
                Timber.d("Reconnect Label clicked")
                if (EdpSolarApplication.getSolarRealTimeManager().isMeterReconnectionCompatible()) {
                    goToMeterReconnection()
                } else {
                    Timber.d("Meter Firmware version lower than 3.1")
                    (requireActivity() as? DashboardActivity)?.mViewModel?.sendAction(
                        ActionType.RECONNECT_METER_OLD_PRODUCTION
                    )
                    goToMeterReconnectionStepByStep()
                }
            }

            (this as? ViewGroup)?.let {
                // The blur overlay samples the whole inflated root, with a radius of 5, as its
                // background.
                allDevicesOfflineView?.setupWith(it)?.setBlurRadius(5.0f)
            }

            val dashBoardActivity: DashboardActivity = (requireActivity() as DashboardActivity)
            // If the activity finished its initial load before this view existed, it is asked to
            // push the accumulated totals again, so the totals cards do not stay on the offline
            // placeholders.
            if (dashBoardActivity.hasInitialLoadEnded) {
                dashBoardActivity.updateAccumulateValues()
            }

            // On recreation, the cached battery, water-heater, dashboard and totals state is
            // replayed through the fragment's lifecycleScope. The first creation only clears the
            // flag.
            if (!isFirstTime) {
                lifecycleScope.launch {
                    validateRealtimeRestart()
                }
            } else {
                isFirstTime = false
            }

            getStaticData()
        }
    }


    private var data: DashboardDataModel? = null

    private var energyTotalsProduction: EnergyTotalsProductionDTO? = null
    private var energyTotalsConsumption: EnergyTotalsConsumptionDTO? = null

    /**
     * Fetches the averaged static estimate in the view's lifecycle scope and stores it for the
     * static-view path of flowOfflineView. Only the error code is logged; errors are acted on
     * later, through hasFunctionalError.
     */
    private fun getStaticData() {
        viewLifecycleOwner.lifecycleScope.launch {
            val estimatedEnergyData =
                (requireActivity() as DashboardActivity).mViewModel.getRealtimeStaticData()
            this@RealtimeFragment.estimatedEnergyData = estimatedEnergyData
            Timber.e("ErrorCode: ${this@RealtimeFragment.estimatedEnergyData?.error?.code}")
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as? DashboardActivity)?.resumeStartScreen()
    }

    /**
     * Hides the flow content behind the shimmer placeholder. dismissBlurView and the offline
     * handlers undo this.
     */
    fun startShimmer() {
        realtimeContent?.goneIt()
        shimmerLayout?.showIt()
        shimmerLayout?.startShimmer()
    }

    private fun goToMeterReconnection() {
        (activity as? DashboardActivity)?.goToMeterReconnection()
    }

    private fun goToMeterReconnectionStepByStep() {
        (activity as? DashboardActivity)?.goToMeterReconnectionStepByStep()
    }


    /**
     * Dismiss only hides the sheet. Reconnect also hides it and routes through
     * openMeterReconnection.
     */
    internal fun onBottomSheetEvent(event: StartBottomSheetEvent) {
        when (event) {
            StartBottomSheetEvent.Dismiss -> {
                bottomSheetState.value = bottomSheetState.value.copy(
                    isVisible = false
                )
            }

            StartBottomSheetEvent.Reconnect -> openMeterReconnection()
        }
    }

    /**
     * Both branches hide the sheet and then navigate. Compatible meters take the direct flow and
     * send the consumption-modal action; others take the step-by-step flow and send the
     * old-consumption action.
     */
    private fun openMeterReconnection() {
        if (EdpSolarApplication.getSolarRealTimeManager().isMeterReconnectionCompatible()) {
            bottomSheetState.value = bottomSheetState.value.copy(
                isVisible = false
            )
            goToMeterReconnection()
            ((activity as? DashboardActivity)?.mViewModel
                ?.sendAction(ActionType.RECONNECT_METER_CONSUMPTION_MODAL))
        } else {
            bottomSheetState.value = bottomSheetState.value.copy(
                isVisible = false
            )
            goToMeterReconnectionStepByStep()
            ((activity as? DashboardActivity)?.mViewModel
                ?.sendAction(ActionType.RECONNECT_METER_OLD_CONSUMPTION))
        }
    }


    private fun onConsumptionIconClicked() {
        val dashboardActivity: DashboardActivity = requireActivity() as DashboardActivity
        dashboardActivity.onConsumptionIconClicked()
    }

    private fun onGridIconClicked() {
        val dashboardActivity: DashboardActivity = requireActivity() as DashboardActivity
        dashboardActivity.onGridIconClicked()
    }

    internal fun onActivateDynamicEms() {
        (activity as? DashboardActivity)?.onDynamicEmsActivate()
    }

    /**
     * Opening the dynamic EMS info and closing its banner both hide the banner locally, as well as
     * informing the activity.
     */
    internal fun openDynamicEmsKnowMore() {
        (activity as? DashboardActivity)?.openDynamicEmsKnowMore()
        showDynamicEmsBanner.value = false
    }

    internal fun closeDynamicEms() {
        (activity as? DashboardActivity)?.onDynamicEmsBannerClose()
        showDynamicEmsBanner.value = false
    }

    private fun onBatteryClicked() {
        (activity as? DashboardActivity)?.onBatteryClicked()
    }

    internal fun closeHomeCharacterization() {
        (activity as? DashboardActivity)?.onHouseCharacterizationBannerClose()
        showHouseCharacterizationBanner.value = false
    }

    internal fun openHouseCharacterization() {
        (activity as? DashboardActivity)?.onHouseCharacterizationClicked(true)
    }

    internal fun onConsumptionRecBannerViewDetails() {
        (requireActivity() as DashboardActivity).onConsumptionRecBannerViewDetails()
    }

    /**
     * The recommendation banner is hidden locally first, then the activity is told it was closed.
     */
    internal fun onConsumptionRecBannerClose() {
        consumptionRecState.value = consumptionRecState.value.copy(
            isVisible = false
        )
        (requireActivity() as DashboardActivity).onConsumptionRecBannerClose()
    }

    internal fun openBanner(banner: BannerDTO) {
        (requireActivity() as DashboardActivity).onBannerClicked(banner.feature)
    }

    /**
     * Removing the banner from the snapshot list makes the banner composable drop it on the next
     * recomposition.
     */
    internal fun closeBanner(banner: BannerDTO) {
        (requireActivity() as DashboardActivity).onBannerClose(banner.feature)
        bannerDTOS.remove(banner)
    }

    /**
     * Maps a banner feature key to its card content. Any key not listed yields null, so the caller
     * must handle banners that have no card.
     */
    internal fun getAdBannerCardState(banner: BannerDTO): BannerCardState? {
        return when (banner.feature) {
            "solarFriendsES" -> getSolarFriendsState()
            "storageRecommendation" -> getStorageBanner()
            "upsellMixergy" -> getMixergyBanner()
            "upsellBatteryBAU" -> getStorageBannerBau()
            "upsellMixergyHeatpump" -> getHeatPumpBanner()
            else -> null
        }
    }

    private fun getHeatPumpBanner(): BannerCardState {
        return BannerCardState(
            title = R.string.banner_heatpump_upsell_title,
            description = R.string.banner_heatpump_upsell_description,
            image = R.drawable.bg_banner_heat_pump
        )
    }

    private fun getSolarFriendsState(): BannerCardState {
        return BannerCardState(
            title = R.string.banner_solar_friends_title,
            description = R.string.banner_solar_friends_description,
            image = R.drawable.bg_banner_solar_friends
        )
    }

    private fun getSolarWalletBanner(): BannerCardState {
        return BannerCardState(
            title = R.string.storage_ad_title_solar_wallet,
            description = R.string.storage_ad_body_solar_wallet,
            image = R.drawable.bg_ad_card_solar_wallet
        )
    }

    private fun getStorageBannerBau(): BannerCardState {
        return BannerCardState(
            title = R.string.storage_ad_title_bau,
            description = R.string.storage_ad_body_bau,
            image = R.drawable.bg_ad_card_bau
        )
    }

    /**
     * A house whose serviceProvider equals "ES" gets the ES-specific copy. Any other provider, or
     * no default house at all, gets the generic copy with the same image.
     */
    private fun getStorageBanner(): BannerCardState {
        val house = houseManager.getDefaultHouse()
        return if (house?.serviceProvider == "ES") {
            BannerCardState(
                title = R.string.storage_ad_title_es,
                description = R.string.storage_ad_body_es,
                image = R.drawable.bg_ad_card_storage
            )
        } else {
            BannerCardState(
                title = R.string.storage_ad_title,
                description = R.string.storage_ad_body,
                image = R.drawable.bg_ad_card_storage
            )
        }
    }

    private fun getMixergyBanner(): BannerCardState {
        return BannerCardState(
            title = R.string.mixergy_ad_title,
            description = R.string.mixergy_ad_body,
            image = R.drawable.bg_ad_card_mixergy
        )
    }

    private fun onWaterHeaterClicked() {
        (requireActivity() as DashboardActivity).onWaterHeaterClicked()
    }

    private fun onHeatPumpClicked() {
        (requireActivity() as DashboardActivity).onHeatpumpClicked()
    }

    /**
     * Replays cached state after view recreation. With a battery, the activity re-requests the
     * battery stream and the ad cards are shown. Otherwise the water-heater stream is re-requested
     * if one is known, and the last DashboardDataModel is rendered again. Totals are rebuilt only
     * when both cached DTOs are non-null.
     */
    private fun validateRealtimeRestart() {
        if (showBattery) {
            (activity as? DashboardActivity)?.batteryRealtimeRequest()
            showCards()
        } else {
            if (hasWaterHeater) {
                (activity as? DashboardActivity)?.waterHeaterRealtimeRequest()
            }
            data?.let {
                updateViews(it)
            }
        }
        val totalsProduction = energyTotalsProduction
        val totalsConsumption = energyTotalsConsumption
        if (totalsProduction != null && totalsConsumption != null) {
            getEnergyChartTotals(totalsProduction, totalsConsumption)
        }
    }

    private fun validateBatteryVisibility() {
        if (showBattery) {
            showFlowBattery()
        } else {
            hideFlowBattery()
        }
    }

    /**
     * Main live-reading pipeline. It clears the overlay and shimmer and caches the model for
     * replay, and invalid readings divert to the error views. Otherwise it renders each node in
     * turn: production, consumption, self-consumption arrow, grid. It then sets the consumption
     * text, marks the screen online, resets the partial-blur flag and refreshes the ad,
     * water-heater and heat-pump slots.
     */
    fun updateViews(data: DashboardDataModel) {
        dismissBlurView()
        this.data = data

        val selfConsumption = data.selfConsumption
        val gridConsumption = data.gridConsumption
        val gridInjection = data.gridInjection
        val mTotalProduction = data.totalProduction()
        val mTotalConsumption = data.totalConsumption()

        // For example, gridConsumption 0.4 with gridInjection 0.1 is rejected, because the grid
        // cannot both consume and inject at once. The reading goes to handleInvalidData instead.
        val invalidData = isInvalidData(gridInjection, gridConsumption, selfConsumption)

        if (invalidData) {
            handleInvalidData(mTotalProduction ?: 0.0f)
            return
        }

        updateProductionViews(mTotalProduction ?: 0.0f)
        updateConsumptionViews(mTotalConsumption)
        // The production view and the self-consumption view share the left arrow and its state.
        // For example, production 1.2 first sets it to PRODUCTION, and a self-consumption of
        // exactly 0 then turns it back to the grey OFFLINE drawable.
        updateSelfConsumptionViews(selfConsumption)
        updateGridViews(gridConsumption, gridInjection)

        // Only when the production meter reports online is the production text rewritten with the
        // raw total. A null total is shown as 0.
        if (EdpSolarApplication.getSolarRealTimeManager().isProductionSmartMeterOnline()) {
            flowProduction?.text = LabelUtils.getFormattedPowerString(mTotalProduction ?: 0.0f)
        }
        updateConsumptionValue(mTotalConsumption)
        realtimeOnlineAction()
        isPartialBlur = false
        showCards()
        handleWaterHeaterView()
        handleHeatpumpView()
    }

    /**
     * True when any of these holds: the manager flags an invalid meter count; both grid values are
     * null; consumption and injection are both positive; self-consumption is negative; or the
     * consumption meter is offline. A single null grid value counts as 0.
     */
    private fun isInvalidData(
        gridInjection: Float?,
        gridConsumption: Float?,
        selfConsumption: Float
    ): Boolean {
        val solarRealTimeManager = EdpSolarApplication.getSolarRealTimeManager()
        return solarRealTimeManager.getInvalidNumberOfSmartMeters() ||
                (gridInjection == null && gridConsumption == null) || ((gridConsumption
            ?: 0.0f) > 0.0f && (gridInjection ?: 0.0f) > 0.0f) || selfConsumption < 0.0f || !solarRealTimeManager.isConsumptionSmartMeterOnline()
    }

    /**
     * An offline consumption meter gets the no-connection style with reconnect icons. Any other
     * invalid reading gets the failure style, which also sends the partial-blur action.
     */
    private fun handleInvalidData(totalProduction: Float) {
        if (!EdpSolarApplication.getSolarRealTimeManager().isConsumptionSmartMeterOnline()) {
            updateReconnectErrorView(totalProduction)
        } else {
            updateErrorView(totalProduction)
        }
        showCards()
    }

    /**
     * Only an exact 0 is treated as no production. There, the production meter's online flag
     * chooses between the offline view and a grey arrow. Any other value, negative ones included,
     * goes through updateTotalProductionView.
     */
    private fun updateProductionViews(totalProduction: Float) {
        val solarRealTimeManager = EdpSolarApplication.getSolarRealTimeManager()
        when {
            totalProduction == 0.0f -> {
                if (!solarRealTimeManager.isProductionSmartMeterOnline()) {
                    updateProductionViewOffline()
                } else {
                    updateNoTotalProductionView()
                }
            }

            else -> updateTotalProductionView(totalProduction)
        }
    }

    /**
     * Null or exactly 0 goes to updateNoConsumptionView, so the icon and text keep whatever an
     * earlier call left.
     */
    private fun updateConsumptionViews(totalConsumption: Float?) {
        when {
            totalConsumption != null && totalConsumption != 0.0f -> updateConsumptionView(
                totalConsumption
            )

            else -> updateNoConsumptionView()
        }
    }

    private fun updateSelfConsumptionViews(selfConsumption: Float) {
        when {
            selfConsumption == 0.0f -> updateNoSelfConsumptionView()
            else -> updateSelfConsumptionView()
        }
    }

    /**
     * Consumption is checked first, so it wins if both values were positive. Null values count as
     * 0, and with neither positive the grid is rendered idle.
     */
    private fun updateGridViews(gridConsumption: Float?, gridInjection: Float?) {
        when {
            (gridConsumption ?: 0.0f) > 0.0f -> updateGridConsumptionView(gridConsumption)
            (gridInjection ?: 0.0f) > 0.0f -> updateInjectionView(gridInjection)
            else -> updateNoGridView()
        }
    }

    /**
     * Marks the screen offline and reveals the content. With both meters online, the blur overlay
     * is shown over it. With either meter offline, the overlay is hidden, each node is rendered
     * through flowOfflineView, and the water-heater stream is cancelled. The ad cards are hidden
     * in both cases.
     */
    fun updateProductionMeterReconnectionView() {
        isRealtimeOnline = false
        mAllDevicesAreOffline = true

        val productionSmartMeterOnline = EdpSolarApplication.getSolarRealTimeManager().isProductionSmartMeterOnline()
        val consumptionSmartMeterOnline = EdpSolarApplication.getSolarRealTimeManager().isConsumptionSmartMeterOnline()

        shimmerLayout?.stopShimmer()
        shimmerLayout?.goneIt()
        realtimeContent?.showIt()
        if (productionSmartMeterOnline && consumptionSmartMeterOnline) {
            allDevicesOfflineView?.showIt()
        } else {
            allDevicesOfflineView?.hideIt()
            flowOfflineView()
            cancelWaterHeaterRealtime()
        }
        hideCards()
    }

    fun showBlurView() {
        allDevicesOfflineView!!.showIt()
        mTryAgainLaterLabel?.showIt()
    }

    /**
     * Tells the activity the stream came back only on an offline-to-online transition, so repeated
     * valid readings send the action once.
     */
    private fun realtimeOnlineAction() {
        if (!isRealtimeOnline) {
            (activity as? DashboardActivity)?.sendRealtimeOnlineAction()
            isRealtimeOnline = true
        }
    }

    /**
     * Shows the water-heater slot if a water heater is known but hidden, and restarts its stream
     * if an offline path had stopped it.
     */
    private fun handleWaterHeaterView() {
        if (hasWaterHeater && isWaterHeaterHidden) {
            showWaterHeater()
        }
        if (hasWaterHeater && isWaterHeaterRealtimeStopped) {
            restartWaterHeater()
        }
    }

    private fun restartWaterHeater() {
        isWaterHeaterRealtimeStopped = false
        (requireActivity() as DashboardActivity).waterHeaterRestartRealtime()
    }

    /**
     * With a water heater or heat pump, the value goes on the label inside the enlarged house
     * icon. Strings of 8 or more characters drop to 14sp; shorter ones return to the original
     * pixel size. Without either device, the normal consumption text shows the no-connection label
     * at 12sp if either meter is offline, along with a visible reconnect card. Otherwise it shows
     * the formatted value at 18sp.
     */
    private fun updateConsumptionValue(totalConsumption: Float?) {
        val productionSmartMeterOnline = EdpSolarApplication.getSolarRealTimeManager().isProductionSmartMeterOnline()
        val consumptionSmartMeterOnline = EdpSolarApplication.getSolarRealTimeManager().isConsumptionSmartMeterOnline()

        val formattedTotalConsumption = totalConsumption?.let {
            LabelUtils.getFormattedPowerString(it)
        }

        val isProductionOfflineMoreThan24Hours =
            EdpSolarApplication.getSolarRealTimeManager().isProductionMeterOfflineMoreThan24Hours()
        val isConsumptionOfflineMoreThan24Hours =
            EdpSolarApplication.getSolarRealTimeManager().isConsumptionMeterOfflineMoreThan24Hours()

        EdpSolarApplication.getSolarRealTimeManager().isProductionMeterOfflineLessThen1Hour()
        EdpSolarApplication.getSolarRealTimeManager().isConsumptionMeterOfflineLessThen1Hour()
        if (hasWaterHeater || hasHeatpump) {
            consumptionImgValue?.text = formattedTotalConsumption
            if ((formattedTotalConsumption?.length ?: 0) >= 8) {
                consumptionImgValue?.textSize = 14.0f
            } else if (consumptionImgValueTextSize > 0.0f) {
                consumptionImgValue?.setTextSize(TypedValue.COMPLEX_UNIT_PX, consumptionImgValueTextSize)
            }
        } else {
            if (!productionSmartMeterOnline || !consumptionSmartMeterOnline) {
                flowConsumption?.text = getString(R.string.no_connection)
                flowConsumption?.textSize = 12.0f
                showReconnectNotification(
                    isConsumptionOfflineMoreThan24Hours == true,
                    isProductionOfflineMoreThan24Hours == true,
                    true
                )
            } else {
                flowConsumption?.text = formattedTotalConsumption
                flowConsumption?.textSize = 18.0f
            }
        }
    }

    private fun handleHeatpumpView() {
        if (hasHeatpump) {
            showHeatpump()
        }
    }

    /**
     * Uses !!, so it may only run after onCreateView has bound the overlay, shimmer and content
     * views.
     */
    private fun dismissBlurView() {
        allDevicesOfflineView!!.goneIt()
        shimmerLayout!!.stopShimmer()
        shimmerLayout!!.goneIt()
        realtimeContent!!.showIt()
    }

    /**
     * Unlike the other grid views, this one always rewrites the arrow and colours, with no state
     * check, and shows 0.
     */
    private fun updateNoGridView() {
        flowRightArrow?.setImageResource(R.drawable.flow_right_to_left_offline)
        flowGridImg?.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(requireActivity(), R.color.offline_grey))
        flowGridImg?.setColorFilter(
            ContextCompat.getColor(requireActivity(), R.color.white)
        )
        flowGridFailImg?.goneIt()
        flowConsumptionGridNoConnectionImg?.goneIt()
        flowRightArrowState = FlowState.OFFLINE
        flowGrid?.text = LabelUtils.getFormattedPowerString(0.0f)
    }

    /**
     * Only on a transition to INJECTION is the arrow drawable replaced and animated, and the grid
     * icon recoloured. The value text is updated on every call, and a null value leaves the text
     * empty.
     */
    private fun updateInjectionView(gridInjection: Float?) {
        if (flowRightArrowState != FlowState.INJECTION) {
            flowRightArrow?.setImageResource(R.drawable.flow_right_left_to_right_arrow)
            (flowRightArrow?.drawable as AnimatedVectorDrawable).start()
            flowGridImg?.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireActivity(), R.color
                        .new_green_darker
                )
            )
            flowGridImg?.setColorFilter(
                ContextCompat.getColor(requireActivity(), R.color.white)
            )

            flowGridFailImg?.goneIt()
            flowConsumptionGridNoConnectionImg?.goneIt()

            flowRightArrowState = FlowState.INJECTION
        }
        if (flowGrid != null) {
            val formattedGridInjection = gridInjection?.let {
                LabelUtils.getFormattedPowerString(it)
            }
            flowGrid?.text = formattedGridInjection
        }
    }

    /**
     * Like updateInjectionView, but purple and for the CONSUMPTION state. The consumption
     * no-connection icon appears only when the production meter is offline and both under-one-hour
     * flags are explicitly false; null flags do not count. The consumption text is set to
     * no-connection here, and in updateViews the later updateConsumptionValue call overwrites it.
     */
    private fun updateGridConsumptionView(gridConsumption: Float?) {
        val productionSmartMeterOnline = EdpSolarApplication.getSolarRealTimeManager().isProductionSmartMeterOnline()
        val isProductionOfflineLess1Hour =
            EdpSolarApplication.getSolarRealTimeManager().isProductionMeterOfflineLessThen1Hour()
        val isConsumptionOfflineLess1Hour =
            EdpSolarApplication.getSolarRealTimeManager().isConsumptionMeterOfflineLessThen1Hour()

        if (flowRightArrowState != FlowState.CONSUMPTION) {
            flowRightArrow?.setImageResource(R.drawable.flow_right_to_left_arrow)
            (flowRightArrow?.drawable as AnimatedVectorDrawable).start()
            flowGridImg?.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.purple
                    )
                )
            flowGridImg?.setColorFilter(
                ContextCompat.getColor(requireActivity(), R.color.white)
            )
            flowGridFailImg?.goneIt()
            flowConsumptionGridNoConnectionImg?.goneIt()
            flowRightArrowState = FlowState.CONSUMPTION
        }
        if (flowGrid != null) {
            val formattedGridConsumption = gridConsumption?.let {
                LabelUtils.getFormattedPowerString(it)
            }
            flowGrid?.text = formattedGridConsumption
        }
        if (!productionSmartMeterOnline && isProductionOfflineLess1Hour == false && isConsumptionOfflineLess1Hour == false) {
            flowConsumptionNoConnectionImg?.showIt()
        }
        flowConsumption?.text = getString(R.string.no_connection)
        flowConsumption?.textSize = 12.0f
    }

    /**
     * Moves the left arrow to PRODUCTION with the green production tint. Unlike
     * updateTotalProductionView, it changes neither the icon colour filter nor the production
     * text.
     */
    private fun updateSelfConsumptionView() {
        if (flowLeftArrowState != FlowState.PRODUCTION) {
            flowLeftArrow?.setImageResource(R.drawable.flow_left_to_right_arrow)
            (flowLeftArrow?.drawable as AnimatedVectorDrawable).start()
            flowProductionImg?.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.electric_green
                    )
                )

            flowConsumptionFailImg?.goneIt()
            flowConsumptionNoConnectionImg?.goneIt()
            flowLeftArrowState = FlowState.PRODUCTION
        }
    }

    private fun updateNoSelfConsumptionView() {
        if (flowLeftArrowState != FlowState.OFFLINE) {
            flowLeftArrow?.setImageResource(R.drawable.flow_left_to_right_offline)
            flowProductionImg?.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.offline_grey
                )
            )
            flowLeftArrowState = FlowState.OFFLINE
        }
    }

    /**
     * Tints the house icon grey when the production meter is offline and violet otherwise, then
     * delegates the text to updateConsumptionValue. Kotlin picks this overload for a non-null
     * Float; a Float? goes to the static overload further down.
     */
    private fun updateConsumptionView(totalConsumption: Float) {
        if (!EdpSolarApplication.getSolarRealTimeManager().isProductionSmartMeterOnline()) {
            flowConsumptionImg?.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.offline_grey
                    )
                )
        } else {
            flowConsumptionImg?.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.violet_purple
                    )
                )
        }
        flowConsumptionFailImg?.goneIt()
        flowConsumptionNoConnectionImg?.goneIt()
        updateConsumptionValue(totalConsumption)
    }

    private fun updateNoConsumptionView() {
    }

    private fun updateNoTotalProductionView() {
        if (flowLeftArrowState != FlowState.OFFLINE) {
            flowLeftArrow?.setImageResource(R.drawable.flow_left_to_right_offline)
            flowProductionImg?.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.offline_grey
                )
            )
            flowLeftArrowState = FlowState.OFFLINE
        }
    }

    /**
     * Renders the production meter as disconnected, which also puts the consumption text into
     * no-connection at 12sp and sets the grid to 0. The left arrow state becomes OFFLINE, so the
     * next positive reading re-animates.
     */
    private fun updateProductionViewOffline() {
        flowProductionImg?.backgroundTintList =
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.offline_grey
                )
            )
        flowLeftArrow?.setImageResource(R.drawable.ic_left_offline_realtime_connector)

        flowProduction?.text = getString(R.string.no_connection)
        flowProductionGridNoConnectionImg?.showIt()
        flowConsumptionFailImg?.goneIt()
        flowGridFailImg?.goneIt()
        flowLeftArrowState = FlowState.OFFLINE
        flowConsumptionNoConnectionImg?.showIt()
        flowProduction?.text = getString(R.string.no_connection)
        flowConsumption?.text = getString(R.string.no_connection)
        flowGrid?.text = LabelUtils.getFormattedPowerString(0.0f)
        flowConsumption?.textSize = 12.0f
    }

    /**
     * The icon colour filter is chosen only on a transition into PRODUCTION. For example, a
     * negative total arriving while the arrow is OFFLINE gets a white filter, and the filter stays
     * white until the state leaves PRODUCTION and comes back.
     */
    private fun updateTotalProductionView(totalProduction: Float) {
        if (flowLeftArrowState != FlowState.PRODUCTION) {
            flowLeftArrow?.setImageResource(R.drawable.flow_left_to_right_arrow)
            (flowLeftArrow?.drawable as AnimatedVectorDrawable).start()
            flowProductionImg?.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.electric_green
                    )
                )
            if (totalProduction > 0.0f) {
                flowProductionImg?.setColorFilter(
                    ContextCompat.getColor(requireActivity(), R.color.black)
                )
            } else {
                flowProductionImg?.setColorFilter(
                    ContextCompat.getColor(requireActivity(), R.color.white)
                )
            }
            flowConsumptionFailImg?.goneIt()
            flowConsumptionNoConnectionImg?.goneIt()
            flowLeftArrowState = FlowState.PRODUCTION
        }
        flowProduction?.text = LabelUtils.getFormattedPowerString(totalProduction)
    }

    /**
     * Keeps production live while rendering consumption and grid as failed. It hides both
     * water-heater variants and rebuilds the reconnect card with isCardVisible false. The
     * partial-blur action and the offline flag are applied only once per error streak.
     */
    private fun updateErrorView(totalProduction: Float) {
        if (totalProduction > 0.0f) {
            updateTotalProductionView(totalProduction)
        } else {
            updateNoTotalProductionView()
        }
        flowProduction?.text = LabelUtils.getFormattedPowerString(totalProduction)
        flowRightArrow?.setImageResource(R.drawable.ic_right_offline_realtime_connector)
        activity?.let {
            flowGridImg?.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        it,
                        R.color.offline_grey
                    )
                )
            flowGridImg?.setColorFilter(
                ContextCompat.getColor(it, R.color.white)
            )
            flowConsumptionImg?.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        it,
                        R.color.offline_grey
                    )
                )
        }

        flowConsumptionFailImg?.showIt()
        flowGridFailImg?.showIt()
        flowConsumptionNoConnectionImg?.goneIt()
        flowGridNoConnectionImg?.goneIt()

        flowConsumption?.text = getString(R.string.solar_cant_get_consumption)
        flowConsumption?.textSize = 12.0f
        flowGrid?.text = getString(R.string.solar_fail_get_data)
        flowRightArrowState = FlowState.OFFLINE
        hideWaterHeater()
        hideHeatPump()
        showReconnectNotification(false, false)
        if (!isPartialBlur) {
            (activity as? DashboardActivity)?.sendPartialBlurAction()
            isPartialBlur = true
            isRealtimeOnline = false
        }
    }

    /**
     * Same production handling as updateErrorView, but the right side shows reconnect icons and
     * no-connection text instead of failure markers. It neither sends the partial-blur action nor
     * changes isRealtimeOnline.
     */
    private fun updateReconnectErrorView(totalProduction: Float) {
        if (totalProduction > 0.0f) {
            updateTotalProductionView(totalProduction)
        } else {
            updateNoTotalProductionView()
        }
        flowProduction?.text = LabelUtils.getFormattedPowerString(totalProduction)
        flowRightArrow?.setImageResource(R.drawable.ic_right_offline_realtime_connector)
        activity?.let {
            flowGridImg?.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        it,
                        R.color.offline_grey
                    )
                )
            flowGridImg?.setColorFilter(
                ContextCompat.getColor(it, R.color.white)
            )
            flowConsumptionImg?.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        it,
                        R.color.offline_grey
                    )
                )
        }

        flowConsumptionNoConnectionImg?.showIt()
        flowConsumptionGridNoConnectionImg?.showIt()
        flowConsumptionFailImg?.goneIt()
        flowGridFailImg?.goneIt()

        flowConsumption?.text = getString(R.string.no_connection)
        flowConsumption?.textSize = 12.0f
        flowGrid?.text = getString(R.string.no_connection)
        flowRightArrowState = FlowState.OFFLINE
        hideWaterHeater()
    }


    /**
     * The DTOs are cached before the early return, so validateRealtimeRestart can replay them
     * later. With tax included, production cost is scaled by 1.23 for a "PT" house and by 1.2612
     * otherwise; for example, cost 10 becomes 12.3 or 12.612. Consumption cost is shown unscaled.
     * With no house or house id, tax counts as included.
     */
    fun getEnergyChartTotals(
        production: EnergyTotalsProductionDTO?,
        consumption: EnergyTotalsConsumptionDTO?
    ) {
        energyTotalsProduction = production
        energyTotalsConsumption = consumption
        if (production?.value == null && consumption?.value == null) {
            return
        }
        val defaultHouse = houseManager.getDefaultHouse()
        val isTaxIncluded = defaultHouse?.houseId?.let {
            taxManager.isTaxIncluded(it)
        } ?: true
        val vatValue = if (isTaxIncluded) {
            if (defaultHouse?.serviceProvider == "PT") {
                1.23f

            } else
                1.2612f
        } else {
            1.0f
        }
        val newCost = production?.cost?.times(vatValue)
        Timber.d("Accumulated  values :  ${production?.value} $newCost")

        val labelEnergyConsumption: Int
        val labelEnergyProduction: Int
        // Houses whose profile matches the storage profile get the battery wording for both bottom
        // labels.
        if (defaultHouse?.houseProfile == SolarDatasourceConstants.Companion.HouseProfile.STORAGE.value) {
            labelEnergyConsumption = R.string.totals_consumption_bottom_battery
            labelEnergyProduction = R.string.totals_production_bottom_battery
        } else {
            labelEnergyConsumption = R.string.totals_consumption_bottom
            labelEnergyProduction = R.string.totals_production_bottom
        }

        val state1 = EnergyTotalsState(
            title = UiText.StringResource(R.string.totals_consumption_title),
            currentMonth = UiText.StringValue(getCurrentMonth()),
            iconResId = R.drawable.ic_solar_house,
            consumption = UiText.StringResource(
                R.string.kwh_value,
                consumption?.value ?: 0.0f
            ),
            bottomInfo = UiText.StringResource(
                labelEnergyConsumption,
                consumption?.cost ?: 0.0f
            )
        )

        val state2 = EnergyTotalsState(
            title = UiText.StringResource(R.string.totals_production_title),
            currentMonth = UiText.StringValue(getCurrentMonth()),
            iconResId = R.drawable.ic_solar_production,
            consumption = UiText.StringResource(
                R.string.kwh_value,
                production?.value ?: 0.0f
            ),
            bottomInfo = UiText.StringResource(
                labelEnergyProduction,
                newCost ?: 0.0f
            )
        )

        // The list is cleared before production and consumption are added, so the totals
        // composable always gets exactly two entries, production first.
        energyTotalsStates.clear()
        energyTotalsStates.addAll(listOf(state2, state1))

    }

    /**
     * Full month name in the default locale, capitalised. If the calendar returns no name, an
     * empty label is used.
     */
    private fun getCurrentMonth(): String {
        val calendar = Calendar.getInstance()
        return calendar.getDisplayName(
            Calendar.MONTH,
            Calendar.LONG,
            Locale.getDefault()
        )?.capitalizeWords() ?: ""
    }

    /**
     * Only the first banner with a matching feature is removed.
     */
    fun hideBanner(feature: String) {
        bannerDTOS.firstOrNull { it.feature == feature }?.let {
            bannerDTOS.remove(it)
        }
    }

    /**
     * Marks everything offline, hides the try-again label, and hides the reconnect label when the
     * meter is incompatible or the manager's device-type flag is set. It shows the reconnect card
     * with the 24-hour flags (null counts as false), stops the shimmer, hides the ad cards and
     * stops the water heater. It does not reveal the content view or the overlay.
     */
    fun updateAllDevicesOffline() {
        val isProductionOfflineMoreThan24Hours =
            EdpSolarApplication.getSolarRealTimeManager().isProductionMeterOfflineMoreThan24Hours()
        val isConsumptionOfflineMoreThan24Hours =
            EdpSolarApplication.getSolarRealTimeManager().isConsumptionMeterOfflineMoreThan24Hours()

        isRealtimeOnline = false
        mAllDevicesAreOffline = true

        mTryAgainLabel?.goneIt()
        if (!EdpSolarApplication.getSolarRealTimeManager().isMeterReconnectionCompatible() || EdpSolarApplication.getSolarRealTimeManager()
                .isDeviceRedyBox
        ) {
            mReconnectLabel?.goneIt()
        }

        showReconnectNotification(
            isConsumptionMeterOfflinePlus24Hours = isConsumptionOfflineMoreThan24Hours == true,
            isProductionMeterOfflinePlus24Hours = isProductionOfflineMoreThan24Hours == true,
            isCardVisible = true
        )
        shimmerLayout?.stopShimmer()
        shimmerLayout?.goneIt()
        hideCards()
        cancelWaterHeaterRealtime()
    }

    /**
     * Shows the full blur overlay with only the try-again-later label. It also drops the
     * house-characterization banner and stops the water-heater stream.
     */
    fun noDevicesError() {
        isRealtimeOnline = false
        mAllDevicesAreOffline = true
        mTryAgainLabel?.goneIt()
        mReconnectLabel?.goneIt()
        mTryAgainLaterLabel?.showIt()
        shimmerLayout?.stopShimmer()
        shimmerLayout?.goneIt()
        realtimeContent?.showIt()
        allDevicesOfflineView?.showIt()
        hideCards()
        showHouseCharacterizationBanner.value = false
        cancelWaterHeaterRealtime()
    }

    /**
     * Hides the overlay but shows the reconnect card in try-again mode. Unless both meters report
     * offline for under an hour, this selects the try-again description and button. The nodes then
     * show failure text, and the activity is asked to apply the total blur.
     */
    fun updateTryAgainView() {
        isRealtimeOnline = false
        mTryAgainLaterLabel?.goneIt()
        mTryAgainLabel?.showIt()
        mReconnectLabel?.goneIt()
        shimmerLayout?.stopShimmer()
        shimmerLayout?.goneIt()
        realtimeContent?.showIt()
        allDevicesOfflineView?.hideIt()
        showReconnectNotification(
            isConsumptionMeterOfflinePlus24Hours = true,
            isProductionMeterOfflinePlus24Hours = true,
            isCardVisible = true,
            invalidOrNoMessageFromRealtime = true
        )
        handleTryAgainState()
        hideCards()
        sendTotalBlurAction()
    }

    private fun sendTotalBlurAction() {
        (activity as? DashboardActivity)?.sendTotalBlurAction()
    }

    /**
     * Records the stop before telling the activity, so handleWaterHeaterView knows to restart the
     * stream once valid data returns.
     */
    private fun cancelWaterHeaterRealtime() {
        isWaterHeaterRealtimeStopped = true
        (activity as? DashboardActivity)?.cancelWaterHeaterRealtime()
    }

    /**
     * Chooses an offline rendering from the meter flags. Both offline, with no short outage and no
     * try-again, gives full offline. Exactly one meter offline gives that meter's view. Both
     * meters offline for under an hour gives the averaged static view. A pending try-again gives
     * the failure view. When both meters are online and none of these apply, the nodes keep their
     * previous rendering.
     */
    private fun flowOfflineView() {
        realtimeRefreshButton?.hideIt()
        lastUpdateLabel?.hideIt()
        val solarRealTimeManager = EdpSolarApplication.getSolarRealTimeManager()
        val solarQueryProduction: Boolean =
            solarRealTimeManager.isProductionSmartMeterOnline()
        val solarQueryConsumption: Boolean =
            solarRealTimeManager.isConsumptionSmartMeterOnline()
        val solarQueryProductionLast: Boolean? =
            solarRealTimeManager.isProductionMeterOfflineLessThen1Hour()
        val solarQueryConsumptionLast: Boolean? =
            solarRealTimeManager.isConsumptionMeterOfflineLessThen1Hour()

        val fullOffline: Boolean = !solarQueryProduction && !solarQueryConsumption
        // Both under-one-hour flags must be explicitly true; a null from either meter keeps this
        // false.
        val lessThanOneHour: Boolean = solarQueryProductionLast == true && solarQueryConsumptionLast == true
        val tryAgainView = mViewModel.tryAgain()


        if (fullOffline && !lessThanOneHour && !tryAgainView) {
            handleFullOfflineState()
            return
        }

        if (!solarQueryProduction && solarQueryConsumption && !lessThanOneHour && !tryAgainView) {
            updateProductionViewOffline()
            return
        }

        if (solarQueryProduction && !solarQueryConsumption && !lessThanOneHour && !tryAgainView) {
            handleConsumptionOfflineState()
            return
        }

        if (lessThanOneHour && !tryAgainView) {
            handleStaticViewState()
            return
        }

        if (tryAgainView) {
            handleTryAgainState()
        }
    }

    /**
     * Greys every node and arrow, shows all no-connection icons, and puts the battery into offline
     * with charge 0. The arrow states are reset, so the next live reading re-animates.
     */
    private fun handleFullOfflineState() {
        flowLeftArrow?.setImageResource(R.drawable.ic_left_offline_realtime_connector)
        flowRightArrow?.setImageResource(R.drawable.ic_right_offline_realtime_connector)
        activity?.also { act ->
            flowProductionImg?.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        act,
                        R.color.offline_grey
                    )
                )
            flowGridImg?.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        act,
                        R.color.offline_grey
                    )
                )
            flowGridImg?.setColorFilter(
                ContextCompat.getColor(act, R.color.white)
            )
            flowConsumptionImg?.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        act,
                        R.color.offline_grey
                    )
                )
        }

        flowProductionGridNoConnectionImg?.showIt()
        flowProduction?.text = getString(R.string.no_connection)

        flowConsumptionNoConnectionImg?.showIt()
        flowConsumptionGridNoConnectionImg?.showIt()

        flowConsumptionFailImg?.hideIt()
        flowGridFailImg?.hideIt()

        flowConsumption?.text = getString(R.string.no_connection)
        flowConsumption?.textSize = 12.0f

        flowGrid?.text = getString(R.string.no_connection)
        flowLeftArrowState = FlowState.OFFLINE
        flowRightArrowState = FlowState.OFFLINE
        updateBatteryOffline(0)
    }

    /**
     * Identical to handleFullOfflineState, except that it also shows the reconnect card. It is
     * used when the static estimate reports a functional error.
     */
    private fun handleStaticErrorState() {
        flowLeftArrow?.setImageResource(R.drawable.ic_left_offline_realtime_connector)
        flowRightArrow?.setImageResource(R.drawable.ic_right_offline_realtime_connector)
        activity?.also { act ->
            flowProductionImg?.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        act,
                        R.color.offline_grey
                    )
                )
            flowGridImg?.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        act,
                        R.color.offline_grey
                    )
                )
            flowGridImg?.setColorFilter(
                ContextCompat.getColor(act, R.color.white)
            )
            flowConsumptionImg?.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        act,
                        R.color.offline_grey
                    )
                )
        }

        flowProductionGridNoConnectionImg?.showIt()
        flowProduction?.text = getString(R.string.no_connection)

        flowConsumptionNoConnectionImg?.showIt()
        flowConsumptionGridNoConnectionImg?.showIt()

        flowConsumptionFailImg?.hideIt()
        flowGridFailImg?.hideIt()

        flowConsumption?.text = getString(R.string.no_connection)
        flowConsumption?.textSize = 12.0f

        flowGrid?.text = getString(R.string.no_connection)
        flowLeftArrowState = FlowState.OFFLINE
        flowRightArrowState = FlowState.OFFLINE
        updateBatteryOffline(0)
        showReconnectNotification(false, false, true)
    }

    /**
     * Greys all nodes and shows failure text on production, consumption and grid. It hides the
     * failure markers but leaves the no-connection icons as they were.
     */
    private fun handleTryAgainState() {
        flowLeftArrow?.setImageResource(R.drawable.ic_left_offline_realtime_connector)
        flowRightArrow?.setImageResource(R.drawable.ic_right_offline_realtime_connector)
        activity?.also { act ->
            flowProductionImg?.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        act,
                        R.color.offline_grey
                    )
                )
            flowGridImg?.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        act,
                        R.color.offline_grey
                    )
                )
            flowGridImg?.setColorFilter(
                ContextCompat.getColor(act, R.color.white)
            )
            flowConsumptionImg?.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        act,
                        R.color.offline_grey
                    )
                )
        }

        flowProduction?.text = getString(R.string.solar_fail_get_data)

        flowConsumptionFailImg?.hideIt()
        flowGridFailImg?.hideIt()

        flowConsumption?.text = getString(R.string.solar_fail_get_data)
        flowConsumption?.textSize = 12.0f

        flowGrid?.text = getString(R.string.solar_fail_get_data)
        flowLeftArrowState = FlowState.OFFLINE
        flowRightArrowState = FlowState.OFFLINE
        updateBatteryOffline(0)
    }

    /**
     * Only the consumption side goes offline. Production is shown as 0 rather than as
     * disconnected.
     */
    private fun handleConsumptionOfflineState() {
        activity?.let {
            flowGridImg?.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        it,
                        R.color.offline_grey,
                    )
                )
            flowGridImg?.setColorFilter(
                ContextCompat.getColor(it, R.color.white)
            )
            flowConsumptionImg?.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        it,
                        R.color.offline_grey,
                    )
                )
        }

        flowRightArrow?.setImageResource(R.drawable.ic_right_offline_realtime_connector)
        flowProductionGridNoConnectionImg?.goneIt()

        flowConsumptionGridNoConnectionImg?.showIt()

        flowConsumptionFailImg?.goneIt()
        flowGridFailImg?.goneIt()

        flowRightArrowState = FlowState.OFFLINE

        flowConsumptionNoConnectionImg?.showIt()
        flowConsumption?.text = getString(R.string.no_connection)
        flowGrid?.text = getString(R.string.no_connection)
        flowConsumption?.textSize = 12.0f

        flowProduction?.text = LabelUtils.getFormattedPowerString(0.0f)
    }

    /**
     * A functional error in the estimate switches to the static error view. Otherwise the
     * reconnect card is rebuilt hidden and the nodes show the averaged values. With no estimate
     * loaded, every value is null and most node updates are skipped.
     */
    private fun handleStaticViewState() {
        val hasFunctionalError = estimatedEnergyData?.hasFunctionalError()
        val productionStaticValue =
            estimatedEnergyData?.estimatedPower?.avgProductionValue?.toFloat()
        val consumptionStaticValue =
            estimatedEnergyData?.estimatedPower?.avgConsumptionValue?.toFloat()
        val injectionStaticValue = estimatedEnergyData?.estimatedPower?.avgInjectionValue?.toFloat()

        if (hasFunctionalError == true) {
            handleStaticErrorState()
            return
        } else {
            showReconnectNotification(false, false)
            updateUIForStaticView(
                productionStaticValue,
                consumptionStaticValue,
                injectionStaticValue
            )
        }
    }

    /**
     * Renders the averaged values as if they were live: refresh button, last-update date ("" when
     * absent), production, then grid, then house. The grid is updated only when both injection and
     * consumption averages exist. An injection of 0 or less routes the consumption average to the
     * grid-consumption view.
     */
    private fun updateUIForStaticView(
        staticProductionValue: Float?,
        consumptionStaticValue: Float?,
        injectionStaticValue: Float?,
    ) {
        staticSelfconsumptionValue =
            estimatedEnergyData?.estimatedPower?.avgSelfConsumptionValue?.toFloat() ?: 0.0f

        realtimeRefreshButton?.showIt()
        lastUpdateLabel?.showIt()

        val estimatedPowerDate = estimatedEnergyData?.estimatedPower?.date ?: ""
        showLastUpdate(estimatedPowerDate)

        updateProductionStaticView(staticProductionValue)

        if (injectionStaticValue != null && consumptionStaticValue != null) {
            if (injectionStaticValue <= 0.0f) {
                // Nullable overload: handles the static estimate on the grid side
                updateConsumptionView(consumptionStaticValue as Float?)
            } else {
                updateInjectionView(injectionStaticValue)
            }
        }

        updateFlowConsumptionView(staticProductionValue, consumptionStaticValue)

        // This runs last, so a zero self-consumption average turns the house icon grey even after
        // updateFlowConsumptionView tinted it violet.
        if (staticSelfconsumptionValue == 0.0f) {
            flowConsumptionImg?.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.offline_grey
                )
            )
        }
    }

    /**
     * Null does nothing. A positive value takes the live production path, and anything else shows
     * the grey offline arrow with 0.
     */
    private fun updateProductionStaticView(staticProductionValue: Float?) {
        staticProductionValue?.let {
            if (it > 0) {
                updateTotalProductionView(it)
            } else {
                flowLeftArrow?.setImageResource(R.drawable.flow_left_to_right_offline)
                flowProductionImg?.backgroundTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.offline_grey
                        )
                    )
                flowProduction?.text = LabelUtils.getFormattedPowerString(0.0f)
            }
        }
    }


    /**
     * Static grid overload: a positive consumption average renders as grid consumption, and 0 or
     * less renders the grid idle with 0.
     */
    private fun updateConsumptionView(consumptionStaticValue: Float?) {
        consumptionStaticValue?.let {
            if (it > 0) {
                updateGridConsumptionView(it)
            } else {
                flowGridImg?.backgroundTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.offline_grey
                        )
                    )
                flowRightArrow?.setImageResource(R.drawable.flow_right_to_left_offline)
                flowGrid?.text = LabelUtils.getFormattedPowerString(0.0f)
            }
        }
    }

    /**
     * The house value is the consumption average plus the self-consumption average; for example,
     * 300 plus 200 shows 500. Only when production and consumption are both exactly 0 is the icon
     * grey with 0 at 12sp. A null consumption average goes to the violet branch with empty text.
     */
    private fun updateFlowConsumptionView(staticProductionValue: Float?, consumptionStaticValue: Float?) {
        val overallConsumption = estimatedEnergyData?.estimatedPower?.let { power ->
            val selfConsumption = power.avgSelfConsumptionValue.toFloat()
            consumptionStaticValue?.plus(selfConsumption)
        }

        when {
            staticProductionValue == 0.0f && consumptionStaticValue == 0.0f -> {
                flowConsumptionImg?.backgroundTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.offline_grey
                        )
                    )
                flowConsumption?.text = LabelUtils.getFormattedPowerString(0.0f)
                flowConsumption?.textSize = 12.0f
            }
            else -> {
                flowConsumptionImg?.backgroundTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.violet_purple
                        )
                    )
                flowConsumption?.text = overallConsumption?.let { LabelUtils.getFormattedPowerString(it) }
                flowConsumption?.textSize = 18.0f
            }
        }
    }

    /**
     * Toggles only the ad-cards flag. The other banners have their own state fields.
     */
    private fun hideCards() {
        showAds.value = false
    }

    private fun showCards() {
        showAds.value = true
    }

    fun updateBaseViews() {
        mAllDevicesAreOffline = false
    }

    /**
     * Splits enabled banners, with a null enabled flag counting as disabled. Everything except the
     * three special features becomes an ad. The house-characterization and dynamic EMS entries
     * only switch their flags, and improveSelfconsumption entries are dropped. An empty ad list
     * leaves showAds unchanged rather than setting it false.
     */
    fun loadBanners(bannerDTOS: List<BannerDTO>) {
        val adsList = bannerDTOS.filter { it.enabled == true && it.feature != "houseCharacterization" && it.feature != "dynamicEMS" && it.feature != "improveSelfconsumption" }
        val houseCharacterization =
            bannerDTOS.filter { it.enabled == true && it.feature == "houseCharacterization" }
        val dynamicEms = bannerDTOS.filter { it.enabled == true && it.feature == "dynamicEMS" }
        this.bannerDTOS.apply {
            clear()
            addAll(adsList)
        }
        if (adsList.isNotEmpty()) {
            showAds.value = true
        }
        showHouseCharacterizationBanner.value = houseCharacterization.isNotEmpty()
        showDynamicEmsBanner.value = dynamicEms.isNotEmpty()
    }

    /**
     * Live grid entry point from the activity. Both PRODUCTION and OFFLINE render the grid idle.
     */
    fun updateGridView(gridPower: PowerValue, flowState: FlowState) {
        when (flowState) {
            FlowState.PRODUCTION -> updateNoGridView()
            FlowState.CONSUMPTION -> updateGridConsumptionView(gridPower.value?.toFloat())
            FlowState.INJECTION -> updateInjectionView(gridPower.value?.toFloat())
            FlowState.OFFLINE -> updateNoGridView()
        }
    }

    /**
     * Only CONSUMPTION recolours the house icon. The consumption text is then always overwritten
     * with the value, null counting as 0, while the text size from any earlier call stays.
     */
    fun updateHouseView(houseConsumption: PowerValue, flowState: FlowState) {
        val houseConsumptionValue = houseConsumption.value?.toFloat() ?: 0.0f
        when (flowState) {
            FlowState.PRODUCTION -> updateNoConsumptionView()
            FlowState.CONSUMPTION -> updateConsumptionView(houseConsumptionValue)
            FlowState.INJECTION -> updateNoConsumptionView()
            FlowState.OFFLINE -> updateNoConsumptionView()
        }
        flowConsumption?.text = LabelUtils.getFormattedPowerString(houseConsumptionValue)
    }

    /**
     * Live production entry point. It clears the overlay first, so views must already be bound.
     * Only the PRODUCTION state animates the arrow, but the text always shows the value.
     */
    fun updateProductionStaticView(productionPower: PowerValue, flowState: FlowState) {
        dismissBlurView()
        val productionStatic = productionPower.value?.toFloat() ?: 0.0f
        when (flowState) {
            FlowState.PRODUCTION -> updateTotalProductionView(productionStatic)
            FlowState.CONSUMPTION -> updateNoTotalProductionView()
            FlowState.INJECTION -> updateNoTotalProductionView()
            FlowState.OFFLINE -> updateNoTotalProductionView()
        }
        flowProduction?.text = LabelUtils.getFormattedPowerString(productionStatic)
    }

    /**
     * Label percentage and power text are updated on every call, and the arrow and icon change
     * according to the charging source.
     */
    fun updateBatteryView(
        batteryPower: PowerValue,
        stateOfCharge: Int,
        chargingSource: BatteryState
    ) {
        updateBatteryPercentage(stateOfCharge)
        updateBatteryPowerText(batteryPower)
        when (chargingSource) {
            BatteryState.CHARGING_GRID -> updateBatteryGridCharging()
            BatteryState.CHARGING_PRODUCTION -> updateBatteryProductionCharging()
            BatteryState.DISCHARGING -> updateBatteryDischarging(stateOfCharge)
            BatteryState.OFFLINE -> updateBatteryOffline(stateOfCharge)
        }
    }

    private fun updateBatteryPercentage(stateOfCharge: Int) {
        flowBatteryLabel?.text =
            "${getString(R.string.flow_battery_label)} (${stateOfCharge}%)"
    }

    /**
     * The power value counts as 0 when absent, and the unit falls back to "W".
     */
    private fun updateBatteryPowerText(batteryPowerValue: PowerValue) {
        val powerValue = batteryPowerValue.value?.toFloat() ?: 0.0f
        flowBattery?.text = LabelUtils.getFormattedPowerString(
            powerValue,
            batteryPowerValue.unit ?: "W"
        )
    }

    private fun updateBatteryIsChargingText(isCharging: Boolean) {
        if (isCharging) {
            flowBatteryCharging?.showIt()
        } else {
            flowBatteryCharging?.goneIt()
        }
    }

    private fun updateBatteryGridCharging() {
        //grid-to-battery transition
        if (flowBatteryState != BatteryState.CHARGING_GRID) {
            flowBatteryState = BatteryState.CHARGING_GRID
            flowBatteryArrow?.setImageResource(R.drawable.flow_middle_grid_to_battery_arrow)
            (flowBatteryArrow?.drawable as AnimatedVectorDrawable).start()
            flowBatteryImg?.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.light_blue
                    )
                )
            flowBatteryImg?.setImageResource(R.drawable.ic_battery_charging)
        }
        updateBatteryIsChargingText(true)
    }

    private fun updateBatteryProductionCharging() {
        if (flowBatteryState != BatteryState.CHARGING_PRODUCTION) {
            flowBatteryState = BatteryState.CHARGING_PRODUCTION
            flowBatteryArrow?.setImageResource(R.drawable.flow_middle_solar_to_battery_arrow)
            (flowBatteryArrow?.drawable as AnimatedVectorDrawable).start()
            flowBatteryImg?.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.light_blue
                    )
                )
            flowBatteryImg?.setImageResource(R.drawable.ic_battery_charging)
        }
        updateBatteryIsChargingText(true)
    }

    /**
     * The arrow and tint change only on a transition into discharging. The charge-level icon is
     * refreshed on every call.
     */
    private fun updateBatteryDischarging(stateOfCharge: Int) {
        if (flowBatteryState != BatteryState.DISCHARGING) {
            flowBatteryState = BatteryState.DISCHARGING
            flowBatteryArrow?.setImageResource(R.drawable.flow_middle_to_house_arrow)
            (flowBatteryArrow?.drawable as AnimatedVectorDrawable).start()
            flowBatteryImg?.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.light_blue
                    )
                )
        }
        updateBatteryIsChargingText(false)
        flowBatteryImg?.setImageResource(getBatteryImage(stateOfCharge))
    }

    /**
     * The charge-level icon is still set while offline. The offline handlers pass 0, which selects
     * the empty-battery image.
     */
    private fun updateBatteryOffline(stateOfCharge: Int) {
        if (flowBatteryState != BatteryState.OFFLINE) {
            flowBatteryState = BatteryState.OFFLINE
            flowBatteryArrow?.setImageResource(R.drawable.flow_middle_offline)
            flowBatteryImg?.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.offline_grey
                    )
                )
        }
        flowBatteryImg?.setImageResource(getBatteryImage(stateOfCharge))
        updateBatteryIsChargingText(false)
    }

    /**
     * Upper-bound buckets: 0 gives the empty icon, 1 to 20 the low one, 21 to 79 the middle one,
     * and 80 to 99 the high one; 100 and above give the full one. A negative charge falls into the
     * low bucket because it is 20 or less.
     */
    private fun getBatteryImage(stateOfCharge: Int): Int {
        return when {
            stateOfCharge == 0 -> R.drawable.ic_battery_0
            stateOfCharge <= 20 -> R.drawable.ic_battery_1_20
            stateOfCharge <= 79 -> R.drawable.ic_battery_21_79
            stateOfCharge <= 99 -> R.drawable.ic_battery_80_99
            else -> R.drawable.ic_battery_100
        }
    }

    /**
     * The last-update label is toggled along with the battery nodes.
     */
    private fun hideFlowBattery() {
        flowBatteryImg?.goneIt()
        flowBattery?.goneIt()
        flowBatteryLabel?.goneIt()
        flowBatteryArrow?.goneIt()
        flowBatteryCharging?.goneIt()
        lastUpdateLabel?.goneIt()
    }

    fun showFlowBattery() {
        flowBatteryImg?.showIt()
        flowBattery?.showIt()
        flowBatteryLabel?.showIt()
        flowBatteryArrow?.showIt()
        flowBatteryCharging?.showIt()
        lastUpdateLabel?.showIt()
    }

    /**
     * Both battery error methods only replace the overlay title and body text; showing the overlay
     * is left to other paths.
     */
    fun showBatteryErrorMoreThanOne() {
        mBlurTitle?.text = getString(R.string.realtime_battery_error_mt_one_title)
        mTryAgainLaterLabel?.text = getString(R.string.realtime_battery_error_mt_one_body)
    }

    fun showBatteryGenericError() {
        mBlurTitle?.text = getString(R.string.realtime_battery_error_generic_title)
        mTryAgainLaterLabel?.text = getString(R.string.realtime_battery_error_generic_body)
    }

    fun showLastUpdate(formattedDate: String) {
        lastUpdateValue?.text = formattedDate
    }

    /**
     * Records that a water heater exists and switches the house node to the enlarged layout with
     * the water-heater label.
     */
    fun showWaterHeater() {
        hasWaterHeater = true
        isWaterHeaterHidden = false
        showWaterHeaterOfHeatpumpLayout(R.string.realtime_water_heater)
    }

    private fun hideWaterHeater() {
        isWaterHeaterHidden = true
        hideWaterHeaterOfHeatpumpLayout()
    }

    /**
     * A null reading hides the slot through hideWaterHeater but keeps hasWaterHeater. The next
     * valid updateViews call therefore shows the slot again through handleWaterHeaterView.
     */
    fun updateWaterHeaterValue(waterHeaterConsumption: Float?) {
        if (waterHeaterConsumption == null) {
            hideWaterHeater()
            return
        }
        waterHeaterValue?.text = LabelUtils.getFormattedPowerString(waterHeaterConsumption)
    }

    /**
     * Reuses the water-heater slot with the heat-pump label and hides the separate consumption
     * value inside the slot.
     */
    fun showHeatpump() {
        hasHeatpump = true
        waterHeaterValue?.goneIt()
        showWaterHeaterOfHeatpumpLayout(R.string.realtime_heatpump)
    }

    private fun hideHeatPump() {
        isWaterHeaterHidden = true
        hideWaterHeaterOfHeatpumpLayout()
    }

    /**
     * Restores the plain house node: a 75dp icon with 20dp padding on every side, and the normal
     * consumption text and label shown again. The cast requires the icon to sit directly in a
     * ConstraintLayout.
     */
    private fun hideWaterHeaterOfHeatpumpLayout() {
        consumptionImgValue?.goneIt()
        waterHeaterLayout?.goneIt()
        flowConsumption?.showIt()
        flowConsumptionLabel?.showIt()
        val params = flowConsumptionImg?.layoutParams as ConstraintLayout.LayoutParams
        params.width = 75.dp()
        params.height = 75.dp()
        flowConsumptionImg?.layoutParams = params

        flowConsumptionImg?.setPadding(20.dp(), 20.dp(), 20.dp(), 20.dp())
    }

    /**
     * Enlarges the house icon to 100dp with asymmetric padding, leaving room for the in-icon value
     * label. It swaps the normal consumption text and label for the device slot.
     */
    private fun showWaterHeaterOfHeatpumpLayout(labelResId: Int) {
        consumptionImgValue?.showIt()
        waterHeaterLayout?.showIt()
        flowConsumption?.goneIt()
        flowConsumptionLabel?.goneIt()
        waterHeaterLabel?.text = requireContext().getString(labelResId)
        val params = flowConsumptionImg?.layoutParams as ConstraintLayout.LayoutParams
        params.width = 100.dp()
        params.height = 100.dp()
        flowConsumptionImg?.layoutParams = params

        flowConsumptionImg?.setPadding(
            32.dp(),
            16.dp(),
            32.dp(),
            48.dp()
        )
    }

    // Extension function to convert dp to pixels
    private fun Int.dp(): Int = (this * resources.displayMetrics.density + 0.5f).toInt()

    fun setConsumptionRecState(state: ConsumptionRecommendationBannerState) {
        consumptionRecState.value = state
    }

    /**
     * Both show methods keep the rest of the sheet state and only set visibility and which
     * reconnect content is shown.
     */
    fun showConsumptionBottomSheet() {
        bottomSheetState.value = bottomSheetState.value.copy(
            isVisible = true,
            activatedSolution = StartBottomSheetContent.ConsumptionReconnect
        )
    }

    fun showGridBottomSheet() {
        bottomSheetState.value = bottomSheetState.value.copy(
            isVisible = true,
            activatedSolution = StartBottomSheetContent.GridReconnect
        )
    }


    /**
     * Rebuilds the reconnect card composition on each call. Both meters offline for 24 hours or
     * more, outside try-again mode, gives the both-meters message. Both offline for under an hour
     * gives the short-outage message, even in try-again mode. Otherwise one meter's online status
     * picks a production or consumption message, and try-again mode gets its own text. The button
     * says try again only in that mode.
     */
    fun showReconnectNotification(
        isConsumptionMeterOfflinePlus24Hours: Boolean,
        isProductionMeterOfflinePlus24Hours: Boolean,
        isCardVisible: Boolean = false,
        invalidOrNoMessageFromRealtime: Boolean = false
    ) {
        val isProductionOnline: Boolean =
            EdpSolarApplication.getSolarRealTimeManager().isProductionSmartMeterOnline()
        val isConsumptionOnline: Boolean =
            EdpSolarApplication.getSolarRealTimeManager().isConsumptionSmartMeterOnline()
        val isProductionOfflineOneHour: Boolean =
            EdpSolarApplication.getSolarRealTimeManager().isProductionMeterOfflineLessThen1Hour().let {
                it == true
            }
        val isConsumptionOfflineOneHour: Boolean =
            EdpSolarApplication.getSolarRealTimeManager().isConsumptionMeterOfflineLessThen1Hour().let {
                it == true
            }

        val bothOfflineOneHour = isProductionOfflineOneHour && isConsumptionOfflineOneHour

        val isDeviceRedyBox = EdpSolarApplication.getSolarRealTimeManager().isDeviceRedyBox

        val message: Int
        when {
            isProductionMeterOfflinePlus24Hours && isConsumptionMeterOfflinePlus24Hours && !invalidOrNoMessageFromRealtime -> {
                message = R.string.reconnect_both_meter_offline_plus_24
            }

            (!isProductionMeterOfflinePlus24Hours && !isProductionOnline && !isConsumptionOnline && !isConsumptionMeterOfflinePlus24Hours && !invalidOrNoMessageFromRealtime) || bothOfflineOneHour -> {
                message = R.string.reconnect_data_failure_minus_24h_description
            }

            isConsumptionOnline && !isProductionOnline && !invalidOrNoMessageFromRealtime -> {
                message = if (isProductionMeterOfflinePlus24Hours) {
                    R.string.reconnect_production_error_description
                } else {
                    R.string.reconnect_production_data_failure_description
                }
            }

            isProductionOnline && !isConsumptionOnline && !invalidOrNoMessageFromRealtime -> {
                message = if (isConsumptionMeterOfflinePlus24Hours) {
                    R.string.reconnect_consumption_meter_offline
                } else {
                    R.string.reconnect_data_failure_description
                }
            }

            invalidOrNoMessageFromRealtime -> {
                message = R.string.try_again_description
            }

            else -> {
                message = R.string.reconnect_both_meter_offline_plus_24
            }
        }
        val buttonText: Int = if (invalidOrNoMessageFromRealtime) {
            R.string.try_again_label
        } else {
            R.string.solar_connect_meters_more_24H
        }
        cardMeterOffline?.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                ReconnectNotificationTheme(
                    isCardVisible = isCardVisible,
                    fragment = this@RealtimeFragment,
                    isRedyBox = isDeviceRedyBox,
                    errorDescription = message,
                    bottomText = buttonText,
                    isConsumptionMeterOfflinePlus24Hours = isConsumptionMeterOfflinePlus24Hours,
                    isProductionMeterOfflinePlus24Hours = isProductionMeterOfflinePlus24Hours,
                    invalidOrNoMessageFromRealtime = invalidOrNoMessageFromRealtime
                ).Content()
            }
        }
    }

    /**
     * Same routing as the reconnect label tap, exposed to the composables. Incompatible meters
     * send the old-production action before opening the step-by-step guide.
     */
    internal fun validatedMeterReconnection() {
        if (EdpSolarApplication.getSolarRealTimeManager().isMeterReconnectionCompatible()) {
            goToMeterReconnection()
        } else {
            Timber.d("Meter Firmware version lower than 3.1")
            (requireActivity() as? DashboardActivity)?.mViewModel?.sendAction(ActionType.RECONNECT_METER_OLD_PRODUCTION)
            goToMeterReconnectionStepByStep()
        }
    }


    /**
     * Shows the battery badge, marks dynamic EMS supported and active, and dismisses a
     * still-visible promotion banner once through the activity.
     */
    fun activateDynamicEms() {
        flowBatteryDynamicEms?.showIt()
        isDynamicEmsActive.value = true
        isDynamicEmsSupported.value = true
        if (showDynamicEmsBanner.value) {
            (activity as? DashboardActivity)?.disableDynamicEmsBanner()
            showDynamicEmsBanner.value = false
        }
    }

    /**
     * Deactivation still marks the feature supported, so the UI can tell supported-but-off apart
     * from unsupported.
     */
    fun deactivateDynamicEms() {
        flowBatteryDynamicEms?.goneIt()
        isDynamicEmsActive.value = false
        isDynamicEmsSupported.value = true
    }

    fun showHeatpumpSmartCharging(smartCharging: Boolean) {
        if (smartCharging) {
            smartOnImg?.showIt()
        } else {
            smartOnImg?.hideIt()
        }
    }

}
