/*
 * Wraps the tariff tips read from the JSON key tariffTips.
 */
package pt.com.calrozo.solar.remote.model.dto.analytics

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TipDTO(
    @Expose @SerializedName(value = "tariffTips") val tariffTips: TarrifTipDto
)
