/*
 * Gson request body naming a house, device and module, each an empty string unless set.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.energy

import com.google.gson.annotations.Expose

data class EnergyTotalsRequestDTO(
    @Expose
    var housedId:String = "",

    @Expose
    var deviceId:String = "",

    @Expose
    var moduleId:String =""
)
