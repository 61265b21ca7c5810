/*
 * Holds a banner's enabled flag, house id and feature for Gson mapping, and builds a JSON body
 * from them.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.structure

import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Banner(
    @Expose
    @SerializedName("enabled")
    val enabled: Boolean,
    @Expose
    @SerializedName("houseId")
    var houseId: String,
    @Expose
    @SerializedName("feature")
    var feature: String,
) {
    fun createBody():JsonObject{
        return JsonObject().also {
            it.addProperty("enabled", enabled)
            it.addProperty("houseId", houseId)
            it.addProperty("feature", feature)
        }
    }
}
