/*
 * Gson DTO holding a list of allowed string options and a nullable, mutable selected value.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.house_management.house_characterization

import com.google.gson.annotations.Expose

data class WeekLoadingDaysDTO(
    @Expose val supportedValues: List<String>,
    @Expose var value: String?
)
