package pt.com.calrozo.solar.remote.model.dto.aws

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The JSON key "realtime" fills isRealtime, which stays false when the key is absent.
 */
data class ModuleStateVariables(
    @Expose
    var platformName: String = "",

    /**
     * Hardware name within a [platformName]
     */
    @Expose
    var hardwareName: String = "",

    /**
     * Returns true in case this is Real time data representation or false if it represents a
     * previous state (point in time previous than now)
     */
    @SerializedName("realtime")
    @Expose
    var isRealtime: Boolean = false,

    /**
     * The action information related to the [hardwareName]
     */
    @Expose
    var action: Action = Action()
)
