/*
 * Plain hour and minute pair that serializes itself to a JSON object with "hour" and "minute"
 * number fields, both defaulting to 0.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.rules.schedule.reportedDesired.activity

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.Expose

data class End (
    @Expose
    var hour: Int = 0,

    @Expose
    var minute: Int = 0
) {
    fun toJson(): JsonElement {
        val json = JsonObject()
        json.addProperty("hour", hour)
        json.addProperty("minute", minute)

        return json
    }
}
