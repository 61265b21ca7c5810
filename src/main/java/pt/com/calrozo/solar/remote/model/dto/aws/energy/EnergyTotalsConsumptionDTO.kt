/*
 * Consumption cost and value as nullable Doubles, both null unless given.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.energy

import com.google.gson.annotations.Expose

data class EnergyTotalsConsumptionDTO(
    @Expose var cost: Double? = null,
    @Expose var value: Double? = null
)
