/*
 * Holds a house id and weekday and weekend chart data, all nullable; hasError alone lacks @Expose.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.improve_consumption_recommendation

import com.google.gson.annotations.Expose

data class ImproveConsumptionRecommendation(
    @Expose
    val houseId: String? = null,
    @Expose
    val weekday: ChartData? = null,
    @Expose
    val weekend: ChartData? = null,
    val hasError: Boolean = false
)
