/*
 * Immutable request parameters that name a house, a resolution and a start and end, all as
 * strings.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.consumption_disaggregation

data class ConsumptionDisaggregationRequest(
    val houseId: String,
    val resolution: String,
    val start: String,
    val end: String
)
