/*
 * Channel id NotificationHandler uses when building notifications on Android O and later.
 */
package pt.edp.solar.presentation.feature.notifications

const val GENERAL_NOTIFICATION_CHANNEL = "general"
