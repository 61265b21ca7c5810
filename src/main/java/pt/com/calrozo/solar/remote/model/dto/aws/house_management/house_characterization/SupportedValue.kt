/*
 * Describes one property entry whose nested option holders are all nullable, so only those present
 * in the data get filled; the var fields can then be edited in place before being sent back.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.house_management.house_characterization

import com.google.gson.annotations.Expose

data class SupportedValue(
    @Expose
    val energySource: EnergySource?,

    @Expose
    var exists: Boolean?,

    @Expose
    val installationYear: InstallationYear?,

    @Expose
    val number: Number?,

    @Expose
    var power: Int?,

    @Expose
    val property: String,

    @Expose
    val supportedValues: List<String>?,

    @Expose
    var value: String?,

    @Expose
    val wallbox: WallBox?,

    @Expose
    val weekLoadingDays: WeekLoadingDays?
)
