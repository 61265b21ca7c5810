/*
 * Wraps a single integer code, which has no default, so every caller must supply one.
 */
package pt.edp.solar.domain.register.sso

data class SSORegisterComplete(val code: Int)
