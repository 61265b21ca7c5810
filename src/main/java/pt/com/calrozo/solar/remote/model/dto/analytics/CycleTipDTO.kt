/*
 * Suggested cycle and hour-option change, with its monthly saving and the number of months
 * analyzed.
 */
package pt.com.calrozo.solar.remote.model.dto.analytics

import com.google.gson.annotations.Expose

data class CycleTipDTO(
    @Expose val newCycle: String,
    @Expose val newHourOption: String,
    @Expose val creationDate: String,
    @Expose val status: String,
    @Expose val monthlySaving: Double,
    @Expose val analyzedMonths: Int
)
