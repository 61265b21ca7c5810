/*
 * Carries a setpoint target. createBody sends only the value, so setpoint 21 gives {"setpoint":21}
 * and the three ids are left out.
 */
package pt.com.calrozo.solar.remote.model.dto

import com.google.gson.JsonObject
import com.google.gson.annotations.Expose

data class SetpointDto(
        @Expose
        val houseId: String,
        @Expose
        val deviceId: String,
        @Expose
        val moduleId: String,
        @Expose
        val setpoint: Int
) {

    fun createBody(): JsonObject {
        val body = JsonObject()
        body.addProperty("setpoint", setpoint)
        return body
    }
}
