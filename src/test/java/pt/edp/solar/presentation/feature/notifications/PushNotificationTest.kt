/*
 * Drives the FCM messaging service directly with data-only RemoteMessages and checks what reaches
 * the user: a system notification while no screen is open, nothing once the user has signed out,
 * and an in-app banner in the foreground that survives activity recreation. Each test signs in
 * through the shared support helpers, and the background cases then close every screen before the
 * message arrives. Notification checks read Robolectric's shadow of NotificationManager. The link
 * check looks for a matching intent among those collected in outside.
 */
package pt.edp.solar.presentation.feature.notifications

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.test.platform.app.InstrumentationRegistry
import com.amplifyframework.core.Amplify
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import pt.edp.solar.AppTestRunner
import pt.edp.solar.AppTestSupport.app
import pt.edp.solar.AppTestSupport.closeAll
import pt.edp.solar.AppTestSupport.idleUntil
import pt.edp.solar.AppTestSupport.outside
import pt.edp.solar.AppTestSupport.screenText
import pt.edp.solar.AppTestSupport.signIn
import pt.edp.solar.AppTestSupport.top
import pt.edp.solar.data.service.google.fcm.RedyFCMMessagingService

/** A push received in the background becomes a notification that opens its link. */
@RunWith(AppTestRunner::class)
class PushNotificationTest {

    @Test
    fun aPushInTheBackgroundIsShownAndOpensItsLink() {
        signIn()
        closeAll()
        // Building and creating the service through Robolectric runs its onCreate, so
        // onMessageReceived sees a fully set-up service without any real FCM delivery.
        val service = Robolectric.buildService(RedyFCMMessagingService::class.java).create().get()
        service.onMessageReceived(
            RemoteMessage.Builder("app@fcm.googleapis.com")
                .addData("title", "Produção nula").addData("alert", "Os painéis não produziram hoje.")
                .addData("houseId", "h-0001").addData("type", "alerts").addData("url", "https://www.solar-provider.example/ajuda")
                .build()
        )
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // Posting may happen asynchronously, so idleUntil keeps running the looper until a
        // notification exists; the assertion fails if none appears within its default wait.
        assertTrue(idleUntil { manager.allNotifications.isNotEmpty() })
        // single() also fails the test if the one push produced more than one notification.
        val shown = manager.allNotifications.single()
        // "android.title" and "android.text" are the standard Notification extras keys; the push's
        // "alert" data field is expected as the text.
        assertEquals("Produção nula", shown.extras.getString("android.title"))
        assertEquals("Os painéis não produziram hoje.", shown.extras.getCharSequence("android.text").toString())
        // Sending the content PendingIntent does what tapping the notification would do.
        shown.contentIntent.send()
        assertTrue(idleUntil { outside.any { it.action == Intent.ACTION_VIEW && it.dataString == "https://www.solar-provider.example/ajuda" } })
    }

    @Test
    fun aPushAfterSigningOutIsNotShown() {
        signIn()
        closeAll()
        val signedOut = CountDownLatch(1)
        // Amplify's signOut reports through a callback, so the latch blocks until it has run.
        Amplify.Auth.signOut { signedOut.countDown() }
        // Waits up to 10 s; the push below must arrive only after the session has ended.
        assertTrue(signedOut.await(10, TimeUnit.SECONDS))
        val service = Robolectric.buildService(RedyFCMMessagingService::class.java).create().get()
        service.onMessageReceived(
            RemoteMessage.Builder("app@fcm.googleapis.com")
                .addData("title", "Produção nula").addData("alert", "Os painéis não produziram hoje.")
                .addData("houseId", "h-0001").addData("type", "alerts").build()
        )
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // A condition that is never true makes idleUntil run the looper for the full 3 s, giving
        // any late posting time to happen before absence is asserted.
        idleUntil(3_000) { false }
        assertTrue(manager.allNotifications.isEmpty())
    }

    @Test
    fun theBannerOfAPushInTheForegroundComesBackWhenTheScreenIsRestored() {
        signIn()
        // The activity on top is kept before the push, because this is the instance whose state is
        // saved and recreated below.
        val shown = top as FragmentActivity
        val service = Robolectric.buildService(RedyFCMMessagingService::class.java).create().get()
        service.onMessageReceived(
            RemoteMessage.Builder("app@fcm.googleapis.com")
                .addData("title", "Produção nula").addData("alert", "Os painéis não produziram hoje.")
                .addData("houseId", "h-0001").addData("type", "alerts").build()
        )
        // In the foreground the alert text must appear on screen within 4 s.
        assertTrue(idleUntil(4_000) { "Os painéis não produziram hoje." in screenText() })
        // Saves the activity's state into a Bundle, as the system does before recreating it.
        val saved = Bundle().also { InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(shown, it) }
        // A new instance of the same class, started with the same intent and set up from the saved
        // Bundle, so its fragment manager restores the saved fragments.
        val restored = Robolectric.buildActivity(shown.javaClass, shown.intent).setup(saved)
        // The banner must come back under the "NotificationDialog" tag as a NotificationBanner.
        assertTrue(restored.get().supportFragmentManager.findFragmentByTag("NotificationDialog") is NotificationBanner)
        // Takes the recreated activity through its remaining lifecycle so it does not outlive the
        // test.
        restored.pause().stop().destroy()
    }
}
