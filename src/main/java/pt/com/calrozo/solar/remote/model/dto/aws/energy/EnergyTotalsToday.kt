/*
 * Cost and value for today, kept as nullable strings filled by Gson from the matching keys.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.energy

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EnergyTotalsToday {
    @SerializedName("cost")
    @Expose
    var cost: String? = null
    @SerializedName("value")
    @Expose
    var value: String? = null
}
