/*
 * Hides the given modal bottom sheet. Because invoke suspends, it has to be called from inside a
 * coroutine.
 */
package pt.edp.solar.presentation.feature.waterheater.ui

import androidx.compose.material.ModalBottomSheetState

private class CloseSheetAction(
    private val sheetState: ModalBottomSheetState,
) {
    suspend operator fun invoke() {
        sheetState.hide()
    }
}
