/*
 * Keeps per-user notification settings in the SharedPreferences file named after the app package:
 * a push-notification flag and a map of booleans keyed by house. Each key is the constant name
 * joined to the user id with an underscore and then encrypted. The flag is stored as a plain
 * boolean, and the map is stored as Gson JSON without encrypting the value.
 */
package pt.edp.solar.domain.manager.notification

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import pt.edp.solar.core.Encryption

class NotificationManagerImpl @Inject constructor(context: Context) : NotificationManager {

    companion object {
        private const val RECEIVE_PUSHNOTIFCATIONS = "RECEIVE_PUSHNOTIFCATIONS"
        private const val NOTIFICATIONS_MAP = "NOTIFICATIONS_MAP"
    }

    private val mPreferences: SharedPreferences = context.getSharedPreferences(context.applicationInfo.packageName, Context.MODE_PRIVATE)
    private val mPBEKey: Encryption = Encryption.getDefaultEncryption(context)!!
    private val gson = Gson()

    override fun saveReceivePushNotifications(userId: String, value: Boolean) {
        // For userId "42", the name passed to encryptString is RECEIVE_PUSHNOTIFCATIONS_42.
        mPreferences.edit().putBoolean(mPBEKey.encryptString("${RECEIVE_PUSHNOTIFCATIONS}_$userId"), value).apply()
    }

    /**
     * Returns false for a user with no stored flag.
     */
    override fun getReceivePushNotification(userId: String): Boolean = mPreferences.getBoolean(mPBEKey.encryptString("${RECEIVE_PUSHNOTIFCATIONS}_$userId"), false)

    override fun saveNotificationsByHouse(userId: String, value: Map<String, Boolean>) {
        val mapAsJson = gson.toJson(value)
        mPreferences.edit().putString(mPBEKey.encryptString("${NOTIFICATIONS_MAP}_$userId"), mapAsJson).apply()
    }

    override fun getNotificationByHouse(userId: String): Map<String, Boolean> {
        val strRepresentation = mPreferences.getString(mPBEKey.encryptString("${NOTIFICATIONS_MAP}_$userId"), "")
        // A missing entry defaults to "", which returns an empty HashMap without parsing.
        return if(strRepresentation != ""){
            val mapType = object : TypeToken<Map<String, Boolean>>() {}.type
            gson.fromJson<Map<String, Boolean>>(strRepresentation,mapType)!!
        }else{
            HashMap()
        }
    }

}
