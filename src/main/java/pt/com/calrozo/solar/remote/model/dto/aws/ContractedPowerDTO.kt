/*
 * Holds a contracted power amount and its unit as a string.
 */
package pt.com.calrozo.solar.remote.model.dto.aws

import com.google.gson.annotations.Expose

data class ContractedPowerDTO(
    @Expose var contractedPower: Float = 0f,
    @Expose var unit: String = ""
)
