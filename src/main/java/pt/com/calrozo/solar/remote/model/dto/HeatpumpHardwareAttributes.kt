/*
 * Describes a heat pump's hardware as a capacity measurement, a list of supported feature strings
 * and a smart charging flag; HeatpumpDto holds it as a nested value.
 */
package pt.com.calrozo.solar.remote.model.dto

import com.google.gson.annotations.Expose

data class HeatpumpHardwareAttributes(
    @Expose
    val capacity: MeasurementDTO,
    @Expose
    val supported: List<String>,
    @Expose
    val supportsSmartCharging: Boolean

) {
    override fun toString(): String {
        return "HeatpumpHardwareAttributes(capacity=$capacity, supported=$supported, supportsSmartCharging=$supportsSmartCharging)"
    }
}
