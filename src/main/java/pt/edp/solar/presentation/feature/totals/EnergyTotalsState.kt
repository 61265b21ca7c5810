package pt.edp.solar.presentation.feature.totals

import pt.edp.solar.core.presentation.ui.res.UiText

/**
 * Defaults give empty text and a "- kWh" placeholder for the energy reading.
 */
data class EnergyTotalsState(
    val title: UiText = UiText.StringValue(""),
    val month: UiText = UiText.StringValue(""),
    val icon: Int = 0,
    val accumulatedEnergy: UiText = UiText.StringValue("- kWh"),
    val bottomText: UiText = UiText.StringValue(""),
)
