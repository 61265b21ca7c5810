/*
 * Renders the realtime start bottom sheet from the fragment's current sheet state and sends the
 * sheet's events back to the fragment.
 */
package pt.edp.solar.presentation.feature.dashboard.fragments

import androidx.compose.runtime.Composable
import pt.edp.solar.presentation.feature.realtime.ui.StartBottomSheet

internal class RealtimeBottomSheet(
    private val fragment: RealtimeFragment,
) {
    @Composable
    operator fun invoke() {
        StartBottomSheet(fragment.bottomSheetState.value, fragment::onBottomSheetEvent)
    }
}
