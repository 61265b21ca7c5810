/*
 * Builds the budget alert request body from two mutable settings and nests them as alertParameters
 * with an inner conditions object.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.alerts.inputs

import com.google.gson.JsonObject

import pt.com.calrozo.solar.remote.model.dto.aws.base.BaseRequestModel

class BudgetControlInputModel: BaseRequestModel() {

    var isEnabled = false
    var monthlyConsumptionPrediction = 0.0

    /**
     * With the defaults this gives
     * {"alertParameters":{"isEnabled":false,"conditions":{"monthlyConsumptionPrediction":0.0}}},
     * where the values are a JSON boolean and a JSON number.
     */
    fun buildBody(): JsonObject {
        val root = JsonObject()
        val alertParameters = JsonObject()
        alertParameters.addProperty("isEnabled", isEnabled)
        val conditions = JsonObject()
        conditions.addProperty("monthlyConsumptionPrediction", monthlyConsumptionPrediction)
        alertParameters.add("conditions", conditions)
        root.add("alertParameters", alertParameters)
        return root
    }
}
