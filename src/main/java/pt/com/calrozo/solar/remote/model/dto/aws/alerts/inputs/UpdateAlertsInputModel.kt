/*
 * Builds a request that updates the status of one alert by wrapping it in a single-element
 * alertsToUpdate array.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.alerts.inputs

import com.google.gson.JsonArray
import com.google.gson.JsonObject

import pt.com.calrozo.solar.remote.model.dto.aws.base.BaseRequestModel

class UpdateAlertsInputModel: BaseRequestModel() {

    /**
     * Both strings are sent unchanged, so ("zeroProduction", "enabled") gives
     * {"alertsToUpdate":[{"alertType":"zeroProduction","status":"enabled"}]}.
     */
    fun buildBody(type: String, enabled: String): JsonObject {
        val root = JsonObject()
        val alert = JsonObject()
        alert.addProperty("alertType", type)
        alert.addProperty("status", enabled)
        val alertsToUpdate = JsonArray()
        alertsToUpdate.add(alert)
        root.add("alertsToUpdate", alertsToUpdate)
        return root
    }
}
