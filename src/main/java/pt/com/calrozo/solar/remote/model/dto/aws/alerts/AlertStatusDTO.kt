/*
 * Wraps one alert's status text; only the exact, case-sensitive value "enabled" counts as on.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.alerts

import com.google.gson.annotations.Expose

data class AlertStatusDTO(
    @Expose
    val alertStatus: String
) {
    fun isAlertStatus(): Boolean {
        return alertStatus == "enabled"
    }
}
