/*
 * Screen events; TabChanged carries the index of the newly selected tab.
 */
package pt.edp.solar.presentation.feature.consumption.recommendation

sealed class ConsumptionRecommendationEvent {
    data class TabChanged(val index: Int) : ConsumptionRecommendationEvent()
}
