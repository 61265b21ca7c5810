/*
 * Gson DTO for a consumption recommendation. The weekday and weekend charts are optional, hasError
 * defaults to false, and houseId can be set after parsing.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.improve_consumption_recommendation

import com.google.gson.annotations.Expose

data class ImproveConsumptionRecommendationDTO(
    @Expose var houseId: String? = null,
    @Expose val weekday: ChartDataDTO? = null,
    @Expose val weekend: ChartDataDTO? = null,
    @Expose val hasError: Boolean = false
)
