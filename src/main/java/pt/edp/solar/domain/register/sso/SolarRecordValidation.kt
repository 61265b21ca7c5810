/*
 * Reports whether a record was found, with its partner number, email and name; these are nullable
 * but default to empty strings, not null.
 */
package pt.edp.solar.domain.register.sso

data class SolarRecordValidation(val found: Boolean = false, val partnerNumber:String? = "", val email: String? = "", val name:String? = "", val hasError:Boolean = false)
