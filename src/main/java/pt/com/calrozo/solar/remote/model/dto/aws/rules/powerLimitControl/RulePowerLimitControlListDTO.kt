/*
 * Holds the list of power-limit control rules under the JSON key powerLimitControl. The list is
 * null when the key is absent.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.rules.powerLimitControl

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RulePowerLimitControlListDTO(
        @SerializedName("powerLimitControl")
        @Expose
        var rulesPowerLimitControl: List<RulePowerLimitControlDTO>? = null
)
