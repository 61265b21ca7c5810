/*
 * Wraps one alert status string read by Gson, and isAlertStatus is true only for the exact,
 * case-sensitive value "enabled".
 */
package pt.com.calrozo.solar.remote.model.dto.aws.alerts

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AlertStatus(
    @Expose @SerializedName("alertStatus") val alertStatus: String
) {
    fun isAlertStatus(): Boolean {
        return alertStatus == "enabled"
    }
}
