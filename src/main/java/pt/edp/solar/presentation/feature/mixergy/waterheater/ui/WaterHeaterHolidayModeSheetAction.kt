/*
 * Opens the holiday-mode bottom sheet by handing MixergyBottomSheetScreen.HolidayMode to the
 * supplied callback.
 */
package pt.edp.solar.presentation.feature.mixergy.waterheater.ui

import kotlinx.coroutines.CoroutineScope
import pt.edp.solar.presentation.feature.mixergy.MixergyBottomSheetScreen

internal class WaterHeaterHolidayModeSheetAction(
    private val openSheet: (MixergyBottomSheetScreen) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // openSheet is a plain callback, so this call does not suspend.
        openSheet(MixergyBottomSheetScreen.HolidayMode)
    }
}
