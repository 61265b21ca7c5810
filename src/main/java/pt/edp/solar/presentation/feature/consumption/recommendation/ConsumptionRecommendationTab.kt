/*
 * Two tab kinds, each carrying an integer string resource for its title.
 */
package pt.edp.solar.presentation.feature.consumption.recommendation

import pt.edp.solar.R

sealed class ConsumptionRecommendationTab(val title: Int) {
    object Weekday: ConsumptionRecommendationTab(R.string.weekday)
    object Weekend: ConsumptionRecommendationTab(R.string.weekend)
}
