/*
 * Declares what a dashboard screen must implement, on top of the navigation and dashboard
 * callbacks it inherits. Every method returns Unit, so callers push data, layout switches and
 * messages into the view rather than reading state back from it. The methods fall into several
 * groups: initial loading and house selection, switching between tabs, error and success messages,
 * and realtime updates. The realtime group covers power flows, battery, heat pump, water heater
 * and box devices.
 */
package pt.edp.solar.presentation.feature.dashboard

import pt.com.calrozo.solar.remote.model.dto.PowerValue
import pt.com.calrozo.solar.remote.model.dto.aws.DeviceDTO
import pt.com.calrozo.solar.remote.model.dto.aws.HouseDTO
import pt.com.calrozo.solar.remote.model.dto.aws.ModuleDTO
import pt.com.calrozo.solar.remote.model.dto.aws.energy.EnergyTotalsConsumptionDTO
import pt.com.calrozo.solar.remote.model.dto.aws.energy.EnergyTotalsProductionDTO
import pt.com.calrozo.solar.remote.model.dto.aws.improve_consumption_recommendation.ImproveConsumptionRecommendationDTO
import pt.com.calrozo.solar.remote.model.dto.aws.structure.AppLayoutDTO
import pt.com.calrozo.solar.remote.model.dto.aws.structure.BannerDTO
import pt.edp.solar.presentation.IDashboardCallbacks
import pt.edp.solar.presentation.base.BaseNavigator
import pt.edp.solar.presentation.feature.consumption.recommendation.ConsumptionRecommendationBannerState
import pt.edp.solar.presentation.feature.dashboard.fragments.flows.utils.BatteryState
import pt.edp.solar.presentation.feature.dashboard.fragments.flows.utils.FlowState

interface DashboardView : BaseNavigator, IDashboardCallbacks {

    /**
     * Because showNoDeviceView defaults to false, callers may pass only the three lists. Any of
     * those lists may be null, so implementations must handle a missing modules, devices or
     * allModules list.
     */
    fun initialLoad(
        modules: List<ModuleDTO>?,
        devices: List<DeviceDTO>?,
        allModules: List<ModuleDTO>?,
        showNoDeviceView: Boolean = false
    )

    fun loadAppLayout(appLayoutDTO: AppLayoutDTO)

    fun showSmartHomeLayout()

    fun showRealtimeLayout()

    fun showNotificationsLayout()

    fun showProfileLayout()

    fun showRealtimeOfflineTryLater()

    fun showRealtimeOfflineTryAgain()

    fun showBatteryErrorMoreThanOne()

    fun showBatteryGenericError()

    fun showDynamicEmsError()

    fun showDynamicEmsSuccessActivation()

    fun loadViewPager(houses: List<HouseDTO>)

    fun noHouses()

    fun notifyProductionConsumptionFragment()

    fun setConsumptionRecState(state: ConsumptionRecommendationBannerState)

    fun setImproveConsumptionRecommendation(consumptionRecommendation: ImproveConsumptionRecommendationDTO?)

    /**
     * Unlike initialLoad, this takes a non-null module list, while the device list may still be
     * null.
     */
    fun refreshModules(list: List<ModuleDTO>, devices: List<DeviceDTO>?)

    /**
     * Receives the production and consumption totals and returns nothing. Either total may be
     * null, so implementations must cope with one or both being absent.
     */
    fun getEnergyChartTotals(
        energyTotalsProduction: EnergyTotalsProductionDTO?,
        energyTotalsConsumption: EnergyTotalsConsumptionDTO?
    )

    fun showLastUpdate(formattedDate: String)

    fun showGetDevicesError()

    fun updateTitle(title: String)

    //real time

    fun updateModulesAndDevices(modules: List<ModuleDTO>?, devices: List<DeviceDTO>?)

    fun loadBanners(bannerDTOS: List<BannerDTO>)

    fun initBatteryRealtime()

    fun initAWSRealtime()

    fun startRealtimeShimmer()

    /**
     * This and the deactivate variant below both take a nullable battery module, so
     * implementations must handle the case where there is no battery.
     */
    fun updateDynamicEmsActivate(batteryModule: ModuleDTO?)

    fun updateDynamicEmsDeactivate(batteryModule: ModuleDTO?)

    /**
     * All four arguments are non-null, unlike the nullable module lists accepted by initialLoad.
     */
    fun enableMedalliaInterceptor(
        modulesList: List<ModuleDTO>,
        houseProfile: String,
        isDynamicEMSSupported: Boolean,
        houseId: String
    )

    fun showBannerForNonInitializedHouse()

    /**
     * Takes the battery power, an integer state of charge and a BatteryState. The three flow
     * updates that follow each pair a PowerValue with a FlowState instead.
     */
    fun updateBatteryView(batteryPower: PowerValue, stateOfCharge: Int, batteryState: BatteryState)

    fun updateProductionView(productionPower: PowerValue, flowState: FlowState)

    fun updateHouseView(houseConsumption: PowerValue, flowState: FlowState)

    fun updateGridView(gridPower: PowerValue, flowState: FlowState)

    fun updateBattery(batteryModule: ModuleDTO?)

    fun updateHeatPump(heatPumpModule: ModuleDTO)

    /**
     * The power reading is a nullable Float passed separately from the module, and either one may
     * be absent.
     */
    fun updateWaterHeater(power: Float?, waterHeaterModule: ModuleDTO?)

    /**
     * Receives the whole device list, which may be null, instead of a single device.
     */
    fun updateBox(device: List<DeviceDTO>?)

    fun showWaterHeater()

    fun showHeatpump()

    fun showHeatpumpSmartCharging(smartCharging: Boolean)

    fun hideBanner(feature: String)

    fun goToMeterReconnection()

    fun goToMeterReconnectionStepByStep()

    fun startOfflineCallBack()

    fun addSolarWalletTab()

}
