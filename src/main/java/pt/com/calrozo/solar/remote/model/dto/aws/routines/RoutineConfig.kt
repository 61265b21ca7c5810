/*
 * Pairs a module with the command that a routine sends to it.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.routines

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * This class has no no-argument constructor, so Gson skips the name default and leaves name null
 * when its key is missing.
 */
data class RoutineConfig(
    @Expose
    @SerializedName("moduleId")
    val moduleId: String,
    @Expose
    @SerializedName("name")
    val name: String = "",
    @Expose
    @SerializedName("command")
    val command: RoutineConfigCommand)
