/*
 * Action run at an activity's start: command, mode and setpoint, with a full JSON form and a
 * command-only form for on/off rules.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.rules.schedule.reportedDesired.activity

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.Expose

class StartAction {

    @JvmField
    @Expose
    var command: String? = null

    @JvmField
    @Expose
    var mode: String? = null

    @JvmField
    @Expose
    var setpoint = 0


    fun getJson(): JsonElement {

        val json = JsonObject()
        json.addProperty("setpoint", setpoint)
        json.addProperty("mode", mode)
        json.addProperty("command", command)

        return json
    }

    /**
     * Omits mode and setpoint; a null command is written as JSON null.
     */
    val onOffJson: JsonElement
        get() {

            val json = JsonObject()
            json.addProperty("command", command)

            return json
        }

}
