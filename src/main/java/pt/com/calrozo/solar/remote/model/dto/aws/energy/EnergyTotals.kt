/*
 * Top-level totals response grouping production and consumption blocks; either stays null when the
 * JSON lacks that key.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.energy

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EnergyTotals {

    @SerializedName("production")
    @Expose
    var production: EnergyTotalsProduction? = null

    @SerializedName("consumption")
    @Expose
    var consumption: EnergyTotalsConsumption? = null

}
