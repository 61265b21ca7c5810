/*
 * Describes one billing period as Gson-exposed strings; the dates stay unparsed text.
 */
package pt.com.calrozo.solar.remote.model.dto.aws

import com.google.gson.annotations.Expose

data class BillingPeriodDTO(
    @Expose var startBillingDate: String = "",
    @Expose var endBillingDate: String = "",
    @Expose var billingPeriod: String = "",
    @Expose var billingMonth: String = "",
    @Expose val hasError: Boolean = false
)
