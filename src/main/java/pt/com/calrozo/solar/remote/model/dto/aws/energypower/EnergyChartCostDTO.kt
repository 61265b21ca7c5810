/*
 * Cost breakdown read from JSON keys D, E, N and SE, each a Double that stays 0.0 when its key is
 * missing.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.energypower

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EnergyChartCostDTO {

    @SerializedName("D")
    @Expose
    var d = 0.0

    @SerializedName("E")
    @Expose
    var e = 0.0

    @SerializedName("N")
    @Expose
    var n = 0.0

    @SerializedName("SE")
    @Expose
    var sE = 0.0

    /**
     * Explicit getsE/setsE accessors read and write the same sE property.
     */
    fun getsE(): Double {
        return sE
    }

    fun setsE(sE: Double) {
        this.sE = sE
    }
}
