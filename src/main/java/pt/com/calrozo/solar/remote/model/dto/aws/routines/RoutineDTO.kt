/*
 * Holds one routine of a house: its ids and name, nullable timestamps kept as strings, a list of
 * RoutineConfigDTO entries, and mutable flags plus a list position.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.routines

import com.google.gson.annotations.Expose

/**
 * Every property has a default, so a no-argument constructor exists and Gson can create the object
 * before setting fields; position starts at -1.
 */
data class RoutineDTO(
    @Expose
    var houseId: String = "",
    @Expose
    var routineId: String = "",
    @Expose
    var name: String = "",
    @Expose
    var creationDate: String? = "",
    @Expose
    var lastTriggered: String? = "",
    @Expose
    var config: List<RoutineConfigDTO> = ArrayList(),
    @Expose
    var isExecuting: Boolean = false,
    @Expose
    var executed: Boolean = false,
    @Expose
    var successfulExecuted: Boolean = false,
    @Expose
    var isNew: Boolean = false,
    @Expose
    var position: Int = -1,
    @Expose
    var isExpanded: Boolean = false
)
