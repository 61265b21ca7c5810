/*
 * Holds estimated power values or error details; null values alone count as a functional error.
 */
package pt.edp.solar.domain.model.metering

import pt.edp.solar.domain.model.functionalerror.FunctionalErrorDetails

data class EstimatedPower(
    val estimatedPower: EstimatedPowerValues? = null,
    val error: FunctionalErrorDetails? = null
) {
    fun hasFunctionalError(): Boolean = estimatedPower == null
}
