/*
 * Carries a single integer code and no other field.
 */
package pt.com.calrozo.solar.remote.model.dto.sso

data class SSORegisterCompleteDTO(
    val code: Int
)
