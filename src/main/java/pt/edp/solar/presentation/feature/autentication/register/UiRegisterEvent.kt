/*
 * Events sent to the registration UI, one per outcome: success, error, client check, existing SSO
 * account and contact request. Each carries boolean flags; RegisterSuccess defaults to true.
 */
package pt.edp.solar.presentation.feature.autentication.register

sealed class UiRegisterEvent {
    data class RegisterSuccess(val finishRegister: Boolean = true) : UiRegisterEvent()
    data class RegisterError(val isGenericError: Boolean) : UiRegisterEvent()
    data class RegisterIsSolarClient(val isClient: Boolean) : UiRegisterEvent()
    data class RegisterHasSSOAccount(val hasSSOAccount: Boolean, val isEmailFieldEmpty:Boolean) : UiRegisterEvent()
    data class RegisterRequestContact(val isRequestSuccessful: Boolean) : UiRegisterEvent()
}
