/*
 * One period's consumption split by energy category, with nullable dates, month label and total.
 */
package pt.edp.solar.domain.model.consumption.disaggregation

import java.io.Serializable

data class ConsumptionDisaggregation(
    val startDate: String?,
    val endDate: String?,
    val month: String?,
    val energyCategories: List<EnergyCategory>,
    val totalEnergyConsumed: Float?
) : Serializable
