/*
 * Declares what a chart screen must accept: combined production, consumption, self-consumption and
 * battery state-of-charge series, a production-only series for microgeneration, and cost-per-kWh
 * line data.
 */
package pt.edp.solar.presentation.feature.energy.selfconsumption

import pt.com.calrozo.solar.remote.model.dto.aws.costperkwh.CostPerKWhChartDTO
import pt.com.calrozo.solar.remote.model.dto.aws.energy.EnergySocChartDTO
import pt.com.calrozo.solar.remote.model.dto.aws.energypower.EnergyPowerChartDTO

interface ProductionConsumptionChartView {

    fun loadChart(activeEnergyProduced: EnergyPowerChartDTO, activeEnergyConsumed: EnergyPowerChartDTO, activeSelfEnergyConsumed: EnergyPowerChartDTO, stateOfCharge: EnergySocChartDTO)

    fun loadMicroGenerationChart(activeEnergyProduced: EnergyPowerChartDTO)

    fun loadLineData(it: CostPerKWhChartDTO)

}
