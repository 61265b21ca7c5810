/*
 * Pairs a moduleId with one relay command; Kotlin callers may omit name, which defaults to empty.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.routines

import com.google.gson.annotations.Expose

data class RoutineConfigDTO(
    @Expose
    val moduleId: String,
    @Expose
    val name: String = "",
    @Expose
    val command: RoutineConfigCommandDTO
)
