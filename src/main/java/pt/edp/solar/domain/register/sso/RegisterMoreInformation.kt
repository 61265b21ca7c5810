/*
 * Both fields are nullable and default to empty strings when omitted.
 */
package pt.edp.solar.domain.register.sso

data class RegisterMoreInformation(val code: String? = "", val detail: String? = "")
