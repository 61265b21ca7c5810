/*
 * Production block mirroring EnergyTotalsConsumption, grouping this month, average, prediction and
 * today figures. Each sub-block carries a cost and value string, and missing keys leave fields
 * null.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.energy

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EnergyTotalsProduction {

    @SerializedName("thisMonth")
    @Expose
    var thisMonth: EnergyTotalsThisMonth? = null
    @SerializedName("average")
    @Expose
    var average: EnergyTotalsAverage? = null
    @SerializedName("prediction")
    @Expose
    var prediction: EnergyTotalsPrediction? = null
    @SerializedName("today")
    @Expose
    var today: EnergyTotalsToday? = null
    
}
