/*
 * Holiday period; both dates are nullable and default to 0.
 */
package pt.edp.solar.domain.model.waterheater

data class Holiday(
    val departDate: Long? = 0,
    val returnDate: Long? = 0
)
