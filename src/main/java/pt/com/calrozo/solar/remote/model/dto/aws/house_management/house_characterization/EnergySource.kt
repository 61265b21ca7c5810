/*
 * Pairs a list of allowed text options with the chosen value, which stays null until set.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.house_management.house_characterization

import com.google.gson.annotations.Expose

data class EnergySource(
    @Expose
    val supportedValues: List<String>,

    @Expose
    var value: String?
)
