/*
 * Carries identifiers plus a maximum temperature, and turns the temperature into a JSON request
 * body.
 */
package pt.com.calrozo.solar.remote.model.dto

import com.google.gson.JsonObject
import com.google.gson.annotations.Expose

data class MaxTempDto(
    @Expose
    val houseId: String,
    @Expose
    val deviceId: String,
    @Expose
    val moduleId: String,
    @Expose
    val maxTemp: Int
) {

    /**
     * Only max_temp goes into the body; the three identifiers are left out.
     */
    fun createBody(): JsonObject {
        return JsonObject().apply {
            this.addProperty("max_temp", maxTemp)
        }
    }


}
