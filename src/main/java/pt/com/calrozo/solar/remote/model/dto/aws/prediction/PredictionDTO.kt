/*
 * Prediction response holding optional period bounds, totals and chart entries, plus a local error
 * flag.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.prediction

import com.google.gson.annotations.Expose

data class PredictionDTO(
    @Expose val startDate: String? = null,
    @Expose val endDate: String? = null,
    @Expose val total: PredictionTotalDTO? = null,
    @Expose val predictionChart: List<PredictionChartDTO>? = null,
    val isError: Boolean = false
)
