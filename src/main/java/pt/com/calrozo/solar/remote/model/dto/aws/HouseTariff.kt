/*
 * Gson data holder wrapping a house's electricity tariff, defaulting to an empty Electricity.
 */
package pt.com.calrozo.solar.remote.model.dto.aws

import com.google.gson.annotations.Expose

data class HouseTariff(
    @Expose
    var electricity: Electricity = Electricity()
)
