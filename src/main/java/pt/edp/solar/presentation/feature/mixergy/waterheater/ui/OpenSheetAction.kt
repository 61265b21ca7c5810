/*
 * Shows a modal bottom sheet when invoked as a suspend action.
 */
package pt.edp.solar.presentation.feature.mixergy.waterheater.ui

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

internal class OpenSheetAction(
    private val sheetState: ModalBottomSheetState
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Suspends until the show animation ends or is cancelled.
        sheetState.show()
    }
}
