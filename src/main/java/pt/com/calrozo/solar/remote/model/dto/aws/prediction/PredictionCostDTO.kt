/*
 * Real and predicted cost for a single prediction chart entry.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.prediction

import com.google.gson.annotations.Expose

data class PredictionCostDTO(
    @Expose val realCost: Float,
    @Expose val predictionCost: Float
)
