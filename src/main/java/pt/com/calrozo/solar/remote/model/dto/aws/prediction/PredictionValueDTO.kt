/*
 * Real and predicted value for a single prediction chart day.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.prediction

import com.google.gson.annotations.Expose

data class PredictionValueDTO(
    @Expose val realValue: Float,
    @Expose val predictionValue: Float
)
