package pt.edp.solar.presentation.feature.mixergy

/**
 * Closed set of bottom sheet contents in the Mixergy feature, with one stateless singleton object
 * per sheet.
 */
sealed class MixergyBottomSheetScreen {
    object Info : MixergyBottomSheetScreen()
    object HolidayMode : MixergyBottomSheetScreen()
    object MaxTemp : MixergyBottomSheetScreen()
    object LearnMoreSmartManagement : MixergyBottomSheetScreen()
}
