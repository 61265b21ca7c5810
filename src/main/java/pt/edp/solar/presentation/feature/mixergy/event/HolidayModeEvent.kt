package pt.edp.solar.presentation.feature.mixergy.event

/**
 * Events for the holiday mode sheet: four update a start or end date or time, each passed as an
 * unparsed string, plus save and close actions that carry no data.
 */
sealed class HolidayModeEvent {
    data class UpdateStartDate(val startDate: String) : HolidayModeEvent()
    data class UpdateStartTime(val startTime: String) : HolidayModeEvent()
    data class UpdateEndDate(val endDate: String) : HolidayModeEvent()
    data class UpdateEndTime(val endTime: String) : HolidayModeEvent()
    object SaveHolidayMode : HolidayModeEvent()
    object OnClose : HolidayModeEvent()
}
