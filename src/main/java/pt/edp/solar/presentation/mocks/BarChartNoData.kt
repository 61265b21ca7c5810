/*
 * Supplies the empty form of the hourly two-series bar chart. It uses the same 18 keys, "6H" to
 * "23H", in the same insertion order, with the same electricGreen-then-seaweedGreen1 pair per
 * hour, but every height is 0f. Because only the heights differ from BarChartFakeData, a screen
 * can swap between the two without its hour labels or colours changing.
 */
package pt.edp.solar.presentation.mocks

import pt.edp.solar.core.presentation.ui.theme.electricGreen
import pt.edp.solar.core.presentation.ui.theme.seaweedGreen1
import pt.edp.solar.domain.model.charts.Bar
import pt.edp.solar.domain.model.charts.BarChartData

/**
 * Like BarChartFakeData, this is a class, so every instance creates a fresh BarChartData.
 */
class BarChartNoData {
    /**
     * All 36 bars are 0f, so the highest value in this data set is also 0f. Keeping the bar order
     * within each list identical to the sample data means that index 0 always holds the
     * electricGreen series and index 1 the seaweedGreen1 series in both data sets.
     */
    val improveConsumptionNoData = BarChartData(
        mapOf(
            "6H" to listOf(
                Bar(0f, electricGreen, null),
                Bar(0f, seaweedGreen1, null),
            ),
            "7H" to listOf(
                Bar(0f, electricGreen, null),
                Bar(0f, seaweedGreen1, null),
            ),
            "8H" to listOf(
                Bar(0f, electricGreen, null),
                Bar(0f, seaweedGreen1, null),
            ),
            "9H" to listOf(
                Bar(0f, electricGreen, null),
                Bar(0f, seaweedGreen1, null),
            ),
            "10H" to listOf(
                Bar(0f, electricGreen, null),
                Bar(0f, seaweedGreen1, null),
            ),
            "11H" to listOf(
                Bar(0f, electricGreen, null),
                Bar(0f, seaweedGreen1, null),
            ),
            "12H" to listOf(
                Bar(0f, electricGreen, null),
                Bar(0f, seaweedGreen1, null),
            ),
            "13H" to listOf(
                Bar(0f, electricGreen, null),
                Bar(0f, seaweedGreen1, null),
            ),
            "14H" to listOf(
                Bar(0f, electricGreen, null),
                Bar(0f, seaweedGreen1, null),
            ),
            "15H" to listOf(
                Bar(0f, electricGreen, null),
                Bar(0f, seaweedGreen1, null),
            ),
            "16H" to listOf(
                Bar(0f, electricGreen, null),
                Bar(0f, seaweedGreen1, null),
            ),
            "17H" to listOf(
                Bar(0f, electricGreen, null),
                Bar(0f, seaweedGreen1, null),
            ),
            "18H" to listOf(
                Bar(0f, electricGreen, null),
                Bar(0f, seaweedGreen1, null),
            ),
            "19H" to listOf(
                Bar(0f, electricGreen, null),
                Bar(0f, seaweedGreen1, null),
            ),
            "20H" to listOf(
                Bar(0f, electricGreen, null),
                Bar(0f, seaweedGreen1, null),
            ),
            "21H" to listOf(
                Bar(0f, electricGreen, null),
                Bar(0f, seaweedGreen1, null),
            ),
            "22H" to listOf(
                Bar(0f, electricGreen, null),
                Bar(0f, seaweedGreen1, null),
            ),
            "23H" to listOf(
                Bar(0f, electricGreen, null),
                Bar(0f, seaweedGreen1, null),
            ),
        )
    )
}
