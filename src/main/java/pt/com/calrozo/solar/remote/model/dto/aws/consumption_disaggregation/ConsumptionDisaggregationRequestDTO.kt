/*
 * Consumption disaggregation query: house id, resolution, start and end, all passed as strings.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.consumption_disaggregation

import com.google.gson.annotations.Expose

data class ConsumptionDisaggregationRequestDTO(
    @Expose val houseId: String,
    @Expose val resolution: String,
    @Expose val start: String,
    @Expose val end: String
)
