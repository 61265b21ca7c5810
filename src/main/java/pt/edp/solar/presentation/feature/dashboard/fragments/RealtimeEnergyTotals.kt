/*
 * Renders the fragment's energy totals as a full-width block with 32 dp of top spacing, passing
 * the fragment's totals states through unchanged; this wrapper holds no state.
 */
package pt.edp.solar.presentation.feature.dashboard.fragments

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pt.edp.solar.presentation.feature.totals.ui.EnergyTotals

internal class RealtimeEnergyTotals(private val fragment: RealtimeFragment) {
    @Composable
    operator fun invoke() {
        EnergyTotals(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp),
            energyTotalsStates = fragment.energyTotalsStates,
        )
    }
}
