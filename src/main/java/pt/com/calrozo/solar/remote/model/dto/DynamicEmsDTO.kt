/*
 * Holds house, device and module ids, operation-mode state variables and a supportsSmartCharging
 * flag.
 */
package pt.com.calrozo.solar.remote.model.dto

import com.google.gson.annotations.Expose

data class DynamicEmsDTO(
    @Expose
    val houseId: String,
    @Expose
    val deviceId: String,
    @Expose
    val moduleId: String,
    @Expose
    val stateVars: DynamicStateVars,
    @Expose
    val supportsSmartCharging: Boolean
)
