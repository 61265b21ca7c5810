/*
 * Runs a dashboard for several houses. It picks a house and loads that house's layout, banners and
 * consumption recommendation, then fetches its devices and modules and starts live data for them.
 * Storage-profile houses run a battery request loop through the API, and other profiles hand their
 * devices to the IoT realtime manager and may start heat pump or water heater loops. Data flows
 * from the use cases through this class to the navigator, which is cast to DashboardView where
 * view-specific calls are needed. The fields house, modulesList and the device and module ids are
 * shared state that later calls read, so initIot, house selection and startRealtime must run
 * before the loops, charts and actions that depend on them.
 */
package pt.edp.solar.presentation.feature.dashboard

import android.content.Context
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.material.tabs.TabLayout
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.medallia.digital.mobilesdk.MedalliaDigital
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pt.com.calrozo.solar.core.SolarDatasourceConstants
import pt.com.calrozo.solar.remote.model.dto.BatteryDTO
import pt.com.calrozo.solar.remote.model.dto.PowerValue
import pt.com.calrozo.solar.remote.model.dto.aws.DeviceDTO
import pt.com.calrozo.solar.remote.model.dto.aws.HouseDTO
import pt.com.calrozo.solar.remote.model.dto.aws.ModuleDTO
import pt.com.calrozo.solar.remote.model.dto.aws.energy.EnergyTotalsConsumptionDTO
import pt.com.calrozo.solar.remote.model.dto.aws.energy.EnergyTotalsProductionDTO
import pt.com.calrozo.solar.remote.model.dto.aws.energy.EnergyTotalsRequestDTO
import pt.com.calrozo.solar.remote.model.dto.aws.energypower.EnergyChartDTO
import pt.com.calrozo.solar.remote.model.dto.aws.energypower.EnergyPowerChartDTO
import pt.com.calrozo.solar.remote.model.dto.aws.energypower.EnergyPowerChartRequestDTO
import pt.com.calrozo.solar.remote.model.dto.aws.ext.isConnectivityOn
import pt.com.calrozo.solar.remote.model.dto.aws.ext.isHeatPump
import pt.com.calrozo.solar.remote.model.dto.aws.ext.isStorageBattery
import pt.com.calrozo.solar.remote.model.dto.aws.ext.isSwitch
import pt.com.calrozo.solar.remote.model.dto.aws.ext.updateBatteryData
import pt.com.calrozo.solar.remote.model.dto.aws.improve_consumption_recommendation.ImproveConsumptionRecommendationDTO
import pt.com.calrozo.solar.remote.model.dto.aws.improve_consumption_recommendation.PeriodDTO
import pt.com.calrozo.solar.remote.model.dto.aws.structure.AppLayoutDTO
import pt.com.calrozo.solar.remote.model.dto.aws.structure.BannerDTO
import pt.com.calrozo.solar.remote.model.dto.ext.isSmartCharging
import pt.edp.solar.R
import pt.edp.solar.core.analytics.AnalyticsUtils
import pt.edp.solar.core.presentation.ui.navigation.Energy
import pt.edp.solar.core.presentation.ui.navigation.Notifications
import pt.edp.solar.core.presentation.ui.navigation.Profile
import pt.edp.solar.core.presentation.ui.navigation.SmartHome
import pt.edp.solar.core.presentation.ui.navigation.SolarDestination
import pt.edp.solar.core.utils.ChartQueryData
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.manager.module.ModuleManager
import pt.edp.solar.domain.manager.smartMeter.SmartMeterManager
import pt.edp.solar.domain.model.actions.Action
import pt.edp.solar.domain.model.event.ActionType
import pt.edp.solar.domain.model.heatpump.Heatpump
import pt.edp.solar.domain.model.metering.EstimatedPower
import pt.edp.solar.domain.model.waterheater.WaterHeater
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.usecase.banner.UseCaseGetBanners
import pt.edp.solar.domain.usecase.banner.UseCaseUpdateBanners
import pt.edp.solar.domain.usecase.battery.UseCaseGetBatterySOC
import pt.edp.solar.domain.usecase.battery.UseCaseGetDynamicEms
import pt.edp.solar.domain.usecase.battery.UseCaseSetDynamicEms
import pt.edp.solar.domain.usecase.consumption.recommendation.UseCaseGetImproveConsumptionRecommendation
import pt.edp.solar.domain.usecase.equipment.UseCaseGetDevice
import pt.edp.solar.domain.usecase.equipment.UseCaseGetModules
import pt.edp.solar.domain.usecase.heatpump.GetHeatpumpRealtime
import pt.edp.solar.domain.usecase.heatpump.UseCaseGetHeatPumpSmartCharging
import pt.edp.solar.domain.usecase.metering.UseCaseGetEnergyPowerChart
import pt.edp.solar.domain.usecase.metering.UseCaseGetEnergyTotals
import pt.edp.solar.domain.usecase.metering.UseCaseGetEstimatedEnergy
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseChangeHouse
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseGetStructure
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseHasSolarWalletData
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseSendActions
import pt.edp.solar.domain.usecase.waterheater.UseCaseGetWaterHeaterRealtime
import pt.edp.solar.extensions.createDummyListForMonthFormat
import pt.edp.solar.extensions.fillGaps
import pt.edp.solar.extensions.initializeKeyStore
import pt.edp.solar.extensions.isProduction
import pt.edp.solar.presentation.base.menu.BaseMenuViewModel
import pt.edp.solar.presentation.feature.consumption.recommendation.ConsumptionRecommendationBannerState
import pt.edp.solar.presentation.feature.dashboard.fragments.flows.utils.BatteryState
import pt.edp.solar.presentation.feature.dashboard.fragments.flows.utils.FlowState
import pt.edp.solar.presentation.utils.RedyLocate
import pt.edp.solaraws.iot.SolarIoTNavigator
import pt.edp.solaraws.iot.SolarRealTimeManager
import timber.log.Timber

/**
 * Collaborators are injected, and houseManager and accountManager are passed on to
 * BaseMenuViewModel. The class also implements SolarIoTNavigator, so once initIot registers it,
 * the realtime manager calls moduleUpdated on it.
 */
