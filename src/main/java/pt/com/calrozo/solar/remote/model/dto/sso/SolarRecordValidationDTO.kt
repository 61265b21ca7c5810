/*
 * Holds a found flag with partner number, email and name, each marked @Expose for Gson.
 */
package pt.com.calrozo.solar.remote.model.dto.sso

import com.google.gson.annotations.Expose

data class SolarRecordValidationDTO(
    @Expose val found: Boolean,
    @Expose val partnerNumber: String,
    @Expose val email: String,
    @Expose val name: String,
)
