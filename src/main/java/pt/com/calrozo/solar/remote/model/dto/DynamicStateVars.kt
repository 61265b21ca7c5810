/*
 * Holds the operation mode nested in DynamicEmsDTO's stateVars.
 */
package pt.com.calrozo.solar.remote.model.dto

import com.google.gson.annotations.Expose

data class DynamicStateVars(
    @Expose
    val operationMode: String
)
