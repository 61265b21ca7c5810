/*
 * Holds improvement periods plus hourly injection and self-consumption charts, each field marked
 * @Expose for Gson.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.improve_consumption_recommendation

import com.google.gson.annotations.Expose

data class ChartData(
    @Expose
    val improvementPeriods: List<Period>,
    @Expose
    val injection: PeriodChart,
    @Expose
    val selfConsumption: PeriodChart
)
