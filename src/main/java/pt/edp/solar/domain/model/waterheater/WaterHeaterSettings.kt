/*
 * Carries one optional maximum-temperature setting; maxTemp is nullable, so callers must handle
 * its absence.
 */
package pt.edp.solar.domain.model.waterheater

data class WaterHeaterSettings(
    val maxTemp: Int?
)
