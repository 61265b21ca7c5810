/*
 * Fixed values for water heater date strings, the maximum-temperature slider and per-bath water
 * volumes.
 */
package pt.edp.solar.domain.model.waterheater

object WaterHeaterConstants {
    const val DATE_STRING_LENGTH = 12

    /**
     * Closed float range, so both 50F and 60F lie inside it.
     */
    val MAX_TEMP_SLIDER_RANGE = 50F..60F

    const val CHILD_LITERS_PER_BATH = 20
    const val ADULT_LITERS_PER_BATH = 40
}
