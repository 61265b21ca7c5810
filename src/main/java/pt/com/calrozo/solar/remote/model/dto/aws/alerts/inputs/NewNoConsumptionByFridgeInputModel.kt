/*
 * getBody hands moduleId as the main pair and analysisPeriod as the only extra pair to the
 * inherited buildBody.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.alerts.inputs

import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import pt.com.calrozo.solar.remote.model.dto.aws.base.BaseAlertsInputs

class NewNoConsumptionByFridgeInputModel : BaseAlertsInputs() {

    /**
     * Defaults to 21600 and goes through toString before buildBody sees it, so the default arrives
     * as "21600".
     */
    @Expose
    var analysisPeriod: Int = 21600

    @Expose
    var moduleId: String = ""

    fun getBody(): JsonObject {
        return buildBody(
            Pair("moduleId", moduleId),
            listOf(
                Pair("analysisPeriod", analysisPeriod.toString())
            )
        )
    }

}
