/*
 * Open base for alert on/off inputs: body passes the enable flag to the inherited buildBody as an
 * "enabled" pair.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.alerts.inputs

import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import pt.com.calrozo.solar.remote.model.dto.aws.base.BaseAlertsInputs

open class BaseHouseAlertTypeInputDTO : BaseAlertsInputs() {
    @Expose
    var enable = false

    /**
     * Recomputed on each read; true becomes the string "true".
     */
    val body: JsonObject
        get() = buildBody(Pair("enabled", enable.toString()))
}
