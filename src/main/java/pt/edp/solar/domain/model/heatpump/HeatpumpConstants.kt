/*
 * Shared constants for date-string length, per-bath litre estimates and the maximum-temperature
 * slider.
 */
package pt.edp.solar.domain.model.heatpump

object HeatpumpConstants {
    const val DATE_STRING_LENGTH = 12
    const val ADULT_LITERS_PER_BATH = 40
    const val CHILD_LITERS_PER_BATH = 20
    /**
     * Closed float range, so both 45 and 55 are included.
     */
    val MAX_TEMP_SLIDER_RANGE = 45f..55f
}
