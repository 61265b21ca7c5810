/*
 * One chart point: a read-only date string and a Double value that can be reassigned.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.energy

import com.google.gson.annotations.Expose

data class EnergySocDTO(
    @Expose val date: String,
    @Expose var value: Double
)
