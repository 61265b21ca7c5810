/*
 * Carries a validation outcome as a code, detail text, extra information entries and an error
 * flag; with no arguments it gives code 0, empty text and no error.
 */
package pt.edp.solar.domain.register.sso

data class SSORecordValidation(val code:Int = 0, val codeDetail:String = "", val moreInformation:List<RegisterMoreInformation> = listOf(), val hasError:Boolean = false)
