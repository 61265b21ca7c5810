/*
 * Response wrapper holding estimated power values and functional error details. Both are nullable
 * and default to null, so callers check each.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.powerpeek

import com.google.gson.annotations.Expose
import pt.com.calrozo.solar.remote.model.dto.exception.FunctionalErrorDetailsDTO

data class EstimatedPowerDTO(
	@Expose
	val estimatedPower: EstimatedPowerValuesDTO? = null,
	@Expose
	val error: FunctionalErrorDetailsDTO? = null
)
