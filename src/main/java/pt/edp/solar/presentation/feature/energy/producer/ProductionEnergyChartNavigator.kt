/*
 * Callbacks the production chart view model uses to hand over a loaded chart or to report that
 * there is none.
 */
package pt.edp.solar.presentation.feature.energy.producer

import pt.com.calrozo.solar.remote.model.dto.aws.energypower.EnergyPowerChartDTO
import pt.edp.solar.presentation.base.BaseNavigator

interface ProductionEnergyChartNavigator: BaseNavigator {
    fun loadChart(data: EnergyPowerChartDTO)
    fun noChart()
}
