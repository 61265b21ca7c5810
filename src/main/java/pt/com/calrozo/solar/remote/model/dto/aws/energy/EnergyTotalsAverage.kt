/*
 * Average cost and value, both kept as strings as Gson reads them, and null when absent.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.energy

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EnergyTotalsAverage {
    @SerializedName("cost")
    @Expose
    var cost: String? = null
    @SerializedName("value")
    @Expose
    var value: String? = null

}
