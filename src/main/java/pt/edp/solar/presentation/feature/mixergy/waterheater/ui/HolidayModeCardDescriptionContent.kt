/*
 * Holds the holiday-mode card's toggle state, both date strings and both description texts, and
 * renders HolidayModeCardDescription with them when invoked with a column scope.
 */
package pt.edp.solar.presentation.feature.mixergy.waterheater.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * All values are fixed at construction, so a changed toggle or date only shows up through a new
 * instance.
 */
internal class HolidayModeCardDescriptionContent(
    private val isHolidayModeChecked: Boolean,
    private val startDate: String,
    private val endDate: String,
    private val holidayCardDescriptionOff: String,
    private val holidayCardDescriptionOn: String
) {
    @Composable
    operator fun invoke(switchCard: ColumnScope) {
        HolidayModeCardDescription(
            isHolidayModeChecked = isHolidayModeChecked,
            startDate = startDate,
            endDate = endDate,
            holidayCardDescriptionOff = holidayCardDescriptionOff,
            holidayCardDescriptionOn = holidayCardDescriptionOn
        )
    }
}
