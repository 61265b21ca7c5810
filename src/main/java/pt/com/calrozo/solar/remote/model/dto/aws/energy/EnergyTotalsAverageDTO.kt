/*
 * Holds a cost and a value as nullable strings, both null unless given.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.energy

import com.google.gson.annotations.Expose

data class EnergyTotalsAverageDTO(
    @Expose var cost: String? = null,
    @Expose var value: String? = null
)
