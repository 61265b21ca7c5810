/*
 * Sends the same moduleId and consumptionIncrease pairs as the create variant, but routes them
 * through the inherited buildUpdateBody instead of buildBody.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.alerts.inputs

import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import pt.com.calrozo.solar.remote.model.dto.aws.base.BaseAlertsInputs

class UpdateSignificantConsumptionIncrease : BaseAlertsInputs() {

    @Expose
    var consumptionIncrease: Int = 10

    @Expose
    var moduleId: String = ""

    @Expose
    var alertId: String = ""

    /**
     * The getter rebuilds on each read, so the body follows the current field values; the default
     * 10 is passed as "10".
     */
    val body: JsonObject
        get() = buildUpdateBody(
            Pair("moduleId", moduleId),
            listOf(
                Pair("consumptionIncrease", consumptionIncrease.toString())
            )
        )

}
