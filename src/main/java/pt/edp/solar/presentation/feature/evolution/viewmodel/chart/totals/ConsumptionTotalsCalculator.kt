/*
 * Turns consumption totals into display strings. Each method adds up the DTOs it needs with sumFor
 * in the chosen unit and formats the sum with formatTotal, so a missing DTO counts as zero.
 */
package pt.edp.solar.presentation.feature.evolution.viewmodel.chart.totals

import pt.com.calrozo.solar.remote.model.dto.aws.energypower.EnergyChartTotalsDTO
import pt.edp.solar.presentation.feature.evolution.ui.chart.UnitOption

/**
 * Consumption = self-consumed (from the panels) + imported from the grid.
 */
class ConsumptionTotalsCalculator {

    /**
     * Example in kWh: 12.5 self-consumed plus 7.5 imported gives 20.00 followed by the unit label.
     */
    fun calculateTotalConsumption(
        unit: UnitOption,
        serviceProvider: String?,
        consumption: EnergyChartTotalsDTO?,
        importedFromGrid: EnergyChartTotalsDTO?,
    ): String = formatTotal(
        consumption.sumFor(unit, serviceProvider) + importedFromGrid.sumFor(unit, serviceProvider),
        unit
    )

    fun calculateConsumptionFromSolarPanels(
        unit: UnitOption,
        serviceProvider: String?,
        consumption: EnergyChartTotalsDTO?,
        importedFromGrid: EnergyChartTotalsDTO?,
    ): String = formatTotal(consumption.sumFor(unit, serviceProvider), unit)

    /**
     * Only the imported DTO is summed.
     */
    fun consumptionFromGrid(
        unit: UnitOption,
        serviceProvider: String?,
        importedFromGrid: EnergyChartTotalsDTO?,
        selfConsumption: EnergyChartTotalsDTO?,
    ): String = formatTotal(importedFromGrid.sumFor(unit, serviceProvider), unit)
}
