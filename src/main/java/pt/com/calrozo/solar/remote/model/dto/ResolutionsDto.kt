/*
 * Gson target for a JSON object whose resolutions array becomes a list of strings.
 */
package pt.com.calrozo.solar.remote.model.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResolutionsDto(
        @Expose
        @SerializedName(value = "resolutions")
        val resolutions: List<String>
)
