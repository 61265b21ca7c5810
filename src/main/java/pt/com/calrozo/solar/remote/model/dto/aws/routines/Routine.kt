/*
 * Holds one routine as read from or written to JSON: its identifiers, name, timestamps and the
 * module commands it applies, plus local state fields.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.routines

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson can use the no-argument constructor and keys absent from
 * the JSON keep these defaults.
 */
data class Routine(
    @Expose
    @SerializedName("houseId")
    var houseId: String = "",
    @Expose
    @SerializedName("routineId")
    var routineId: String = "",
    @Expose
    @SerializedName("name")
    var name: String = "",
    @Expose
    @SerializedName("creationDate")
    var creationDate: String? = "",
    @Expose
    @SerializedName("lastTriggered")
    var lastTriggered: String? = "",
    @Expose
    @SerializedName("config")
    var config: List<RoutineConfig> = mutableListOf(),
    var isExecuting: Boolean = false,
    var executed: Boolean = false,
    var successfulExecuted: Boolean = false,
    var isNew: Boolean = false,
    var position: Int = -1,
    var isExpanded: Boolean = false
)
