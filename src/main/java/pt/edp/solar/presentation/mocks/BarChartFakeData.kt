/*
 * Supplies a fixed sample for a two-series hourly bar chart, covering the hours "6H" through
 * "23H". Each hour has a two-bar list: an electricGreen bar first, then a seaweedGreen1 bar, both
 * with null as the third argument. mapOf keeps insertion order, so iterating the map yields the
 * hours in the order written. BarChartNoData mirrors the same keys and colours with zero heights.
 */
package pt.edp.solar.presentation.mocks

import pt.edp.solar.core.presentation.ui.theme.electricGreen
import pt.edp.solar.core.presentation.ui.theme.seaweedGreen1
import pt.edp.solar.domain.model.charts.Bar
import pt.edp.solar.domain.model.charts.BarChartData

/**
 * This is a class rather than an object, so each instance builds its own BarChartData with its own
 * map.
 */
class BarChartFakeData {
    /**
     * There are 18 hourly keys of two bars each, 36 bars in all. The first series peaks at 0.5f at
     * "15H". The second peaks at 0.44101334f at "13H". Across both series the largest value is
     * 0.5f, and the smallest is 0.01f, which occurs in the first series at "6H" and from "20H"
     * onwards. Keys are plain strings, so changing an hour label or adding an hour means editing
     * both the key here and the matching key in BarChartNoData if the two are meant to line up.
     */
    val improveConsumptionRecommendationData = BarChartData(
        mapOf(
            "6H" to listOf(
                Bar(0.01f, electricGreen, null),
                Bar(0.1f, seaweedGreen1, null),
            ),
            "7H" to listOf(
                Bar(0.1f, electricGreen, null),
                Bar(0.02994375f, seaweedGreen1, null),
            ),
            "8H" to listOf(
                Bar(0.1f, electricGreen, null),
                Bar(0.0741375f, seaweedGreen1, null),
            ),
            "9H" to listOf(
                Bar(0.2f, electricGreen, null),
                Bar(0.18174376f, seaweedGreen1, null),
            ),
            "10H" to listOf(
                Bar(0.2f, electricGreen, null),
                Bar(0.26328126f, seaweedGreen1, null),
            ),
            "11H" to listOf(
                Bar(0.2f, electricGreen, null),
                Bar(0.25349376f, seaweedGreen1, null),
            ),
            "12H" to listOf(
                Bar(0.2f, electricGreen, null),
                Bar(0.40198126f, seaweedGreen1, null),
            ),
            "13H" to listOf(
                Bar(0.2f, electricGreen, null),
                Bar(0.44101334f, seaweedGreen1, null),
            ),
            "14H" to listOf(
                Bar(0.2f, electricGreen, null),
                Bar(0.27431333f, seaweedGreen1, null),
            ),
            "15H" to listOf(
                Bar(0.5f, electricGreen, null),
                Bar(0.28166f, seaweedGreen1, null),
            ),
            "16H" to listOf(
                Bar(0.4f, electricGreen, null),
                Bar(0.1994f, seaweedGreen1, null),
            ),
            "17H" to listOf(
                Bar(0.2f, electricGreen, null),
                Bar(0.09391875f, seaweedGreen1, null),
            ),
            "18H" to listOf(
                Bar(0.3f, electricGreen, null),
                Bar(0.04581875f, seaweedGreen1, null),
            ),
            "19H" to listOf(
                Bar(0.1f, electricGreen, null),
                Bar(0.0215f, seaweedGreen1, null),
            ),
            "20H" to listOf(
                Bar(0.01f, electricGreen, null),
                Bar(0.05f, seaweedGreen1, null),
            ),
            "21H" to listOf(
                Bar(0.01f, electricGreen, null),
                Bar(0.01f, seaweedGreen1, null),
            ),
            "22H" to listOf(
                Bar(0.01f, electricGreen, null),
                Bar(0.02f, seaweedGreen1, null),
            ),
            "23H" to listOf(
                Bar(0.01f, electricGreen, null),
                Bar(0.01f, seaweedGreen1, null),
            ),
        )
    )
}
