/*
 * Value breakdown under JSON keys D, E, N and SE; unlike the cost DTOs, D is nullable and stays
 * null when missing, while E, N and SE default to 0.0.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.energypower

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EnergyChartValueDTO {

    @SerializedName("D")
    @Expose
    var d: Double? = null

    @SerializedName("E")
    @Expose
    var e: Double = 0.0

    @SerializedName("N")
    @Expose
    var n: Double = 0.0

    @SerializedName("SE")
    @Expose
    var sE: Double = 0.0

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
