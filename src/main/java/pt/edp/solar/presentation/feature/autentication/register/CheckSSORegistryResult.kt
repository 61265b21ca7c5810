/*
 * Pairs SSO registry check outcomes (existing, awaiting activation, none) with their response
 * strings.
 */
package pt.edp.solar.presentation.feature.autentication.register

enum class CheckSSORegistryResult(val value: String) {
    SSO_EXISTING_REGISTRY_CODE("00007"),
    SSO_WAITING_ACTIVATION_CODE("00000"),
    SSO_NO_REGISTRY_CODE("User not found")
}
