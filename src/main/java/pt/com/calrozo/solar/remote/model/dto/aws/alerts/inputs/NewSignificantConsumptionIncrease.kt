/*
 * getBody hands moduleId as the main pair and consumptionIncrease as the only extra pair to the
 * inherited buildBody.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.alerts.inputs

import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import pt.com.calrozo.solar.remote.model.dto.aws.base.BaseAlertsInputs

class NewSignificantConsumptionIncrease : BaseAlertsInputs() {

    /**
     * Defaults to 10 and is passed as the string "10"; no range check is made.
     */
    @Expose
    var consumptionIncrease: Int = 10

    @Expose
    var moduleId: String = ""


    fun getBody(): JsonObject {
        return buildBody(
            Pair("moduleId", moduleId),
            listOf(
                Pair("consumptionIncrease", consumptionIncrease.toString())
            )
        )
    }

}
