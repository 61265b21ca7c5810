/*
 * Holds periods in list order and picks the top-energy category from the last period, or from the
 * one before it.
 */
package pt.edp.solar.domain.model.consumption.disaggregation

import java.io.Serializable

data class ConsumptionDisaggregationCatalog(
    val consumptionDisaggregations: List<ConsumptionDisaggregation>
) : Serializable {
    val currentMaxCategory: ConsumptionCategory? get() {
        // Falls back to the previous period when the latest one has no categories yet
        val entries = if (consumptionDisaggregations.lastOrNull()?.energyCategories?.isNotEmpty() == true) {
            consumptionDisaggregations.lastOrNull()
        } else {
            consumptionDisaggregations.getOrNull(consumptionDisaggregations.size - 2)
        }?.energyCategories

        // Ties go to the first category listed. The result is EMPTY when periods exist but no
        // categories are found, e.g. a single period with none, and null only for an empty list.
        return entries?.maxByOrNull { it.energyValue }?.category ?: if (consumptionDisaggregations.isNotEmpty()) ConsumptionCategory.EMPTY else null
    }
}
