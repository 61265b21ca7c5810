/*
 * Averaged consumption, injection, self-consumption and production values for one date string, all
 * non-null and without defaults.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.powerpeek

import com.google.gson.annotations.Expose

data class EstimatedPowerValuesDTO(
	@Expose
	val date: String,
	@Expose
	val avgConsumptionValue: Double,
	@Expose
	val avgInjectionValue: Double,
	@Expose
	val avgSelfConsumptionValue: Double,
	@Expose
	val avgProductionValue: Double
)
