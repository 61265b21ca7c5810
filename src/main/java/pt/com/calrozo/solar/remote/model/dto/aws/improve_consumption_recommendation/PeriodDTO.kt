/*
 * Gson-mapped hour range; toString puts start before end, e.g. start 8 and end 12 give "8h-12h".
 */
package pt.com.calrozo.solar.remote.model.dto.aws.improve_consumption_recommendation

import com.google.gson.annotations.Expose

data class PeriodDTO(
	@Expose
	val end: Int,
	@Expose
	val start: Int
) {

	override fun toString(): String {
		return "${start}h-${end}h"
	}

}
