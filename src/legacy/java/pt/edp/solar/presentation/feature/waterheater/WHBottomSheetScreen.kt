/*
 * Identifies which of three bottom sheets the water heater screen shows: info, maximum temperature
 * or holiday mode.
 */
package pt.edp.solar.presentation.feature.waterheater

import androidx.compose.runtime.Stable

sealed class WHBottomSheetScreen {

    @Stable
    object Info : WHBottomSheetScreen()

    @Stable
    object MaxTemp : WHBottomSheetScreen()

    @Stable
    object HolidayMode : WHBottomSheetScreen()
}
