/*
 * Wraps a list of CostPerkWhDTO cost points for a chart; it is empty unless one is supplied.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.costperkwh

import com.google.gson.annotations.Expose

data class CostPerKWhChartDTO(
    @Expose var costPerkWhDTOChart: List<CostPerkWhDTO> = emptyList()
)
