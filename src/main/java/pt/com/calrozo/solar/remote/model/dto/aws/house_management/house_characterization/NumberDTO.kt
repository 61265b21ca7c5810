/*
 * Allowed integers with a nullable current value that callers may reassign.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.house_management.house_characterization

import com.google.gson.annotations.Expose

data class NumberDTO(
    @Expose val supportedValues: List<Int>,
    @Expose var value: Int?
)
