/*
 * Events from the step-by-step bottom sheet: exit, close the sheet, or dial a contact string.
 */
package pt.edp.solar.presentation.feature.meter.stepbystep.navigation.bottomsheets

open class StepByStepBottomSheetEvent {
    data object Exit : StepByStepBottomSheetEvent()
    data object CloseBottomSheet : StepByStepBottomSheetEvent()
    data class DialContact(val contact: String) : StepByStepBottomSheetEvent()
}
