/*
 * Carries a network name and password for Gson serialization; each field falls back to its default
 * when not supplied.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.equipment

import com.google.gson.annotations.Expose

data class ReconnectInfo(
    @Expose val ssid: String = "",
    @Expose val password: String = ""
)
