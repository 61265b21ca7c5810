/*
 * Cost and value for this month as nullable strings, matching the shape of the other totals
 * sub-blocks.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.energy

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EnergyTotalsThisMonth {
    @SerializedName("cost")
    @Expose
    var cost: String? = null

    @SerializedName("value")
    @Expose
    var value: String? = null
}
