/*
 * Holds the predicted cost and value as strings, each null by default.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.energy

import com.google.gson.annotations.Expose

data class EnergyTotalsPredictionDTO(
    @Expose var cost: String? = null,
    @Expose var value: String? = null
)
