/*
 * Gson-mapped action: a name and the list of its supported values.
 */
package pt.com.calrozo.solar.remote.model.dto.aws

import com.google.gson.annotations.Expose

data class Action (

    @Expose
    var name: String = "",

    @Expose
    var supportedValues: List<String> = listOf()
)
