/*
 * Holds the module list Gson reads from the "Modules" JSON field.
 */
package pt.com.calrozo.solar.remote.model.dto.aws

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ModuleListDTO(
    @Expose
    @SerializedName("Modules")
    var modules: List<ModuleModelDTO> = listOf()
)
