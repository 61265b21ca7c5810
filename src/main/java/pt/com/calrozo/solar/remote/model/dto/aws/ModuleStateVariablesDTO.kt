/*
 * Holds a state variable's platform and hardware names, a realtime flag read from the JSON key
 * "realtime", and its action.
 */
package pt.com.calrozo.solar.remote.model.dto.aws

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ModuleStateVariablesDTO(
        @Expose var platformName: String = "",
        @Expose var hardwareName: String = "",
        @SerializedName("realtime")
        @Expose var isRealtime: Boolean = false,
        @Expose var action: ActionDTO = ActionDTO()
)
