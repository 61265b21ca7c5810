/*
 * Pairs a list of supported names with a map of state variables keyed by string.
 */
package pt.com.calrozo.solar.remote.model.dto.aws

import com.google.gson.annotations.Expose

class StateVarsDTO{
    @Expose
    var supported: MutableList<String> = arrayListOf()

    @Expose
    var statesVars: MutableMap<String, StateVarDTO> = hashMapOf()
}
