/*
 * Holds the relay state that a routine applies to one module.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.routines

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RoutineConfigCommand(
    @Expose
    @SerializedName("relayState")
    val relayState: Boolean
)
