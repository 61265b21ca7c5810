/*
 * Gson target holding the list of EnergySoc points read from the energyChart key.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.energy

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class EnergySocChart (
    @Expose
    @SerializedName("energyChart")
    val energyChart: List<EnergySoc>
)
