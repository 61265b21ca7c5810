/*
 * User actions coming from the start bottom sheet: dismissing it or asking to reconnect.
 */
package pt.edp.solar.presentation.feature.realtime.ui

sealed class StartBottomSheetEvent {
    object Dismiss : StartBottomSheetEvent()
    object Reconnect : StartBottomSheetEvent()
}
