/*
 * Holds the step-by-step sheet's state. It starts closed and unblocked with ContactUs content, and
 * sends user actions to bottomSheetEvent.
 */
package pt.edp.solar.presentation.feature.meter.stepbystep.navigation.bottomsheets

data class StepByStepBottomSheetState(
    val isOpen: Boolean = false,
    val isBlocked: Boolean = false,
    val sheetContent: StepByStepBottomSheetContent = StepByStepBottomSheetContent.ContactUs(""),
    val bottomSheetEvent: (StepByStepBottomSheetEvent) -> Unit
)
