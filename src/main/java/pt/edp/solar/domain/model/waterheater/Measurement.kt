/*
 * Pairs a numeric value with its unit label.
 */
package pt.edp.solar.domain.model.waterheater

data class Measurement(
    val value: Number,
    val unit: String
)
