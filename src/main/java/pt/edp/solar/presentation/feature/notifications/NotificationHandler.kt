/*
 * Turns an incoming push notification into either a system notification or an in-app banner, but
 * only for a signed-in user and a house the house manager has loaded. Implementers supply the user
 * and house managers. handlePushedNotification waits for the sign-in check, picks a title, then
 * branches on whether the app is in the background. In the background path the navigator supplies
 * the tap PendingIntent, createNotificationBuilder builds the notification, and notify posts it
 * under a random id and a tag made from that id. In the foreground path the current BaseActivity
 * shows a banner.
 */
package pt.edp.solar.presentation.feature.notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import java.util.Random
import pt.edp.solar.EdpSolarApplication
import pt.edp.solar.R
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.manager.user.UserManager
import pt.edp.solar.domain.model.PushNotificationDTO
import pt.edp.solar.presentation.activity.base.BaseActivity

interface NotificationHandler: NotificationHandlerProtocol {

    fun userManager(): UserManager
    fun houseManager(): HouseManager

    override fun handlePushedNotification(context: Context, navigator: NotificationNavigationProtocol, notification: PushNotificationDTO) {
        // All work runs inside the sign-in callback, so nothing is shown until it reports; a
        // signed-out user, missing user data or a null name ends it with nothing shown.
        EdpSolarApplication.solarLoginManager.hasSignedIn {isSignedIn->
            if(!isSignedIn || userManager().getUserData() == null || userManager().getUserData()?.name == null ) return@hasSignedIn


        val house = houseManager().getHouses().find { it.houseId == notification.houseId }

        if(house == null) return@hasSignedIn//ignore notifications for houses that are not loaded

        // The title defaults to the app name label and is replaced only when hasTitle accepts the
        // pushed title; for example, a pushed title of "  " keeps the label.
        var notificationTitle = context.getString(R.string.app_name_label)
        if (hasTitle(notification.title)) notificationTitle = notification.title!!

        // The system notification is used when the app is flagged as in the background or no
        // activity is current; otherwise the banner path runs.
        if (EdpSolarApplication.isInBackground || EdpSolarApplication.currentActivity == null) {
            // BACKGROUND NOTIFICATION
            val houseIdEntry = Pair("HOUSE_ID", notification.houseId)
            val notificationTypeEntry = Pair("MESSAGE_TYPE", notification.type)
            // A fresh random Int is drawn for each notification and may be negative; it is the
            // notification id and, through getTag, part of the tag.
            val notificationId = this.getNextId()

            val notificationPendingIntent = navigator.navigateGivenNotification(
                context,
                notification,
                houseIdEntry,
                notificationTypeEntry
            )

            val notificationBuilder = this.createNotificationBuilder(context, notificationTitle, notification.alert, notification.url, notificationPendingIntent)
            val notificationObj = notificationBuilder.build()

            this.notify(context, notificationId, notificationObj)
        } else {
            // FOREGROUND NOTIFICATION

            val activity = EdpSolarApplication.currentActivity

            // Both branches show the same banner, so whether the house is the default one does not
            // change the outcome; an activity that is not a BaseActivity shows nothing.
            if (houseManager().getDefaultHouseId() == notification.houseId) {
                //notification is of the selected household

                if (activity is BaseActivity) {
                    activity.showNotificationBanner(notification)
                }
            } else {
                //notification belongs to another household
                if (activity is BaseActivity) {
                    activity.showNotificationBanner(notification)
                }
            }
        }
        }
    }

    private fun getNextId(): Int {
        val random = Random()
        return random.nextInt()
    }

    /**
     * With id 42 the tag is the package name followed by "_42".
     */
    private fun getTag(context: Context, id: Int): String {
        return context.packageName + "_" + id
    }

    /**
     * The system keys a posted notification by tag and id together, so posting again with the same
     * pair replaces the earlier notification.
     */
    private fun notify(context: Context, id: Int, notification: Notification) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(getTag(context, id), id, notification)
    }

    private fun createNotificationBuilder(
        context: Context,
        title: String?,
        message: String?,
        url: String?,
        notificationPendingIntent:PendingIntent
    ): Notification.Builder {
        val notificationBuilder = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification.Builder(context, GENERAL_NOTIFICATION_CHANNEL)
        }else{
            Notification.Builder(context)
        }
            .setStyle(
                Notification.BigTextStyle().bigText(message)
            )
            .setContentText(message)
            .setContentIntent(notificationPendingIntent)
            .setWhen(System.currentTimeMillis())
            .setShowWhen(true)
            .setAutoCancel(true)
            .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
            .setSmallIcon(R.mipmap.ic_solar_notifications)
            .setColor(ContextCompat.getColor(context, R.color.new_green))

        // On devices whose manufacturer is Huawei, in any letter case, the app name replaces the
        // pushed title.
        if (Build.MANUFACTURER.equals("huawei", ignoreCase = true)) {
            notificationBuilder.setContentTitle(context.getString(R.string.app_name))
        } else if (hasTitle(title)) {
            notificationBuilder.setContentTitle(title)
        } else{
            notificationBuilder.setContentTitle("")
        }

        // The channel is built on every call, and setChannelId replaces the channel given to the
        // builder's constructor; re-creating a channel that already exists does not reset its
        // importance, lights or vibration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // The id of the channel.
            val id = "10001"
            // The user-visible name of the channel.
            val name = "NOTIFICATION_CHANNEL_NAME"
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val mChannel = NotificationChannel(id, name,
                importance)
            mChannel.enableLights(true)
            mChannel.lightColor = Color.RED
            mChannel.enableVibration(true)
            mChannel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            notificationBuilder.setChannelId(id)
            notificationManager.createNotificationChannel(mChannel)
        }

        return notificationBuilder
    }

    /**
     * True only for non-null text with at least one non-whitespace character.
     */
    private fun hasTitle(value: String?): Boolean {
        return value != null && value.isNotBlank() && value.isNotEmpty()
    }
}
