/*
 * Groups the consumption totals and the production totals; each part stays null unless set.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.energy

import com.google.gson.annotations.Expose

data class EnergyTotalsDTO(
    @Expose var consumption: EnergyTotalsConsumptionDTO? = null,
    @Expose var production: EnergyTotalsProductionDTO? = null
)
