/*
 * Carries an SSID and password for Gson, both defaulting to empty.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.equipment

import com.google.gson.annotations.Expose

data class ReconnectInfoDTO constructor(
    @Expose
    val ssid: String = "",
    @Expose
    val password: String = ""
)
