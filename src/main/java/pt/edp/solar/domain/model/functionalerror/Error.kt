/*
 * Wraps optional functional error details; null means no error details were supplied.
 */
package pt.edp.solar.domain.model.functionalerror

data class Error(
    val error: FunctionalErrorDetails?
)
