/*
 * Wraps a single Boolean relay state, nested as the command inside RoutineConfigDTO.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.routines

import com.google.gson.annotations.Expose

data class RoutineConfigCommandDTO(
    @Expose
    val relayState: Boolean
)
