/*
 * Opens the info bottom sheet by handing MixergyBottomSheetScreen.Info to the supplied openSheet
 * callback when invoked as a suspend action.
 */
package pt.edp.solar.presentation.feature.mixergy.waterheater.ui

import kotlinx.coroutines.CoroutineScope
import pt.edp.solar.presentation.feature.mixergy.MixergyBottomSheetScreen

internal class WaterHeaterInfoSheetAction(
    private val openSheet: (MixergyBottomSheetScreen) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        openSheet(MixergyBottomSheetScreen.Info)
    }
}
