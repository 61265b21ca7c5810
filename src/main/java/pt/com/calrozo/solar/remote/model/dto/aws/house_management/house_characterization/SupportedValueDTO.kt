/*
 * Describes one characterization property, keyed by the non-null property string; all other fields
 * are nullable, so an entry may carry any subset of the nested value types.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.house_management.house_characterization

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The var fields exists, power and value can be set in place; four nested DTOs map from shorter
 * JSON keys.
 */
data class SupportedValueDTO(
    @Expose @SerializedName("energySource") val energySourceDTO: EnergySourceDTO?,
    @Expose var exists: Boolean?,
    @Expose @SerializedName("installationYear") val installationYearDTO: InstallationYearDTO?,
    @Expose @SerializedName("number") val numberDTO: NumberDTO?,
    @Expose var power: Int?,
    @Expose val property: String,
    @Expose val supportedValues: List<String>?,
    @Expose var value: String?,
    @Expose val wallbox: WallBoxDTO?,
    @Expose @SerializedName("weekLoadingDays") val weekLoadingDaysDTO: WeekLoadingDaysDTO?
)
