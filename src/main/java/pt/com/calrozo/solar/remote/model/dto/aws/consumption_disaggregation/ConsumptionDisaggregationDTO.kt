/*
 * Wraps energy disaggregation periods together with a mutable showCard flag, false by default.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.consumption_disaggregation

import com.google.gson.annotations.Expose

data class ConsumptionDisaggregationDTO(

    @Expose
    val energyDisaggregationPeriods: List<EnergyDisaggregationPeriodDTO>,

    @Expose
    var showCard: Boolean = false,
)
