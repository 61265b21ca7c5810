/*
 * One billing period's breakdown: billing dates, per-category energy, and a total and last-update
 * date that may be null.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.consumption_disaggregation

import com.google.gson.annotations.Expose

data class EnergyDisaggregationPeriodDTO(
    @Expose
    val billingInformation: BillingInformationDTO,
    @Expose
    val energyDisaggregation: List<EnergyDisaggregationDTO>,
    @Expose
    val lastUpdatedDate: String?,
    @Expose
    val totalEnergyConsumed: Float?
)
