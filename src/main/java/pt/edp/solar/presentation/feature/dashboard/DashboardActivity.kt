/*
 * Runs the main dashboard screen as a Hilt activity that acts as the view for DashboardViewModel
 * and as navigator for four other view models, all assigned in prepareViewModel. It swaps between
 * four sections (an energy pager, a smart-home pager, a notifications list and a Compose profile)
 * by toggling view visibility rather than replacing fragments. Fragments live in two
 * DashboardFragmentPagerAdapter instances and are looked up by their localized tab title, so most
 * view-model callbacks fetch a fragment by title, check its type and forward the data, doing
 * nothing when that tab is absent. onCreate wires navigators and builds the views. loadAppLayout
 * later fills the energy tabs. Realtime IoT data arrives through the collector started in
 * initAWSRealtime and through updateFromIOT, which cancels the 15 second timeout armed by
 * startOfflineCallBack; child screens report back through onActivityResult, keyed by request code.
 */
package pt.edp.solar.presentation.feature.dashboard

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.medallia.digital.mobilesdk.MedalliaDigital

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import pt.com.calrozo.solar.core.SolarDatasourceConstants
import pt.com.calrozo.solar.remote.model.dto.PowerValue
import pt.com.calrozo.solar.remote.model.dto.aws.DeviceDTO
import pt.com.calrozo.solar.remote.model.dto.aws.HouseDTO
import pt.com.calrozo.solar.remote.model.dto.aws.HouseTariffDTO
import pt.com.calrozo.solar.remote.model.dto.aws.HouseUserDTO
import pt.com.calrozo.solar.remote.model.dto.aws.ModuleDTO
import pt.com.calrozo.solar.remote.model.dto.aws.alerts.HouseAlertsDTO
import pt.com.calrozo.solar.remote.model.dto.aws.energy.EnergyTotalsConsumptionDTO
import pt.com.calrozo.solar.remote.model.dto.aws.energy.EnergyTotalsProductionDTO
import pt.com.calrozo.solar.remote.model.dto.aws.ext.isConnectivityOn
import pt.com.calrozo.solar.remote.model.dto.aws.improve_consumption_recommendation.ImproveConsumptionRecommendationDTO
import pt.com.calrozo.solar.remote.model.dto.aws.mail.NotificationDTO
import pt.com.calrozo.solar.remote.model.dto.aws.structure.AppLayoutDTO
import pt.com.calrozo.solar.remote.model.dto.aws.structure.BannerDTO
import pt.edp.solar.EdpSolarApplication
import pt.edp.solar.R
import pt.edp.solar.core.BrowserService
import pt.edp.solar.core.medallia.CustomInterceptListener
import pt.edp.solar.core.presentation.ui.theme.SolarTheme
import pt.edp.solar.core.utils.ChartQueryData
import pt.edp.solar.domain.manager.smartMeter.SmartMeterManager
import pt.edp.solar.domain.model.consumption.disaggregation.ConsumptionDisaggregationCatalog
import pt.edp.solar.domain.model.event.ActionType
import pt.edp.solar.domain.model.tips.RedyTip
import pt.edp.solar.extensions.createModule
import pt.edp.solar.extensions.goneIt
import pt.edp.solar.extensions.hideIt
import pt.edp.solar.extensions.showIt
import pt.edp.solar.presentation.activity.BannerActivity
import pt.edp.solar.presentation.activity.BatteryActivity
import pt.edp.solar.presentation.activity.ConsumptionDisaggregationActivity
import pt.edp.solar.presentation.activity.DynamicEmsWalkthroughActivity
import pt.edp.solar.presentation.activity.HeatPumpActivity
import pt.edp.solar.presentation.activity.HouseCharacterizationActivity
import pt.edp.solar.presentation.activity.MeterReconnectionActivity
import pt.edp.solar.presentation.activity.MeterReconnectionWalkthroughActivity
import pt.edp.solar.presentation.activity.WaterHeaterActivity
import pt.edp.solar.presentation.base.DashboardDataModel
import pt.edp.solar.presentation.configurations.ConfigurationsNavigator
import pt.edp.solar.presentation.configurations.ConfigurationsViewModel
import pt.edp.solar.presentation.custom.TextViewPlus
import pt.edp.solar.presentation.feature.charts.power.PeakGraphFragment
import pt.edp.solar.presentation.feature.consumption.recommendation.ConsumptionRecommendationBannerState
import pt.edp.solar.presentation.feature.dashboard.adapters.NotificationsAdapter
import pt.edp.solar.presentation.feature.dashboard.customViews.CustomViewPager
import pt.edp.solar.presentation.feature.dashboard.fragments.BottomSheetListener
import pt.edp.solar.presentation.feature.dashboard.fragments.ChangeCurrencyListener
import pt.edp.solar.presentation.feature.dashboard.fragments.DashboardFragmentPagerAdapter
import pt.edp.solar.presentation.feature.dashboard.fragments.LogoutListener
import pt.edp.solar.presentation.feature.dashboard.fragments.NavigationLogout
import pt.edp.solar.presentation.feature.dashboard.fragments.PowerOptimizationListener
import pt.edp.solar.presentation.feature.dashboard.fragments.PredictionGraphFragment
import pt.edp.solar.presentation.feature.dashboard.fragments.RealtimeFragment
import pt.edp.solar.presentation.feature.dashboard.fragments.ReportsFragment
import pt.edp.solar.presentation.feature.dashboard.fragments.TariffOptimizationListener
import pt.edp.solar.presentation.feature.dashboard.fragments.flows.utils.BatteryState
import pt.edp.solar.presentation.feature.dashboard.fragments.flows.utils.FlowState
import pt.edp.solar.presentation.feature.dashboard.fragments.smartHome.ConsumptionEquipmentsFragment
import pt.edp.solar.presentation.feature.dashboard.fragments.smartHome.SchedulesFragment
import pt.edp.solar.presentation.feature.energy.performance.PerformanceFragment
import pt.edp.solar.presentation.feature.energy.selfconsumption.ProductionConsumptionChartFragment
import pt.edp.solar.presentation.feature.energy.selfconsumption.ProductionConsumptionChartFragmentNew
import pt.edp.solar.presentation.feature.mailbox.MailboxBaseViewModel
import pt.edp.solar.presentation.feature.mailbox.redymail.MailboxNavigator
import pt.edp.solar.presentation.feature.profile.HouseUserViewAdapter
import pt.edp.solar.presentation.feature.profile.MyProfileViewModel
import pt.edp.solar.presentation.feature.profile.ProfileNavigator
import pt.edp.solar.presentation.feature.solarwallet.SolarWalletFragment
import pt.edp.solar.presentation.feature.splashscreen.SplashActivity
import pt.edp.solar.presentation.feature.tips.RedyTipCardNavigator
import pt.edp.solar.presentation.feature.tips.RedyTipsViewModel
import pt.edp.solar.presentation.fragment.base.BaseChartFragment

import timber.log.Timber

/**
 * The APP's main screen.
 * This class is responsible for holding all the main screens (energy, smart home,
 * notifications and profile). The user can switch between his houses.
 */
