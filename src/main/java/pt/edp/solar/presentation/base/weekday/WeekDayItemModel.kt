package pt.edp.solar.presentation.base.weekday

/**
 * One selectable week day. [id] is a Calendar.DAY_OF_WEEK constant (SUNDAY = 1 .. SATURDAY = 7).
 */
class WeekDayItemModel(val id: Int, val name: String, var isEnabled: Boolean = true) {
    var isSelected = false
}
