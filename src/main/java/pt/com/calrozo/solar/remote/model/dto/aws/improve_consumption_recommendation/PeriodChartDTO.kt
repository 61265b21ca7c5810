/*
 * Gson DTO with one Float for each hour from 6 to 23, read from the JSON keys h_6 through h_23.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.improve_consumption_recommendation

import com.google.gson.annotations.Expose

data class PeriodChartDTO(
    @Expose val h_10: Float,
    @Expose val h_11: Float,
    @Expose val h_12: Float,
    @Expose val h_13: Float,
    @Expose val h_14: Float,
    @Expose val h_15: Float,
    @Expose val h_16: Float,
    @Expose val h_17: Float,
    @Expose val h_18: Float,
    @Expose val h_19: Float,
    @Expose val h_20: Float,
    @Expose val h_21: Float,
    @Expose val h_22: Float,
    @Expose val h_23: Float,
    @Expose val h_6: Float,
    @Expose val h_7: Float,
    @Expose val h_8: Float,
    @Expose val h_9: Float
) {
    /**
     * Returns the 18 values in hour order, whatever the declaration order above. Index i holds
     * hour i + 6, so index 4 is h_10 and index 17 is h_23.
     */
    fun toList() = listOf<Float>(h_6, h_7, h_8, h_9, h_10, h_11, h_12, h_13, h_14, h_15, h_16, h_17, h_18, h_19, h_20, h_21, h_22, h_23)
}
