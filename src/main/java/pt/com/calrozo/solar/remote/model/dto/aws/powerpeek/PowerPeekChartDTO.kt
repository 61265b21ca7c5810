/*
 * Gson-mapped power-peak chart response: a list of chart points, the period maximum, and an error
 * flag.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.powerpeek

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PowerPeekChartDTO {
    /**
     * Gson uses the JSON key powerChart for this list, not the Kotlin property name.
     */
    @SerializedName("powerChart")
    @Expose
    @JvmField
    var powerChartDTO: List<PowerChartDTO> = ArrayList()

    @Expose
    var maximumValueOnPeriod: Double = 0.0

    @Expose
    var isError: Boolean = false
}
