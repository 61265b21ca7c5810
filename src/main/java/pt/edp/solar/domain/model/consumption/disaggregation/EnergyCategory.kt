/*
 * Pairs a consumption category with its energy value and fraction; Serializable.
 */
package pt.edp.solar.domain.model.consumption.disaggregation

import java.io.Serializable

data class EnergyCategory(
    val category: ConsumptionCategory,
    val energyValue: Float,
    val energyFraction: Float,
) : Serializable
