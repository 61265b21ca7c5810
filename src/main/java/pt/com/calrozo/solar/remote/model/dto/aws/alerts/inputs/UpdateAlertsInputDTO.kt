/*
 * Builds a status-update body whose alertsToUpdate array always holds exactly one alert entry.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.alerts.inputs

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import pt.com.calrozo.solar.remote.model.dto.aws.base.BaseRequestModel

class UpdateAlertsInputDTO : BaseRequestModel() {

    /**
     * Both arguments are stored as JSON strings, so ("T", "enabled") yields
     * {"alertsToUpdate":[{"alertType":"T","status":"enabled"}]}.
     */
    fun buildBody(type: String, enabled: String): JsonObject {
        val body = JsonObject()

        val alert = JsonObject()
        alert.addProperty("alertType", type)
        alert.addProperty("status", enabled)

        val alerts = JsonArray()
        alerts.add(alert)

        body.add("alertsToUpdate", alerts)

        return body
    }

}