class DashboardViewModel @Inject constructor(
    private val useCaseGetEnergyPowerChart: UseCaseGetEnergyPowerChart,
    private val useCaseGetBatterySOC: UseCaseGetBatterySOC,
    private val useCaseGetDynamicEms: UseCaseGetDynamicEms,
    private val useCaseSetDynamicEms: UseCaseSetDynamicEms,
    private val useCaseGetStructure: UseCaseGetStructure,
    private val useCaseGetBanners: UseCaseGetBanners,
    private val useCaseUpdateBanners: UseCaseUpdateBanners,
    private val useCaseGetWaterHeaterRealtime: UseCaseGetWaterHeaterRealtime,
    private val useCaseGetHeatPumpRealtime: GetHeatpumpRealtime,
    private val useCaseSendActions: UseCaseSendActions,
    private val useCaseHasSolarWalletData: UseCaseHasSolarWalletData,
    private val useCaseGetImproveConsumptionRecommendation: UseCaseGetImproveConsumptionRecommendation,
    private val useCaseGetModules: UseCaseGetModules,
    private val useCaseGetDevice: UseCaseGetDevice,
    private val useCaseGetHeatPumpSmartCharging: UseCaseGetHeatPumpSmartCharging,
    private val useCaseChangeHouse: UseCaseChangeHouse,
    private val useCaseGetEnergyTotals: UseCaseGetEnergyTotals,
    private val moduleManager: ModuleManager,
    private val smartMeterManager: SmartMeterManager,
    private val useCasGetEstimatedEnergy: UseCaseGetEstimatedEnergy,
    houseManager: HouseManager,
    accountManager: AccountManagerProtocol,
) : BaseMenuViewModel<DashboardView>(
        houseManager,
        accountManager,
    ),
    SolarIoTNavigator {
    // houseChanged sets this flag and only the end of refreshHouse's coroutine clears it. It
    // therefore stays true while a house switch is still loading devices and modules.
    var isChangingHouse: Boolean = false
    // getDynamicEms sets this to whether the operation mode reads "smart", not to whether the
    // feature is supported. It is passed to every enableMedalliaInterceptor call.
    private var isDynamicEMSSupported: Boolean = false
    // This flag lets sendBatteryRealtimeOnlineAction send its action once per offline-to-online
    // transition. setBatteryError and the total-blur path reset it to false.
    private var isRealtimeBatteryOnline: Boolean = false
    // The job references stay non-null after cancel(), because only the start functions assign
    // them. onResume relies on this to restart only the loops that were started at some point.
    private var batteryRequestJob: Job? = null
    private var waterHeaterRequestJob: Job? = null
    // Holds the current house's modules as last given to startRealtime. moduleUpdated replaces
    // entries in it, and the battery search and the Medallia setup read it. It is cleared on every
    // house load.
    private var modulesList: MutableList<ModuleDTO> = ArrayList()
    // Starts at 0 and is only read through getTabSelection.
    private var tabSelection = AtomicInteger(0)
    private var heatPumpRequestJob: Job? = null
    // Starts as null and receives each module that moduleUpdated accepts. Because it is a
    // StateFlow, an update equal to the current value is not delivered again.
    private val moduleStateFlow = MutableStateFlow<ModuleDTO?>(value = null)

    // Only initIot assigns this. Any use before that throws UninitializedPropertyAccessException,
    // which is why updateRelayState checks isInitialized first.
    private lateinit var realTimeManager: SolarRealTimeManager

    fun getModuleStateFlow() = moduleStateFlow

    // Filled by onCreate and initialPull. houseChanged indexes into this list by pager position.
    var houses: List<HouseDTO> = mutableListOf()
    // The selected house. Its houseId, houseProfile and serviceProvider drive every request and
    // action below. It stays an empty HouseDTO until initialPull or initialLoad assigns one.
    var house: HouseDTO = HouseDTO()
    // houseChanged sets this to false and reloadStartScreen sets it to true. As a result, the
    // first reloadStartScreen call after a house change only arms the reload and does not refetch.
    private var reloadStartData: Boolean = false
    // The pager position of house. In initialPull, indexOf gives -1 when the default house equals
    // no element of houses.
    private var currentIndex = 0

    // Shared date formatter
    private val dtFormat = SimpleDateFormat("yyyy-MM-dd", RedyLocate.getLocate())

    // The three monthly series are filled by the chart chain, in the order grid consumption,
    // injected, then self-consumption. Each series has its gaps filled for the month before it is
    // stored.
    var injected: EnergyPowerChartDTO = EnergyPowerChartDTO()
    var gridConsumption: EnergyPowerChartDTO = EnergyPowerChartDTO()
    private var selfConsumption: EnergyPowerChartDTO = EnergyPowerChartDTO()
    // Both fields keep their default objects until loadEnergyTotals returns.
    // loadChartDataForActiveSelfEnergyConsumed reads them.
    private var totalConsumption: EnergyTotalsConsumptionDTO = EnergyTotalsConsumptionDTO()
    private var totalProduction: EnergyTotalsProductionDTO = EnergyTotalsProductionDTO()

    // setBatteryVars fills these from the single battery module, turning a null id into "".
    // setBatteryError does not reset them.
    var batteryDeviceId: String = ""
    var batteryModuleId: String = ""

    // setWaterHeaterVars fills these only when exactly one module is both thermostat and energy
    // storage. getWaterHeaterData reads them, and restartWaterHeaterRealtime checks the module id.
    var waterHeaterDeviceId: String = ""
    var waterHeaterModuleId: String = ""
    var waterHeaterModuleName: String = ""

    // setHeatpumpVars fills these only when exactly one module is a heat pump. getHeatPumpData and
    // getHeatPumpSmartCharging read them.
    var heatpumpDeviceId: String = ""
    var heatpumpModuleId: String = ""
    var heatpumpModuleName: String = ""
    // Holds the last result of getHeatPumpSmartCharging and stays false until that request
    // returns.
    var heatpumpSmartCharging: Boolean = false
    // These module objects receive the active power computed by handleWaterHeaterData and
    // handleHeatPumpData. The navigator is given the same objects.
    private var waterHeaterModule: ModuleDTO? = null
    private var heatpumpModule: ModuleDTO? = null
    // startRealtimeForAPI sets this even when the module's connectivity is off. It is null unless
    // exactly one storage battery exists, and then the battery updates and dynamic EMS changes
    // skip it.
    var batteryModule: ModuleDTO? = null

    // Starts true. startRealtimeForAPI sets it to false, and startRealtimeForAWS sets it back to
    // true.
    var isRealtimeAWS: Boolean = true

    // region bottom navigation

    private val _bottomBarItems = mutableStateListOf<SolarDestination>()
    // Exposes the Compose state list itself, so UI that reads it recomposes when
    // loadBottomNavigationItems rebuilds it.
    val bottomBarItems: SnapshotStateList<SolarDestination> = _bottomBarItems
    // This holder is also set as the Notifications destination's badgeNumber. Changing its
    // intValue here therefore changes the badge.
    private val unreadNotifications = mutableIntStateOf(0)
    // Energy is selected initially, and each navigateTo function writes its own destination here
    // before showing the layout.
    private val _currentSelectedItem = mutableStateOf<SolarDestination>(Energy)
    val currentSelectedItem: State<SolarDestination>
        get() = _currentSelectedItem

    // Written with postValue from the remote config callbacks. It holds no value until the first
    // fetch finishes or a config update arrives.
    private val _featureFlagEnabled = MutableLiveData<Boolean>()
    val featureFlagEnabled: LiveData<Boolean> get() = _featureFlagEnabled

    // The Firebase Remote Config instance from which feature_flag is read, both after a fetch and
    // in the update listener.
    val mRemoteConfig = Firebase.remoteConfig
    // The registration is kept so the listener can be removed on the next fetch and in onCleared.
    private var configUpdateRegistration: ConfigUpdateListenerRegistration? = null

    var isFutureRelease = false

    // Reads the houses once and then calls initialPull, which reads them again through
    // getTheHouses to number them.
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        houses = houseManager.getHouses()
        initialPull()
    }

    // The battery, water heater and heat pump jobs are cancelled here.
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        cancelBatteryRequest()
        cancelWaterHeaterRealtime()
        heatPumpRequestJob?.cancel()
    }

    // A loop is restarted only if its job was ever started. This covers loops stopped by onPause
    // and a battery loop cancelled by a battery error, because cancelled jobs keep their
    // reference. Each start cancels the old job before storing the new one.
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (batteryRequestJob != null) {
            startBatteryRequest()
        }
        if (waterHeaterRequestJob != null) {
            startWaterHeaterRealtime()
        }
        if (heatPumpRequestJob != null) {
            startHeatPumpRealtime()
        }
    }

    // With no houses, the navigator is told noHouses and nothing else runs. Otherwise the saved
    // default house, or the first house, is chosen and the pager is built from houses. No device
    // data loads here, because initialLoad is reached only through houseChanged.
    private fun initialPull() {
        houses = getTheHouses()
        if (houses.isEmpty()) {
            navigator.noHouses()
            return
        }
        house = houseManager.getDefaultHouse() ?: houses.first()
        currentIndex = houses.indexOf(house)
        (navigator as DashboardView).loadViewPager(houses)
        sendAction(actionType = ActionType.ACCESS_SCREEN_ENERGY)
    }

    // Sets up live data for one set of modules and devices. Both houseChanged, through
    // refreshHouse, and refreshModulesAndDevicesAndTryAgain call it.
    private fun startRealtime(
        modules: List<ModuleDTO>,
        devices: List<DeviceDTO>,
    ) {
        // modulesList is refilled before anything else, because startRealtimeForAPI and the
        // Medallia setup read it.
        modulesList.clear()
        modulesList.addAll(modules)
        moduleManager.saveRawModules(modules)
        // realTimeManager must already be set by initIot, or this line throws.
        realTimeManager.setModules(modules)
        // A storage profile selects the API path together with the dynamic EMS lookup. Any other
        // profile selects the AWS path, and for the "PT" service provider the Medallia
        // interceptors are started first.
        if (house.houseProfile == SolarDatasourceConstants.Companion.HouseProfile.STORAGE.value) {
            startRealtimeForAPI()
            getDynamicEms()
        } else {
            if (house.serviceProvider == "PT") {
                startMedalliaInterceptors()
            }
            startRealtimeForAWS(modules, devices)
        }
        // This check comes after the realtime setup above. With an empty device list that setup
        // still runs, but the view receives the error instead of the module and device lists.
        if (devices.isEmpty()) {
            navigator.showGetDevicesError()
            return
        }
        (navigator as DashboardView).updateModulesAndDevices(modules, devices)
    }

    // The ids are captured in a Triple at call time. A house switch during the request therefore
    // does not change the query, and the result is stored before it is shown.
    private fun getHeatPumpSmartCharging() {
        val model = Triple(house.houseId, heatpumpDeviceId, heatpumpModuleId)
        launch {
            val response = useCaseGetHeatPumpSmartCharging.execute(model.first, model.second, model.third)
            heatpumpSmartCharging = response.isSmartCharging()
            navigator.showHeatpumpSmartCharging(heatpumpSmartCharging)
        }
    }

    // Only devices for which isRedyBox or isWifi is true go to realTimeManager, while all modules
    // go. The key store is initialised before loadFor.
    private fun startRealtimeForAWS(
        modules: List<ModuleDTO>,
        devices: List<DeviceDTO>,
    ) {
        val newDevices = devices.filter { it.isRedyBox() || it.isWifi() }

        initializeKeyStore()
        realTimeManager.loadFor(newDevices, modules)
        isRealtimeAWS = true
        navigator.initAWSRealtime()

        // The heat pump takes precedence over the water heater. For example, one heat pump module
        // plus one water heater module shows only the heat pump. Two heat pump modules make
        // handleHeatpump return false, so the water heater check runs.
        if (!handleHeatpump(modules)) {
            handleWaterHeater(modules)
        }

        Timber.d("Started Flows updates from AWS")
    }

    // Returns realTimeManager.hasErrorInIot(), so it needs initIot to have run first.
    fun tryAgain(): Boolean = realTimeManager.hasErrorInIot()

    // Fetches estimated power for the current house and logs both the functional-error flag and
    // the whole result at error level on every call. It then returns the result unchanged.
    suspend fun getRealtimeStaticData(): EstimatedPower {
        val result = useCasGetEstimatedEnergy.execute(house.houseId)
        Timber.e("Error in estimated energy data: ${result.hasFunctionalError()}")
        Timber.e("ErrorCode: $result")
        return result
    }

    // A module matches only if its groups contain both the thermostat and the energy storage
    // values, and null groups never match. Zero or two matches return false and start nothing.
    private fun handleWaterHeater(modules: List<ModuleDTO>): Boolean {
        val modulesFound = modules.filter {
            it.groups?.contains(SolarDatasourceConstants.Companion.Group.THERMOSTAT.value) == true &&
                it.groups?.contains(SolarDatasourceConstants.Companion.Group.ENERGY_STORAGE.value) == true
        }
        if (modulesFound.size != 1) return false
        setWaterHeaterVars(modulesFound.first())
        startWaterHeaterRealtime()
        navigator.showWaterHeater()
        return true
    }

    // The ids are set before the loop and the smart charging request start, because both read
    // heatpumpDeviceId and heatpumpModuleId.
    private fun handleHeatpump(modules: List<ModuleDTO>): Boolean {
        val modulesFound = modules.filter { it.isHeatPump() }
        if (modulesFound.size != 1) return false
        setHeatpumpVars(modulesFound.first())
        navigator.showHeatpump()
        startHeatPumpRealtime()
        getHeatPumpSmartCharging()
        return true
    }

    // A null id or name becomes "", so restartWaterHeaterRealtime treats a module with no id as
    // absent.
    private fun setWaterHeaterVars(waterHeaterModule: ModuleDTO) {
        waterHeaterModuleId = waterHeaterModule.moduleId ?: ""
        waterHeaterDeviceId = waterHeaterModule.deviceId ?: ""
        waterHeaterModuleName = waterHeaterModule.name ?: ""
        this.waterHeaterModule = waterHeaterModule
    }

    private fun setHeatpumpVars(heatpumpModule: ModuleDTO) {
        heatpumpModuleId = heatpumpModule.moduleId ?: ""
        heatpumpDeviceId = heatpumpModule.deviceId ?: ""
        heatpumpModuleName = heatpumpModule.name ?: ""
        this.heatpumpModule = heatpumpModule
    }

    // Reads modulesList, so startRealtime must have refilled it first. batteryModule is assigned
    // before the connectivity check, so a single disconnected battery is still kept, but it gets
    // the error path instead of a loop.
    private fun startRealtimeForAPI() {
        isRealtimeAWS = false
        navigator.initBatteryRealtime()
        val modulesFound = modulesList.filter { it.isStorageBattery() }
        val foundBatteryModule = getBatteryModule(modulesFound)
        batteryModule = foundBatteryModule
        if (foundBatteryModule != null && foundBatteryModule.isConnectivityOn()) {
            setBatteryVars(foundBatteryModule)
            startBatteryRequest()
        } else {
            setBatteryError(modulesFound)
        }
        Timber.d("Started Flows updates from API")
    }

    // Cancels the loop and marks the battery offline. With no modules, or a first module whose
    // connectivity is off, the generic error is shown. Two modules whose first is connected show
    // the more-than-one error. A single disconnected module gets the generic error.
    private fun setBatteryError(batteryModules: List<ModuleDTO>) {
        cancelBatteryRequest()
        isRealtimeBatteryOnline = false
        if (batteryModules.isEmpty() || !batteryModules.first().isConnectivityOn()) {
            navigator.showBatteryGenericError()
            return
        }
        if (batteryModules.size > 1) navigator.showBatteryErrorMoreThanOne()
    }

    private fun setBatteryVars(batteryModule: ModuleDTO) {
        batteryModuleId = batteryModule.moduleId ?: ""
        batteryDeviceId = batteryModule.deviceId ?: ""
    }

    // Returns the module only when the list has exactly one entry. Zero or several entries give
    // null.
    private fun getBatteryModule(batteryModules: List<ModuleDTO>): ModuleDTO? {
        return if (validateBatteryModules(batteryModules)) batteryModules.first() else null
    }

    private fun validateBatteryModules(batteryModules: List<ModuleDTO>) = batteryModules.size == 1

    // Numbers each house from 1 by writing viewPagerId on the objects houseManager returns. For
    // example, three houses get the ids 1, 2 and 3.
    private fun getTheHouses() =
        houseManager.getHouses().apply {
            this.forEachIndexed { index, item ->
                item.viewPagerId = index + 1
            }
        }

    // houses[position] throws IndexOutOfBoundsException for a position outside the list.
    // reloadStartData is reset so that the next reloadStartScreen only arms the reload.
    fun houseChanged(position: Int) {
        isChangingHouse = true
        reloadStartData = false
        currentIndex = position
        initialLoad(houses[position])
    }

    // Saving the house as default matters because buildRequestModelForMonth reads the default
    // house id for chart requests. While DashboardHelper.shouldReload is false, the view gets an
    // initial load with null lists and the flag is set. Only later calls fetch the layout and
    // reach refreshHouse.
    private fun initialLoad(house: HouseDTO) {
        this.house = house
        houseManager.saveDefaultHouseId(house.houseId)
        AnalyticsUtils.changeProfile(house.houseProfile)
        updateTitleWith(house)
        modulesList.clear()
        if (!DashboardHelper.shouldReload) {
            (navigator as DashboardView).initialLoad(null, null, null, true)
            DashboardHelper.shouldReload = true
        } else {
            // These steps run in this order inside one coroutine. The bottom bar is built before
            // the layout goes to the navigator, the banners are fetched before the recommendation
            // because the banner state depends on them, and refreshHouse runs last.
            launch {
                val appLayout = useCaseGetStructure.execute(house.houseId)
                loadBottomNavigationItems(appLayout)
                navigator.loadAppLayout(appLayout)
                val banners = useCaseGetBanners.execute(house.houseId)
                (navigator as DashboardView).loadBanners(banners)
                val improveRec = useCaseGetImproveConsumptionRecommendation.execute(house.houseId)
                loadConsumptionRecData(banners, improveRec)
                navigator.setImproveConsumptionRecommendation(improveRec)
                refreshHouse(house)
            }
        }
    }

    // The first value of the pair holds the devices and may be null. The second holds all modules
    // of the house.
    private fun refreshHouse(house: HouseDTO) {
        launch {
            val pair = useCaseChangeHouse.execute(house)
            updateTitleWith(house)
            // With more than one production module, switch modules are left out
            val productionModules = pair.second.filter { it.isProduction() }
            Timber.e("Production modules: $productionModules")
            // For example, modules [prodA, prodB, switch] are shown as [prodA, prodB], while
            // [prodA, switch] keeps the switch. allModules is always passed unfiltered.
            val modulesList: List<ModuleDTO> =
                when (productionModules.size > 1) {
                    true -> {
                        pair.second.filter { !it.isSwitch() }
                    }

                    false -> {
                        pair.second
                    }
                }
            val wifiDevices =
                when (productionModules.size > 1) {
                    true -> {
                        pair.first?.filter { it.isWifi() }
                    }

                    false -> pair.first
                }
            // Devices are passed unfiltered. isChangingHouse is cleared only after loadModulesData
            // has started realtime.
            loadModulesData(pair.first, modulesList, pair.second)
            isChangingHouse = false
            notifyProductionConsumptionFragment()
        }
    }

    private fun notifyProductionConsumptionFragment() {
        navigator.notifyProductionConsumptionFragment()
    }

    // modulesList is emptied first, so the Medallia call here sees an empty list until
    // startRealtime refills it. Null or empty devices give the error and start no realtime.
    private fun loadModulesData(
        devices: List<DeviceDTO>?,
        modulesToShow: List<ModuleDTO>,
        allModules: List<ModuleDTO>,
    ) {
        modulesList.clear()
        if (house.serviceProvider == "PT") {
            startMedalliaInterceptors()
        }
        if (!devices.isNullOrEmpty()) {
            startRealtime(modulesToShow, devices)
            navigator.initialLoad(modulesToShow, devices, allModules)
        } else {
            navigator.showGetDevicesError()
        }
    }

    // Disables any current intercept and enables it again through the view with the current
    // modules, profile, EMS flag and house id. Because it can run several times during one load,
    // the last call wins.
    private fun startMedalliaInterceptors() {
        MedalliaDigital.disableIntercept()
        (navigator as DashboardView).enableMedalliaInterceptor(
            modulesList,
            house.houseProfile,
            isDynamicEMSSupported,
            house.houseId,
        )
    }

    // The list is rebuilt in the fixed order Energy, SmartHome, Notifications, Profile, and
    // Profile is always added. For example, a layout with energy and notifications gives [Energy,
    // Notifications, Profile], and a null layout gives only [Profile].
    private fun loadBottomNavigationItems(appLayoutDTO: AppLayoutDTO?) {
        _bottomBarItems.clear()
        val energy = appLayoutDTO?.structure?.energy
        val smartHome = appLayoutDTO?.structure?.smartHome
        val notifications = appLayoutDTO?.structure?.notifications

        if (energy != null) _bottomBarItems.add(Energy)
        if (smartHome != null) _bottomBarItems.add(SmartHome)
        if (notifications != null) {
            _bottomBarItems.add(Notifications.apply { badgeNumber = unreadNotifications })
        }
        _bottomBarItems.add(Profile)
    }

    // Without an enabled banner whose feature is "improveSelfconsumption", the navigator gets a
    // default state and the method returns before reading the recommendation.
    private fun loadConsumptionRecData(
        bannerDTOS: List<BannerDTO>?,
        improveRec: ImproveConsumptionRecommendationDTO?,
    ) {
        bannerDTOS?.find {
            it.enabled && it.feature == "improveSelfconsumption"
        } ?: run {
            navigator.setConsumptionRecState(ConsumptionRecommendationBannerState())
            return
        }

        val weekendPeriods = improveRec?.weekend?.improvementPeriods
        val weekdayPeriods = improveRec?.weekday?.improvementPeriods
        val showWeekend = showWeekend(weekendPeriods, weekdayPeriods)

        // The banner is visible only when the recommendation reports no error and at least one of
        // the period lists is non-empty. A null recommendation is treated as having no error, but
        // it then has no periods, so the banner is hidden.
        val isVisible = !(improveRec?.hasError ?: false) &&
            (!weekdayPeriods.isNullOrEmpty() || !weekendPeriods.isNullOrEmpty())

        val stringResId = if (showWeekend) {
            R.string.consumption_rec_banner_weekend
        } else {
            R.string.consumption_rec_banner_weekday
        }

        // The text and the periods always come from the same day type, and a null list becomes
        // empty.
        val periods = if (showWeekend) {
            weekendPeriods
        } else {
            weekdayPeriods
        } ?: emptyList()

        navigator.setConsumptionRecState(
            ConsumptionRecommendationBannerState(
                isVisible,
                R.drawable.ic_consumption_recommendation_banner,
                R.string.consumption_rec_banner_text,
                stringResId,
                periods,
            ),
        )
    }

    // Weekend periods are chosen when they are the only periods available, or when both kinds
    // exist and today is a weekend day. For example, with both lists non-empty, Saturday gives
    // weekend and Tuesday gives weekday. With both lists empty the result is false.
    private fun showWeekend(weekendImprovements: List<PeriodDTO>?, weekdayImprovements: List<PeriodDTO>?): Boolean {
        if (weekdayImprovements.isNullOrEmpty() && !weekendImprovements.isNullOrEmpty()) return true
        return !weekendImprovements.isNullOrEmpty() && isNowWeekend()
    }

    // Calendar.getInstance() uses the device's default time zone, so the weekend check follows
    // local time.
    private fun isNowWeekend(): Boolean {
        val calendar = Calendar.getInstance()
        val dayOfWeek = calendar[Calendar.DAY_OF_WEEK]
        return dayOfWeek == Calendar.SATURDAY || dayOfWeek == Calendar.SUNDAY
    }

    private fun updateTitleWith(house: HouseDTO) {
        navigator.updateTitle(house.name)
    }

    // The module id is set only after handleWaterHeater found exactly one water heater, so before
    // that this does nothing.
    fun restartWaterHeaterRealtime() {
        if (waterHeaterModuleId.isNotEmpty()) startWaterHeaterRealtime()
    }

    // Sends an update that marks the feature's banner as disabled for the current house.
    fun patchBannerData(feature: String) {
        val model = BannerDTO(enabled = false, houseId = house.houseId, feature = feature)
        launch { useCaseUpdateBanners.execute(model.houseId, model.createBody()) }
    }

    // Fetches the battery state for the current house and passes the result, possibly null, to
    // handleBatteryData.
    fun getBatteryData() {
        launch { handleBatteryData(useCaseGetBatterySOC.execute(house.houseId)) }
    }

    fun getWaterHeaterData() {
        launch {
            handleWaterHeaterData(
                useCaseGetWaterHeaterRealtime.execute(
                    house.houseId,
                    waterHeaterDeviceId,
                    waterHeaterModuleId,
                ),
            )
        }
    }

    // The ids are captured at call time. An uncaught exception from the request goes to
    // handleHeatPumpDataError with those ids through the launch's CoroutineExceptionHandler.
    internal fun getHeatPumpData() {
        val model = Triple(house.houseId, heatpumpDeviceId, heatpumpModuleId)
        val exceptionHandler = CoroutineExceptionHandler { _, _ -> handleHeatPumpDataError(model) }
        viewModelScope.launch(exceptionHandler) {
            handleHeatPumpData(useCaseGetHeatPumpRealtime.execute(model.first, model.second, model.third))
        }
    }

    // An offline or null water heater gives the navigator a null power while the module stores 0.
    // For example, an online value of 1.2 reaches both as 1.2f.
    private fun handleWaterHeaterData(waterHeater: WaterHeater?) {
        val isWaterHeaterOnline = waterHeater?.isOnline ?: false
        val waterHeaterPower = when {
            isWaterHeaterOnline -> waterHeater?.power?.value?.toFloat()
            else -> null
        }
        waterHeaterModule?.updateActivePower(waterHeaterPower ?: 0.0f)
        navigator.updateWaterHeater(waterHeaterPower, waterHeaterModule)
    }

    // Same power rule as the water heater. Here, though, the navigator is called only when a heat
    // pump module was set.
    private fun handleHeatPumpData(heatpump: Heatpump?) {
        val isHeatpumpOnline = heatpump?.isOnline ?: false
        val heatpumpPower = when {
            isHeatpumpOnline -> heatpump?.power?.value?.toFloat()
            else -> null
        }
        heatpumpModule?.updateActivePower(heatpumpPower ?: 0.0f)
        heatpumpModule?.let {
            navigator.updateHeatPump(it)
        }
    }

    // The PV, meter and load values go through formatPowerValue, which multiplies them by 1000 and
    // labels them W. The battery value goes through formatAbsolute and then getBatteryPower.
    // Missing state of charge or power becomes 0, and a missing charging flag becomes false.
    private fun handleBatteryData(batteryDTO: BatteryDTO?) {
        val pvPower = batteryDTO?.stateVars?.inverterState?.pvPower?.formatPowerValue()
        val meterPower = batteryDTO?.stateVars?.inverterState?.meterPower?.formatPowerValue()
        val loadPower = batteryDTO?.stateVars?.inverterState?.loadPower?.formatPowerValue()
        val rawBatteryPower = batteryDTO?.stateVars?.inverterState?.batteryPower?.formatAbsolute()
        val batteryPower = rawBatteryPower.getBatteryPower()
        val batterySOC = batteryDTO?.stateVars?.stateOfCharge
        val batteryCharging = batteryDTO?.stateVars?.isCharging ?: false
        val lastDate = batteryDTO?.lastCommunicationDate
        // updateBatteryData's result replaces batteryModule. When batteryModule is null it stays
        // null, and the navigator receives null.
        batteryModule = batteryModule?.updateBatteryData(
            batterySOC?.value?.toInt() ?: 0,
            batteryCharging,
            batteryPower?.value?.toFloat() ?: 0.0f
        )
        navigator.updateBattery(batteryModule)
        validateBatteryData(
            productionPower = pvPower,
            gridPower = meterPower,
            houseConsumption = loadPower,
            batteryPower = batteryPower,
            stateOfCharge = batterySOC,
            isCharging = batteryCharging,
            lastUpdate = lastDate
        )
    }

    // Only a "kW" unit is converted, so 2.5 kW becomes 2500.0 W with a null value treated as 0.
    // Any other unit, or a null PowerValue, is returned as is.
    private fun PowerValue?.getBatteryPower(): PowerValue? {
        return if (this?.unit == "kW") {
            PowerValue(((this.value?.toDouble() ?: 0.0) * 1000), "W")
        } else {
            this
        }
    }

    // Validation stops at isTotalBlur, which also cancels the loop, shows an error and marks the
    // battery offline. Otherwise the last update time is shown and each flow view is updated.
    private fun validateBatteryData(
        productionPower: PowerValue?,
        gridPower: PowerValue?,
        houseConsumption: PowerValue?,
        batteryPower: PowerValue?,
        stateOfCharge: PowerValue?,
        isCharging: Boolean,
        lastUpdate: Date?,
    ) {
        if (isTotalBlur(productionPower, gridPower, houseConsumption, batteryPower, lastUpdate)) {
            isRealtimeBatteryOnline = false
            return
        }
        // Formats the timestamp as a short date and a short time using the French locale.
        lastUpdate?.let {
            val lastUpdate = DateFormat.getDateTimeInstance(
                DateFormat.SHORT,
                DateFormat.SHORT,
                Locale.FRENCH
            ).format(it)
            showLastUpdate(lastUpdate)
        }
        // isTotalBlur has already returned on any null among the four values, so every nested
        // block runs. The online action is sent last, after all four views are updated.
        productionPower?.let {
            validateProduction(it)
            batteryPower?.let {
                validateBattery(productionPower, it, stateOfCharge, isCharging)
                gridPower?.let {
                    validateGridConsumption(it)
                    houseConsumption?.let {
                        validateHouseConsumption(it)
                        sendBatteryRealtimeOnlineAction()
                    }
                }
            }
        }
    }

    // Sends the online action only on the first complete reading after the flag was false, not on
    // every reading.
    private fun sendBatteryRealtimeOnlineAction() {
        if (!isRealtimeBatteryOnline) {
            isRealtimeBatteryOnline = true
            sendRealtimeOnlineAction()
        }
    }

    private fun showLastUpdate(lastUpdate: String?) {
        lastUpdate?.let { navigator.showLastUpdate(it) }
    }

    // A null date is invalid. Otherwise the date must be strictly after one hour before the device
    // clock's now, so a date 45 minutes ago passes and one 70 minutes ago fails.
    private fun isLastUpdateValid(lastUpdate: Date?): Boolean {
        if (lastUpdate == null) return false
        val calendarTime = Calendar.getInstance()
        calendarTime.time = Date()
        calendarTime.add(Calendar.HOUR_OF_DAY, -1)
        return lastUpdate.after(calendarTime.time)
    }

    // Besides answering, this check cancels the battery loop and shows an error. Staleness is
    // tested first, so a stale date with missing values shows the generic error rather than
    // offline-try-again.
    private fun isTotalBlur(
        productionPower: PowerValue?,
        gridPower: PowerValue?,
        houseConsumption: PowerValue?,
        batteryPower: PowerValue?,
        lastUpdate: Date?,
    ): Boolean {
        if (!isLastUpdateValid(lastUpdate)) {
            cancelBatteryRequest()
            navigator.showBatteryGenericError()
            return true
        }
        if (productionPower == null || gridPower == null || houseConsumption == null || batteryPower == null) {
            cancelBatteryRequest()
            navigator.showRealtimeOfflineTryAgain()
            return true
        }
        return false
    }

    // Only an exact 0 is OFFLINE. A null value compares unequal to 0.0f, so it shows as
    // PRODUCTION.
    private fun validateProduction(productionPower: PowerValue) {
        if (productionPower.value?.toFloat() == 0.0f) {
            navigator.updateProductionView(productionPower, FlowState.OFFLINE)
        } else {
            navigator.updateProductionView(productionPower, FlowState.PRODUCTION)
        }
    }

    // Same rule as production, so a null value shows as CONSUMPTION.
    private fun validateHouseConsumption(houseConsumption: PowerValue) {
        if (houseConsumption.value?.toFloat() == 0.0f) {
            navigator.updateHouseView(houseConsumption, FlowState.OFFLINE)
        } else {
            navigator.updateHouseView(houseConsumption, FlowState.CONSUMPTION)
        }
    }

    // A positive value shows as INJECTION unchanged. For example, -1200 goes through
    // formatAbsolute and shows as CONSUMPTION, and 0 or a null value shows as OFFLINE.
    private fun validateGridConsumption(gridPower: PowerValue) {
        val gridFloat = gridPower.value?.toFloat() ?: 0.0f
        val gridNewPower = gridPower
        when {
            gridFloat > 0.0 -> navigator.updateGridView(gridNewPower, FlowState.INJECTION)
            gridFloat < 0.0 ->
                navigator.updateGridView(
                    gridNewPower.formatAbsolute(),
                    FlowState.CONSUMPTION,
                )

            else -> navigator.updateGridView(gridNewPower, FlowState.OFFLINE)
        }
    }

    // The checks run in order: a battery power of 0 is OFFLINE whatever the charging flag.
    // Charging with production 0 is CHARGING_GRID, charging with production 1500 is
    // CHARGING_PRODUCTION, and not charging is DISCHARGING. Charging with negative production
    // matches no branch, so the view is not updated.
    private fun validateBattery(
        productionPower: PowerValue,
        batteryPower: PowerValue,
        stateOfCharge: PowerValue?,
        isCharging: Boolean,
    ) {
        val productionFloat = productionPower.value?.toFloat() ?: 0.0f
        val batteryFloat = batteryPower.value?.toFloat() ?: 0.0f
        val batteryInt = stateOfCharge?.value?.toInt() ?: 0
        when {
            batteryFloat == 0.0f ->
                navigator.updateBatteryView(
                    batteryPower.formatAbsolute(),
                    batteryInt,
                    BatteryState.OFFLINE,
                )

            isCharging && productionFloat == 0.0f ->
                navigator.updateBatteryView(
                    batteryPower.formatAbsolute(),
                    batteryInt,
                    BatteryState.CHARGING_GRID,
                )

            isCharging && productionFloat > 0.0f ->
                navigator.updateBatteryView(
                    batteryPower.formatAbsolute(),
                    batteryInt,
                    BatteryState.CHARGING_PRODUCTION,
                )

            !isCharging ->
                navigator.updateBatteryView(
                    batteryPower.formatAbsolute(),
                    batteryInt,
                    BatteryState.DISCHARGING,
                )
        }
    }

    // The value is multiplied by 1000 and labelled W, so 3.2 becomes 3200.0 W and a null value
    // becomes 0.0 W.
    private fun PowerValue.formatPowerValue(): PowerValue {
        return PowerValue(
            (this.value?.toFloat() ?: 0.0f) * 1000f,
            "W"
        )
    }

    fun getTabSelection(): Int = tabSelection.get()

    // Must run before startRealtime, tryAgain or moduleUpdated can work, since it sets the
    // lateinit manager and registers this class as the manager's navigator.
    fun initIot(realTime: SolarRealTimeManager) {
        realTimeManager = realTime
        realTime.setNavigator(this)
    }

    // indexOf relies on ModuleDTO equality, so an update for a module not in modulesList is
    // ignored. The emit runs in viewModelScope because emit suspends.
    override fun moduleUpdated(module: ModuleDTO) {
        val index = modulesList.indexOf(module)
        if (index != -1) {
            modulesList[index] = module
            viewModelScope.launch {
                moduleStateFlow.emit(module)
            }
            Timber.d("moduleUpdated %s", module.name)
        }
    }

    // Formats with the shared yyyy-MM-dd pattern.
    private fun getDateFormatForDateTab(original: Date) = dtFormat.format(original)

    // parse throws ParseException for a string that does not match yyyy-MM-dd.
    private fun convertSearchDate(date: String): Date = dtFormat.parse(date) as Date

    // The start keeps its own day, and the end is the last day of the same month. For example, a
    // start on the 10th of a 30-day month gives an end on the 30th. The totals request and the
    // chart chain are launched independently.
    fun loadDateChartData(queryData: ChartQueryData) {
        val dateFormatForDateTab = getDateFormatForDateTab(queryData.startDate)
        val cal = Calendar.getInstance().apply {
            time = queryData.startDate
            set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
        }
        val end = getDateFormatForDateTab(cal.time)
        val monthModel = buildRequestModelForMonth(dateFormatForDateTab, end, "")

        loadEnergyTotals(EnergyTotalsRequestDTO(house.houseId, dateFormatForDateTab, end))
        loadChartDataForActiveEnergyConsumed(model = monthModel)
    }

    // Runs apart from the chart chain, so it may finish before or after it. The navigator gets the
    // raw, possibly null, values, while the fields get defaults in place of nulls.
    private fun loadEnergyTotals(model: EnergyTotalsRequestDTO) {
        launch { useCaseGetEnergyTotals.execute(model).also {
                totalProduction = it.production ?: EnergyTotalsProductionDTO()
                totalConsumption = it.consumption ?: EnergyTotalsConsumptionDTO()
                Timber.d("Energy Totals ->  Production: $totalProduction, Consumption: $totalConsumption")
                navigator.getEnergyChartTotals(it.production, it.consumption)
            }
        }
    }

    // The three steps share one request model and change only historicvar. Each step sets
    // historicvar before its own request and starts the next step only after its result is stored.
    private fun loadChartDataForActiveEnergyConsumed(model: EnergyPowerChartRequestDTO) {
        model.historicvar = "ActiveEnergyConsumed"
        launch {
            useCaseGetEnergyPowerChart.execute(model).also {
                gridConsumption = fillGapsFor(model.resolution, it, model.start)
                loadChartDataForActiveEnergyInjected(model)
            }
        }
    }

    private fun loadChartDataForActiveEnergyInjected(model: EnergyPowerChartRequestDTO) {
        model.historicvar = "ActiveEnergyInjected"
        launch {
            useCaseGetEnergyPowerChart.execute(model).also {
                injected = fillGapsFor(model.resolution, it, model.start)
                loadChartDataForActiveSelfEnergyConsumed(model)
            }
        }
    }

    private fun loadChartDataForActiveSelfEnergyConsumed(model: EnergyPowerChartRequestDTO) {
        model.historicvar = "ActiveEnergySelfconsumed"
        launch {
            useCaseGetEnergyPowerChart.execute(model).also {
                selfConsumption = fillGapsFor(model.resolution, it, model.start)
                // These two fields hold the totals stored by loadEnergyTotals once it returns. The
                // fetched totals reach the navigator from loadEnergyTotals.
                navigator.getEnergyChartTotals(totalProduction, totalConsumption)
            }
        }
    }

    // The house id comes from the saved default house, which initialLoad keeps in step with house.
    // The model is always built with daily resolution "D".
    private fun buildRequestModelForMonth(
        start: String,
        end: String,
        historicVar: String,
    ): EnergyPowerChartRequestDTO {
        val model = EnergyPowerChartRequestDTO()
        model.housedId = houseManager.getDefaultHouseId()
        val smartMeterModuleId = smartMeterManager.getSmartMeterId()
        // An empty smart meter id gives an empty deviceId. Otherwise deviceId is taken from the
        // module lookup, and it keeps the model's default when the module or its deviceId is
        // missing.
        if (smartMeterModuleId == "") {
            model.deviceId = ""
        } else {
            moduleManager.getModule(smartMeterModuleId)?.deviceId?.let { model.deviceId = it }
        }
        model.moduleId = smartMeterManager.getSmartMeterId()
        model.historicvar = historicVar
        model.start = start
        model.end = end
        model.resolution = "D"
        return model
    }

    // Only daily resolution gets its gaps filled, and any other resolution is returned unchanged.
    private fun fillGapsFor(
        resolution: String,
        value: EnergyPowerChartDTO,
        start: String,
    ): EnergyPowerChartDTO {
        return when (resolution) {
            "D" -> {
                value.fillGapsForMonth(start)
            }

            else -> {
                value
            }
        }
    }

    // Mutates the chart in place and returns the same instance. A null energyChart is replaced by
    // an empty list first, so fillGaps has a list to merge the month's placeholder entries into.
    private fun EnergyPowerChartDTO.fillGapsForMonth(start: String): EnergyPowerChartDTO {
        val inputDate = convertSearchDate(start)
        val dummyData: List<EnergyChartDTO> = ArrayList<EnergyChartDTO>().createDummyListForMonthFormat(inputDate)
        if (energyChart == null) {
            energyChart = mutableListOf()
        }
        energyChart!!.fillGaps(dummyData)
        return this
    }

    // Does nothing when the module has no local id, or when initIot has not yet set
    // realTimeManager.
    fun updateRelayState(
        item: ModuleDTO,
        isOn: Boolean,
    ) {
        val moduleLocalId = item.moduleLocalId ?: return
        if (::realTimeManager.isInitialized) {
            realTimeManager.updateRelayState(moduleLocalId, isOn)
        }
    }

    // Any earlier job is cancelled before the new job replaces the stored reference.
    private fun startBatteryRequest() {
        batteryRequestJob?.cancel()
        batteryRequestJob =
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    BatteryRequestLoop(this@DashboardViewModel).run()
                }
            }
    }

    // Uses the same cancel-and-replace pattern as the battery loop. The loop runs on
    // Dispatchers.IO inside viewModelScope, so clearing the view model cancels it as well.
    private fun startWaterHeaterRealtime() {
        waterHeaterRequestJob?.cancel()
        waterHeaterRequestJob =
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    WaterHeaterRealtimeLoop(this@DashboardViewModel).run()
                }
            }
    }

    // Uses the same pattern for the heat pump. onPause cancels this job directly instead of
    // through a helper.
    private fun startHeatPumpRealtime() {
        heatPumpRequestJob?.cancel()
        heatPumpRequestJob =
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    HeatPumpRealtimeLoop(this@DashboardViewModel).run()
                }
            }
    }

    // Only cancels the job and keeps the reference, so a later onResume starts the battery loop
    // again.
    private fun cancelBatteryRequest() {
        batteryRequestJob?.cancel()
    }

    fun cancelWaterHeaterRealtime() {
        waterHeaterRequestJob?.cancel()
    }

    fun sendBannerAction(feature: String) {
        executeBannerAction(feature)
    }

    // Builds the action for the current house and its service provider, then sends it.
    fun sendAction(actionType: ActionType) {
        sendAction(createAction(action = actionType))
    }

    private fun executeBannerAction(feature: String) {
        sendAction(createAction(getBannerActionType(feature)))
    }

    private fun createAction(action: ActionType) =
        Action(
            houseId = house.houseId,
            action = action,
            serviceProvider = house.serviceProvider,
        )

    // Runs in its own coroutine. A false response is only logged with the action's value and is
    // not retried.
    private fun sendAction(action: Action) {
        launch {
            val response = useCaseSendActions.execute(action.houseId, action.createBody())
            if (!response) Timber.e("An error occurred sending the Action: ${action.action.value}")
        }
    }

    fun onConsumptionRecBannerClose() {
        patchBannerData("improveSelfconsumption")
    }

    fun onConsumptionRecBannerViewDetails() {
        executeBannerAction("improveSelfconsumption")
    }

    // Adds the solar wallet tab only when the house has wallet data, and does nothing otherwise.
    fun validateSolarWallet() {
        launch {
            val hasSolarWallet = useCaseHasSolarWalletData.execute(house.houseId)
            if (hasSolarWallet) {
                navigator.addSolarWalletTab()
            }
        }
    }

    // Acts only when the url equals one exact campaign string. It then sends the upsell push
    // action with the service provider fixed to "ES" whatever the house. A null houseId is logged
    // and sends nothing.
    fun sendUrlAction(
        url: String?,
        houseId: String?,
    ) {
        if (url == "https://campaign.example/upselling-solar-wallet") {
            houseId?.let { hId ->
                val action =
                    Action(
                        houseId = hId,
                        action = ActionType.UPSELL_SOLAR_WALLET_PUSH,
                        serviceProvider = "ES",
                    )
                launch {
                    useCaseSendActions.execute(action.houseId, action.createBody())
                }
            } ?: Timber.e("Push notification action: houseId not found")
        }
    }

    // The action is sent in the background and navigation happens at once, without waiting for the
    // response.
    fun startMeterReconnection() {
        sendAction(actionType = ActionType.RECONNECT_METER_CONSUMPTION)
        navigator.goToMeterReconnection()
    }

    fun startMeterReconnectionStepByStep() {
        sendAction(actionType = ActionType.RECONNECT_METER_OLD_CONSUMPTION)
        navigator.goToMeterReconnectionStepByStep()
    }

    fun sendCharacterizationSuccessAction() {
        val model = Action(
            houseId = house.houseId,
            action = ActionType.HOUSE_CHARACTERIZATION_COMPLETED,
            serviceProvider = house.serviceProvider,
        )
        launch { useCaseSendActions.execute(model.houseId, model.createBody()) }
    }

    // Refetches the banners for the current house only. The consumption recommendation banner
    // state is not rebuilt here.
    fun reloadBanners() {
        launch { (navigator as DashboardView).loadBanners(useCaseGetBanners.execute(house.houseId)) }
    }

    // Modules and then devices are fetched one after the other. The shimmer starts, the view is
    // updated, and then startRealtime runs, which updates the view again when devices exist.
    fun refreshModulesAndDevicesAndTryAgain() {
        launch {
            val modules = useCaseGetModules.execute(house.houseId)
            val devices = useCaseGetDevice.execute(house.houseId)
            navigator.startRealtimeShimmer()
            (navigator as DashboardView).updateModulesAndDevices(modules, devices)
            startRealtime(modules, devices)
        }
    }

    // Refetches only from the second call on after a house change. For example, after houseChanged
    // the first call arms the flag and the second call refreshes.
    fun reloadStartScreen() {
        if (reloadStartData) refreshModulesAndDevicesAndTryAgain()
        reloadStartData = true
    }

    // Strings that match no ActionType value are skipped, and each duplicate is sent again.
    fun sendBufferedActions(bufferedActions: ArrayList<String>) {
        for (action in bufferedActions) {
            val type = ActionType.entries.find { it.value == action } ?: continue
            sendAction(type)
        }
    }

    // The unread count is reset to 0 before the notifications layout opens. Any destination other
    // than these four throws IllegalArgumentException.
    fun onBottomNavigate(item: SolarDestination) {
        when (item) {
            Energy -> navigateToEnergy()
            SmartHome -> navigateToSmartHome()
            Notifications -> {
                unreadNotifications.intValue = 0
                navigateToNotifications()
            }
            Profile -> navigateToProfile()
            else -> throw IllegalArgumentException("Unknown destination")
        }
    }

    private fun navigateToProfile() {
        _currentSelectedItem.value = Profile
        sendAction(ActionType.ACCESS_SCREEN_PROFILE)
        navigator.showProfileLayout()
    }

    private fun navigateToNotifications() {
        _currentSelectedItem.value = Notifications
        sendAction(ActionType.ACCESS_SCREEN_NOTIFICATION)
        navigator.showNotificationsLayout()
    }

    private fun navigateToSmartHome() {
        _currentSelectedItem.value = SmartHome
        sendAction(actionType = ActionType.ACCESS_SCREEN_SMART_HOME_EQUIPMENTS)
        navigator.showSmartHomeLayout()
    }

    // Unlike the other destinations, Energy sends no access action.
    private fun navigateToEnergy() {
        _currentSelectedItem.value = Energy
        navigator.showRealtimeLayout()
    }

    // All features are marked disabled, but only "solarFriendsES" and "upsellMixergyHeatpump" also
    // send a close action.
    fun onBannerClose(feature: String) {
        sendBannerCloseAction(feature)
        patchBannerData(feature)
    }

    private fun sendBannerCloseAction(feature: String) {
        if (feature == "solarFriendsES") {
            sendAction(ActionType.UPSELL_SOLAR_FRIENDS_CLOSE)
        } else if (feature == "upsellMixergyHeatpump") {
            sendAction(ActionType.UPSELL_HEAT_PUMP_CLOSE)
        }
    }

    fun updateUnreadNotifications(count: Int) {
        unreadNotifications.intValue = count
    }

    // The storage profile sends the battery no-data action, and every other profile sends the
    // self-consumption one.
    fun sendTotalBlurAction() {
        if (house.houseProfile == SolarDatasourceConstants.Companion.HouseProfile.STORAGE.value) {
            sendAction(actionType = ActionType.REALTIME_NO_DATA_BATTERY)
        } else {
            sendAction(actionType = ActionType.REALTIME_NO_DATA_SELF_CONSUMPTION)
        }
    }

    fun sendRealtimeOnlineAction() {
        if (house.houseProfile == SolarDatasourceConstants.Companion.HouseProfile.STORAGE.value) {
            sendAction(actionType = ActionType.REALTIME_BATTERY_HOUSE)
        } else {
            sendAction(actionType = ActionType.REALTIME_SELF_CONSUMPTION_HOUSE)
        }
    }

    // Sends the action only for storage houses and does nothing otherwise.
    fun sendBatteryTotalBlurAction() {
        if (house.houseProfile == SolarDatasourceConstants.Companion.HouseProfile.STORAGE.value)
            sendAction(actionType = ActionType.REALTIME_NO_DATA_BATTERY)
    }

    // The local state and the view change only after the server confirms. A false response shows
    // the error and leaves batteryModule unchanged.
    fun activateDynamicEms() {
        launch {
            val response = useCaseSetDynamicEms.execute(house.houseId, true)
            if (response) {
                setDynamicEms(true)
                navigator.showDynamicEmsSuccessActivation()
            } else navigator.showDynamicEmsError()
        }
    }

    // A null batteryModule is not updated, but the navigator is still called with null.
    fun setDynamicEms(isDynamicEmsActive: Boolean) {
        batteryModule?.isDynamicEmsActive = isDynamicEmsActive
        when {
            isDynamicEmsActive -> navigator.updateDynamicEmsActivate(batteryModule)
            else -> navigator.updateDynamicEmsDeactivate(batteryModule)
        }
    }

    // Only a battery that supports smart charging updates the module, the flag and the view. The
    // Medallia interceptor is enabled again for "PT" either way, so it receives the current flag.
    private fun getDynamicEms() {
        launch {
            val dynamicEms = useCaseGetDynamicEms.execute(house.houseId)
            if (dynamicEms.supportsSmartCharging) {
                // Only the exact string "smart" counts as active.
                val isSmart = dynamicEms.stateVars.operationMode == "smart"
                batteryModule?.let {
                    it.isDynamicEmsActive = isSmart
                    it.supportsDynamicEms = true
                }
                isDynamicEMSSupported = isSmart
                when {
                    isSmart -> navigator.updateDynamicEmsActivate(batteryModule)
                    else -> navigator.updateDynamicEmsDeactivate(batteryModule)
                }
            }

            if (house.serviceProvider == "PT") {
                (navigator as DashboardView).enableMedalliaInterceptor(
                    modulesList,
                    house.houseProfile,
                    isDynamicEMSSupported,
                    house.houseId,
                )
            }
        }
    }

    fun sendTabActions(
        tab: TabLayout.Tab,
        context: Context,
    ) {
        // Compares the tab text with localized labels, so the first matching label wins. A tab
        // that matches no label sends nothing.
        when {
            tab.text == context.getString(R.string.solar_begin) -> {
                sendAction(ActionType.ACCESS_SCREEN_ENERGY_START)
            }
            tab.text == context.getString(R.string.solar_production_consumption) -> {
                sendAction(ActionType.ACCESS_SCREEN_ENERGY_PRODUCTION_AND_CONSUMPTION)
            }
            tab.text == context.getString(R.string.title_prediction_consumption) -> {
                sendAction(ActionType.ACCESS_SCREEN_ENERGY_CONSUMPTION_PREDICTION)
            }
            tab.text == context.getString(R.string.power_label) -> {
                sendAction(ActionType.ACCESS_SCREEN_ENERGY_POWER)
            }
            tab.text == context.getString(R.string.title_activity_reports) -> {
                sendAction(ActionType.ACCESS_SCREEN_ENERGY_REPORTS)
            }
            tab.text == context.getString(R.string.solar_plus) -> {
                sendAction(ActionType.ACCESS_SCREEN_ENERGY_SOLAR_WALLET)
            }
            tab.text == context.getString(R.string.smarthome_equipments) -> {
                sendAction(ActionType.ACCESS_SCREEN_SMART_HOME_EQUIPMENTS)
            }
            tab.text == context.getString(R.string.smarthome_scheduling_title) -> {
                sendAction(ActionType.ACCESS_SCREEN_SMART_HOME_SCHEDULING)
            }
        }
    }

    // Any unknown feature falls back to the same action as "storageRecommendation".
    private fun getBannerActionType(feature: String): ActionType {
        return when (feature) {
            "solarFriendsES" -> ActionType.UPSELL_SOLAR_FRIENDS
            "improveSelfconsumption" -> ActionType.IMPROVE_SELF_CONSUMPTION_BANNER
            "storageRecommendation" -> ActionType.UPSELL_BATTERY_BANNER
            "upsellMixergy" -> ActionType.UPSELL_MIXERGY_BANNER
            "upsellBatteryBAU" -> ActionType.UPSELL_BAU_BANNER
            "dynamicEMS" -> ActionType.DYNAMIC_EMS_BANNER_KNOW_MORE
            "upsellMixergyHeatpump" -> ActionType.UPSELL_HEAT_PUMP
            "houseCharacterization" -> ActionType.HOUSE_CHARACTERIZATION_START_BANNER
            else -> ActionType.UPSELL_BATTERY_BANNER
        }
    }

    // region remote config
    fun fetchRemoteConfigParameters() {
        // A failed fetch posts true, so the flag counts as enabled. Values are posted because the
        // listeners may run off the main thread. Each call replaces the previous update listener.
        mRemoteConfig.fetchAndActivate()
            .addOnSuccessListener {
                val featureFlag = mRemoteConfig.getBoolean("feature_flag")
                _featureFlagEnabled.postValue(featureFlag)
                Timber.d("Feature flag fetched successfully: $featureFlag")
            }
            .addOnFailureListener { exception ->
                Timber.e(exception, "Failed to fetch and activate remote config")
                _featureFlagEnabled.postValue(true)
            }

        configUpdateRegistration?.remove()
        configUpdateRegistration = mRemoteConfig.addOnConfigUpdateListener(
            object : ConfigUpdateListener {
                override fun onUpdate(configUpdate: ConfigUpdate) {
                    // Reacts only when feature_flag is among the updated keys and ignores changes
                    // to other keys.
                    if (configUpdate.updatedKeys.contains("feature_flag")) {
                        val featureFlag = mRemoteConfig.getBoolean("feature_flag")
                        _featureFlagEnabled.postValue(featureFlag)
                    }
                }

                override fun onError(error: FirebaseRemoteConfigException) {
                    Timber.e(error, "Error updating config")
                }
            },
        )
    }

    // Removes the config listener before the base class clears the rest, so no later update posts
    // to this instance.
    override fun onCleared() {
        configUpdateRegistration?.remove()
        configUpdateRegistration = null
        super.onCleared()
    }
    // endregion

    fun sendActionByType(
        type: String,
        charType: String,
        context: Context,
    ) {
        // The first check chooses the period from localized labels, and any other label counts as
        // a custom period. The second check chooses the chart, and an unknown chart type sends
        // nothing.
        when {
            type == context.getString(R.string.solar_hourly) -> {
                when (charType) {
                    "SOLAR_PRODUCTION" -> {
                        sendAction(actionType = ActionType.SOLAR_PRODUCTION_CHART_HOUR_CONSUMPTION)
                    }

                    "PRODUCTION_CONSUMPTION" -> {
                        sendAction(actionType = ActionType.EVOLUTION_CHART_HOUR_SELECTION)
                    }

                    "POWER_CONSUMPTION" -> {
                        sendAction(actionType = ActionType.POWER_CHART_HOUR_CONSUMPTION)
                    }

                    "SMART_HOME_CONSUMPTION" -> {
                        sendAction(actionType = ActionType.SMARTHOME_CHART_EQUIPMENT_HOUR_CONSUMPTION)
                    }
                }
            }

            type == context.getString(R.string.solar_daily) -> {
                when (charType) {
                    "SOLAR_PRODUCTION" -> {
                        sendAction(actionType = ActionType.SOLAR_PRODUCTION_CHART_DAY_CONSUMPTION)
                    }

                    "PRODUCTION_CONSUMPTION" -> {
                        sendAction(actionType = ActionType.EVOLUTION_CHART_DAY_SELECTION)
                    }

                    "POWER_CONSUMPTION" -> {
                        sendAction(actionType = ActionType.POWER_CHART_DAY_CONSUMPTION)
                    }

                    "SMART_HOME_CONSUMPTION" -> {
                        sendAction(actionType = ActionType.SMARTHOME_CHART_EQUIPMENT_DAY_CONSUMPTION)
                    }
                }
            }

            type == context.getString(R.string.solar_monthly) -> {
                when (charType) {
                    "SOLAR_PRODUCTION" -> {
                        sendAction(actionType = ActionType.SOLAR_PRODUCTION_CHART_MONTH_CONSUMPTION)
                    }

                    "PRODUCTION_CONSUMPTION" -> {
                        sendAction(actionType = ActionType.EVOLUTION_CHART_MONTH_SELECTION)
                    }

                    "POWER_CONSUMPTION" -> {
                        sendAction(actionType = ActionType.POWER_CHART_MONTH_CONSUMPTION)
                    }

                    "SMART_HOME_CONSUMPTION" -> {
                        sendAction(actionType = ActionType.SMARTHOME_CHART_EQUIPMENT_MONTH_CONSUMPTION)
                    }
                }
            }

            type == context.getString(R.string.billing_period_filter) -> {
                when (charType) {
                    "SOLAR_PRODUCTION" -> {
                        sendAction(actionType = ActionType.SOLAR_PRODUCTION_CHART_BP_CONSUMPTION)
                    }

                    "PRODUCTION_CONSUMPTION" -> {
                        sendAction(actionType = ActionType.EVOLUTION_CHART_BP_SELECTION)
                    }

                    "POWER_CONSUMPTION" -> {
                        sendAction(actionType = ActionType.POWER_CHART_BP_CONSUMPTION)
                    }

                    "SMART_HOME_CONSUMPTION" -> {
                        sendAction(actionType = ActionType.SMARTHOME_CHART_EQUIPMENT_BP_CONSUMPTION)
                    }
                }
            }

            else -> {
                when (charType) {
                    "SOLAR_PRODUCTION" -> {
                        sendAction(actionType = ActionType.SOLAR_PRODUCTION_CHART_SET_PERIOD_CONSUMPTION)
                    }

                    "PRODUCTION_CONSUMPTION" -> {
                        sendAction(actionType = ActionType.EVOLUTION_CHART_SET_PERIOD_SELECTION)
                    }

                    "POWER_CONSUMPTION" -> {
                        sendAction(actionType = ActionType.POWER_CHART_SET_PERIOD_CONSUMPTION)
                    }

                    "SMART_HOME_CONSUMPTION" -> {
                        sendAction(actionType = ActionType.SMARTHOME_CHART_EQUIPMENT_SET_PERIOD_CONSUMPTION)
                    }
                }
            }
        }
    }

    // Heat pump request failures are ignored
    internal fun handleHeatPumpDataError(params: Triple<String, String, String>) {}
}
