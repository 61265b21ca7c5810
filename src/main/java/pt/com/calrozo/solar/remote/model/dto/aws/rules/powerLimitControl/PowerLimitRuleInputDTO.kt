/*
 * Holds the inputs of a power-limit rule and turns them into a JSON object, with the module ids
 * nested as their own object.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.rules.powerLimitControl

import com.google.gson.JsonObject
import com.google.gson.annotations.Expose

data class PowerLimitRuleInputDTO(
        @Expose
        var state: Boolean? = null,
        @Expose
        var powerLimit: Number? = null,
        @Expose
        var moduleIds: ModuleIdsDTO? = null
) {
    fun getJson(): JsonObject {
        val data = JsonObject()
        // Gson stores a null value as JSON null, so the state and powerLimit keys are always
        // present.
        data.addProperty("state", state)
        data.addProperty("powerLimit", powerLimit)
        // The moduleIds key is left out when moduleIds is null.
        moduleIds?.let { data.add("moduleIds", it.getJson()) }
        return data
    }
}
