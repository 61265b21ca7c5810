/*
 * Reduces period totals to single Float sums of the D, E, N and SE parts of either the value or
 * the cost breakdown.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.energypower

import com.google.gson.annotations.Expose

class EnergyChartTotalsDTO {
    @Expose
    var cost: EnergyChartCostTotalsDTO? = null

    @Expose
    @JvmField
    var value: EnergyChartValueTotalsDTO? = null

    /**
     * Adds N, E, SE and D, prints the sum, then returns it as Float; for example 1.5+2+0.5+1 gives
     * 5.0f, and a null value gives 0.0f.
     */
    fun sumValues(): Float {
        value?.let {
            val total = it.getN() + it.getE() + it.getsE() + it.getD()
            println("Total sum of values: $total")
            return (it.getN() + it.getE() + it.getsE() + it.getD()).toFloat()
        }
        return 0.0f
    }

    /**
     * Same reduction over the cost fields; a null cost returns 0.0f.
     */
    fun sumCosts(): Float {
        cost?.let {
            val total = it.n + it.e + it.sE + it.d
            println("Total sum of costs: $total")
            return (it.n + it.e + it.sE + it.d).toFloat()
        }
        return 0.0f
    }
}
