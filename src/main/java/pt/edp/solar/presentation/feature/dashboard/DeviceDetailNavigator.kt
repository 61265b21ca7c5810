/*
 * Extends BaseDetailNavigator with callbacks through which a view receives a device's tariff,
 * module state, chart data and status changes.
 */
package pt.edp.solar.presentation.feature.dashboard

import pt.com.calrozo.solar.remote.model.dto.aws.HouseTariffDTO
import pt.com.calrozo.solar.remote.model.dto.aws.ModuleDTO
import pt.com.calrozo.solar.remote.model.dto.aws.energypower.EnergyPowerChartDTO

interface  DeviceDetailNavigator: BaseDetailNavigator {
    fun getHouseTariff(houseTariff: HouseTariffDTO)
    fun initModuleData(mModule: ModuleDTO)
    fun errorOnChangeModuleRelayState()
    fun updateViewFromRealTime(mModule: ModuleDTO)
    fun loadChartData(chartData: EnergyPowerChartDTO)
    /**
     * Carries no data, so an empty chart is signalled separately from loadChartData.
     */
    fun showNoChartData()
    fun showProgressChart()
    fun updateFromEdit(name : String, initials : String, updateFromEdit : Boolean)
}
