/*
 * Contract for turning a notification and extra key-value pairs into the PendingIntent that runs
 * on tap.
 */
package pt.edp.solar.presentation.feature.notifications

import android.app.PendingIntent
import android.content.Context
import pt.edp.solar.domain.model.PushNotificationDTO

interface NotificationNavigationProtocol {
    fun navigateGivenNotification(context: Context, notification: PushNotificationDTO, vararg keyValue: Pair<String, Any>): PendingIntent
}
