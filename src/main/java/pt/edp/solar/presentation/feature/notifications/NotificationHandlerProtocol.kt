/*
 * Contract for handling one received push notification, given a navigator that builds the tap
 * action.
 */
package pt.edp.solar.presentation.feature.notifications

import android.content.Context
import pt.edp.solar.domain.model.PushNotificationDTO

interface NotificationHandlerProtocol {
    fun handlePushedNotification(context: Context, navigator: NotificationNavigationProtocol, notification: PushNotificationDTO)
}
