/*
 * Holds the holiday-mode flag and its start and end date strings, and passes all three to
 * HolidayModeCardDescription when invoked.
 */
package pt.edp.solar.presentation.feature.waterheater.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

private class HolidayModeCardSwitchContent(
    private val isHolidayModeChecked: Boolean,
    private val startDate: String,
    private val endDate: String,
) {
    /**
     * Because invoke is declared on ColumnScope, it can only be called inside a column's content
     * lambda, where the description is laid out.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        HolidayModeCardDescription(
            isHolidayModeChecked = isHolidayModeChecked,
            startDate = startDate,
            endDate = endDate
        )
    }
}
