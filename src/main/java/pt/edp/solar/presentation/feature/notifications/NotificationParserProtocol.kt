/*
 * Contract for reading a PushNotificationDTO from an Intent or from a RemoteMessage; either may
 * yield null.
 */
package pt.edp.solar.presentation.feature.notifications

import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import pt.edp.solar.domain.model.PushNotificationDTO

interface NotificationParserProtocol {
    fun parseNotification(intent: Intent): PushNotificationDTO?
    fun parseNotification(message: RemoteMessage): PushNotificationDTO?
}
