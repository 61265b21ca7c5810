/*
 * Holds a card's display state: hidden and loading by default, with no largest-consumption
 * category until set.
 */
package pt.edp.solar.presentation.feature.consumption.disaggregation

import pt.edp.solar.domain.model.consumption.disaggregation.ConsumptionCategory

data class ConsumptionDisaggregationCardState(
    val showCard: Boolean = false,
    val isLoading: Boolean = true,
    val maxConsumptionCategory: ConsumptionCategory? = null
)
