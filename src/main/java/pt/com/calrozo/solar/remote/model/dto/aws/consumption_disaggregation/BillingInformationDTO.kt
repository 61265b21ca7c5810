/*
 * Billing month label plus start and end dates, all kept as strings.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.consumption_disaggregation

import com.google.gson.annotations.Expose

data class BillingInformationDTO(
    @Expose
    val billingMonth: String,
    @Expose
    val endBillingDate: String,
    @Expose
    val startBillingDate: String,
)
