/*
 * Pairs customer check outcomes with the response strings that identify them.
 */
package pt.edp.solar.presentation.feature.autentication.register

enum class CustomerCheckResult(val value: String) {
    CRM_SUCCESS("Success"),
    ERROR("erro")
}
