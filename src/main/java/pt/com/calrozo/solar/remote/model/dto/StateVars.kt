/*
 * Groups the charge level, the charging flag, an optional inverter state and two optional power
 * readings. Java serialization needs every non-null field value to be Serializable as well.
 */
package pt.com.calrozo.solar.remote.model.dto

import com.google.gson.annotations.Expose
import java.io.Serializable

data class StateVars(
        @Expose
        val stateOfCharge: PowerValue,
        @Expose
        val inverterState: InverterState?,
        @Expose
        val isCharging: Boolean,
        @Expose
        val activePowerAminus: PowerValue?,
        @Expose
        val activePowerAplus: PowerValue?
) : Serializable
