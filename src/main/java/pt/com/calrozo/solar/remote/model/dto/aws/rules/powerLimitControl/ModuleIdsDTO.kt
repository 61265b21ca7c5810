/*
 * Holds the module ids in order as an array. It wraps them in a JSON object under the
 * priorityDisconnect key for the power-limit rule payload.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.rules.powerLimitControl

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.annotations.Expose

class ModuleIdsDTO(modules: ArrayList<String>) {

    @Expose
    var priorityDisconnect: Array<String> = Array(modules.size) { i -> modules[i] }

    fun getJson(): JsonObject {
        val data = JsonObject()
        val gson = GsonBuilder().create()

        // Turns the array into a JSON string with Gson, then parses it back into a JSON array
        // element.
        data.add("priorityDisconnect", JsonParser().parse(gson.toJson(priorityDisconnect)))
        return data
    }
}
