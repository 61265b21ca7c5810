/*
 * Base for alert on/off requests: each read of body rebuilds the JSON and passes enable as the
 * string "true" or "false".
 */
package pt.com.calrozo.solar.remote.model.dto.aws.alerts.inputs

import com.google.gson.JsonObject

import pt.com.calrozo.solar.remote.model.dto.aws.base.BaseAlertsInputs

open class BaseHouseAlertTypeInput: BaseAlertsInputs() {
    var enable: Boolean = false

    val body: JsonObject
        get() {
            return buildBody(Pair("enabled", enable.toString()))
        }
}
