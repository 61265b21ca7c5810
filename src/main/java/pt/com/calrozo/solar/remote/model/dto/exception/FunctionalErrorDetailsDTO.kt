/*
 * Holds an error's code type, numeric code and details, all non-null, for Gson mapping.
 */
package pt.com.calrozo.solar.remote.model.dto.exception

import com.google.gson.annotations.Expose

data class FunctionalErrorDetailsDTO(
    @Expose val codeType: String,
    @Expose val code: Int,
    @Expose val codeDetails: String
)
