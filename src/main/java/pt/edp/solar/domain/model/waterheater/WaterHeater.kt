/*
 * Immutable snapshot of a water heater's readings and state; every field has a default, so
 * WaterHeater() builds an all-zero, offline, not-charging instance with no arguments.
 */
package pt.edp.solar.domain.model.waterheater

/**
 * Being a data class, equality and copy() work field by field, so one reading can be replaced with
 * copy(power = ...) while the others are kept.
 */
data class WaterHeater(
    val power: Measurement = Measurement(0.0, ""),
    val tankCapacity: Measurement = Measurement(0.0, ""),
    val heatWaterQty: Measurement = Measurement(0.0, ""),
    val coldTemp: Measurement = Measurement(0.0, ""),
    val hotTemp: Measurement = Measurement(0.0, ""),
    val setPoint: Number = 0.0,
    val holiday: Holiday = Holiday(0L, 0L),
    val isCharging: Boolean = false,
    val isOnline: Boolean = false
)
