/*
 * Identifiers for a totals request; each defaults to an empty string.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.energy

data class EnergyTotalsRequestModel(
    var housedId: String = "",
    var deviceId: String= "",
    var moduleId: String= ""
    )
