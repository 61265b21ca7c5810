/*
 * Holds the texts and icon for one energy totals card; unset fields fall back to empty text, "-
 * kWh" or icon id 0.
 */
package pt.edp.solar.presentation.feature.totals

import pt.edp.solar.core.presentation.ui.res.UiText

data class EnergyTotalsState(
    val title: UiText = UiText.StringValue(""),
    val currentMonth: UiText = UiText.StringValue(""),
    val iconResId: Int = 0,
    val consumption: UiText = UiText.StringValue("- kWh"),
    val bottomInfo: UiText = UiText.StringValue(""),
)
