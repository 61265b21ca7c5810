package pt.edp.solar.presentation.feature.meter.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import pt.edp.solar.core.presentation.ui.components.BottomSheet
import pt.edp.solar.core.presentation.ui.components.Spinner
import pt.edp.solar.presentation.feature.meter.MRBottomSheetContent
import pt.edp.solar.presentation.feature.meter.state.BottomSheetEvent
import pt.edp.solar.presentation.feature.meter.state.MeterReconnectionBottomSheetState
import pt.edp.solar.presentation.feature.meter.ui.components.bottom_sheets.ExitBottomSheet
import pt.edp.solar.presentation.feature.meter.ui.components.bottom_sheets.FindMeterBottomSheet
import pt.edp.solar.presentation.feature.meter.ui.components.bottom_sheets.NeedHelpBottomSheet
import pt.edp.solar.presentation.feature.meter.ui.components.bottom_sheets.WifiNetworksBottomSheet

/**
 * A bottom sheet component for the meter reconnection feature.
 *
 * This component displays different content based on the current state:
 * - Exit bottom sheet for leaving the reconnection process
 * - Help bottom sheet with contact options
 * - Find meter bottom sheet
 * - WiFi networks bottom sheet for selecting and connecting to a WiFi network
 * - Loading spinner when the state is loading
 *
 * The bottom sheet can be dismissed unless the state is blocked.
 * The available content depends on the current [MRBottomSheetContent] type.
 *
 * @param bottomSheetState The state of the bottom sheet, including content type, loading status, and event handler
 * @see BottomSheetEvent
 */
@Composable
fun MeterReconnectionBottomSheet(
    bottomSheetState: MeterReconnectionBottomSheetState,
) {
    // Every child callback sends its action through this single handler as a BottomSheetEvent. The
    // Wi-Fi dismiss, connect and expand callbacks check isBlocked first.
    val event = bottomSheetState.bottomSheetEvent
    val isOpen = bottomSheetState.isOpen

    // Swipe and outside-tap dismissals are ignored while the state is blocked, so the sheet stays
    // open until the blocking work ends.
    BottomSheet(
        isVisible = isOpen,
        onDismiss = {
            if (!bottomSheetState.isBlocked) event(BottomSheetEvent.CloseBottomSheet)
        }
    ) {
        // Centre alignment places the loading spinner in the middle, over whichever sheet content
        // is shown.
        Box(contentAlignment = Alignment.Center) {
            // If sheetContent matches none of these branches, the sheet shows no content, only the
            // spinner when loading.
            when (val content = bottomSheetState.sheetContent) {
                is MRBottomSheetContent.Exit -> ExitBottomSheet(
                    modifier = Modifier.padding(16.dp),
                    serviceProvider = content.serviceProvider,
                    onClickClose = { event(BottomSheetEvent.CloseBottomSheet) },
                    onClickExit = { event(BottomSheetEvent.Exit) },
                    onContactClicked = { event(BottomSheetEvent.DialContact(it)) }
                )
                is MRBottomSheetContent.NeedHelp -> NeedHelpBottomSheet(
                    modifier = Modifier.padding(16.dp),
                    serviceProvider = content.serviceProvider,
                    onClickClose = { event(BottomSheetEvent.CloseBottomSheet) },
                    onContactClicked = { event(BottomSheetEvent.DialContact(it)) }
                )
                is MRBottomSheetContent.FindMeter -> FindMeterBottomSheet(
                    modifier = Modifier.padding(16.dp),
                    onClickClose = { event(BottomSheetEvent.CloseBottomSheet) }
                )
                is MRBottomSheetContent.WifiNetworks -> WifiNetworksBottomSheet(
                    networkList = content.networks,
                    onClickClose = { if(!bottomSheetState.isBlocked) event(BottomSheetEvent.CloseBottomSheet) },
                    onClickConnect = { network, key ->
                        if(!bottomSheetState.isBlocked) event(
                            BottomSheetEvent.NetworkConnect(
                                network,
                                key
                            )
                        )
                    },
                    onClickExpand = { network ->
                        if(!bottomSheetState.isBlocked) event(BottomSheetEvent.WifiNetworkExpand(network))
                    },
                    onClickTryAgain = { event(BottomSheetEvent.WifiTryAgain) }
                )
            }
            // The spinner is declared after the content in the same centred Box, so it draws on
            // top of the sheet content, which stays composed while loading.
            if (bottomSheetState.isLoading) {
                Spinner(modifier = Modifier
                    .fillMaxWidth()
                    .size(50.dp))
            }
        }
    }
}
