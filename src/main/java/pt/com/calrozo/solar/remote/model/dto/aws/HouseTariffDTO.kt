/*
 * Wraps a house's electricity tariff, defaulting to an empty ElectricityDTO.
 */
package pt.com.calrozo.solar.remote.model.dto.aws

import com.google.gson.annotations.Expose

data class HouseTariffDTO(
    @Expose
    var electricity: ElectricityDTO = ElectricityDTO()
)
