/*
 * Describes an action on a house and builds its JSON request body from the action's value, the
 * provider, fixed source and os fields and the device's Android release; houseId stays out of the
 * body.
 */
package pt.edp.solar.domain.model.actions

import android.os.Build
import com.google.gson.JsonObject
import pt.edp.solar.domain.model.event.ActionType

data class Action(
    val houseId: String,
    val action: ActionType,
    val serviceProvider: String
) {

    fun createBody(): JsonObject {
        val body = JsonObject()
        body.addProperty("action", action.value)
        body.addProperty("serviceProvider", serviceProvider)
        body.addProperty("source", "solar")
        body.addProperty("os", "android")
        body.addProperty("osVersion", Build.VERSION.RELEASE)
        return body
    }
}
