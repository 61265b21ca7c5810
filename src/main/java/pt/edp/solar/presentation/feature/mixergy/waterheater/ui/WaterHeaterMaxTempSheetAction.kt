/*
 * Opens the maximum-temperature bottom sheet by handing MixergyBottomSheetScreen.MaxTemp to the
 * supplied openSheet callback when invoked as a suspend action.
 */
package pt.edp.solar.presentation.feature.mixergy.waterheater.ui

import kotlinx.coroutines.CoroutineScope
import pt.edp.solar.presentation.feature.mixergy.MixergyBottomSheetScreen

internal class WaterHeaterMaxTempSheetAction(
    private val openSheet: (MixergyBottomSheetScreen) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        openSheet(MixergyBottomSheetScreen.MaxTemp)
    }
}
