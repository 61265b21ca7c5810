/*
 * Wraps billing periods with an error flag; the list has no default.
 */
package pt.com.calrozo.solar.remote.model.dto.aws

import com.google.gson.annotations.Expose

data class BillingPeriodsDTO(
    @Expose val billingPeriods: List<BillingPeriodDTO>,
    @Expose val hasError : Boolean = false
)
