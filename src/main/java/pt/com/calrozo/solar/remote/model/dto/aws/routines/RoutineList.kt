/*
 * Wraps the JSON object whose routines array lists the Routine entries; if that key is missing,
 * the list stays empty.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.routines

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RoutineList(
    @Expose
    @SerializedName("routines")
    val routines: List<Routine> = emptyList()
)
