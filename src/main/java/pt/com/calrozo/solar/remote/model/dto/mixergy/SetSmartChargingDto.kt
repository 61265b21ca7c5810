package pt.com.calrozo.solar.remote.model.dto.mixergy

import com.google.gson.annotations.Expose

/**
 * Response of PATCH .../mixergy/heatpump-smartcharging: the operation mode now in force
 * ("standard" or "off").
 */
data class SetSmartChargingDto(
    @Expose
    val operationMode: String? = null
)
