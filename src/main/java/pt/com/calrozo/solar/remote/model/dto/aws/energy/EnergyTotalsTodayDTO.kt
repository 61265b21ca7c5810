/*
 * Holds a cost and a value as nullable strings, left null when absent.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.energy

import com.google.gson.annotations.Expose

data class EnergyTotalsTodayDTO(
    @Expose
    var cost:String? = null,

    @Expose
    var value:String? = null
)
