/*
 * Models a push notification payload that Gson fills from the JSON keys named in the annotations.
 * The type string selects the kind of push through the equality checks below.
 */
package pt.edp.solar.domain.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PushNotificationDTO(
    @SerializedName("title")
    @Expose
    val title: String?,
    @SerializedName("alert")
    @Expose
    val alert: String,
    @SerializedName("msgId")
    @Expose
    val msgId: String?,
    @SerializedName("houseId")
    @Expose
    val houseId: String,
    @SerializedName("type")
    @Expose
    val type: String,
    @SerializedName("techScreenName")
    @Expose
    val screenName: String?,
    @SerializedName("url")
    @Expose
    val url: String?,
    @SerializedName("sensorId")
    @Expose
    val _sensorId: String?,
    @SerializedName("sensorType")
    @Expose
    val sensorType: String?
) {
    /**
     * These flags are private and nothing in the class assigns them, so isBadge, isRedyTip and
     * isGeneralTip always return false.
     */
    private var isBadge = false
    private var isRedyTip = false
    private var isGeneralTip = false

    fun isBadge(): Boolean {
        return isBadge
    }
    fun isRedyTip(): Boolean {
        return isRedyTip
    }
    fun isGeneralTip(): Boolean {
        return isGeneralTip
    }
    /**
     * Each type check is an exact, case-sensitive match, so any other type value makes all five
     * return false.
     */
    fun isBasicPush(): Boolean {
        return type == "basic"
    }
    fun isSensorAlert(): Boolean {
        return type == "sensorAlert"
    }
    fun isConsumptionVictory(): Boolean {
        return type == "consumption"
    }
    fun isProductionVictory(): Boolean {
        return type == "production"
    }
    fun isSavingsVictory(): Boolean {
        return type == "savings"
    }
    // Inserts a colon before the last two characters of the raw sensor id
    fun getSensorId() = _sensorId?.replace("..$".toRegex(), ":$0")
}
