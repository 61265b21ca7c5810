/*
 * No-argument callback that launches a new coroutine in the given scope on each call and, inside
 * it, passes Info to openSheet to choose the sheet screen.
 */
package pt.edp.solar.presentation.feature.waterheater.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pt.edp.solar.presentation.feature.waterheater.WHBottomSheetScreen

private class InfoSheetLauncher(
    private val coroutineScope: CoroutineScope,
    private val openSheet: (WHBottomSheetScreen) -> Unit,
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch { openSheet(WHBottomSheetScreen.Info) }
    }
}
