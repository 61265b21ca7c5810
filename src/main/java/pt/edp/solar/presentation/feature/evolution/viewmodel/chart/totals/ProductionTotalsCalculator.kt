/*
 * Turns production totals into display strings for the totals box. The values come either from the
 * totals DTOs through sumFor or from the already drawn series, and each sum is formatted with two
 * decimals and the unit label.
 */
package pt.edp.solar.presentation.feature.evolution.viewmodel.chart.totals

import pt.com.calrozo.solar.remote.model.dto.aws.energypower.EnergyChartTotalsDTO
import pt.edp.solar.presentation.feature.evolution.ui.chart.UnitOption

/**
 * Production = self-consumed + injected; to the house = self-consumed; to the grid = injected.
 * The Micro variants read the series already shown (index 0 injected, index 1 self-consumed),
 * which are already in the chosen unit.
 */
class ProductionTotalsCalculator {

    /**
     * Example in euros for a provider other than ES: costs 10 and 5 become 12.30 and 6.15, giving
     * 18.45.
     */
    fun calculateTotalProduction(
        unitOption: UnitOption,
        serviceProviderId: String?,
        totalsEnergySelfConsumption: EnergyChartTotalsDTO?,
        totalsEnergyInjected: EnergyChartTotalsDTO?,
    ): String = formatTotal(
        totalsEnergySelfConsumption.sumFor(unitOption, serviceProviderId) +
            totalsEnergyInjected.sumFor(unitOption, serviceProviderId),
        unitOption
    )

    fun calculateProductionToHouse(
        unitOption: UnitOption,
        serviceProviderId: String?,
        totalsEnergySelfConsumption: EnergyChartTotalsDTO?,
        totalsEnergyInjected: EnergyChartTotalsDTO?,
    ): String = formatTotal(totalsEnergySelfConsumption.sumFor(unitOption, serviceProviderId), unitOption)

    fun calculateProductionToGrid(
        unitOption: UnitOption,
        serviceProviderId: String?,
        totalsEnergySelfConsumption: EnergyChartTotalsDTO?,
        totalsEnergyInjected: EnergyChartTotalsDTO?,
    ): String = formatTotal(totalsEnergyInjected.sumFor(unitOption, serviceProviderId), unitOption)

    /**
     * Only the first two series count. For example, [[1.0, 2.0], [3.0], [9.0]] gives 6.00, and an
     * empty list gives 0.00.
     */
    fun calculateTotalProductionMicro(series: List<List<Double>>, unitOption: UnitOption): String =
        formatTotal(series.take(2).sumOf { it.sum() }, unitOption)

    /**
     * A missing series reads as 0.00 rather than failing, both here and for the grid share below.
     */
    fun calculateProductionToHouseMicro(series: List<List<Double>>, unitOption: UnitOption): String =
        formatTotal(series.getOrNull(1)?.sum() ?: 0.0, unitOption)

    fun calculateProductionToGridMicro(series: List<List<Double>>, unitOption: UnitOption): String =
        formatTotal(series.getOrNull(0)?.sum() ?: 0.0, unitOption)
}
