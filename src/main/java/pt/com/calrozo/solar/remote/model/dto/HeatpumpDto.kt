/*
 * Carries one heat pump's identifiers, connectivity state and last communication time, plus
 * nullable hardware attributes and state variables. toString lists every field and nests the child
 * objects' own toString output, printing null for either missing child.
 */
package pt.com.calrozo.solar.remote.model.dto

import com.google.gson.annotations.Expose

data class HeatpumpDto (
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
    val hardwareAttributes: HeatpumpHardwareAttributes?,
    @Expose
    val stateVars: HeatpumpStateVars?
) {
    override fun toString(): String {
        return "HeatpumpDto(houseId=$houseId, deviceId=$deviceId, moduleId=$moduleId, connectivityState=$connectivityState, lastCommunication=$lastCommunication, hardwareAttributes=$hardwareAttributes, stateVars=$stateVars)"
    }
}
