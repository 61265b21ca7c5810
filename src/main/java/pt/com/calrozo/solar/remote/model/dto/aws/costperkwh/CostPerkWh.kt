/*
 * One cost entry mapped by Gson from the cost and hour keys; cost defaults to 0.0 and hour to
 * null.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.costperkwh

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CostPerkWh {
    @SerializedName("cost")
    @Expose
    var cost: Double = 0.0
    @SerializedName("hour")
    @Expose
    var hour: String? = null

    /**
     * Each with-method sets one field and returns this, so calls chain.
     */
    fun withCost(cost: Double): CostPerkWh {
        this.cost = cost
        return this
    }

    fun withHour(hour: String?): CostPerkWh {
        this.hour = hour
        return this
    }
}
