/*
 * Gson model of billing period details: four nullable strings defaulting to null, with no date
 * parsing done here.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.powerpeek

import com.google.gson.annotations.Expose

data class BillingInformationDTO(
	@Expose
	var billingPeriod: String? = null,
	@Expose
	var billingMonth: String? = null,
	@Expose
	var startBillingDate: String? = null,
	@Expose
	var endBillingDate: String? = null
)
