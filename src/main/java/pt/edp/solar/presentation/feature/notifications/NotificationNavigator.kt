/*
 * Builds the PendingIntent that opens StartActivity when a background notification is tapped,
 * carrying the notification's url and house id as extras.
 */
package pt.edp.solar.presentation.feature.notifications

import android.app.PendingIntent
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.net.Uri
import pt.edp.solar.domain.model.PushNotificationDTO
import pt.edp.solar.presentation.feature.dashboard.StartActivity
import timber.log.Timber

class NotificationNavigator(val context: Context): NotificationNavigationProtocol {

    /**
     * Only the notification's url and house id are used; the key-value pairs passed in are not
     * read.
     */
    override fun navigateGivenNotification(context: Context, notification: PushNotificationDTO, vararg keyValue: Pair<String, Any>): PendingIntent {
        Timber.e("navigateGivenNotification")
        return this.defaultNavigationPendingIntent(context, notification.url, notification.houseId)
    }

    /**
     * Each pair becomes a string extra, and a value that is not a String is stored as a null
     * extra; the stack is built under StartActivity's parent stack with request code 0.
     */
    private fun createPendingIntentFromIntent(
        context: Context,
        destinationIntent: Intent,
        vararg keyValue: Pair<String, Any>)
    : PendingIntent {
        keyValue.forEach {
            val key = it.first
            val value = it.second

            destinationIntent.putExtra(key,value as? String)
        }

        val pendingIntent = TaskStackBuilder.create(context).apply {
            addParentStack(StartActivity::class.java)
            addNextIntentWithParentStack(destinationIntent)
        }.getPendingIntent(0, FLAG_IMMUTABLE)

        return pendingIntent
    }

    private fun defaultNavigationPendingIntent(context: Context, url: String?, notificationHouseId: String?): PendingIntent {
        val intent = Intent(context, StartActivity::class.java)
        // A null or empty url adds nothing; otherwise the url is both an extra and the intent
        // data, and intent data takes part in PendingIntent matching.
        if(url != null && url != ""){
            intent.putExtra("url", url)
            intent.data = Uri.parse(url)
        }

        if(notificationHouseId != null && notificationHouseId != ""){
            intent.putExtra("notification_houseId", notificationHouseId)
        }

        // PendingIntent matching ignores extras, so the request code comes from the house id:
        // notifications of different houses keep their own PendingIntent.
        val pendingIntent = TaskStackBuilder.create(context).apply {
            // FLAG_UPDATE_CURRENT makes a later call with the same house id and url refresh the
            // extras of the existing PendingIntent; a null house id uses request code 0.
            addNextIntentWithParentStack(intent)
        }.getPendingIntent(notificationHouseId?.hashCode() ?: 0, FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

        return pendingIntent
    }
}
