/*
 * Feeds RemoteMessage objects built with the Firebase builder to NotificationParser. A message
 * with every data field must come out with each field mapped, and a message with no data must give
 * null.
 */
package pt.edp.solar.presentation.feature.notifications

import android.app.Application
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Push payloads as the messaging service and the notification tap hand them to the app. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationParserTest {

    private val parser = NotificationParser()

    @Test
    fun pushDataIsReadIntoTheNotification() {
        // The !! fails the test if the parser returns null for a message that has data.
        val push = parser.parseNotification(RemoteMessage.Builder("app@fcm.googleapis.com")
            .addData("title", "Alerta").addData("alert", "Produção nula").addData("houseId", "h-0001")
            .addData("type", "sensorAlert").addData("techScreenName", "realtime").addData("url", "https://x.example/a")
            .addData("sensorId", "AABBCC").build())!!

        assertEquals("Alerta", push.title)
        assertEquals("Produção nula", push.alert)
        assertEquals("h-0001", push.houseId)
        assertEquals("realtime", push.screenName)
        assertEquals("https://x.example/a", push.url)
        // Type sensorAlert marks it as a sensor alert, and sensor id AABBCC must be read back as
        // AABB:CC.
        assertTrue(push.isSensorAlert())
        assertEquals("AABB:CC", push.getSensorId())
    }

    @Test
    fun pushWithoutDataIsDropped() {
        assertNull(parser.parseNotification(RemoteMessage.Builder("app@fcm.googleapis.com").build()))
    }
}
