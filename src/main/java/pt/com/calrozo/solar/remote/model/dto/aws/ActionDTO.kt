/*
 * Pairs an action name with the values it accepts, both empty by default.
 */
package pt.com.calrozo.solar.remote.model.dto.aws

import com.google.gson.annotations.Expose

data class ActionDTO(
    @Expose
    var name: String = "",
    @Expose
    var supportedValues: List<String> = listOf()
)
