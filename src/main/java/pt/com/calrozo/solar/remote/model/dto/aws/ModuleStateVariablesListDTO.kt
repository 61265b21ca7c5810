/*
 * Wraps the JSON array under the key "moduleStateVariables" as a list of ModuleStateVariablesDTO,
 * empty by default.
 */
package pt.com.calrozo.solar.remote.model.dto.aws

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ModuleStateVariablesListDTO(
        @SerializedName("moduleStateVariables")
        @Expose
        var list: List<ModuleStateVariablesDTO> = listOf()
)
