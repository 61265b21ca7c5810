/*
 * Feeds hand-built totals DTOs to the production and consumption calculators and checks the
 * formatted strings they return. totals() sets value.n, the optional value.e and cost.n. kWh
 * results come from the value part, and euro results from the cost part with the provider's VAT.
 * The micro tests pass plain series instead of DTOs.
 */
package pt.edp.solar.presentation.feature.evolution.viewmodel.chart.totals

import org.junit.Assert.assertEquals
import org.junit.Test
import pt.com.calrozo.solar.remote.model.dto.aws.energypower.EnergyChartCostTotalsDTO
import pt.com.calrozo.solar.remote.model.dto.aws.energypower.EnergyChartTotalsDTO
import pt.com.calrozo.solar.remote.model.dto.aws.energypower.EnergyChartValueTotalsDTO
import pt.edp.solar.presentation.feature.evolution.ui.chart.UnitOption

/** Totals box under the evolution charts: kWh sums, € with VAT per provider, micro series. */
class TotalsCalculatorsTest {

    private fun totals(n: Double, e: Double? = null, cost: Double = 0.0) = EnergyChartTotalsDTO().apply {
        // e stays null unless given, so most cases test n alone.
        value = EnergyChartValueTotalsDTO().also { it.n = n; it.e = e }
        this.cost = EnergyChartCostTotalsDTO().also { it.n = cost }
    }

    private val production = ProductionTotalsCalculator()
    private val consumption = ConsumptionTotalsCalculator()

    @Test
    fun productionIsSelfPlusInjectedSplitToHouseAndGrid() {
        val self = totals(2.0, e = 0.5)
        val injected = totals(3.0)
        // Total production adds n and e of self-consumption to injected: 2 + 0.5 + 3 = 5.50.
        // Production to the house is 2 + 0.5 = 2.50, and to the grid it is 3.00.
        assertEquals("5.50 kWh", production.calculateTotalProduction(UnitOption.KWh, "PT", self, injected))
        assertEquals("2.50 kWh", production.calculateProductionToHouse(UnitOption.KWh, "PT", self, injected))
        assertEquals("3.00 kWh", production.calculateProductionToGrid(UnitOption.KWh, "PT", self, injected))
    }

    @Test
    fun consumptionIsSelfPlusGridAndAMissingResponseCountsAsZero() {
        val self = totals(2.0)
        val grid = totals(6.0)
        assertEquals("8.00 kWh", consumption.calculateTotalConsumption(UnitOption.KWh, "PT", self, grid))
        assertEquals("2.00 kWh", consumption.calculateConsumptionFromSolarPanels(UnitOption.KWh, "PT", self, grid))
        // The grid totals come first here, unlike in the other consumption calls.
        assertEquals("6.00 kWh", consumption.consumptionFromGrid(UnitOption.KWh, "PT", grid, self))
        // A null grid response counts as zero, so only self-consumption's 2.00 remains.
        assertEquals("2.00 kWh", consumption.calculateTotalConsumption(UnitOption.KWh, "PT", self, null))
    }

    @Test
    fun eurosAreCostsWithVatOfTheHouseProvider() {
        // n is 99, but euro results read only the cost of 10.
        val self = totals(99.0, cost = 10.0)
        // PT gives 10 × 1.23 = 12.30; ES gives 12.61 from its own rate.
        assertEquals("12.30 \u20AC", production.calculateProductionToHouse(UnitOption.Euros, "PT", self, null))
        assertEquals("12.61 \u20AC", production.calculateProductionToHouse(UnitOption.Euros, "ES", self, null))
    }

    @Test
    fun microgenerationTotalsReadTheShownSeries() {
        val series = listOf(listOf(1.0, 2.0), listOf(0.5, 0.25))
        // The total sums both series: 1 + 2 + 0.5 + 0.25 = 3.75. Production to the house is the
        // second series (0.75), and to the grid the first (3.00).
        assertEquals("3.75 kWh", production.calculateTotalProductionMicro(series, UnitOption.KWh))
        assertEquals("0.75 kWh", production.calculateProductionToHouseMicro(series, UnitOption.KWh))
        assertEquals("3.00 kWh", production.calculateProductionToGridMicro(series, UnitOption.KWh))
    }
}
