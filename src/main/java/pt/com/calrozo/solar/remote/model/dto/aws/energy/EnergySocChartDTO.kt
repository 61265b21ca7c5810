/*
 * Wraps the list of EnergySocDTO points for a chart; the list has no default and must be passed
 * in.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.energy

import com.google.gson.annotations.Expose

data class EnergySocChartDTO(
    @Expose val energyChart: List<EnergySocDTO>
)
