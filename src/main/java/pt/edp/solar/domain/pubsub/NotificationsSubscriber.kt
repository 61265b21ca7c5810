/*
 * Contract for reporting incoming push notifications, marking a house as notified, and querying or
 * setting whether notifications were seen.
 */
package pt.edp.solar.domain.pubsub

import pt.edp.solar.domain.model.PushNotificationDTO

interface NotificationsSubscriber {
    fun onNotificationReceived(notification: PushNotificationDTO)
    fun saveNotificationState(houseId: String)
    fun hasNotifications(): Boolean
    fun hasSeemAllNotifications(): Boolean
    fun setSeemAllNotifications(value: Boolean)
}
