/*
 * Content variants for the step-by-step bottom sheet, each holding a service provider string.
 */
package pt.edp.solar.presentation.feature.meter.stepbystep.navigation.bottomsheets

open class StepByStepBottomSheetContent {
    data class ContactUs(val serviceProvider: String) : StepByStepBottomSheetContent()
    data class Exit(val serviceProvider: String): StepByStepBottomSheetContent()
}
