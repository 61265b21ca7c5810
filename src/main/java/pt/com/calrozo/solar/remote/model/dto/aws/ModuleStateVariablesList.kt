/*
 * Gson wrapper reading the moduleStateVariables array into list, which defaults to empty.
 */
package pt.com.calrozo.solar.remote.model.dto.aws

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ModuleStateVariablesList(
    @SerializedName("moduleStateVariables")
    @Expose
    var list: List<ModuleStateVariables> = listOf()
)
