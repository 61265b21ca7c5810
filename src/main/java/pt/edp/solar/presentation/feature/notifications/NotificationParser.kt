/*
 * Converts a push notification, arriving either as Intent extras or as a Firebase RemoteMessage,
 * into a PushNotificationDTO.
 */
package pt.edp.solar.presentation.feature.notifications

import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import pt.edp.solar.domain.model.PushNotificationDTO

class NotificationParser: NotificationParserProtocol {

    /**
     * Every absent extra becomes an empty string; an extra that is present but not a String reads
     * as null, and for alert, houseId and type the !! then throws a NullPointerException.
     */
    override fun parseNotification(intent: Intent): PushNotificationDTO {
        val title = if(intent.hasExtra("title")) intent.getStringExtra("title") else ""
        val houseId = if(intent.hasExtra("houseId")) intent.getStringExtra("houseId") else ""
        val type = if(intent.hasExtra("type")) intent.getStringExtra("type") else ""
        val alert = if(intent.hasExtra("alert")) intent.getStringExtra("alert") else ""
        val msgId = if(intent.hasExtra("msgId")) intent.getStringExtra("msgId") else ""
        val techScreen = if(intent.hasExtra("techScreenName")) intent.getStringExtra("techScreenName") else ""
        val sensorId = if(intent.hasExtra("sensorId")) intent.getStringExtra("sensorId") else ""
        val sensorType = if(intent.hasExtra("sensorType")) intent.getStringExtra("sensorType") else ""
        val url = if(intent.hasExtra("url")) intent.getStringExtra("url") else ""

        return PushNotificationDTO(
            title = title,
            alert = alert!!  ,
            msgId = msgId,
            houseId = houseId!!,
            type = type!!,
            screenName = techScreen,
            url = url,
            _sensorId = sensorId,
            sensorType = sensorType)
    }

    /**
     * Returns null for an absent or empty data map; otherwise the map is written to JSON and read
     * back with Gson, so matching keys fill the DTO's fields under Gson's naming rules and other
     * keys are ignored.
     */
    override fun parseNotification(message: RemoteMessage):PushNotificationDTO? {
        if(message.data.isNullOrEmpty()) return null

        val gson = Gson()
        val jsonString = gson.toJson(message.data)
        return gson.fromJson(jsonString, PushNotificationDTO::class.java)
    }
}
