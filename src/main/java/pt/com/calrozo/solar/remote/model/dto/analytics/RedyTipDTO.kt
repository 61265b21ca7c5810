/*
 * Gson model holding the tariff tips section of an analytics tip response.
 */
package pt.com.calrozo.solar.remote.model.dto.analytics

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RedyTipDTO (

        @Expose
        @SerializedName("tariffTips") val tariffTips: TarrifTipDto
)
