/*
 * Holds one stored lambda, run in a lazy list item scope, that draws the network list header with
 * 16 dp horizontal padding.
 */
package pt.edp.solar.presentation.feature.meter.ui.components.bottom_sheets

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletonsWifiNetworksBottomSheetKt {

    // Header item of the Wi-Fi network list
    internal val listHeader: @Composable LazyItemScope.() -> Unit = {
        WifiNetworkListHeader(Modifier.padding(horizontal = 16.dp))
    }
}
