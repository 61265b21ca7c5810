/*
 * Plain holder of one schedule card's text, kind and state flags.
 */
package pt.edp.solar.presentation.feature.dashboard.adapters

class Schedule(
    var name: String,
    var description: String,
    var type: ScheduleType,
    var isOffline: Boolean,
    var isEnabled: Boolean,
)
