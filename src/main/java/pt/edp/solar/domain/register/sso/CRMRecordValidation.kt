/*
 * Pairs a code detail string with the customer content it describes.
 */
package pt.edp.solar.domain.register.sso

data class CRMRecordValidation(
    val codeDetail: String,
    val contentResponse: Content,
)