@AndroidEntryPoint
class DashboardActivity :
    Hilt_DashboardActivity(),
    DashboardView,
    ViewPager.OnPageChangeListener,
    View.OnClickListener,
    BaseChartFragment.ChartInfoCallback,
    BottomSheetListener,
    ChangeCurrencyListener,
    ConfigurationsNavigator,
    ProfileNavigator,
    MailboxNavigator,
    LogoutListener,
    TariffOptimizationListener,
    PowerOptimizationListener,
    RedyTipCardNavigator,
    TabLayout.OnTabSelectedListener {

    // region Variables

    private var activityName: TextView? = null

    /**
     * Header area for switching houses; it only gets a click listener from setHousePickVisibility
     * when visible is true and mViewModel.houses holds more than one house, and it is cleared in
     * every other case.
     */
    private var changeHouseLayout: LinearLayout? = null

    /**
     * Shown by iniViews as soon as the views exist, then hidden once IoT data arrives, the
     * realtime timeout fires, the realtime side gives up or the remote layout has no start screen;
     * showGetDevicesError may show it again.
     */
    internal var connectingBanner: LinearLayout? = null

    /**
     * Receives the clickable "missing devices" text built in showGetDevicesError; needs
     * LinkMovementMethod for its span to react to taps.
     */
    private var connectingText: TextView? = null

    /**
     * Tab strip bound to energyViewPager; rebound in initInitialLayout, loadAppLayout and
     * addSolarWalletTab, each time with this activity's listener removed first.
     */
    private var energyTabLayout: TabLayout? = null

    /**
     * Paging by swipe is switched off in iniViews, so pages change only through the tab strip or
     * by code setting currentItem (reports redirection, recommendation details, Solar Wallet
     * rebind).
     */
    private var energyViewPager: CustomViewPager? = null

    /**
     * Visible only when the house list passed to loadViewPager has more than one entry; its click
     * always opens HouseListActivity with request code 1.
     */
    private var housePickArrow: ImageView? = null

    /**
     * Last tariff received in getHouseTariff; may be null, in which case null is stored and also
     * handed to the schedules fragment.
     */
    var houseTariff: HouseTariffDTO? = null

    /**
     * Created in onCreate and read by updateAccumulateValues; as a lateinit it must not be reached
     * before onCreate has run.
     */
    private lateinit var mChartQueryData: ChartQueryData

    /**
     * Set to true the first time the notifications section opens and not reset anywhere in this
     * class; while true, swapData reports zero unread and leaving for another section marks every
     * unread notification as read.
     */
    private var mHasEnteredNotifications = false

    /**
     * Assigned only in swapData; markAllNotificationsTrue checks isInitialized because a section
     * switch can happen before the first list arrives.
     */
    private lateinit var mNotificationList: List<NotificationDTO>

    /**
     * Container of the notifications RecyclerView and its empty-state text, shown only by
     * showNotificationsLayout.
     */
    private var notificationsLayout: View? = null

    /**
     * Tab strip for the smart-home pager; it starts hidden after initSmartHomeLayout and is shown
     * only by showSmartHomeLayout.
     */
    private var smartHomeTabLayout: TabLayout? = null

    /**
     * Paging by swipe is switched off, like the energy pager, so only the tab strip changes pages.
     */
    private var smartHomeViewPager: CustomViewPager? = null

    /**
     * Filled in iniViews with the equipments and scheduling fragments; loadAppLayout and
     * removeSchedulingTab may later remove either of them by title.
     */
    private var smartHomeViewPagerAdapter: DashboardFragmentPagerAdapter? = null

    private var topNotificationReconnect: LinearLayout? = null

    /**
     * Unread count from the last swapData call, forced to zero once notifications were entered.
     */
    private var unreadNotifications = 0

    /**
     * Energy-section adapter. Its tabs come either from loadAppLayout (remote structure) or from
     * initInitialLayout (fixed fallback), and every realtime and chart callback finds its target
     * fragment here by title.
     */
    internal var viewPagerAdapter: DashboardFragmentPagerAdapter? = null

    /**
     * Main-looper handler that holds the single pending realtime timeout; startOfflineCallBack,
     * updateFromIOT and handleAllDevicesOffline all clear every callback on it before or instead
     * of posting.
     */
    private var timeoutRealtimeTimer: Handler? = Handler(Looper.getMainLooper())

    /**
     * Main view model; its navigator is this activity, set in prepareViewModel before any load
     * starts.
     */
    val mViewModel: DashboardViewModel by viewModels()

    private val mConfigurationsViewModel: ConfigurationsViewModel by viewModels()

    val mProfileViewModel: MyProfileViewModel by viewModels()

    private val mMailBoxBaseViewModel: MailboxBaseViewModel by viewModels()

    internal val mRedyTipsViewModel: RedyTipsViewModel by viewModels()

    /**
     * Set only by updateModulesList; startOfflineCallBack treats null and empty alike as "no
     * modules" when the timeout fires.
     */
    private var mModulesList : List<ModuleDTO>? = null

    @Inject
    lateinit var smartMeterManager : SmartMeterManager

    /**
     * Set to true by showGetDevicesError when the device load ends without devices.
     */
    var hasInitialLoadEnded = false

    /**
     * Built in onCreate around this activity; used to open banner links and handed to
     * CustomClickableSpan for the missing-devices link.
     */
    lateinit var browserService : BrowserService

    /**
     * Replaced by a fresh instance on every updateModulesAndDevices call, so code holding an older
     * reference keeps the previous module state; the data property always returns the current one.
     */
    internal lateinit var mDashboardDataModel: DashboardDataModel

    /**
     * Holds the users of the current house
     */
    private var mHouseUsers: List<HouseUserViewAdapter>? = null

    /**
     * Same object as supportFragmentManager, captured in onCreate; only used to show the logout
     * dialog.
     */
    private lateinit var fragmentManager : FragmentManager

    // endregion Variables
    // region Lifecycle

    /**
     * {@inheritDoc}
     */
    override fun getTag(): String {
        // Returns the same value as getAnalyticsScreenName, so logging tag and tracked screen name
        // stay identical.
        return "Dashboard de entrada"
    }

    /**
     * Provide the system ID for this activity's GA analytics screen view tracker
     *
     * @return the system ID of the screen to track
     */
    override fun getAnalyticsScreenName(): String {
        return "Dashboard de entrada"
    }

    /**
     * Handles every result from screens started here. Meter reconnection is handled before the
     * when and returns early whatever the resultCode; the remaining request codes are matched in
     * the when, and the else branch handles request code 1 (house list, edit house, edit profile)
     * and the reconnection walkthrough.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reached for any resultCode, including a cancelled one: modules and devices are reloaded
        // and realtime retried, and any queued actions passed back are sent on.
        if (requestCode == MeterReconnectionActivity.REQUEST_CODE) {
            mViewModel.refreshModulesAndDevicesAndTryAgain()
            // Null when data is null or the extra is absent; an empty list is treated like null
            // and nothing is sent.
            val bufferedActions = data?.getStringArrayListExtra("bufferedActions")
            if (!bufferedActions.isNullOrEmpty()) {
                mViewModel.sendBufferedActions(bufferedActions)
            }
            return
        }
        when (requestCode) {
            // Result of BatteryActivity: 1001 records and applies activation, 1002 deactivation;
            // any other resultCode, such as a cancel, leaves Dynamic EMS unchanged.
            REQUEST_CODE_ACTIVATE_DEMS -> {
                if (resultCode == DYNAMIC_EMS_ACTIVATED) {
                    mViewModel.sendAction(ActionType.DYNAMIC_EMS_ACTIVATE)
                    mViewModel.setDynamicEms(true)
                } else if (resultCode == DYNAMIC_EMS_DEACTIVATED) {
                    mViewModel.sendAction(ActionType.DYNAMIC_EMS_DEACTIVATE)
                    mViewModel.setDynamicEms(false)
                }
            }
            // Result of the walkthrough: 1001 asks the view model to activate Dynamic EMS, and
            // 1002 only shows an info toast whose text depends on whether the house's
            // serviceProvider equals "PT".
            REQUEST_CODE_DEMS_WALKTHROUGH_STEP_BY_STEP -> {
                if (resultCode == DYNAMIC_EMS_ACTIVATED) {
                    mViewModel.activateDynamicEms()
                } else if (resultCode == DYNAMIC_EMS_DEACTIVATED) {
                    val text = if (mViewModel.house.serviceProvider == "PT") {
                        getText(R.string.dems_snackbar_info)
                    } else {
                        getText(R.string.dems_snackbar_info_es)
                    }
                    showInfoDialog(text)
                }
            }
            // Only RESULT_OK counts; the toast, the recorded action and the reload of houses,
            // disaggregation and banners run in that order.
            HouseCharacterizationActivity.REQUEST_CODE -> {
                if (resultCode == RESULT_OK) {
                    showSuccessDialog(getText(R.string.hc_success))
                    mViewModel.sendCharacterizationSuccessAction()
                    updateCharacterizationViews()
                }
            }
            // Request code 100 carries the changed module as a JSON string; if the extra is
            // missing or createModule yields null, the result is dropped.
            100 -> {
                if (resultCode == RESULT_OK) {
                    val moduleJson = data?.getStringExtra("module")
                    val module = moduleJson?.createModule()
                    if (module != null) {
                        mViewModel.moduleUpdated(module)
                    }
                }
            }
            else -> {
                // resultCode 1 (equal to RESULT_FIRST_USER) marks a house switch; it is tested
                // first, so a result with code 1 never reaches the RESULT_OK or characterization
                // checks below.
                if (resultCode == 1) {
                    val houseId = data?.getStringExtra("houseId")
                    val houses = houseManager.getHouses()
                    // first throws NoSuchElementException when no house has the returned id. A
                    // resultCode of 1 must therefore carry a "houseId" that exists in
                    // houseManager.getHouses().
                    val selectedHouse = houses.first { it.houseId == houseId }
                    // Selects the house by its index in houseManager.getHouses(), which must match
                    // the list order the view model uses for houseChanged.
                    mViewModel.houseChanged(houses.indexOf(selectedHouse))
                    // The screen is rebuilt one second later through refreshView, which starts a
                    // new instance of this activity and finishes this one.
                    Handler(Looper.getMainLooper()).postDelayed({ refreshView() }, 1000L)
                    return
                }
                // RESULT_OK (-1) from the profile or house editors; with "needsRefresh" set, the
                // app task is restarted from the splash screen, and the profile is reloaded in
                // both cases.
                if (resultCode == RESULT_OK) {
                    if (data != null && data.getBooleanExtra("needsRefresh", false)) {
                        restartActivity()
                    }
                    mProfileViewModel.loadView()
                    return
                }
                // Edit house reports a changed characterization with its own result code, which
                // reloads the same views as a successful characterization.
                if (resultCode == EditHouseActivity.CHARACTERIZATION_UPDATED) {
                    updateCharacterizationViews()
                    return
                }
                // Reached only when resultCode matched none of the checks above, for example when
                // the walkthrough was cancelled.
                if (requestCode == MeterReconnectionWalkthroughActivity.REQUEST_CODE) {
                    mViewModel.refreshModulesAndDevicesAndTryAgain()
                }
            }
        }
    }

    /**
     * Turns off Dynamic EMS on the realtime tab and refreshes the battery entry on the equipments
     * tab; the battery update is skipped when either the module or that tab is missing.
     */
    override fun updateDynamicEmsDeactivate(batteryModule: ModuleDTO?) {
        val realtimeFragment = viewPagerAdapter?.getFragmentByTitle(getString(R.string.solar_begin)) as RealtimeFragment?
        realtimeFragment?.deactivateDynamicEms()
        val equipmentsFragment = smartHomeViewPagerAdapter?.getFragmentByTitle(getString(R.string.smarthome_equipments)) as ConsumptionEquipmentsFragment?
        if (batteryModule != null && equipmentsFragment != null) {
            equipmentsFragment.updateBatteryModule(batteryModule)
        }
    }

    /**
     * Picks the success text by provider: houses whose serviceProvider is "PT" get one string, all
     * others the alternative one.
     */
    override fun showDynamicEmsSuccessActivation() {
        if (mViewModel.house.serviceProvider == "PT") {
            showSuccessDialog(getText(R.string.dems_snackbar_success))
            return
        }
        showSuccessDialog(getText(R.string.dems_snackbar_success_es))
    }

    override fun showDynamicEmsError() {
        showErrorDialog(getText(R.string.dems_snackbar_error))
    }

    /**
     * Mirror of updateDynamicEmsDeactivate for activation, with the same null handling for the
     * battery module and the equipments tab.
     */
    override fun updateDynamicEmsActivate(batteryModule: ModuleDTO?) {
        val realtimeFragment = viewPagerAdapter?.getFragmentByTitle(getString(R.string.solar_begin)) as RealtimeFragment?
        realtimeFragment?.activateDynamicEms()
        val equipmentsFragment = smartHomeViewPagerAdapter?.getFragmentByTitle(getString(R.string.smarthome_equipments)) as ConsumptionEquipmentsFragment?
        if (batteryModule != null && equipmentsFragment != null) {
            equipmentsFragment.updateBatteryModule(batteryModule)
        }
    }

    /**
     * Reloads the houses, the consumption disaggregation and the banners after the house
     * characterization changed
     */
    private fun updateCharacterizationViews() {
        // Houses are reloaded first so the profile reflects the new characterization; then the
        // disaggregation is refetched if the chart tab is the older chart fragment, and banners
        // are reloaded last.
        mProfileViewModel.reloadHouses()
        val chartFragment = viewPagerAdapter?.getFragmentByTitle(getString(R.string.solar_production_consumption))
        if (chartFragment is ProductionConsumptionChartFragment) {
            chartFragment.mViewModel?.getConsumptionDisaggregation()
        }
        mViewModel.reloadBanners()
    }

    private fun prepareViewModel() {
        // Every view model reports back through its navigator, so these must be set before any
        // load call; onCreate calls this before mProfileViewModel.loadView for that reason.
        mViewModel.navigator = this
        mConfigurationsViewModel.navigator = this
        mProfileViewModel.navigator = this
        mMailBoxBaseViewModel.navigator = this
        mRedyTipsViewModel.navigator = this
    }

    /**
     * {@inheritDoc}
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any view-model work that observes data through this activity's
        // lifecycle.
        mViewModel.setLifeCycleOwner(this)
        browserService = BrowserService(this)
        mMailBoxBaseViewModel.initMessages()
        mChartQueryData = ChartQueryData(this, 2)
        // set up default exception handler
        val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, t ->
            Timber.e(t, "Uncaught exception in thread: %s", thread.name)
            previousHandler?.uncaughtException(thread, t)
        }
        prepareViewModel()
        mProfileViewModel.loadView()
        // The data model is built before the views, so the data property is usable by any callback
        // the view setup triggers.
        mDashboardDataModel = getDashboardDataModel()
        fragmentManager = supportFragmentManager
        iniViews()
        // Runs last, after the views exist, so a URL from a notification is opened on top of a
        // fully built dashboard.
        checkIfNeedsToOpenBrowser()
    }

    override fun initBatteryRealtime() {
        // Does nothing when the realtime tab is not present; otherwise the connecting banner is
        // dropped and the battery flow is turned on in that tab.
        val realtimeFragment = viewPagerAdapter?.getFragmentByTitle(getString(R.string.solar_begin)) as RealtimeFragment?
        if (realtimeFragment != null) {
            connectingBanner?.goneIt()
            realtimeFragment.showBattery = true
            realtimeFragment.showFlowBattery()
        }
    }

    override fun initAWSRealtime() {
        // Starts IoT, then collects the module state flow in lifecycleScope, so collection stops
        // when the activity is destroyed; each emission is handled by
        // DashboardActivityRealtimeCollector, and the timeout is armed only after collection has
        // started.
        mViewModel.initIot(buildIoT())
        lifecycleScope.launch {
            mViewModel.getModuleStateFlow().collect(DashboardActivityRealtimeCollector(this@DashboardActivity))
        }
        startOfflineCallBack()
    }

    override fun showRealtimeOfflineTryAgain() {
        // Switches the realtime tab to its retry state; the banner is left as it is.
        val realtimeFragment = viewPagerAdapter?.getFragmentByTitle(getString(R.string.solar_begin)) as RealtimeFragment?
        realtimeFragment?.updateTryAgainView()
    }

    override fun showRealtimeOfflineTryLater() {
        // Hides the connecting banner and marks every device offline on the realtime tab; also
        // used by the battery error callbacks.
        val realtimeFragment = viewPagerAdapter?.getFragmentByTitle(getString(R.string.solar_begin)) as RealtimeFragment?
        connectingBanner?.goneIt()
        realtimeFragment?.updateAllDevicesOffline()
    }

    /**
     * Read-through to the view model's flag.
     */
    val isChangingHouse: Boolean
        get() = mViewModel.isChangingHouse

    /**
     * Opens the url received in the launch intent, if any
     */
    private fun checkIfNeedsToOpenBrowser() {
        // Opens the URL from the launch intent, if any. A null or empty "url" extra does nothing;
        // otherwise the action is reported together with the optional "notification_houseId"
        // before the view intent is started.
        val url = intent.getStringExtra("url")
        val notificationHouseId = intent.getStringExtra("notification_houseId")
        if (url != null && url != "") {
            mViewModel.sendUrlAction(url, notificationHouseId)
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            Timber.d("URL: $url")
            startActivity(browserIntent)
        }
    }

    private fun checkReportsRedirection() {
        // The extra is removed after use, so later rebinds that call this again
        // (initInitialLayout, loadAppLayout) do not jump back to Reports; when the Reports tab is
        // absent, the current page is kept.
        if (intent.getBooleanExtra("REDIRECT_REPORTS", false)) {
            val reportsPosition = viewPagerAdapter?.getPositionFromTitle(getString(R.string.title_activity_reports))
            if (reportsPosition != null) {
                energyViewPager?.currentItem = reportsPosition
            }
            intent.removeExtra("REDIRECT_REPORTS")
        }
    }

    /**
     * Read-through to the view model's stored tab selection.
     */
    val visibleTabId: Int
        get() = mViewModel.getTabSelection()

    fun updateAccumulateValues() {
        // Reloads the date chart data using the query object built in onCreate.
        mViewModel.loadDateChartData(mChartQueryData)
    }

    /**
     * Update the realtime data with the module received from IoT
     */
    internal fun updateFromIOT(realtimeModule: ModuleDTO) {
        // The module is applied on Dispatchers.IO; only after that finishes does the coroutine
        // return to lifecycleScope's main dispatcher to cancel the pending timeout, hide the
        // banner and redraw the realtime tab from the updated data model.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                DashboardActivityUpdateFromIot(this@DashboardActivity, realtimeModule).updateModule()
            }

            timeoutRealtimeTimer?.removeCallbacksAndMessages(null)
            connectingBanner?.goneIt()

            if (viewPagerAdapter == null) {
                print("viewPagerAdapter is null")
            } else {
                val realtimeFragment = viewPagerAdapter?.getFragmentByTitle(getString(R.string.solar_begin))
                if (realtimeFragment is RealtimeFragment) {
                    // data resolves to mDashboardDataModel, read after the IO update has
                    // completed.
                    val newData = data
                    realtimeFragment.updateViews(newData)
                }
            }
        }
    }

    // endregion Lifecycle
    // region Initialization Methods

    /**
     * When back is pressed, finishes the dashboard.
     */
    override fun onBackPressed() {
        // Marks this screen as the last one before finishing, then lets the default back handling
        // run.
        StartActivity.isLast = true
        finish()
        super.onBackPressed()
    }

    override fun onResume() {
        // IoT and messages are re-initialised on every resume, including the first one right after
        // onCreate.
        mViewModel.initIot(buildIoT())
        mMailBoxBaseViewModel.initMessages()
        super.onResume()
    }

    /**
     * Create and Initiate the various UI components of the activity
     */
    private fun iniViews() {
        // Both adapters share supportFragmentManager; the energy adapter stays empty here and is
        // filled later by loadAppLayout or initInitialLayout.
        viewPagerAdapter = DashboardFragmentPagerAdapter(supportFragmentManager)
        smartHomeViewPagerAdapter = DashboardFragmentPagerAdapter(supportFragmentManager)

        activityName = findViewById(R.id.activity_name)
        changeHouseLayout = findViewById(R.id.change_house_layout)
        housePickArrow = findViewById(R.id.house_pick_arrow)
        housePickArrow?.setOnClickListener {
            // Request code 1 sends the chosen house back through the else branch of
            // onActivityResult.
            startActivityForResult(Intent(this, HouseListActivity::class.java), 1)
        }
        energyTabLayout = findViewById(R.id.energy_tab_layout)
        energyViewPager = findViewById(R.id.energy_viewPager)
        energyViewPager?.pagingEnabled = false
        smartHomeTabLayout = findViewById(R.id.smart_home_tab_layout)
        smartHomeViewPager = findViewById(R.id.smart_home_viewPager)
        smartHomeViewPager?.pagingEnabled = false
        connectingBanner = findViewById(R.id.connecting_banner)
        connectingText = findViewById(R.id.connecting_textView)

        // The connecting banner starts visible and stays so until realtime data, the timeout or an
        // error hides it.
        connectingBanner?.showIt()
        topNotificationReconnect = findViewById(R.id.reconnection_notification)
        val stepOne = getString(R.string.solar_reconnect_consumption_meter_msg)
        val stepTwo = getString(R.string.reconnection_link)
        // The two texts are joined with one space, and the link style is applied to the stepTwo
        // part only.
        val instructions = "$stepOne $stepTwo"
        val formattedInstruction = SpannableString(instructions)
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Meters that report compatibility go to the direct reconnection flow; all others
                // go to the step-by-step walkthrough.
                if (EdpSolarApplication.solarRealTimeManager.isMeterReconnectionCompatible()) {
                    mViewModel.startMeterReconnection()
                } else {
                    Timber.d("Meter Firmware version lower than 3.1")
                    mViewModel.startMeterReconnectionStepByStep()
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                ds.setColor(ContextCompat.getColor(this@DashboardActivity, android.R.color.white))
                ds.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD))
            }
        }
        // indexOf returns the first match, so if stepOne already contains the text of stepTwo, the
        // link lands inside stepOne; for example, with stepOne "tap here now" and stepTwo "here",
        // the span covers the first "here".
        val linkStartIndex = instructions.indexOf(stepTwo)
        if (linkStartIndex != -1) {
            formattedInstruction.setSpan(clickableSpan, linkStartIndex, linkStartIndex + stepTwo.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        val combinedNotificationText = findViewById<TextViewPlus>(R.id.reconnection_combined)
        combinedNotificationText.text = formattedInstruction
        // LinkMovementMethod is what routes taps to the ClickableSpan; without it the link is
        // drawn but does nothing.
        combinedNotificationText.movementMethod = LinkMovementMethod.getInstance()

        notificationsLayout = findViewById(R.id.layout_notifications)
        val profileLayout = findViewById<ComposeView>(R.id.layout_profile_compose)
        // The composition is disposed with the view tree's lifecycle, so it lives as long as this
        // activity's views.
        profileLayout.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        profileLayout.setContent {
            SolarTheme {
                DashboardActivityProfileContent(this)()
            }
        }
        val bottomBar = findViewById<ComposeView>(R.id.compose_bottom_bar)
        bottomBar.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        bottomBar.setContent {
            SolarTheme {
                DashboardActivityBottomBarContent(this)()
            }
        }
        // Profile and smart-home sections are set up here; the energy tabs wait for the remote
        // layout.
        initProfileLayout()
        initSmartHomeLayout()
    }

    private fun initInitialLayout() {
        // Fallback used when the remote layout has no structure: always the same three energy
        // tabs, in a fixed order.
        viewPagerAdapter?.addFragment(RealtimeFragment(), getString(R.string.solar_begin))
        viewPagerAdapter?.addFragment(ProductionConsumptionChartFragmentNew(), getString(R.string.solar_production_consumption))
        viewPagerAdapter?.addFragment(ReportsFragment(), getString(R.string.title_activity_reports))

        // The listener is removed before setupWithViewPager and added again after, so the tab
        // selection made while the tabs are rebuilt does not reach onTabSelected, and the listener
        // is never registered twice.
        energyTabLayout?.removeOnTabSelectedListener(this)
        energyViewPager?.adapter = viewPagerAdapter
        energyTabLayout?.setupWithViewPager(energyViewPager)
        energyTabLayout?.addOnTabSelectedListener(this)
        checkReportsRedirection()
    }

    private fun initSmartHomeLayout() {
        // The smart-home section ends hidden after this method; showSmartHomeLayout is what makes
        // it visible.
        smartHomeViewPagerAdapter?.addFragment(ConsumptionEquipmentsFragment(), getString(R.string.smarthome_equipments))
        smartHomeViewPagerAdapter?.addFragment(SchedulesFragment(), getString(R.string.smarthome_scheduling_title))
        smartHomeTabLayout?.removeOnTabSelectedListener(this)
        smartHomeViewPager?.adapter = smartHomeViewPagerAdapter
        smartHomeTabLayout?.setupWithViewPager(smartHomeViewPager)
        smartHomeTabLayout?.addOnTabSelectedListener(this)
        smartHomeViewPager?.showIt()
        smartHomeTabLayout?.showIt()
        smartHomeViewPager?.hideIt()
        smartHomeTabLayout?.hideIt()
    }

    private fun initProfileLayout() {
        mProfileViewModel.loadView()
    }

    /**
     * Starts EditHouseActivity so the user can edit the house info.
     *
     * @param house House profile
     */
    internal fun onClickProfileHouse(house: HouseDTO, isFromNotificationScreen: Boolean = false) {
        val intent = Intent(this, EditHouseActivity::class.java)
        intent.putExtra("house_name", house.name)
        intent.putExtra("house_address", house.address)
        intent.putExtra("house_city", house.city)
        intent.putExtra("house_district", house.district)
        intent.putExtra("house_postal_code", house.postalCode)
        intent.putExtra("house_id", house.houseId)
        intent.putExtra("house_permission_role", house.permissionRole)
        intent.putExtra("house_settlement", house.isSettlementActive)
        intent.putExtra("house_is_characterized", house.isCharacterized)
        intent.putExtra("house_classification", house.classification)
        if (isFromNotificationScreen) {
            intent.putExtra("scroll_to_notifications", true)
        }
        startActivityForResult(intent, 1)
    }

    /**
     * Starts the logout dialog
     */
    internal fun onClickProfileLogout() {
        // Shows the logout dialog fragment on the fragment manager saved in onCreate.
        val newFragment = NavigationLogout()
        newFragment.show(fragmentManager, "NavigationLogout")
    }

    /**
     * Starts EditProfileActivity so the user can edit his profile info.
     *
     * @see [#onActivityResult]
     */
    internal fun onClickProfileEdit() {
        // Uses the first entry of mHouseUsers; a null list gives null extras, while an empty list
        // makes first() throw NoSuchElementException, so loadList must have delivered at least one
        // user or nothing at all.
        val intent = Intent(this, EditProfileActivity::class.java)
        val houseUser = mHouseUsers?.first()
        intent.putExtra("first_name", houseUser?.name)
        intent.putExtra("last_name", houseUser?.lastName)
        intent.putExtra("email", houseUser?.email)
        intent.putExtra("language", houseUser?.languageCode)
        intent.putExtra("role", houseUser?.type)
        startActivityForResult(intent, 1)
    }

    /**
     * Shows the house picker when there is more than one house and selects the current house.
     */
    override fun loadViewPager(houses: List<HouseDTO>) {
        // The index is taken from mViewModel.houses, not from the houses argument; a house not
        // found gives -1, which falls back to index 0 below.
        val defaultHouseIdx = mViewModel.houses.indexOf(mViewModel.house)
        if (houses.size > 1) {
            housePickArrow?.showIt()
            setHousePickVisibility(true)
        } else {
            housePickArrow?.goneIt()
            setHousePickVisibility(false)
        }
        // Example: three houses with the current one at index 2 calls onPageSelected(2), which
        // becomes houseChanged(2); with one house the picker is hidden and index 0 is selected; an
        // empty list selects nothing.
        if (!houses.isEmpty()) {
            if (defaultHouseIdx > 0) {
                onPageSelected(defaultHouseIdx)
            } else {
                onPageSelected(0)
            }
        }
    }

    /**
     * Sets the click listener of the house picker to start [HouseListActivity]
     * or removes alltogether the clickListener
     *
     * @param visible whether the picker is visible or not
     */
    private fun setHousePickVisibility(visible: Boolean) {
        // Both the visible flag and more than one house in the view model are needed; the old
        // listener is removed before a new one is set.
        if (visible && mViewModel.houses.size > 1) {
            changeHouseLayout?.setOnClickListener(null)
            changeHouseLayout?.setOnClickListener {
                val intent = Intent(this@DashboardActivity, HouseListActivity::class.java)
                startActivityForResult(intent, 1)
            }
        } else {
            changeHouseLayout?.setOnClickListener(null)
        }
    }


    /**
     * {@inheritDoc}
     */
    override fun initialLoad(dataList: List<ModuleDTO>?, devicesList: List<DeviceDTO>?, allModules: List<ModuleDTO>?, skipGetModuleForHome: Boolean) {
        // The work is moved to Dispatchers.IO through the two-argument initialLoad, using
        // allModules rather than dataList.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                initialLoad(allModules, devicesList)
            }
        }

        if (houseManager.getCurrentHouse()?.houseProfile == SolarDatasourceConstants.Companion.HouseProfile.STORAGE.value) {
        }
    }


    internal fun checkMeterReconnectionStatus(devicesList: List<DeviceDTO>?, realtimeFragment: RealtimeFragment?) {
        // Decides which realtime state to show. isAnyDeviceOffline is true when the device list
        // exists but no device has connectionState true (an empty list counts), and null when
        // there is no list.
        val solarRealTimeManager = EdpSolarApplication.solarRealTimeManager
        val isConsumptionMeter24hOffline: Boolean
        val isProductionMeter24hOffline: Boolean
        val isAnyDeviceOffline = if (devicesList != null) devicesList.none { it.connectionState == true } else null
        val productionModuleOnline = mDashboardDataModel.isAnyProductionModuleOnline()
        val isConsumptionModuleOnline = mDashboardDataModel.isConsumptionSmartMeterOnline
        isConsumptionMeter24hOffline = solarRealTimeManager.isConsumptionMeterOfflineMoreThan24Hours() == true
        isProductionMeter24hOffline = solarRealTimeManager.isProductionMeterOfflineMoreThan24Hours() == true
        val isProductionMeterLess1hourOffline = solarRealTimeManager.isProductionMeterOfflineLessThen1Hour() == true
        val isConsumptionMeterLess1hourOffline =
            solarRealTimeManager.isConsumptionMeterOfflineLessThen1Hour() == true
        // The reconnect notice appears whenever production and consumption are not both online.
        // Example: production online and consumption offline gives false, so the notice shows,
        // while one connected device sends the code to the else branch below.
        if ((productionModuleOnline == true && isConsumptionModuleOnline) == false && realtimeFragment != null) {
            realtimeFragment.showReconnectNotification(
                isConsumptionMeter24hOffline,
                isProductionMeter24hOffline,
                true
            )
        }
        // Every device is treated as offline when neither meter module is online, or when no
        // listed device is connected.
        if ((isConsumptionModuleOnline != true && productionModuleOnline != true) || isAnyDeviceOffline == true) {
            handleAllDevicesOffline(
                realtimeFragment,
                isConsumptionMeter24hOffline,
                isProductionMeter24hOffline,
                isProductionMeterLess1hourOffline,
                isConsumptionMeterLess1hourOffline
            )
        } else {
            if (realtimeFragment != null) {
                realtimeFragment.updateBaseViews()
            }
        }
    }

    private fun handleAllDevicesOffline(realtimeFragment: RealtimeFragment?, isConsumptionMeter24hOffline: Boolean, isProductionMeter24hOffline: Boolean, isProductionMeterLess1hourOffline: Boolean, isConsumptionMeterLess1hourOffline: Boolean) {
        // The last flag passed to showReconnectNotification is true unless both meters have been
        // offline for less than an hour and the estimated energy data has no functional error.
        // Example: production offline 30 minutes, consumption offline 2 hours gives
        // areBothMetersLess1h false, so the flag is true.
        val areBothMetersLess1h = isProductionMeterLess1hourOffline && isConsumptionMeterLess1hourOffline
        val isEstimatedEnergyDataError: Boolean = realtimeFragment?.estimatedEnergyData?.hasFunctionalError() == true
        // The pending timeout is cancelled and the realtime connection closed, so the 15 second
        // timeout cannot overwrite this offline state later.
        timeoutRealtimeTimer?.removeCallbacksAndMessages(null)
        EdpSolarApplication.solarRealTimeManager.closeConnection()
        realtimeFragment?.updateProductionMeterReconnectionView()
        realtimeFragment?.showReconnectNotification(
            isConsumptionMeter24hOffline,
            isProductionMeter24hOffline, areBothMetersLess1h == false || isEstimatedEnergyDataError,
        )
        mViewModel.sendTotalBlurAction()
    }

    /**
     * Updates the current modulesList with the given dataList
     *
     * @param dataList newModules to refresh current house value
     */
    override fun refreshModules(dataList: List<ModuleDTO>, devicesList: List<DeviceDTO>?) {
        // Moves the module list refresh onto Dispatchers.IO inside lifecycleScope, so it is
        // dropped if the activity is destroyed first.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                refreshModuleList(dataList, devicesList)
            }
        }
    }

    override fun updateBox(devicesList: List<DeviceDTO>?) {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // Device updates run on Dispatchers.IO through DashboardActivityUpdateBox, which
                // receives this activity and the possibly null list.
                DashboardActivityUpdateBox(this@DashboardActivity, devicesList).updateDevices()
            }
        }
    }

    /**
     * Logs when the user does not own any houses
     */
    override fun noHouses() {
        // Only logs; the screen is left as it is.
        Timber.e("No houses!")
    }

    /**
     * Show appropriate banner when devices show up empty
     */
    override fun showGetDevicesError() {
        // Marks the initial load as finished even though it ended without devices.
        hasInitialLoadEnded = true
        val realtimeFragment = viewPagerAdapter!!.getFragmentByTitle(getString(R.string.solar_begin)) as RealtimeFragment?
        if (realtimeFragment != null && realtimeFragment.showBattery) {
            connectingBanner?.hideIt()
        } else {
            connectingBanner?.showIt()
        }
        connectingBanner?.setBackgroundColor(ContextCompat.getColor(this, R.color.banner))

        connectingBanner?.setBackgroundColor(ContextCompat.getColor(this, R.color.banner))
        val missingDevicesText = getString(R.string.missing_devices_text)
        val knowMoreText = getString(R.string.know_more_text)
        val installationText = getString(R.string.instalation_text)

        // Both texts must occur inside missing_devices_text: indexOf returns -1 for a missing
        // part, which gives setSpan a negative start and makes it throw.
        val knowMoreStartIndex = missingDevicesText.indexOf(knowMoreText)
        val knowMoreEndIndex = knowMoreStartIndex + knowMoreText.length
        val installationStartIndex = missingDevicesText.indexOf(installationText)
        val installationEndIndex = installationStartIndex + installationText.length
        val text = SpannableString(missingDevicesText)

        // The "know more" part opens a provider page chosen from the default house; the
        // installation part only becomes bold.
        text.setSpan(CustomClickableSpan(this, browserService, houseManager.getDefaultHouse()), knowMoreStartIndex, knowMoreEndIndex, 0)
        text.setSpan(StyleSpan(Typeface.BOLD), installationStartIndex, installationEndIndex, 0)

        connectingText?.text = text
        connectingText?.movementMethod = LinkMovementMethod()
        realtimeFragment?.noDevicesError()
        // After the realtime tab switches to its no-devices state, the blur action is sent and the
        // chart tab, if it is the older chart fragment, is told to select its data.
        mViewModel.sendTotalBlurAction()
        val productionAndConsumptionFragment = viewPagerAdapter?.getFragmentByTitle(
            getString(R.string.solar_production_consumption)) as ProductionConsumptionChartFragment?
        productionAndConsumptionFragment?.onDataSelected()
    }

    // endregion Initialization Methods
    // region IoT Stuff

    /**
     * {@inheritDoc}
     */
    override val data: DashboardDataModel
        get() = mDashboardDataModel

    /**
     * Update the title of the current activity dynamically
     *
     * @param title the new title of the fragments
     */
    override fun updateTitle(title: String) {
        // Leaves the title unchanged when the title view was not found.
        if (activityName != null) {
            activityName?.text = title
        }
    }

    // endregion IoT Stuff
    // region ViewPager

    /**
     * {@inheritDoc}
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    /**
     * On click change page methods
     */
    override fun onPageSelected(i: Int) {
        // Treats the index as a position in the house list; loadViewPager calls this directly to
        // select the current house.
        mViewModel.houseChanged(i)
    }

    override fun onPageScrollStateChanged(i: Int) {}

    // endregion ViewPager
    // region Callbacks

    /**
     * Called by the corresponding ChartFragment to populate the statistics with the average usual production/consumption data
     *
     * @param totalProduction  Total production of the day by the PV
     * @param totalConsumption Total consumption of the day by the PV
     */
    override fun getEnergyChartTotals(totalProduction: EnergyTotalsProductionDTO?, totalConsumption: EnergyTotalsConsumptionDTO?) {
        // Forwards the day's totals to the realtime tab, if it is present.
        val realtimeFragment = viewPagerAdapter?.getFragmentByTitle(getString(R.string.solar_begin))
        if (realtimeFragment is RealtimeFragment) {
            realtimeFragment.getEnergyChartTotals(totalProduction, totalConsumption)
        }
    }

    override fun loadAppLayout(config: AppLayoutDTO) {
        // Without a structure the fixed fallback tabs are built and remote config is fetched, and
        // nothing below runs.
        if (config.structure == null) {
            initInitialLayout()
            mViewModel.fetchRemoteConfigParameters()
            return
        }
        val settingsButton = findViewById<ImageView>(R.id.btn_notifications_settings)
        val startScreen = config.structure?.energy?.initialDashboard
        val productionAndConsumption = config.structure?.energy?.productionAndConsumption
        config.structure?.energy?.consumptionPrediction
        config.structure?.energy?.power
        val graphs = config.structure?.energy?.reports
        val ps = config.structure?.energy?.solarWallet
        val homeAutomation = config.structure?.smartHome?.equipments
        val scheduling = config.structure?.smartHome?.scheduling

        // Each non-null section adds one energy tab, in this order: start screen, production and
        // consumption (plus performance for houses that are not microgeneration), then reports.
        // Example: a structure with only reports yields the single tab Reports and hides the
        // connecting banner.
        if (startScreen != null) {
            viewPagerAdapter!!.addFragment(RealtimeFragment(), getString(R.string.solar_begin))
        } else {
            // The !! here and on viewPagerAdapter require iniViews to have run before the layout
            // arrives.
            connectingBanner!!.goneIt()
        }
        if (productionAndConsumption != null) {
            viewPagerAdapter?.addFragment(ProductionConsumptionChartFragmentNew(), getString(R.string.solar_production_consumption))

            // Uses the default house from houseManager, not mViewModel.house; with no default
            // house the performance tab is left out.
            val currentHouse = houseManager.getDefaultHouse()
            if (currentHouse != null && !currentHouse.isMicrogeneration()) {
                viewPagerAdapter?.addFragment(PerformanceFragment(), getString(R.string.solar_perfomance_tab))
            }
        }
        if (graphs != null) {
            viewPagerAdapter?.addFragment(ReportsFragment(), getString(R.string.title_activity_reports))
        }
        if (ps != null) {
            // The Solar Wallet tab is not added here; the view model decides, and
            // addSolarWalletTab appends it afterwards.
            mViewModel.validateSolarWallet()
        }
        // Smart-home tabs are present from the start, so here they are only removed when their
        // section is null.
        if (homeAutomation == null) {
            val fragmentSmarthome = smartHomeViewPagerAdapter?.getFragmentByTitle(getString(R.string.smarthome_equipments))
            smartHomeViewPagerAdapter?.let {
                fragmentSmarthome?.let { it1 ->
                    it.removeFragment(
                        it1, fragmentSmarthome.getString(R.string.smarthome_equipments)
                    )
                }
            }
        }
        if (scheduling == null) {
            val fragmentSmarthome = smartHomeViewPagerAdapter?.getFragmentByTitle(getString(R.string.smarthome_scheduling_title))
            smartHomeViewPagerAdapter?.let {
                fragmentSmarthome?.let { it1 ->
                    it.removeFragment(
                        it1, fragmentSmarthome.getString(R.string.smarthome_scheduling_title)
                    )
                }
            }
        }
        // Both pagers are rebound with the listener removed around setupWithViewPager, as in
        // initInitialLayout.
        energyTabLayout?.removeOnTabSelectedListener(this)
        energyViewPager?.adapter = viewPagerAdapter
        energyTabLayout?.setupWithViewPager(energyViewPager)
        energyTabLayout?.addOnTabSelectedListener(this)
        smartHomeTabLayout?.removeOnTabSelectedListener(this)
        smartHomeViewPager?.adapter = smartHomeViewPagerAdapter
        smartHomeTabLayout?.setupWithViewPager(smartHomeViewPager)
        smartHomeTabLayout?.addOnTabSelectedListener(this)
        checkReportsRedirection()
        // The settings button opens the current house's editor scrolled to notifications.
        settingsButton.setOnClickListener { onClickProfileHouse(mViewModel.house, true) }
    }

    override fun loadBanners(bannerDTOS: List<BannerDTO>) {
        // Banners go to both the realtime tab and, when it is the older chart fragment, the chart
        // tab; a missing tab is skipped.
        val realtimeFragment = viewPagerAdapter?.getFragmentByTitle(getString(R.string.solar_begin))
        val chartFragment = viewPagerAdapter?.getFragmentByTitle(getString(R.string.solar_production_consumption))
        if (realtimeFragment is RealtimeFragment) {
            realtimeFragment.loadBanners(bannerDTOS)
        }
        if (chartFragment is ProductionConsumptionChartFragment) {
            chartFragment.loadSimpleBanners(bannerDTOS)
        }
    }

    override fun hideBanner(feature: String) {
        // Hides the banner for this feature on both tabs, using the same type checks as
        // loadBanners.
        val realtimeFragment = viewPagerAdapter?.getFragmentByTitle(getString(R.string.solar_begin))
        val chartFragment = viewPagerAdapter?.getFragmentByTitle(getString(R.string.solar_production_consumption))
        if (realtimeFragment is RealtimeFragment) {
            realtimeFragment.hideBanner(feature)
        }
        if (chartFragment is ProductionConsumptionChartFragment) {
            chartFragment.hideBanners(feature)
        }
    }

    fun onBannerClose(feature: String) {
        // The banner is hidden on screen first, then the view model records the close.
        hideBanner(feature)
        mViewModel.onBannerClose(feature)
    }

    fun onBannerClicked(feature: String) {
        // The click is recorded before navigating; two feature keys open external pages and every
        // other key goes to BannerActivity.
        mViewModel.sendBannerAction(feature)
        when (feature) {
            "solarFriendsES" -> openSolarFriendsBanner()
            "upsellMixergyHeatpump" -> openHeatPumpBanner()
            else -> openDefaultBanner(feature)
        }
    }

    private fun openDefaultBanner(feature: String) {
        // BannerActivity receives the feature key and the current house's serviceProvider.
        val targetActivity = BannerActivity::class.java
        val intent = Intent(this, targetActivity)
        intent.putExtra("feature", feature)
        intent.putExtra("serviceProvider", mViewModel.house.serviceProvider)
        startActivity(intent)
    }

    private fun openSolarFriendsBanner() {
        browserService.open("https://www.provider-es.example/es/hogares/energia-solar/servicios/solar-friends/")
    }

    private fun openHeatPumpBanner() {
        browserService.open("https://www.provider-pt.example/particulares/servicos/bomba-de-calor-solar/?utm_source=app-solar&utm_medium=banner&utm_campaign=b2c-energia-solar&utm_term=banner-pilot-app-ddc&utm_content=bomba-calor-solar")
    }

    //region ProductionAndConsumption Callbacks

    /**
     * Redirect the button Clicked event to the ProductionConsumptionChartFragment
     *
     * @param buttonType the selected period type
     */
    override fun updateConsumptionGraphs(buttonType: String, chartType: String) {
        // The period change and its recorded action both happen only when the chart tab is the
        // older chart fragment.
        val chartFragment = viewPagerAdapter?.getFragmentByTitle(getString(R.string.solar_production_consumption))
        if (chartFragment is ProductionConsumptionChartFragment) {
            chartFragment.onButtonClicked(buttonType)
            mViewModel.sendActionByType(buttonType, chartType, this)
        }
    }

    override fun updateConsumptionGraphsWithCustomDate(startDate: String, endDate: String, apiResponse: String, buttonType: String, chartType: String) {
        // Same as updateConsumptionGraphs but with a custom date range and the API response passed
        // to the fragment.
        val chartFragment = viewPagerAdapter?.getFragmentByTitle(getString(R.string.solar_production_consumption))
        if (chartFragment is ProductionConsumptionChartFragment) {
            chartFragment.onButtonClicked(startDate, endDate, apiResponse)
            mViewModel.sendActionByType(buttonType, chartType, this)
        }
    }

    /**
     * Redirect the button Clicked event to the PeakGraphFragment
     *
     * @param buttonType the selected period type
     */
    override fun updatePeakGraphs(buttonType: String, chartType: String) {
        // Targets the power tab by title; when no tab with that title holds a PeakGraphFragment,
        // neither the chart nor the action is touched.
        val chartFragment = viewPagerAdapter?.getFragmentByTitle(getString(R.string.power_label))
        if (chartFragment is PeakGraphFragment) {
            chartFragment.onButtonClicked(buttonType)
            mViewModel.sendActionByType(buttonType, chartType, this)
        }
    }

    override fun updatePeakGraphsWithCustomDate(startDate: String, endDate: String, apiResponse: String, buttonType: String, chartType: String) {
        // Custom-range version of updatePeakGraphs, with the same type check guarding both calls.
        val chartFragment = viewPagerAdapter?.getFragmentByTitle(getString(R.string.power_label))
        if (chartFragment is PeakGraphFragment) {
            chartFragment.onButtonClicked(startDate, endDate, apiResponse)
            mViewModel.sendActionByType(buttonType, chartType, this)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Passes the new orientation to the chart tab when it is the older chart fragment.
        val chartFragment = viewPagerAdapter?.getFragmentByTitle(getString(R.string.solar_production_consumption))
        if (chartFragment is ProductionConsumptionChartFragment) {
            chartFragment.onOrientationChanged(newConfig)
        }
    }

    // endregion Callback

    // region BottomSheetListener Callbacks

    /**
     * Redirect the Currency Button Clicked event to the ProductionConsumptionChartFragment
     *
     * @param buttonType the selected currency type
     */
    override fun onCurrencyButtonClicked(buttonType: String) {
        // Forwards the currency choice to the chart tab under the same type check.
        val chartFragment = viewPagerAdapter?.getFragmentByTitle(getString(R.string.solar_production_consumption))
        if (chartFragment is ProductionConsumptionChartFragment) {
            chartFragment.onCurrencyButtonClicked(buttonType)
        }
    }

    // endregion BottomSheetListener Callbacks
    // region Setters & Getters & Others

    /**
     * {@inheritDoc}
     */
    override fun finishActivity() {
        val intent = Intent(this, SplashActivity::class.java)
        // NEW_TASK with CLEAR_TASK removes every activity of the task, so the splash screen
        // becomes its only screen.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    /**
     * {@inheritDoc}
     */
    override fun loadList(houseUsersList: List<HouseUserViewAdapter>) {
        print("loadList")
        // Stores the users of the current house for onClickProfileEdit.
        mHouseUsers = houseUsersList
    }

    override fun showProgress(show: Boolean) {
        print("showProgress")
    }

    /**
     * {@inheritDoc}
     */
    override fun setLanguage(language: String) {
        print("setLanguage")
    }

    /**
     * Shows the received notifications, or the empty view when there are none
     */
    override fun swapData(notificationsDTOS: List<NotificationDTO>, unreadNotifications: Int) {
        // Stores the list and count. Example: 5 unread after notifications were entered becomes 0,
        // so nothing is forwarded; only counts above zero reach the view model.
        mNotificationList = notificationsDTOS
        this.unreadNotifications = unreadNotifications
        if (mHasEnteredNotifications) this.unreadNotifications = 0
        if (this.unreadNotifications > 0) {
            mViewModel.updateUnreadNotifications(this.unreadNotifications)
        }
        val recyclerView = findViewById<RecyclerView>(R.id.notifications_recycler_view)
        val emptyTextView = findViewById<TextViewPlus>(R.id.empty_notifications)
        emptyTextView.hideIt()

        // An empty list shows the empty text; otherwise a new adapter and layout manager are set
        // on every call.
        if (notificationsDTOS.isEmpty()) {
            emptyTextView.showIt()
            recyclerView.hideIt()
        } else {
            val mAdapter = NotificationsAdapter(this, notificationsDTOS)
            val mLinearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            recyclerView?.layoutManager = mLinearLayoutManager
            recyclerView.adapter = mAdapter
        }
    }

    /**
     * Performs the logout
     */
    override fun performLogout() {
        // Delegates logout to the configurations view model, passing this activity.
        mConfigurationsViewModel.performLogout(this)
    }

    /**
     * Clears both pagers and restarts this activity
     */
    private fun refreshView() {
        // Both adapters are cleared and detached from their pagers before a new instance of this
        // activity starts and this one finishes.
        viewPagerAdapter?.clearAllData()
        smartHomeViewPagerAdapter?.clearAllData()
        energyViewPager?.adapter = null
        smartHomeViewPager?.adapter = null
        val intent = Intent(this, javaClass)
        startActivity(intent)
        finish()
    }

    /**
     * Sets all unread user notifications as read and updates the web side
     */
    private fun markAllNotificationsTrue() {
        // Sends only the notifications whose isRead is false, and only when at least one exists;
        // nothing happens before the first swapData.
        if (::mNotificationList.isInitialized) {
            val notifications = mNotificationList.filter { it.isRead == false }.toMutableList()
            if (notifications.isNotEmpty()) {
                mMailBoxBaseViewModel.markAllNotificationsTrue(notifications)
            }
        }
    }

    override fun performPowerOptimization() {
        mRedyTipsViewModel.onOptimizationRequested(1)
    }

    override fun performTariffOptimization() {
        mRedyTipsViewModel.onOptimizationRequested(0)
    }

    override fun onOptimizationRequestSuccessful() {
        // Tips are reloaded before the success toast is shown.
        mRedyTipsViewModel.getTips()
        val textToPresent = getString(R.string.tariff_optimization_popup_confirmation)
        showBannerWithColor(true, textToPresent)
    }

    override fun onOptimizationRequestFailed() {
        // Shows the error-styled toast with a fixed text.
        val textToPresent = "Falha"
        showBannerWithColor(false, textToPresent)
    }

    override fun getTips(tips: MutableList<RedyTip>) {
        print("Tips")
    }

    override fun getHouseTariff(houseTariff: HouseTariffDTO?) {
        // The schedules tab is updated first, then the tariff is kept in houseTariff; null is
        // passed on as is.
        val schedulesFragment = smartHomeViewPagerAdapter?.getFragmentByTitle(getString(R.string.smarthome_scheduling_title))
        if (schedulesFragment is SchedulesFragment) {
            schedulesFragment.updateSchedules(houseTariff)
        }
        this.houseTariff = houseTariff
    }

    /**
     * Displays custom toast message banner to notify the user of the performed action
     *
     * @param success whether the success or the error background is used
     * @param textToPresent A string containing the banner text
     */
    fun showBannerWithColor(success: Boolean, textToPresent: String) {
        // Builds a long toast with a custom view placed at the bottom, offset 40 pixels; success
        // picks the success background, otherwise the error one, and the text is set in both
        // cases.
        val toast = Toast(applicationContext)
        toast.setGravity(Gravity.BOTTOM, 0, 40)

        val inflater = layoutInflater
        val layout : View = inflater.inflate(R.layout.custom_toast_message, findViewById(R.id.custom_toast_container))

        if (success) {
            layout.findViewById<LinearLayout>(R.id.custom_toast_container).background =
                ContextCompat.getDrawable(this, R.drawable.rounded_layout_success)
            val textView = layout.findViewById<TextView>(R.id.text)
            textView.text = textToPresent
        } else {
            layout.findViewById<LinearLayout>(R.id.custom_toast_container).background =
                ContextCompat.getDrawable(this, R.drawable.rounded_layout_error)
            val textView = layout.findViewById<TextView>(R.id.text)
            textView.text = textToPresent
        }
        toast.view = layout

        // Show the toast message
        toast.duration = Toast.LENGTH_LONG
        toast.show()
    }

    private fun showSuccessDialog(textToPresent: CharSequence) {
        // Uses the newer toast layout with the success background and its default icon.
        val toast = Toast(applicationContext)
        toast.setGravity(Gravity.BOTTOM, 0, 40)
        val inflater = layoutInflater
        val layout: View = inflater.inflate(R.layout.custom_toast_message_new, findViewById(R.id.custom_toast_container_new))
        layout.findViewById<LinearLayout>(R.id.custom_toast_container_new).background =
            ContextCompat.getDrawable(this, R.drawable.rounded_layout_success_new)

        val textView = layout.findViewById<TextView>(R.id.text)
        textView.text = textToPresent
        toast.setView(layout)
        toast.duration = Toast.LENGTH_LONG
        toast.show()
    }

    fun onRealtimeTryAgain() {
        // Reloads modules and devices and retries realtime, the same call used after meter
        // reconnection.
        mViewModel.refreshModulesAndDevicesAndTryAgain()
    }

    private fun showErrorDialog(textToPresent: CharSequence) {
        // Same layout as showSuccessDialog, with the error background and the error cross icon.
        val toast = Toast(applicationContext)
        toast.setGravity(Gravity.BOTTOM, 0, 40)
        val inflater = layoutInflater
        val layout: View = inflater.inflate(R.layout.custom_toast_message_new, findViewById(R.id.custom_toast_container_new))
        layout.findViewById<LinearLayout>(R.id.custom_toast_container_new).background =
            ContextCompat.getDrawable(this, R.drawable.rounded_layout_error)

        val textView = layout.findViewById<TextView>(R.id.text)
        textView.text = textToPresent
        val errorIcon = layout.findViewById<ImageView>(R.id.icon)
        errorIcon.setImageResource(R.drawable.ic_error_cross)
        toast.setView(layout)
        toast.duration = Toast.LENGTH_LONG
        toast.show()
    }

    private fun showInfoDialog(textToPresent: CharSequence) {
        // Same layout again, with the success background and the info icon.
        val toast = Toast(applicationContext)
        toast.setGravity(Gravity.BOTTOM, 0, 40)
        val inflater = layoutInflater
        val layout: View = inflater.inflate(R.layout.custom_toast_message_new, findViewById(R.id.custom_toast_container_new))
        layout.findViewById<LinearLayout>(R.id.custom_toast_container_new).background =
            ContextCompat.getDrawable(this, R.drawable.rounded_layout_success)

        val textView = layout.findViewById<TextView>(R.id.text)
        textView.text = textToPresent
        val infoIcon = layout.findViewById<ImageView>(R.id.icon)
        infoIcon.setImageResource(R.drawable.ic_info)
        toast.setView(layout)
        toast.duration = Toast.LENGTH_LONG
        toast.show()
    }

    /**
     * Add realtime callback timeout when trying to open realtime data and the aws response does not arrive
     */
    override fun startOfflineCallBack() {
        // Only one timeout is pending at a time: any earlier one is cleared, and updateFromIOT
        // cancels it when data arrives.
        timeoutRealtimeTimer?.removeCallbacksAndMessages(null)
        // After 15000 ms without data: with no modules or with the consumption meter offline, the
        // reconnection view and blur action are shown; otherwise the retry view; the banner is
        // hidden in both cases.
        timeoutRealtimeTimer?.postDelayed({
            val realtimeFragment = viewPagerAdapter?.getFragmentByTitle(getString(R.string.solar_begin)) as RealtimeFragment?
            val isConsumptionModuleOnline = mDashboardDataModel.isConsumptionSmartMeterOnline
            if ((mModulesList == null || mModulesList!!.isEmpty()) || !isConsumptionModuleOnline) {
                realtimeFragment?.updateProductionMeterReconnectionView()
                mViewModel.sendTotalBlurAction()
            } else {
                realtimeFragment?.updateTryAgainView()
            }
            connectingBanner?.goneIt()
        }, 15000L)
    }

    // endregion Setters & Getters & Others
    // region Realtime

    fun cancelWaterHeaterRealtime() {
        // Passes the cancellation to the view model.
        mViewModel.cancelWaterHeaterRealtime()
    }

    override fun showBatteryErrorMoreThanOne() {
        // The realtime tab shows the more-than-one-battery error, then every device is shown
        // offline, then the battery blur action is sent.
        val realtimeFragment = viewPagerAdapter?.getFragmentByTitle(getString(R.string.solar_begin)) as RealtimeFragment?
        realtimeFragment?.showBatteryErrorMoreThanOne()
        showRealtimeOfflineTryLater()
        mViewModel.sendBatteryTotalBlurAction()
    }

    override fun showLastUpdate(dateTimeFormatted: String) {
        val realtimeFragment = viewPagerAdapter?.getFragmentByTitle(getString(R.string.solar_begin)) as RealtimeFragment?
        realtimeFragment?.showLastUpdate(dateTimeFormatted)
    }

    override fun showBatteryGenericError() {
        // Same sequence as showBatteryErrorMoreThanOne, with the generic battery error.
        val realtimeFragment = viewPagerAdapter?.getFragmentByTitle(getString(R.string.solar_begin)) as RealtimeFragment?
        realtimeFragment?.showBatteryGenericError()
        showRealtimeOfflineTryLater()
        mViewModel.sendBatteryTotalBlurAction()
    }

    override fun updateWaterHeater(value: Float?, waterHeaterModule: ModuleDTO?) {
        // The value goes to the realtime tab; the module, when present, also updates its entry on
        // the equipments tab.
        val realtimeFragment = viewPagerAdapter?.getFragmentByTitle(getString(R.string.solar_begin)) as RealtimeFragment?
        realtimeFragment?.updateWaterHeaterValue(value)
        waterHeaterModule?.let { updateModuleEntryInAdapter(it) }
    }

    override fun updateHeatPump(module: ModuleDTO) {
        // Updates the heat pump entry only when the equipments tab holds a
        // ConsumptionEquipmentsFragment.
        val equipmentsFragment = smartHomeViewPagerAdapter?.getFragmentByTitle(getString(R.string.smarthome_equipments))
        if (equipmentsFragment is ConsumptionEquipmentsFragment) {
            equipmentsFragment.updateModuleEntryInAdapter(module)
        }
    }

    override fun showWaterHeater() {
        val realtimeFragment = viewPagerAdapter?.getFragmentByTitle(getString(R.string.solar_begin)) as RealtimeFragment?
        realtimeFragment?.showWaterHeater()
    }

    override fun showHeatpump() {
        val realtimeFragment = viewPagerAdapter?.getFragmentByTitle(getString(R.string.solar_begin)) as RealtimeFragment?
        realtimeFragment?.showHeatpump()
    }

    override fun showHeatpumpSmartCharging(smartCharging: Boolean) {
        val realtimeFragment = viewPagerAdapter?.getFragmentByTitle(getString(R.string.solar_begin)) as RealtimeFragment?
        realtimeFragment?.showHeatpumpSmartCharging(smartCharging)
    }

    override fun setConsumptionRecState(state: ConsumptionRecommendationBannerState) {
        val realtimeFragment = viewPagerAdapter?.getFragmentByTitle(getString(R.string.solar_begin)) as RealtimeFragment?
        realtimeFragment?.setConsumptionRecState(state)
    }

    override fun setImproveConsumptionRecommendation(recommendation: ImproveConsumptionRecommendationDTO?) {
        // A null recommendation is ignored, and nothing happens when the chart tab is missing.
        val productionAndConsumptionFragment = viewPagerAdapter?.getFragmentByTitle(getString(R.string.solar_production_consumption)) as ProductionConsumptionChartFragmentNew?
        recommendation?.let { productionAndConsumptionFragment?.updateConsumptionRecommendation(it) }
    }

    override fun addSolarWalletTab() {
        // The Solar Wallet tab is appended after all tabs added by loadAppLayout. The adapter is
        // then rebound so the tab layout picks it up; rebinding goes back to the first page, so the
        // page shown before (e.g. Reports opened from a link) is selected again.
        val shownPage = energyViewPager?.currentItem ?: 0
        viewPagerAdapter?.addFragment(SolarWalletFragment(mViewModel.house), getString(R.string.solar_plus))
        energyTabLayout?.removeOnTabSelectedListener(this)
        energyViewPager?.adapter = viewPagerAdapter
        energyTabLayout?.setupWithViewPager(energyViewPager)
        energyViewPager?.currentItem = shownPage
        energyTabLayout?.addOnTabSelectedListener(this)
    }

    override fun goToMeterReconnection() {
        // The realtime connection is closed before leaving; the result comes back through the
        // first branch of onActivityResult, which refreshes and sends any buffered actions.
        EdpSolarApplication.solarRealTimeManager.closeConnection()
        val intent = Intent(this, MeterReconnectionActivity::class.java)
        intent.putExtra("houseId", mViewModel.house.houseId)
        intent.putExtra("serviceProvider", mViewModel.house.serviceProvider)
        // Which meters need reconnection and their device and module ids come from the current
        // data model.
        intent.putExtra(
            "reconnectConsumptionMeter",
            mDashboardDataModel.isConsumptionMeterReconnectionNeeded
        )
        intent.putExtra(
            "reconnectProductionMeter",
            mDashboardDataModel.isProductionMeterReconnectionNeeded
        )
        intent.putExtra("productionDeviceId", mDashboardDataModel.productionMeterDeviceId)
        intent.putExtra("productionModuleId", mDashboardDataModel.productionMeterModuleId)
        intent.putExtra("consumptionDeviceId", mDashboardDataModel.consumptionMeterDeviceId)
        intent.putExtra("consumptionModuleId", mDashboardDataModel.consumptionMeterModuleId)
        startActivityForResult(intent, MeterReconnectionActivity.REQUEST_CODE)
    }

    override fun goToMeterReconnectionStepByStep() {
        // Also closes the realtime connection first; a cancelled walkthrough reaches the last
        // check of onActivityResult.
        EdpSolarApplication.solarRealTimeManager.closeConnection()
        val intent = Intent(this, MeterReconnectionWalkthroughActivity::class.java)
        intent.putExtra("isMeterReconnectionActive", true)
        startActivityForResult(intent, MeterReconnectionWalkthroughActivity.REQUEST_CODE)
    }

    fun removeSchedulingTab() {
        // Nothing is removed when the scheduling tab is already absent; the adapter is notified in
        // both cases.
        val schedulingFragment = smartHomeViewPagerAdapter?.getFragmentByTitle(getString(R.string.smarthome_scheduling_title))

        // Remove scheduling fragment
        if (schedulingFragment != null) {
            smartHomeViewPagerAdapter?.removeFragment(
                schedulingFragment,
                schedulingFragment.getString(R.string.smarthome_scheduling_title)
            )
        }

        // Notify that the adapter has changed
        smartHomeViewPagerAdapter?.notifyDataSetChanged()

    }

    /**
     * Method required iot callback that must be implemented to notify of battery module update
     */
    override fun updateBattery(batteryModule: ModuleDTO?) {
        // A null module is ignored; otherwise its entry on the equipments tab is refreshed.
        if (batteryModule != null)
            updateModuleEntryInAdapter(batteryModule)
    }

    /**
     * Wrapper to update the data in the mDashboardDataModel
     */
    override fun updateModulesAndDevices(
        moduleList: List<ModuleDTO>?,
        devicesList: List<DeviceDTO>?
    ) {
        // A new data model replaces the old one on each call; the module list is copied with
        // toList, and a null list becomes empty.
        mDashboardDataModel = getDashboardDataModel()
        if (moduleList != null) {
            mDashboardDataModel.initModuleList(moduleList.toList(), devicesList)
        } else {
            mDashboardDataModel.initModuleList(emptyList(), devicesList)
        }
        // A null device list puts the realtime tab into its no-devices state.
        if (devicesList == null) {
            val realtimeFragment = viewPagerAdapter?.getFragmentByTitle(getString(R.string.solar_begin)) as RealtimeFragment?
            realtimeFragment?.noDevicesError()
        }
    }

    internal fun getDashboardDataModel() : DashboardDataModel {
        // Each call builds a new model around accountManager.
        return DashboardDataModel(accountManager)
    }

    override fun startRealtimeShimmer() {
        // Starts the loading shimmer on the realtime tab, if present.
        val realtimeFragment = viewPagerAdapter?.getFragmentByTitle(getString(R.string.solar_begin)) as RealtimeFragment?
        realtimeFragment?.startShimmer()
    }

    // endregion Realtime
    // region Layout Management

    /**
     * Shows the energy layout
     */
    override fun showRealtimeLayout() {
        // Shows the energy section and hides the others. If notifications were visited, unread
        // ones are marked read; then accumulated values, chart and prediction data are reloaded.
        setHousePickVisibility(true)
        energyViewPager?.showIt()
        energyTabLayout?.showIt()
        activityName?.showIt()
        smartHomeViewPager?.goneIt()
        smartHomeTabLayout?.goneIt()
        notificationsLayout?.goneIt()
        mProfileViewModel.goneIt()
        if (mHasEnteredNotifications) {
            markAllNotificationsTrue()
        }
        updateAccumulateValues()
        updateProductionAndConsumptionChartValues()
        updatePredictionChartValues()
    }

    private fun updatePredictionChartValues() {
        // The prediction chart is reloaded only when that tab exists and its view model is
        // initialised; otherwise the case is only logged.
        val predictionGraphFragment = viewPagerAdapter?.getFragmentByTitle(getString(R.string.title_prediction_consumption))
        if (predictionGraphFragment is PredictionGraphFragment) {
            try {
                predictionGraphFragment.mViewModel.loadChart()
            } catch (e: UninitializedPropertyAccessException) {
                Timber.e(e, "mViewModel not initialized in PredictionGraphFragment")
            }
        } else {
            Timber.e("fragment is not a PredictionGraphFragment or is null")
        }
    }

    private fun updateProductionAndConsumptionChartValues() {
        // The lateinit view model of the chart fragment may not be set yet, so the access is
        // caught and logged instead of crashing.
        val chartFragment = viewPagerAdapter?.getFragmentByTitle(getString(R.string.solar_production_consumption))
        if (chartFragment is ProductionConsumptionChartFragment) {
            try {
                chartFragment.mViewModel.reloadChart()
            } catch (e: UninitializedPropertyAccessException) {
                Timber.e(e, "mViewModel not initialized in ProductionAndConsumptionGraphFragment")
            }
        } else {
            Timber.e("fragment is not a ProductionAndConsumptionGraphFragment or is null")
        }
    }

    override fun showSmartHomeLayout() {
        // Locks portrait, shows the smart-home pager and tabs, and hides the rest; unread
        // notifications are marked read, as in the other sections.
        setScreenOrientationPortrait()
        setHousePickVisibility(true)
        smartHomeViewPager?.showIt()
        smartHomeTabLayout?.showIt()
        activityName?.showIt()
        energyViewPager?.goneIt()
        energyTabLayout?.goneIt()
        notificationsLayout?.goneIt()
        mProfileViewModel.goneIt()
        if (mHasEnteredNotifications) {
            markAllNotificationsTrue()
        }
    }

    override fun showNotificationsLayout() {
        // Messages are reloaded before showing the list, and the entered flag is set, so swapData
        // and later section switches treat notifications as seen.
        mMailBoxBaseViewModel.initMessages()

        setScreenOrientationPortrait()
        setHousePickVisibility(false)
        mHasEnteredNotifications = true
        notificationsLayout?.showIt()
        energyViewPager?.goneIt()
        energyTabLayout?.goneIt()
        activityName?.goneIt()
        smartHomeViewPager?.goneIt()
        smartHomeTabLayout?.goneIt()
        mProfileViewModel.goneIt()
    }

    override fun showProfileLayout() {
        // Reloads houses, locks portrait and hides the house picker together with the other
        // sections.
        mProfileViewModel.reloadHouses()
        setScreenOrientationPortrait()
        setHousePickVisibility(false)
        mProfileViewModel.showIt()
        energyViewPager?.goneIt()
        energyTabLayout?.goneIt()
        activityName?.goneIt()
        smartHomeViewPager?.goneIt()
        smartHomeTabLayout?.goneIt()
        notificationsLayout?.goneIt()
        if (mHasEnteredNotifications) {
            markAllNotificationsTrue()
        }
    }

    fun updateModulesList(modules: List<ModuleDTO>) {
        // Stores the list for the timeout check and passes it to the equipments tab when present.
        mModulesList = modules
        val equipmentsFragment = smartHomeViewPagerAdapter?.getFragmentByTitle(getString(R.string.smarthome_equipments))
        if (equipmentsFragment is ConsumptionEquipmentsFragment) {
            equipmentsFragment.updateModuleList(mModulesList?: ArrayList())
        }
    }

    fun updateModuleEntryInAdapter(module: ModuleDTO) {
        // Refreshes one module's entry on the equipments tab; no-op when that tab is missing.
        val equipmentsFragment = smartHomeViewPagerAdapter?.getFragmentByTitle(
            getString(R.string.smarthome_equipments))
        if (equipmentsFragment is ConsumptionEquipmentsFragment) {
            equipmentsFragment.updateModuleEntryInAdapter(module)
        }
    }

    /**
     * Restarts the app from the splash screen so it re-loads the requested data
     */
    override fun restartActivity() {
        // makeRestartActivityTask starts the splash screen as root of a cleared task, which also
        // removes this activity.
        val intent = Intent.makeRestartActivityTask(
            Intent(
                this,
                SplashActivity::class.java
            ).component
        )
        startActivity(intent)
    }

    fun updateModuleState(module: ModuleDTO, turnOn: Boolean) {
        // Passes the relay change for the module to the view model.
        mViewModel.updateRelayState(module, turnOn)
    }

    private fun setScreenOrientationPortrait() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    fun batteryRealtimeRequest() {
        mViewModel.getBatteryData()
    }

    fun waterHeaterRealtimeRequest() {
        mViewModel.getWaterHeaterData()
    }

    fun waterHeaterRestartRealtime() {
        mViewModel.restartWaterHeaterRealtime()
    }

    fun onWaterHeaterClicked() {
        // Passes the water heater's house, device and module ids and name held by the view model.
        val intent = Intent(this, WaterHeaterActivity::class.java)
        intent.putExtra("houseId", mViewModel.house.houseId)
        intent.putExtra("deviceId", mViewModel.waterHeaterDeviceId)
        intent.putExtra("moduleId", mViewModel.waterHeaterModuleId)
        intent.putExtra("moduleName", mViewModel.waterHeaterModuleName)
        startActivity(intent)
    }

    fun onHeatpumpClicked() {
        // Records the visit, then opens the heat pump screen with its ids and smart-management
        // flag.
        mViewModel.sendAction(ActionType.HEATPUMP_PAGE_REALTIME)
        val intent = Intent(this, HeatPumpActivity::class.java)
        intent.putExtra("houseId", mViewModel.house.houseId)
        intent.putExtra("deviceId", mViewModel.heatpumpDeviceId)
        intent.putExtra("moduleId", mViewModel.heatpumpModuleId)
        intent.putExtra("smartManagementEnabled", mViewModel.heatpumpSmartCharging)
        intent.putExtra("moduleName", getString(R.string.heatpump_module_name))
        startActivity(intent)
    }

    fun onConsumptionRecBannerClose() {
        mViewModel.onConsumptionRecBannerClose()
    }

    fun onConsumptionRecBannerViewDetails() {
        // The view model is told first, then the tab is switched and the scroll is attempted.
        mViewModel.onConsumptionRecBannerViewDetails()
        val productionAndConsumptionPosition = viewPagerAdapter?.getPositionFromTitle(getString(R.string.solar_production_consumption))
        val productionAndConsumptionFragment = viewPagerAdapter?.getFragmentByTitle(getString(R.string.solar_production_consumption))
        // The tab is switched before the scroll so the target is on screen. Only the older chart
        // fragment can scroll to the recommendation; the tab added by loadAppLayout just opens.
        val productionAndConsumptionFragmentNew = productionAndConsumptionFragment as? ProductionConsumptionChartFragment
        if (productionAndConsumptionPosition != null) {
            energyViewPager?.currentItem = productionAndConsumptionPosition
        }
        productionAndConsumptionFragmentNew?.scrollToConsumptionRecommendation()
    }

    fun onBatteryClicked() {
        openBatterySmartHome()
    }

    fun onClickCheckCategories(catalog: ConsumptionDisaggregationCatalog?) {
        // Records the access, then opens the disaggregation screen with the house id and the
        // catalog, which may be null.
        val event = ActionType.ACCESS_SCREEN_ENERGY_PRODUCTION_AND_CONSUMPTION_DISAGGREGATION
        mViewModel.sendAction(event)
        val i = Intent(this@DashboardActivity, ConsumptionDisaggregationActivity::class.java)
        i.putExtra(
            "houseId",
            mViewModel.house.houseId
        )
        i.putExtra(
            "consumptionDisaggregationCatalog",
            catalog
        )
        startActivity(i)
    }

    fun onHouseCharacterizationClicked(fromStartScreen: Boolean) {
        // The entry point decides the recorded action: banner action from the start screen,
        // otherwise the production-and-consumption action; the result is handled by the
        // characterization branch.
        if (fromStartScreen) {
            mViewModel.sendBannerAction("houseCharacterization")
        } else {
            mViewModel.sendAction(ActionType.HOUSE_CHARACTERIZATION_PRODUCTION_AND_CONSUMPTION_BANNER)
        }
        val targetActivity = HouseCharacterizationActivity::class.java
        val intent = Intent(this, targetActivity)
        intent.putExtra("houseId", mViewModel.house.houseId)
        intent.putExtra("hasStartScreen", true)
        startActivityForResult(intent, HouseCharacterizationActivity.REQUEST_CODE)
    }

    fun onHouseCharacterizationBannerClose() {
        // Patches the banner data for the characterization banner.
        mViewModel.patchBannerData("houseCharacterization")
    }

    fun openDynamicEmsKnowMore() {
        // Patches the Dynamic EMS banner data and records the action before opening the
        // walkthrough.
        mViewModel.patchBannerData("dynamicEMS")
        mViewModel.sendAction(ActionType.DYNAMIC_EMS_BANNER_KNOW_MORE)
        openWalkthroughScreen()
    }

    private fun openWalkthroughScreen() {
        // Starts the walkthrough with Dynamic EMS marked inactive; its result comes back with the
        // walkthrough request code.
        val intent = Intent(this, DynamicEmsWalkthroughActivity::class.java)
        intent.putExtra("isDynamicEmsActive", false)
        startActivityForResult(intent, REQUEST_CODE_DEMS_WALKTHROUGH_STEP_BY_STEP)
    }

    fun onDynamicEmsBannerClose() {
        // Patches the banner data and records the close; no screen is opened.
        mViewModel.patchBannerData("dynamicEMS")
        mViewModel.sendAction(ActionType.DYNAMIC_EMS_BANNER_CLOSE)
    }

    fun onDynamicEmsActivate() {
        // Records the activation tap and opens the battery screen, whose result decides
        // activation.
        mViewModel.sendAction(ActionType.DYNAMIC_EMS_BANNER_CARD_ACTIVATE)
        openBatterySmartHome()
    }

    override fun updateProductionView(operatingPower: PowerValue, flowState: FlowState) {
        // Forwards production power and flow state to the realtime tab.
        val realtimeFragment = viewPagerAdapter?.getFragmentByTitle(getString(R.string.solar_begin)) as RealtimeFragment?
        realtimeFragment?.updateProductionStaticView(operatingPower, flowState)
    }

    override fun updateHouseView(operatingPower: PowerValue, flowState: FlowState) {
        val realtimeFragment = viewPagerAdapter?.getFragmentByTitle(getString(R.string.solar_begin)) as RealtimeFragment?
        realtimeFragment?.updateHouseView(operatingPower, flowState)
    }

    override fun updateGridView(operatingPower: PowerValue, flowState: FlowState) {
        val realtimeFragment = viewPagerAdapter?.getFragmentByTitle(getString(R.string.solar_begin)) as RealtimeFragment?
        realtimeFragment?.updateGridView(operatingPower, flowState)
    }

    override fun updateBatteryView(operatingPower: PowerValue, stateOfCharge: Int, batteryState: BatteryState) {
        val realtimeFragment = viewPagerAdapter?.getFragmentByTitle(getString(R.string.solar_begin)) as RealtimeFragment?
        realtimeFragment?.updateBatteryView(operatingPower, stateOfCharge, batteryState)
    }

    private fun openBatterySmartHome() {
        // Every value comes from mViewModel.batteryModule; when it is null, each value put here is
        // null. The result returns with REQUEST_CODE_ACTIVATE_DEMS.
        val intent = Intent(this, BatteryActivity::class.java)
        intent.putExtra("batteryPower", (mViewModel.batteryModule?.batteryPower))
        intent.putExtra(
            "stateOfCharge",
            (mViewModel.batteryModule?.batteryStateOfCharge)
        )
        intent.putExtra("isCharging", (mViewModel.batteryModule?.isCharging))
        intent.putExtra(
            "isOnline",
            (mViewModel.batteryModule?.isConnectivityOn())
        )
        intent.putExtra(
            "isDynamicEmsActive",
            (mViewModel.batteryModule?.isDynamicEmsActive)
        )
        intent.putExtra(
            "supportsDynamicEms",
            (mViewModel.batteryModule?.supportsDynamicEms)
        )
        startActivityForResult(intent, REQUEST_CODE_ACTIVATE_DEMS)
    }

    fun disableDynamicEmsBanner() {
        mViewModel.patchBannerData("dynamicEMS")
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Registered on both tab strips; only a non-null tab that reports itself selected is
        // recorded.
        if (tab != null && tab.isSelected) {
            mViewModel.sendTabActions(tab, this)
        }
    }

    fun onConsumptionIconClicked() {
        // The bottom sheet opens only when the consumption meter needs reconnection and the
        // production meter does not.
        if (mDashboardDataModel.isConsumptionMeterReconnectionNeeded) {
            if (!mDashboardDataModel.isProductionMeterReconnectionNeeded) {
                val realtimeFragment = viewPagerAdapter?.getFragmentByTitle(getString(R.string.solar_begin)) as RealtimeFragment?
                realtimeFragment?.showConsumptionBottomSheet()
            }
        }
    }

    fun onGridIconClicked() {
        // Same condition as onConsumptionIconClicked, opening the grid bottom sheet instead.
        if (mDashboardDataModel.isConsumptionMeterReconnectionNeeded) {
            if (!mDashboardDataModel.isProductionMeterReconnectionNeeded) {
                val realtimeFragment = viewPagerAdapter?.getFragmentByTitle(getString(R.string.solar_begin)) as RealtimeFragment?
                realtimeFragment?.showGridBottomSheet()
            }
        }
    }

    fun resumeStartScreen() {
        // Asks the view model to reload the start screen.
        mViewModel.reloadStartScreen()
    }

    fun sendPartialBlurAction() {
        mViewModel.sendAction(ActionType.REALTIME_NO_CONSUMPTION_DATA)
    }

    fun sendTotalBlurAction() {
        mViewModel.sendTotalBlurAction()
    }

    fun sendRealtimeOnlineAction() {
        mViewModel.sendRealtimeOnlineAction()
    }

    fun navigateToHouseProfilePrivacyPolicy() {
        // Same extras as onClickProfileHouse for the current house, with a flag to scroll to
        // authorizations; the result returns with request code 1.
        val currentHouse = mViewModel.house
        val intent = Intent(this, EditHouseActivity::class.java)
        intent.putExtra("house_name", currentHouse.name)
        intent.putExtra("house_address", currentHouse.address)
        intent.putExtra("house_city", currentHouse.city)
        intent.putExtra("house_district", currentHouse.district)
        intent.putExtra("house_postal_code", currentHouse.postalCode)
        intent.putExtra("house_id", currentHouse.houseId)
        intent.putExtra("house_permission_role", currentHouse.permissionRole)
        intent.putExtra("house_settlement", currentHouse.isSettlementActive)
        intent.putExtra("house_is_characterized", currentHouse.isCharacterized)
        intent.putExtra("house_classification", currentHouse.classification)
        intent.putExtra("scroll_to_authorizations", true)
        startActivityForResult(intent, 1)
    }

    override fun enableMedalliaInterceptor(
        modulesList: List<ModuleDTO>,
        houseProfile: String,
        hasDynamicEMS: Boolean,
        houseId: String
    ) {
        // Enables the Medallia intercept, then checks whether any module's connectivityState
        // equals "online", stopping at the first match; an empty list gives false.
        MedalliaDigital.enableIntercept()
        Timber.i("Enabling Medallia interceptor")
        var areAnyModulesOnline = false
        for (module in modulesList) {
            if (module.connectivityState == "online") {
                areAnyModulesOnline = true
                break
            }
        }
        val medalliaInterceptor = CustomInterceptListener(this)
        medalliaInterceptor.setSolarCustomParameters(houseProfile, areAnyModulesOnline, hasDynamicEMS, houseId)
        medalliaInterceptor.initFeedbackListeners(this)
    }

    override fun notifyProductionConsumptionFragment() {
        // The as? cast gives null for any other fragment type, so only the newer chart fragment
        // reloads its data.
        val productionConsumptionFragment = viewPagerAdapter?.getFragmentByTitle(
            getString(R.string.solar_production_consumption)
        )
        val productionConsumptionFragmentNew: ProductionConsumptionChartFragmentNew? = productionConsumptionFragment as? ProductionConsumptionChartFragmentNew
        productionConsumptionFragmentNew?.loadData()
    }

    // endregion Layout Management
    // region UNUSED METHODS

    override fun showMessage(notification: NotificationDTO, pos: Int) {}

    override fun addData(data: List<NotificationDTO>) {}

    override fun clear() {}

    override fun showProgressBar(flag: Boolean) {}
    /**
     * Supplies the layout resource that the base activity inflates.
     */
    override fun getContentViewId(): Int = R.layout.activity_home
    override fun errorLoadingUsers() {}

    override fun loadHouseAlert(houseAlertsDTO: HouseAlertsDTO) {}

    override fun loadUsers(usersList: List<HouseUserDTO?>) {}

    override fun confirmOptimizationRequest(runOnConfirm: Runnable) {}

    override fun showOrHideEmptyView() {}

    override fun refreshAlerts() {}

    override fun overridePendingTransition(): Boolean = false

    override fun onClick(view: View?) {}
    override fun scrollIfNeeded() {}

    override fun stopRefreshing() {}

    override fun showAuthorizationUpdateError() {}

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}

    override fun getUnitType(): Int {
        return 1
    }

    override fun getPeriod(): Int {
        return 0
    }

    override fun showBannerForNonInitializedHouse() {

    }

    // endregion UNUSED METHODS

    /// Custom clickable span that enables showing a string with hyperlink style
    class CustomClickableSpan(val context: Activity, private val browserService: BrowserService, private val house: HouseDTO?) : ClickableSpan() {
        /**
         * Houses whose serviceProvider is "PT" get one page; any other provider, or a null house,
         * gets the other page.
         */
        override fun onClick(view: View) {
            val url: String
            url = if (house?.serviceProvider == "PT") {
                "https://www.provider-pt.example/particulares/servicos/solar/"
            } else {
                "https://www.provider-es.example/es/hogares/app-solar/"
            }
            browserService.open(url)
        }

        override fun updateDrawState(ds: TextPaint) {
            // Keeps the default link styling from super and overrides only the text colour with
            // white.
            super.updateDrawState(ds)
            ds.setColor(ContextCompat.getColor(context, R.color.white))
        }
    }

    companion object {
        /**
         * Request codes for the battery screen and the walkthrough, and the two result codes
         * compared in onActivityResult; the request codes differ from the literal 1 and 100 also
         * used here.
         */
        private const val REQUEST_CODE_ACTIVATE_DEMS = 350
        const val DYNAMIC_EMS_ACTIVATED = 1001
        const val DYNAMIC_EMS_DEACTIVATED = 1002
        private const val REQUEST_CODE_DEMS_WALKTHROUGH_STEP_BY_STEP = 450
    }
}
