/*
 * Prediction totals for the period: one value, an overall cost, and energy and power costs.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.prediction

import com.google.gson.annotations.Expose

data class PredictionTotalDTO(
    @Expose val value: Float,
    @Expose val costTotal: Float,
    @Expose val costEnergy: Float,
    @Expose val costPower: Float

)
