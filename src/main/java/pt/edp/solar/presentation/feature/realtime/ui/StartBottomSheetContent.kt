/*
 * Names which reconnect content, grid or consumption, the realtime start bottom sheet shows.
 */
package pt.edp.solar.presentation.feature.realtime.ui

sealed class StartBottomSheetContent {
    object GridReconnect : StartBottomSheetContent()
    object ConsumptionReconnect : StartBottomSheetContent()
}
