/*
 * Holds UI state for an authentication step: string resource ids for its texts, plus flags for
 * client type, loading and errors.
 */
package pt.edp.solar.presentation.feature.autentication.register.state

import androidx.annotation.StringRes

data class AuthProcessState(
    @StringRes val title: Int = 0,
    @StringRes var welcomeTitle: Int = 0,
    @StringRes var buttonText: Int = 0,
    @StringRes val insertTaxNumber: Int = 0,
    var isSolarClient: Boolean = false,
    var isAlreadyRegisteredSSO: Boolean = false,
    var isLoading: Boolean = false,
    var hasError: Boolean = false,
    var isDNI: Boolean = false,
    val showRecoverPasswordCTA: Boolean = false,
    var shouldReloadScreen: Boolean = true
)
