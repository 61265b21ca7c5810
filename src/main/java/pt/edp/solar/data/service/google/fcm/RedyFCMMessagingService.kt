/*
 * Receives Firebase Cloud Messaging pushes and token changes, with Hilt injecting its managers.
 * Incoming messages pass through NotificationParser into a PushNotificationDTO, and only non-null
 * results reach handlePushedNotification, which receives this service twice as its arguments.
 * Navigation goes to a NotificationNavigator created in onCreate, so it cannot run before the
 * service is created. A new token marks the stored one invalid and, if the account accepts pushes,
 * schedules UIAPIRegistrationWorker.
 */
package pt.edp.solar.data.service.google.fcm

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest

import com.google.firebase.messaging.RemoteMessage

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import pt.edp.solar.domain.manager.client.ClientManager
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.manager.user.UserManager
import pt.edp.solar.domain.model.PushNotificationDTO
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.presentation.feature.notifications.NotificationHandler
import pt.edp.solar.presentation.feature.notifications.NotificationNavigationProtocol
import pt.edp.solar.presentation.feature.notifications.NotificationNavigator
import pt.edp.solar.presentation.feature.notifications.NotificationParser
import pt.edp.solar.presentation.feature.notifications.NotificationParserProtocol

import timber.log.Timber

@AndroidEntryPoint
class RedyFCMMessagingService : Hilt_RedyFCMMessagingService(), NotificationParserProtocol, NotificationNavigationProtocol, NotificationHandler {

    private val parser = NotificationParser()

    @Inject
    lateinit var clientManager: ClientManager

    @Inject
    lateinit var accountManager: AccountManagerProtocol

    @Inject
    lateinit var houseManager: HouseManager

    @Inject
    lateinit var userManager: UserManager

    private lateinit var mNavigator: NotificationNavigationProtocol

    /**
     * Exposes the injected managers to the notification interfaces; Hilt fills them during
     * super.onCreate(), so they are unset before then.
     */
    override fun houseManager(): HouseManager {
        return houseManager
    }



    override fun userManager(): UserManager {
        return userManager
    }

    override fun onCreate() {
        super.onCreate()
        // mNavigator is lateinit, so calling navigateGivenNotification before this line throws
        // UninitializedPropertyAccessException.
        mNavigator = NotificationNavigator(this)
    }

    override fun onMessageReceived(message: RemoteMessage) {

        super.onMessageReceived(message)

        Timber.d("@onMessageReceived from %s", message.from)

        val dto = parseNotification(message)
        // Messages the parser cannot turn into a DTO are dropped silently after logging.
        if (dto != null) {
            this.handlePushedNotification(this, this, dto)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Mark the stored token as no longer valid
        clientManager.setValidGcmToken(false)
        // When pushes are off, no registration work is queued and the token flag stays false.
        if (accountManager.receivePushNotifications) {
            val request: WorkRequest =
                OneTimeWorkRequest.Builder(UIAPIRegistrationWorker::class.java).build()
            WorkManager.getInstance(this).enqueue(request)
        }
    }



    override fun parseNotification(message: RemoteMessage): PushNotificationDTO? {
        return parser.parseNotification(message)
    }

    override fun parseNotification(intent: Intent): PushNotificationDTO? {
        return parser.parseNotification(intent)
    }

    override fun navigateGivenNotification(
        context: Context,
        notification: PushNotificationDTO,
        vararg keyValue: Pair<String, Any>
    ): PendingIntent {
        // The context and keyValue arguments are ignored; the service itself is passed as context.
        return mNavigator.navigateGivenNotification(this, notification)
    }

    companion object {
        /**
         * Channel id string used when showing standard notifications.
         */
        const val STANDARD_NOTIFICATION_CHANNEL = "10001"
    }
}
