/*
 * Pairs a detail code with optional customer content; as a plain class it has no generated equals
 * or copy.
 */
package pt.com.calrozo.solar.remote.model.dto.sso

class CRMRecordValidationDTO(
    val codeDetail: String?,
    val contentResponse: ContentResponse?,
)
