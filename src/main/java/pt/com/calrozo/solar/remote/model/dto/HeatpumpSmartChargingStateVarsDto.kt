/*
 * Operation details and mode as nullable strings, either absent from the JSON.
 */
package pt.com.calrozo.solar.remote.model.dto

import com.google.gson.annotations.Expose

data class HeatpumpSmartChargingStateVarsDto(
    @Expose
    val operationDetails: String?,
    @Expose
    val operationMode: String?,
)
