/*
 * Read-only screen state for production and consumption: display-ready strings, percentage lists,
 * the selected tab, and loading and error flags.
 */
package pt.edp.solar.presentation.feature.energy.selfconsumption.viewmodel

/**
 * Defaults give empty text, an even 50.0/50.0 split in both lists and the TODAY tab.
 */
data class ProductionConsumptionState(
    val production: String = "",
    val consumption: String = "",
    val productionSentToHousePercent: String = "",
    val consumptionFromSolarPercent: String = "",
    val productionPercents: List<Double> = listOf(50.0, 50.0),
    val consumptionPercents: List<Double> = listOf(50.0, 50.0),
    val tabOption: ProductionConsumptionViewModel.TabOption = ProductionConsumptionViewModel.TabOption.TODAY,
    val isLoading: Boolean = false,
    val isError: Boolean = false,
)
