package pt.com.calrozo.solar.remote.model.dto.aws.rules

import com.google.gson.JsonObject
import com.google.gson.annotations.Expose

import pt.com.calrozo.solar.remote.model.dto.aws.rules.schedule.reportedDesired.activity.Activity

/**
 * Body of an on/off schedule. moduleType is "hvac", "thermostat" or "on-off" (getModuleTypeRule);
 * an "on-off" module sends only the command of its start action, the others also setpoint and mode.
 */
data class ScheduleOnOffRuleInputModel(

    @Expose
    var state: Boolean,

    @Expose
    var moduleId: String,

    @Expose
    var moduleType: String,

    @Expose
    var activity: Activity
) {

    fun toJson(): JsonObject {
        val json = JsonObject()

        json.addProperty("state", state)
        json.addProperty("moduleId", moduleId)
        json.addProperty("moduleType", moduleType)
        json.add("activity", if (moduleType == "on-off") activity.jsonOnOff else activity.json)

        return json
    }
}
