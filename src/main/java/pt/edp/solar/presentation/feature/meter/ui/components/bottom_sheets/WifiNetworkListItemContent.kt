package pt.edp.solar.presentation.feature.meter.ui.components.bottom_sheets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import pt.edp.solar.presentation.feature.meter.state.WifiNetworkState

/**
 * Content for a single row of the Wi-Fi network list.
 *
 * Looks up the network at the given index and renders it with [WifiNetworkItem],
 * binding the expand and connect callbacks to that network.
 *
 * @param items          list of available Wi-Fi networks
 * @param onClickExpand  lambda receiving the selected network
 * @param onClickConnect lambda receiving the selected network and the entered value
 */
internal fun WifiNetworkListItemContent(
    items: List<WifiNetworkState>,
    onClickExpand: (WifiNetworkState) -> Unit,
    onClickConnect: (WifiNetworkState, String) -> Unit,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val data = items[index]
    WifiNetworkItem(
        Modifier.fillMaxWidth(),
        data,
        { onClickExpand(data) },
        { password -> onClickConnect(data, password) },
    )
}
