/*
 * Builds the budget-control request body from two settable fields. Nothing is cached, so each
 * buildBody call reflects the current values.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.alerts.inputs

import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import pt.com.calrozo.solar.remote.model.dto.aws.base.BaseRequestModel

class BudgetControlInputDTO : BaseRequestModel() {

    @Expose
    var isEnabled: Boolean = false

    @Expose
    var monthlyConsumptionPrediction: Double = 0.0

    /**
     * With isEnabled true and 120.5 the result is
     * {"alertParameters":{"isEnabled":true,"conditions":{"monthlyConsumptionPrediction":120.5}}};
     * both values stay a JSON boolean and a JSON number.
     */
    fun buildBody(): JsonObject {
        val body = JsonObject()

        val alertParameters = JsonObject()
        alertParameters.addProperty("isEnabled", isEnabled)

        val conditions = JsonObject()
        conditions.addProperty("monthlyConsumptionPrediction", monthlyConsumptionPrediction)
        alertParameters.add("conditions", conditions)

        body.add("alertParameters", alertParameters)

        return body
    }
}
