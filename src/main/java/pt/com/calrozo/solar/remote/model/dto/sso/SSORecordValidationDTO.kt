/*
 * Holds an integer code, its detail text and a list of MoreInformationDto entries.
 */
package pt.com.calrozo.solar.remote.model.dto.sso

data class SSORecordValidationDTO(
    val code: Int,
    val codeDetail: String,
    val moreInformation: List<MoreInformationDto>
)
