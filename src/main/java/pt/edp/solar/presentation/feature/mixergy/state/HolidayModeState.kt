/*
 * Holds holiday-mode form values: the dates start empty, the times default to the four-character
 * strings 0900 and 1800, and the error and save flags start off.
 */
package pt.edp.solar.presentation.feature.mixergy.state

data class HolidayModeState(
    val startDate: String = "",
    val startTime: String = "0900",
    val endDate: String = "",
    val endTime: String = "1800",
    val showHolidayModeError: Boolean = false,
    val holidayModeSaveEnabled: Boolean = false
)
