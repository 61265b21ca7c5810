/*
 * getBody passes only a moduleId pair to the buildBody inherited from BaseAlertsInputs, with no
 * extra pairs.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.alerts.inputs

import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import pt.com.calrozo.solar.remote.model.dto.aws.base.BaseAlertsInputs

class NewConsumptionOutsideEconomicPeriodInputModel : BaseAlertsInputs() {

    /**
     * Empty by default; getBody passes it on without any check.
     */
    @Expose
    var moduleId: String = ""

    fun getBody(): JsonObject {
        return buildBody(Pair("moduleId", moduleId))
    }

}
