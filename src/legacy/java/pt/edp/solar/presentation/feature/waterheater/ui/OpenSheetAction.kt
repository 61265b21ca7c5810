/*
 * Shows the given modal bottom sheet. Because invoke suspends, callers must run it inside a
 * coroutine.
 */
package pt.edp.solar.presentation.feature.waterheater.ui

import androidx.compose.material.ModalBottomSheetState

private class OpenSheetAction(
    private val sheetState: ModalBottomSheetState,
) {
    suspend operator fun invoke() {
        sheetState.show()
    }
}
