/*
 * Departure and return times as nullable Longs, each optional on its own.
 */
package pt.com.calrozo.solar.remote.model.dto

import com.google.gson.annotations.Expose

data class HolidayDto(
    @Expose
    val departDate: Long?,
    @Expose
    val returnDate: Long?
)
