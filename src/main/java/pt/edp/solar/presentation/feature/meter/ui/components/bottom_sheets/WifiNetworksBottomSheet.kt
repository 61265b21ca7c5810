/*
 * Renders a bottom sheet that lists Wi-Fi networks and collects a password for the one the user
 * picks. The caller owns all network state: each WifiNetworkState row supplies name, signal,
 * connection, error and expanded flags, and the sheet only reports taps back through callbacks.
 * Tapping a row hides the keyboard and calls onClickExpand, and a password field opens only after
 * the caller flips that item's expanded flag. Pressing Done on the keyboard sends the typed text
 * with the item to onClickConnect. An empty list swaps the whole list for a not-found view with a
 * retry button.
 */
package pt.edp.solar.presentation.feature.meter.ui.components.bottom_sheets

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.components.SolarButton
import pt.edp.solar.core.presentation.ui.components.TopBarCloseOption
import pt.edp.solar.core.presentation.ui.theme.neutral1
import pt.edp.solar.core.presentation.ui.theme.neutral8
import pt.edp.solar.core.presentation.ui.theme.semantic7
import pt.edp.solar.core.presentation.ui.theme.typography
import pt.edp.solar.domain.model.meter.NetworkStrength
import pt.edp.solar.presentation.feature.meter.state.WifiNetworkState

/**
 * Stateless container: it only lays out the header and chooses between list and empty view,
 * forwarding every callback unchanged.
 */
@Composable
fun WifiNetworksBottomSheet(
    modifier: Modifier = Modifier,
    networkList: List<WifiNetworkState>,
    onClickClose: () -> Unit,
    onClickConnect: (WifiNetworkState, String) -> Unit,
    onClickExpand: (WifiNetworkState) -> Unit,
    onClickTryAgain: () -> Unit,
) {
    Column(
        modifier = modifier
    ) {
        Spacer(modifier = Modifier.size(16.dp))
        TopBarCloseOption(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            title = stringResource(R.string.reconnect_wifi_networks_title),
            onClick = onClickClose
        )
        Spacer(modifier = Modifier.size(8.dp))
        Text(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = stringResource(R.string.reconnect_wifi_subtitle),
            style = typography.body2.copy(color = neutral1)
        )
        Spacer(modifier = Modifier.size(35.dp))
        // Only an empty list shows the not-found view; per-network failures are shown inside each
        // row through hasError instead.
        if (networkList.isNotEmpty()) {
            // The 500dp height cap makes long lists scroll inside the sheet instead of stretching
            // it past the screen.
            WifiNetworkList(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max = 500.dp),
                items = networkList,
                onClickExpand = onClickExpand,
                onClickConnect = onClickConnect,
                )
        } else {
            WifiNetworkListError(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                onClickTryAgain = onClickTryAgain,
            )
        }
        Spacer(modifier = Modifier.size(35.dp))
    }
}

/**
 * Empty-state view whose fixed spacers, including the large 243dp gap, push the retry button well
 * below the message.
 */
@Composable
fun WifiNetworkListError(
    modifier: Modifier, onClickTryAgain: () -> Unit
) {
    Column(
        modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.size(35.dp))
        Icon(
            painter = painterResource(R.drawable.ic_search_error), contentDescription = null, tint = Color.Unspecified
        )
        Spacer(modifier = Modifier.size(18.dp))
        Text(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = stringResource(R.string.reconnect_wifi_network_not_found),
            style = typography.body1.copy(
                color = neutral1, textAlign = TextAlign.Center
            )
        )
        Spacer(modifier = Modifier.size(243.dp))
        SolarButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.reconnect_wifi_try_again),
            onClick = onClickTryAgain,
        )
        Spacer(modifier = Modifier.size(16.dp))
    }
}

/**
 * Header and rows share one LazyColumn, so the header scrolls away with the networks and each
 * entry is separated by 16dp.
 */
@Composable
fun WifiNetworkList(
    modifier: Modifier = Modifier,
    items: List<WifiNetworkState>,
    onClickExpand: (WifiNetworkState) -> Unit,
    onClickConnect: (WifiNetworkState, String) -> Unit,
) {
    LazyColumn(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        item {
            WifiNetworkListHeader()
        }
        // Rows are keyed by network name, so names must be unique within the list, since Compose
        // rejects duplicate lazy keys; the key also keeps each row's remembered password text
        // attached to its network when the list reorders.
        items(items, key = { it.name }) { item ->
            WifiNetworkItem(
                modifier = Modifier,
                item = item,
                onClickExpand = { onClickExpand(item) },
                onClickConnect = { password -> onClickConnect(item, password) }
            )
        }
    }
}

/**
 * Draws the list title; it is emitted as the first lazy item of WifiNetworkList.
 */
@Composable
fun WifiNetworkListHeader(modifier: Modifier = Modifier) {
    Text(
        modifier = modifier,
        text = stringResource(R.string.reconnect_wifi_list_header),
        style = typography.button
    )
    Spacer(modifier = Modifier.size(16.dp))
}

/**
 * One network row: the tappable summary line with the password section beneath it.
 */
