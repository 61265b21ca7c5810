/*
 * Immutable pair of a code and its detail text, both required.
 */
package pt.com.calrozo.solar.remote.model.dto.sso

data class MoreInformationDto(
    val code: String,
    val detail: String,
)
