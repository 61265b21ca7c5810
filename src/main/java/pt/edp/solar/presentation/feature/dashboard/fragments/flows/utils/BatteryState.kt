/*
 * Battery states: charging from production or from the grid, discharging, or offline.
 */
package pt.edp.solar.presentation.feature.dashboard.fragments.flows.utils

enum class BatteryState {
    CHARGING_PRODUCTION,
    CHARGING_GRID,
    DISCHARGING,
    OFFLINE,
}
