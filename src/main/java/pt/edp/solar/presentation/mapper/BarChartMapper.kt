/*
 * Turns a ChartDataDTO of hourly injection and self-consumption values into a BarChartData. The
 * result is keyed by the labels "6H" through "23H", eighteen keys in all. Each key holds two bars:
 * injection in electricGreen first, then self-consumption in seaweedGreen1. Every bar gets null as
 * its third argument.
 */
package pt.edp.solar.presentation.mapper

import pt.com.calrozo.solar.remote.model.dto.aws.improve_consumption_recommendation.ChartDataDTO
import pt.edp.solar.core.presentation.ui.theme.electricGreen
import pt.edp.solar.core.presentation.ui.theme.seaweedGreen1
import pt.edp.solar.domain.model.charts.Bar
import pt.edp.solar.domain.model.charts.BarChartData

object BarChartMapper {

    /**
     * Only hours 6 to 23 are read from the DTO; any other hourly fields it has are not used.
     */
    fun convertToBarChart(data: ChartDataDTO) : BarChartData {

        // mutableMapOf keeps insertion order, so iteration runs from 6H to 23H. Sorting by key
        // would put "10H" before "6H", because the keys are plain strings.
        val updatedData = mutableMapOf<String, MutableList<Bar>>().apply {
            // In every hour's list the order is fixed: index 0 is injection and index 1 is
            // self-consumption.
            this["6H"] = mutableListOf(
                Bar(data.injection.h_6, electricGreen, null),
                Bar(data.selfConsumption.h_6, seaweedGreen1, null)
            )
            this["7H"] = mutableListOf(
                Bar(data.injection.h_7, electricGreen, null),
                Bar(data.selfConsumption.h_7, seaweedGreen1, null)
            )
            this["8H"] = mutableListOf(
                Bar(data.injection.h_8, electricGreen, null),
                Bar(data.selfConsumption.h_8, seaweedGreen1, null)
            )

            this["9H"] = mutableListOf(
                Bar(data.injection.h_9, electricGreen, null),
                Bar(data.selfConsumption.h_9, seaweedGreen1, null)
            )

            // This is the first two-digit label. It stays after "9H" only because of the insertion
            // order.
            this["10H"] = mutableListOf(
                Bar(data.injection.h_10, electricGreen, null),
                Bar(data.selfConsumption.h_10, seaweedGreen1, null)
            )

            this["11H"] = mutableListOf(
                Bar(data.injection.h_11, electricGreen, null),
                Bar(data.selfConsumption.h_11, seaweedGreen1, null)
            )

            this["12H"] = mutableListOf(
                Bar(data.injection.h_12, electricGreen, null),
                Bar(data.selfConsumption.h_12, seaweedGreen1, null)
            )

            this["13H"] = mutableListOf(
                Bar(data.injection.h_13, electricGreen, null),
                Bar(data.selfConsumption.h_13, seaweedGreen1, null)
            )

            this["14H"] = mutableListOf(
                Bar(data.injection.h_14, electricGreen, null),
                Bar(data.selfConsumption.h_14, seaweedGreen1, null)
            )

            this["15H"] = mutableListOf(
                Bar(data.injection.h_15, electricGreen, null),
                Bar(data.selfConsumption.h_15, seaweedGreen1, null)
            )

            this["16H"] = mutableListOf(
                Bar(data.injection.h_16, electricGreen, null),
                Bar(data.selfConsumption.h_16, seaweedGreen1, null)
            )

            this["17H"] = mutableListOf(
                Bar(data.injection.h_17, electricGreen, null),
                Bar(data.selfConsumption.h_17, seaweedGreen1, null)
            )

            this["18H"] = mutableListOf(
                Bar(data.injection.h_18, electricGreen, null),
                Bar(data.selfConsumption.h_18, seaweedGreen1, null)
            )

            this["19H"] = mutableListOf(
                Bar(data.injection.h_19, electricGreen, null),
                Bar(data.selfConsumption.h_19, seaweedGreen1, null)
            )

            this["20H"] = mutableListOf(
                Bar(data.injection.h_20, electricGreen, null),
                Bar(data.selfConsumption.h_20, seaweedGreen1, null)
            )

            this["21H"] = mutableListOf(
                Bar(data.injection.h_21, electricGreen, null),
                Bar(data.selfConsumption.h_21, seaweedGreen1, null)
            )

            this["22H"] = mutableListOf(
                Bar(data.injection.h_22, electricGreen, null),
                Bar(data.selfConsumption.h_22, seaweedGreen1, null)
            )

            // 23H is the last bucket, so the map ends up with eighteen entries.
            this["23H"] = mutableListOf(
                Bar(data.injection.h_23, electricGreen, null),
                Bar(data.selfConsumption.h_23, seaweedGreen1, null)
            )
        }

        // The map is passed in as built, with its lists still mutable.
        return BarChartData(updatedData)
    }
}
