/*
 * Gson-mapped wallet chart point: a float value for one month and year.
 */
package pt.com.calrozo.solar.remote.model.dto

import com.google.gson.annotations.Expose

data class WalletChartValuesDto(
    @Expose
    val dateMonth: String,
    @Expose
    val dateYear: String,
    @Expose
    val value: Float,
)
