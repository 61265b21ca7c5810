/*
 * Holds four nullable power readings, battery, load, meter and PV, exposed to Gson and
 * Serializable.
 */
package pt.com.calrozo.solar.remote.model.dto

import com.google.gson.annotations.Expose
import java.io.Serializable

data class InverterState(
    @Expose
    val batteryPower: PowerValue?,
    @Expose
    val loadPower: PowerValue?,
    @Expose
    val meterPower: PowerValue?,
    @Expose
    val pvPower: PowerValue?
) : Serializable
