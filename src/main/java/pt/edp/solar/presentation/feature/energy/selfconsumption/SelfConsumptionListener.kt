/*
 * Receives chart data for the self-consumption screen: one call delivers produced, consumed and
 * self-consumed energy with state of charge, one delivers cost-per-kWh line data, and
 * loadMicroGenerationChart takes produced energy alone.
 */
package pt.edp.solar.presentation.feature.energy.selfconsumption

import pt.com.calrozo.solar.remote.model.dto.aws.costperkwh.CostPerKWhChart
import pt.com.calrozo.solar.remote.model.dto.aws.energy.EnergySocChart
import pt.com.calrozo.solar.remote.model.dto.aws.energypower.EnergyPowerChart

interface SelfConsumptionListener {
    fun loadChart(
        activeEnergyProduced: EnergyPowerChart,
        activeEnergyConsumed: EnergyPowerChart,
        activeSelfEnergyConsumed: EnergyPowerChart,
        stateOfCharge: EnergySocChart
    )

    fun loadLineData(it: CostPerKWhChart)

    fun loadMicroGenerationChart(
        activeEnergyProduced: EnergyPowerChart
    )
}
