/*
 * Suggested contracted-power change with its monthly saving and the number of months it analyzed.
 */
package pt.com.calrozo.solar.remote.model.dto.analytics

import com.google.gson.annotations.Expose

data class PowerTipDTO(
    @Expose val newPower: String,
    @Expose val creationDate: String,
    @Expose val status: String,
    @Expose val monthlySaving: Double,
    @Expose val analyzedMonths: Int
)
