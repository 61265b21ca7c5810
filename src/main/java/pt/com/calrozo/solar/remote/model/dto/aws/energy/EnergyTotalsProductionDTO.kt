/*
 * Production cost and value as nullable Doubles, the same shape as the consumption totals.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.energy

import com.google.gson.annotations.Expose

data class EnergyTotalsProductionDTO(
    @Expose var cost: Double? = null,
    @Expose var value: Double? = null
)
