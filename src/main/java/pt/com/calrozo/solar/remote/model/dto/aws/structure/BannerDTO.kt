/*
 * Holds a banner's enabled flag, house id and feature, and can copy them into a Gson JsonObject.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.structure

import com.google.gson.JsonObject
import com.google.gson.annotations.Expose

data class BannerDTO(

    @Expose
    val enabled: Boolean,

    @Expose
    var houseId: String,

    @Expose
    var feature: String
) {

    /**
     * Returns a new object on each call, holding the field values at that moment.
     */
    fun createBody(): JsonObject {
        val body = JsonObject().apply {
            addProperty("enabled", enabled)
            addProperty("houseId", houseId)
            addProperty("feature", feature)
        }

        return body
    }
}
