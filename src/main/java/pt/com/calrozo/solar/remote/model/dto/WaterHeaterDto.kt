/*
 * Gson-mapped record of one water heater in a house: its ids, connectivity state,
 * last-communication Long, and nullable hardware attributes and state variables.
 */
package pt.com.calrozo.solar.remote.model.dto

import com.google.gson.annotations.Expose

data class WaterHeaterDto(
    @Expose
    val houseId: String,
    @Expose
    val deviceId: String,
    @Expose
    val moduleId: String,
    @Expose
    val connectivityState: String,
    @Expose
    val lastCommunication: Long,
    @Expose
    val hardwareAttributes: WaterHeaterHardwareAttrsDto?,
    @Expose
    val stateVars: WaterHeaterStateVarsDto?,
)
