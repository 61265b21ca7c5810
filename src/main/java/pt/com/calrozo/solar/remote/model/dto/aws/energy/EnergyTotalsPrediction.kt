/*
 * Predicted cost and value, kept as nullable strings; Gson fills them from the cost and value
 * keys.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.energy

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EnergyTotalsPrediction {
    @SerializedName("cost")
    @Expose
    var cost: String? = null
    @SerializedName("value")
    @Expose
    var value: String? = null
}
