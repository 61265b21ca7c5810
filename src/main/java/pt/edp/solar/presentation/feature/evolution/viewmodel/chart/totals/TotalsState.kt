package pt.edp.solar.presentation.feature.evolution.viewmodel.chart.totals

/**
 * Texts of the totals box under the evolution charts. A block whose values are null is not shown.
 * The prediction chart uses headerArrayValues for the energy cost and headerArrayCost for the
 * power cost.
 */
data class TotalsState(
    val totalProduction: String? = null,
    val productionToHouse: String? = null,
    val productionToGrid: String? = null,
    val totalConsumption: String? = null,
    val consumptionFromSolarPanels: String? = null,
    val consumptionFromGrid: String? = null,
    val headerArrayValues: String? = null,
    val headerArrayCost: String? = null,
    val hasBattery: Boolean = false,
)
