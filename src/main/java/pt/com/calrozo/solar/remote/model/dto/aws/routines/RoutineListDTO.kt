/*
 * Wrapper whose routineDTOS property maps to the JSON key "routines" through SerializedName,
 * defaulting to an empty list.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.routines

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RoutineListDTO(
    @Expose
    @SerializedName("routines")
    val routineDTOS: List<RoutineDTO> = listOf<RoutineDTO>()
)
