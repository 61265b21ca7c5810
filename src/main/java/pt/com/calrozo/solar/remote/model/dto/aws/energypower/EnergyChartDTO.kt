/*
 * One chart point: a date string plus cost and value breakdowns, each null when absent.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.energypower

import com.google.gson.annotations.Expose

class EnergyChartDTO {

    @Expose
    var cost: EnergyChartCostDTO? = null

    @Expose
    var date: String? = null

    @Expose
    var value: EnergyChartValueDTO? = null

}
