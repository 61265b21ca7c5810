/*
 * Carries heat pump settings; maxTemp is nullable, so it may be absent.
 */
package pt.edp.solar.domain.model.heatpump

data class HeatPumpSettings(
    val maxTemp: Int?
)
