/*
 * Groups the cycle tip and the power tip of one tariff suggestion.
 */
package pt.com.calrozo.solar.remote.model.dto.analytics

import com.google.gson.annotations.Expose

data class TarrifTipDto(
    @Expose val cycle: CycleTipDTO,
    @Expose val power: PowerTipDTO
)
