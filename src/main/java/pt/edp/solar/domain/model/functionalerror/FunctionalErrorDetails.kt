/*
 * Holds a functional error's type label, numeric code and detail text, all required.
 */
package pt.edp.solar.domain.model.functionalerror

data class FunctionalErrorDetails(
    val codeType: String,
    val code: Int,
    val codeDetails: String
)
