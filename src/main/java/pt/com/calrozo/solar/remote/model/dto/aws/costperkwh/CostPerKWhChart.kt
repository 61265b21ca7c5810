/*
 * Wraps a Gson-mapped list of CostPerkWh entries read from the costPerkWhChart key, and the list
 * starts empty.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.costperkwh

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CostPerKWhChart {
    @SerializedName("costPerkWhChart")
    @Expose
    var costPerkWhChart: List<CostPerkWh>


    init{
        this.costPerkWhChart = emptyList()
    }

    /**
     * A null argument leaves the current list in place; the method returns this either way, so
     * calls can chain.
     */
    fun withCostPerkWhChart(costPerkWhChart: List<CostPerkWh>?): CostPerKWhChart {
        if(costPerkWhChart != null){
            this.costPerkWhChart = costPerkWhChart
        }
        return this
    }
}
