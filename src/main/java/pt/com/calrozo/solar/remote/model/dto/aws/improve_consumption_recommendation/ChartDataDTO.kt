/*
 * Gson DTO for one chart, holding improvement periods plus hourly injection and self-consumption
 * series.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.improve_consumption_recommendation

import com.google.gson.annotations.Expose

data class ChartDataDTO(
    @Expose val improvementPeriods: List<PeriodDTO>,
    @Expose val injection: PeriodChartDTO,
    @Expose val selfConsumption: PeriodChartDTO
)
