/*
 * Sheet visibility plus the content variant it shows; by default it is hidden and set to
 * consumption reconnect.
 */
package pt.edp.solar.presentation.feature.realtime.ui

data class StartBottomSheetState(
    val isVisible: Boolean = false,
    val activatedSolution: StartBottomSheetContent = StartBottomSheetContent.ConsumptionReconnect,
)
