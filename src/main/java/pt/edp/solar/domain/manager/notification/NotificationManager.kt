package pt.edp.solar.domain.manager.notification

interface NotificationManager {

    fun saveReceivePushNotifications(userId: String,value: Boolean)

    fun getReceivePushNotification(userId: String): Boolean

    fun saveNotificationsByHouse(userId: String,value: Map<String,Boolean>)

    /**
     * Returns an empty map when nothing has been saved for userId.
     */
    fun getNotificationByHouse(userId: String): Map<String,Boolean>
}
