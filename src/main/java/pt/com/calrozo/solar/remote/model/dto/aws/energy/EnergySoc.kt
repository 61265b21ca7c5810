/*
 * One date and value pair mapped by Gson; value stays mutable while date is fixed after
 * construction.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.energy

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class EnergySoc (
    @Expose
    @SerializedName("date")
    val date: String,

    @Expose
    @SerializedName("value")
    var value: Double
)
