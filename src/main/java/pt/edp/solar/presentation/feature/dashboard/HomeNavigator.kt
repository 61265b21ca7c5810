/*
 * Declares the calls a dashboard view must accept: layout and tab switching, realtime flow updates
 * for house, production, grid and battery, module and device lists, banners, dynamic EMS results
 * and error states. It also extends BaseNavigator and IDashboardCallbacks, so an implementer must
 * satisfy those contracts as well. The interface imposes no order between the calls.
 */
package pt.edp.solar.presentation.feature.dashboard

import pt.com.calrozo.solar.remote.model.dto.PowerValue
import pt.com.calrozo.solar.remote.model.dto.aws.Device
import pt.com.calrozo.solar.remote.model.dto.aws.House
import pt.com.calrozo.solar.remote.model.dto.aws.Module
import pt.com.calrozo.solar.remote.model.dto.aws.energypower.EnergyPowerChart
import pt.com.calrozo.solar.remote.model.dto.aws.improve_consumption_recommendation.ImproveConsumptionRecommendation
import pt.com.calrozo.solar.remote.model.dto.aws.structure.AppLayout
import pt.com.calrozo.solar.remote.model.dto.aws.structure.Banner
import pt.edp.solar.presentation.IDashboardCallbacks
import pt.edp.solar.presentation.base.BaseNavigator
import pt.edp.solar.presentation.feature.consumption.recommendation.ConsumptionRecommendationBannerState
import pt.edp.solar.presentation.feature.dashboard.fragments.flows.utils.BatteryState
import pt.edp.solar.presentation.feature.dashboard.fragments.flows.utils.FlowState

interface HomeNavigator : BaseNavigator, IDashboardCallbacks {
    fun updateTitle(title: String?)
    fun hideBanner(feature: String?)
    /**
     * showNoDeviceView defaults to false for calls made through this interface, and Kotlin does
     * not let an overriding implementation declare its own default.
     */
    fun initialLoad(modules: List<Module>, devices: List<Device>, showNoDeviceView: Boolean = false)
    fun initAWSRealtime()
    fun initBatteryRealtime()

    fun updateDynamicEmsActivate()
    fun updateDynamicEmsDeactivate()
    fun refreshModules(modules: List<Module>, devices: List<Device>)
    fun updateHouseView(houseConsumption : PowerValue?, flowState : FlowState)
    fun updateProductionView(productionPower : PowerValue?, flowState : FlowState)
    fun updateGridView(gridPower : PowerValue?, flowState : FlowState)
    /**
     * Unlike the other flow updates, this one requires a non-null Int stateOfCharge even when the
     * power value is null.
     */
    fun updateBatteryView(batteryPower : PowerValue?, stateOfCharge : Int, batteryState : BatteryState)
    fun showBatteryLastUpdate(formattedDate: String)
    /**
     * Both lists are nullable here, whereas initialLoad and refreshModules take non-null lists, so
     * implementations must handle null for either argument.
     */
    fun updateModulesAndDevices(modules: List<Module>?, devices: List<Device>?)
    fun loadAppLayout(appLayout: AppLayout)
    fun showProfileLayout()
    fun showRealtimeLayout()
    fun showSmartHomeLayout()
    fun showNotificationsLayout()
    fun addSolarWalletTab()
    fun updateBox(device: List<Device>)
    fun updateWaterHeater(power: Float?, waterHeaterModule: Module?)
    fun showBatteryGenericError()
    fun showBatteryErrorMoreThanOne()
    fun updateBattery(batteryModule: Module)
    fun showWaterHeater()
    fun showGetDevicesError()
    fun loadViewPager(houses: List<House>)
    fun noHouses()
    fun setImproveConsumptionRecommendation(consumptionRecommendation: ImproveConsumptionRecommendation?)
    fun loadBanners(banners: List<Banner>)
    fun setConsumptionRecState(state: ConsumptionRecommendationBannerState?)
    fun showDynamicEmsSuccessActivation()
    fun showDynamicEmsError()
    fun startOfflineCallBack()
    fun showRealtimeOfflineTryAgain()
    fun showRealtimeOfflineTryLater()
    fun startRealtimeShimmer()
    fun showBannerForNonInitializedHouse()
    /**
     * Each of the three totals may be null independently, so an implementer has to handle any mix
     * of present and absent charts.
     */
    fun loadChartTotals(
        activeEnergyProduced: EnergyPowerChart?,
        activeEnergyConsumed: EnergyPowerChart?,
        activeSelfEnergyConsumed: EnergyPowerChart?,
    )
    fun goToMeterReconnection()
}
