/*
 * Shows a password field and a Connect button in one column, and both pass the caller-owned
 * password state to onConnect. Typing writes straight into that MutableState, so the caller always
 * holds the current text. When the section first enters composition, the field takes focus.
 * Whenever keyboard visibility changes while the row is expanded, the section is scrolled into
 * view.
 */
package pt.edp.solar.presentation.feature.meter.ui.components.bottom_sheets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.components.SolarButton
import pt.edp.solar.core.presentation.ui.components.SolarPasswordTextField

/**
 * Password field and Connect button for the expanded Wi-Fi network.
 * [onConnect] is invoked with the current text from the keyboard "Go" action
 * or the button.
 */
@Composable
internal fun AuthSectionContent(
    password: MutableState<String>,
    focusRequester: FocusRequester,
    keyboardController: SoftwareKeyboardController?,
    isKeyboardVisible: Boolean,
    isExpanded: Boolean,
    bringIntoViewRequester: BringIntoViewRequester,
    onConnect: (String) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {

        // The Go action reads password.value when it fires, not when the field was composed, so it
        // sends the latest text.
        SolarPasswordTextField(
            modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
            label = stringResource(R.string.prompt_password),
            text = password.value,
            onValueChange = { password.value = it },
            keyboardActions = KeyboardActions(onGo = { onConnect(password.value) })
        )

        Spacer(modifier = Modifier.size(16.dp))

        // Only the button hides the keyboard before connecting; the Go action leaves it to the
        // system.
        SolarButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.reconnect_wifi_networks_connect_btn),
            onClick = {
                keyboardController?.hide()
                onConnect(password.value)
            },
        )

        Spacer(modifier = Modifier.size(10.dp))

        // Keyed on Unit, so focus is requested once per entry into composition, not on each
        // recomposition.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }

        // Keeps the section visible above the keyboard while the row is expanded
        LaunchedEffect(isKeyboardVisible) {
            // The effect reruns only when isKeyboardVisible changes, so a change to isExpanded
            // alone triggers no scroll.
            if (isKeyboardVisible && isExpanded) {
                bringIntoViewRequester.bringIntoView()
            }
        }
    }
}
