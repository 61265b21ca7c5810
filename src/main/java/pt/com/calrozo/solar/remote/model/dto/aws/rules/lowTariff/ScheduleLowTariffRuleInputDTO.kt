/*
 * Builds the JSON payload for a low-tariff schedule rule from a state flag, a module id and an
 * activity.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.rules.lowTariff

import com.google.gson.JsonObject

import pt.com.calrozo.solar.remote.model.dto.aws.rules.schedule.reportedDesired.activity.Activity

class ScheduleLowTariffRuleInputDTO(
    var state: Boolean,
    var moduleId: String,
    var activity: Activity
) {
    /**
     * The getter makes a new JsonObject on each read, so later changes to the vars appear in it.
     */
    val json: JsonObject get() {
        val data = JsonObject()
        data.addProperty("state", state)
        data.addProperty("moduleId", moduleId)
        data.add("activity", activity.jsonLowTariff)
        return data
    }
}
