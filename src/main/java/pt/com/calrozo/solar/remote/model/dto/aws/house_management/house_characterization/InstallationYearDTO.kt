/*
 * Allowed integer values plus a nullable, mutable selected one, the same shape as NumberDTO.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.house_management.house_characterization

import com.google.gson.annotations.Expose

data class InstallationYearDTO(
    @Expose val supportedValues: List<Int>,
    @Expose var value: Int?
)
