/*
 * Pairs a list of allowed strings with a nullable, mutable current value.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.house_management.house_characterization

import com.google.gson.annotations.Expose

data class EnergySourceDTO(
    @Expose val supportedValues: List<String>,
    @Expose var value: String?
)
