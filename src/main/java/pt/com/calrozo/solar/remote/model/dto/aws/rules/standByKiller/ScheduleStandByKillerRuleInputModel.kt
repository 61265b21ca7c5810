/*
 * Input for a stand-by-killer rule: state, module id and power go out as JSON properties, and the
 * activity goes out through its jsonStandByKiller form, which carries start, end and repeat days
 * but no start action.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.rules.standByKiller

import com.google.gson.JsonObject
import com.google.gson.annotations.Expose

import pt.com.calrozo.solar.remote.model.dto.aws.rules.schedule.reportedDesired.activity.Activity

data class ScheduleStandByKillerRuleInputModel(

    @Expose
    var state: Boolean,

    @Expose
    var moduleId: String,

    @Expose
    var power: Int,

    @Expose
    var activity: Activity
) {

    val json: JsonObject get() {
        val json = JsonObject()

        json.addProperty("state", state)
        json.addProperty("moduleId", moduleId)
        json.addProperty("power", power)
        json.add("activity", activity.jsonStandByKiller)

        return json
    }
}
