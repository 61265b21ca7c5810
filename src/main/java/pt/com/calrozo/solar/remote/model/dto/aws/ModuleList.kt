/*
 * Wraps the JSON array under the capitalised key Modules, which stays an empty list when absent.
 */
package pt.com.calrozo.solar.remote.model.dto.aws

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ModuleList(
    @Expose
    @SerializedName("Modules")
    var modules: List<ModuleModel> = emptyList()
)
