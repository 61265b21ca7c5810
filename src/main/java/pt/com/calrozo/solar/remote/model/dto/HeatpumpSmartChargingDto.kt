/*
 * Gson-mapped record of one heat pump device: the house, device and module it belongs to, its
 * connectivity, vendor and model, whether it supports smart charging, and its current operation
 * state. @Expose only has an effect when Gson is built with excludeFieldsWithoutExposeAnnotation.
 */
package pt.com.calrozo.solar.remote.model.dto

import com.google.gson.annotations.Expose

data class HeatpumpSmartChargingDto(
    @Expose
    val houseId: String,
    @Expose
    val deviceId: String,
    @Expose
    val moduleId: String,
    @Expose
    val connectivityState: String,
    @Expose
    val deviceLocalId: String,
    @Expose
    val model: String,
    @Expose
    val moduleLocalId: String,
    @Expose
    val stateVars: HeatpumpSmartChargingStateVarsDto,
    @Expose
    val supportsSmartCharging: Boolean,
    @Expose
    val vendor: String
)
