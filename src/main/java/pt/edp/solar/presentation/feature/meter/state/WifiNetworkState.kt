/*
 * A Wi-Fi entry whose name, strength and password flag form data-class equality. Its
 * Compose-observable UI flags live in the body, so equals ignores them and copy resets them to
 * defaults.
 */
package pt.edp.solar.presentation.feature.meter.state

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import pt.edp.solar.core.presentation.ui.res.UiText
import pt.edp.solar.domain.model.meter.NetworkStrength

data class WifiNetworkState(
    val name: String,
    val signalStrength: NetworkStrength,
    val passwordRequired: Boolean,
) {
    var expanded by mutableStateOf(false)
    var connectingText by mutableStateOf<UiText>(UiText.StringValue(""))
    var hasError by mutableStateOf(false)
    var isConnected by mutableStateOf(false)
}
