/*
 * Lists the actions a top notification can send when tapped.
 */
package pt.edp.solar.presentation.feature.topnotifications.event

sealed class TopNotificationEvent {
    object MeterReconnection: TopNotificationEvent()
}
