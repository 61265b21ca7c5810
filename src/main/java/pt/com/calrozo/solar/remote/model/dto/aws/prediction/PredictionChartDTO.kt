/*
 * One prediction chart entry, pairing a day label with its value and cost.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.prediction

import com.google.gson.annotations.Expose

data class PredictionChartDTO(
    @Expose val day: String,
    @Expose val value: PredictionValueDTO,
    @Expose val cost: PredictionCostDTO
)