@Composable
fun WifiNetworkItem(
    modifier: Modifier,
    item: WifiNetworkState,
    onClickExpand: () -> Unit,
    onClickConnect: (String) -> Unit,
) {
    // May be null when no software keyboard controller is available, hence the safe calls; the
    // same controller is handed to AuthSection so both a row tap and Done can close the keyboard.
    val keyboardController = LocalSoftwareKeyboardController.current
    Column(modifier = modifier) {
        WifiNetworkInfo(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            item = item,
            onClick = {
                keyboardController?.hide()
                onClickExpand()
            }
        )
        Spacer(modifier = Modifier.size(10.dp))
        // Visibility follows item.expanded from the caller, not local state, so a tap has no
        // visible effect until the caller updates the list.
        AuthSection(
            expanded = item.expanded,
            onConnect = onClickConnect,
            keyboardController = keyboardController
        )
    }
}

/**
 * Password entry for one network, animated open and closed by expanded.
 */
@Composable
fun AuthSection(
    expanded: Boolean,
    onConnect: (String) -> Unit,
    keyboardController: androidx.compose.ui.platform.SoftwareKeyboardController?
) {
    // The text lives outside AnimatedVisibility, so AuthSection stays composed while collapsed and
    // typed text survives a collapse and reopen of the same row.
    var text by remember { mutableStateOf("") }
    val focusRequester = remember { FocusRequester() }
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    // IME bottom inset in pixels; any value above zero counts as the keyboard being shown, e.g. 0
    // when closed and a positive height such as 700 when open.
    val isKeyboardVisible = WindowInsets.ime.getBottom(LocalDensity.current) > 0

    // The requester is attached to the animated wrapper, so bringIntoView scrolls the whole
    // section into view within the lazy list.
    AnimatedVisibility(
        modifier = Modifier.bringIntoViewRequester(bringIntoViewRequester),
        visible = expanded,
        enter = expandVertically(),
        exit = shrinkVertically()
    ) {
        Surface(color = neutral8) {
            // Single-line masked field with a password keyboard; its Done action is the only way
            // this sheet triggers onConnect.
            OutlinedTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .focusRequester(focusRequester),
                value = text,
                onValueChange = { text = it },
                singleLine = true,
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        keyboardController?.hide()
                        onConnect(text)
                    }
                )
            )
            // Focus the password field once the section opens
            LaunchedEffect(expanded) {
                // This effect sits inside the animated content, which leaves composition after the
                // exit animation, so it runs again on every reopen and focuses the field each
                // time.
                if (expanded) {
                    focusRequester.requestFocus()
                }
            }
            // Keep the field visible above the keyboard
            LaunchedEffect(isKeyboardVisible) {
                // Restarts on every keyboard visibility change, but only scrolls when the keyboard
                // appears.
                if (isKeyboardVisible) {
                    bringIntoViewRequester.bringIntoView()
                }
            }
        }
    }
}

/**
 * Summary line for a network; the whole row is the click target.
 */
@Composable
fun WifiNetworkInfo(
    modifier: Modifier = Modifier,
    item: WifiNetworkState,
    onClick: () -> Unit
) {

    Row(modifier = modifier.clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
        WifiIcon(signalStrength = item.signalStrength, connected = item.isConnected)
        Spacer(modifier = Modifier.size(13.dp))
        WifiItemText(item = item)
        // The weighted spacer takes all leftover width, pushing the lock icon to the row's end
        // edge.
        Spacer(modifier = Modifier.weight(1f))
        // The lock icon appears only for networks flagged as needing a password.
        if (item.passwordRequired) {
            Icon(
                modifier = Modifier.size(24.dp),
                painter = painterResource(R.drawable.ic_key_lock),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }
    }
}

/**
 * Stacks the network name with optional status lines; the connecting line and the error line are
 * independent, so both can show at once.
 */
@Composable
fun WifiItemText(item: WifiNetworkState) {
    Column {
        Text(text = item.name, style = typography.body1.copy(color = neutral1))
        // The connecting text is resolved to a string first; an empty result hides that line
        // entirely.
        val connectingText = item.connectingText.asString()
        if (connectingText.isNotEmpty()) {
            Text(
                text = connectingText, style = typography.body2.copy(color = neutral1)
            )
        }
        if (item.hasError) {
            Text(
                text = stringResource(R.string.reconnect_wifi_error),
                style = typography.body2.copy(color = semantic7)
            )
        }
    }
}

/**
 * Picks one of eight drawables from four strength levels times the connected flag, e.g. MEDIUM and
 * connected gives ic_wifi_medium_connected.
 */
@Composable
fun WifiIcon(signalStrength: NetworkStrength, connected: Boolean) {
    // The when is used as a value, so the compiler requires a branch for every NetworkStrength
    // case; adding a strength needs a new pair of icons here.
    val icon = when (signalStrength) {
        NetworkStrength.NONE -> {
            if (connected) painterResource(R.drawable.ic_wifi_none_connected)
            else painterResource(R.drawable.ic_wifi_none)
        }

        NetworkStrength.LOW -> {
            if (connected) painterResource(R.drawable.ic_wifi_low_connected)
            else painterResource(R.drawable.ic_wifi_low)
        }

        NetworkStrength.MEDIUM -> {
            if (connected) painterResource(R.drawable.ic_wifi_medium_connected)
            else painterResource(R.drawable.ic_wifi_medium)
        }
        NetworkStrength.HIGH -> {
            if (connected) painterResource(R.drawable.ic_wifi_high_connected)
            else painterResource(R.drawable.ic_wifi_high)
        }
    }
    // Unspecified tint keeps each drawable's own colours, which is how connected and unconnected
    // variants stay visually distinct.
    Icon(
        modifier = Modifier.size(24.dp),
        painter = icon,
        contentDescription = null,
        tint = Color.Unspecified,
    )
}
