/*
 * Kinds of schedule. SchedulesAdapter gives only POWERLIMIT a switch.
 */
package pt.edp.solar.presentation.feature.dashboard.adapters

enum class ScheduleType {
    ONOFF,
    ECONOMIC,
    STANDBY,
    POWERLIMIT,
}
