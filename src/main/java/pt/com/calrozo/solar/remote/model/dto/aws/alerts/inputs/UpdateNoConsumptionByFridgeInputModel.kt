/*
 * Sends the same moduleId and analysisPeriod pairs as the create variant, but routes them through
 * the inherited buildUpdateBody instead of buildBody.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.alerts.inputs

import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import pt.com.calrozo.solar.remote.model.dto.aws.base.BaseAlertsInputs

class UpdateNoConsumptionByFridgeInputModel : BaseAlertsInputs() {

    @Expose
    var analysisPeriod: Int = 21600

    @Expose
    var moduleId: String = ""

    @Expose
    var alertId: String = ""

    /**
     * The getter rebuilds on each read, so the body follows the current field values; 21600 is
     * passed as "21600".
     */
    val body: JsonObject
        get() = buildUpdateBody(
            Pair("moduleId", moduleId),
            listOf(
                Pair("analysisPeriod", analysisPeriod.toString())
            )
        )

}
