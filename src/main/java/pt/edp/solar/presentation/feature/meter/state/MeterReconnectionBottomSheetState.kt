/*
 * Holds the bottom sheet's display flags and content. bottomSheetEvent has no default, so every
 * instance must supply the handler for the sheet's events.
 */
package pt.edp.solar.presentation.feature.meter.state

import pt.edp.solar.presentation.feature.meter.MRBottomSheetContent

data class MeterReconnectionBottomSheetState(
    val isOpen: Boolean = false,
    val isBlocked: Boolean = false,
    val sheetContent: MRBottomSheetContent = MRBottomSheetContent.NeedHelp(""),
    val bottomSheetEvent: (event: BottomSheetEvent) -> Unit,
    val isLoading: Boolean = false
)
