/*
 * Actions raised from the meter reconnection bottom sheet and delivered to the handler held in
 * MeterReconnectionBottomSheetState.
 */
package pt.edp.solar.presentation.feature.meter.state

sealed class BottomSheetEvent {
    data class DialContact(val contact: String) : BottomSheetEvent()
    object Exit : BottomSheetEvent()
    data class WifiNetworkExpand(val network: WifiNetworkState) : BottomSheetEvent()
    /**
     * Pairs the chosen network with the key typed for it.
     */
    data class NetworkConnect(val network: WifiNetworkState, val key: String) : BottomSheetEvent()
    object WifiTryAgain : BottomSheetEvent()
    object CloseBottomSheet : BottomSheetEvent()
}
