/*
 * Holds a card's holiday-mode toggle and its two date strings, all empty or off by default.
 */
package pt.edp.solar.presentation.feature.mixergy.state

data class HolidayModeCardState(
    val isHolidayModeChecked: Boolean = false,
    val holidayStartDate: String = "",
    val holidayEndDate: String = ""
)
