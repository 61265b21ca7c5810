/*
 * Holds reconnect and disconnect priority arrays of module ids; getJson writes only the disconnect
 * array.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.rules.schedule.reportedDesired

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.annotations.Expose

data class ModuleIds(
    @Expose var priorityReconnect: Array<String>,

    @Expose var priorityDisconnect: Array<String>
){
    /**
     * Both arrays come from one list; the reconnect copy drops null entries.
     */
    constructor(modules: ArrayList<String>): this(modules.filterNotNull().toTypedArray(), modules.toTypedArray())

    fun getJson(): JsonObject {
        val jsonObject = JsonObject()
        jsonObject.add("priorityDisconnect", Gson().toJsonTree(priorityDisconnect))
        return jsonObject
    }
}
