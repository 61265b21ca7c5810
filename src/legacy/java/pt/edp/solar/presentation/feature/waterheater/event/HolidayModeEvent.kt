/*
 * UI actions for the holiday-mode editor: four carry the raw date or time text typed, one asks to
 * save and one reports closing; WaterHeaterViewModel handles each in an onEvent overload.
 */
package pt.edp.solar.presentation.feature.waterheater.event

import androidx.compose.runtime.Stable

sealed class HolidayModeEvent {
    @Stable
    data class UpdateStartDate(val startDate: String) : HolidayModeEvent()

    @Stable
    data class UpdateStartTime(val startTime: String) : HolidayModeEvent()

    @Stable
    data class UpdateEndDate(val endDate: String) : HolidayModeEvent()

    @Stable
    data class UpdateEndTime(val endTime: String) : HolidayModeEvent()

    @Stable
    object SaveHolidayMode : HolidayModeEvent()

    @Stable
    object OnClose: HolidayModeEvent()
}
