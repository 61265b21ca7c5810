/*
 * Energy attributed to one named category within a disaggregation period.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.consumption_disaggregation

import com.google.gson.annotations.Expose

data class EnergyDisaggregationDTO(
    @Expose
    val categoryName: String,
    @Expose
    val energy: EnergyDTO,
)
