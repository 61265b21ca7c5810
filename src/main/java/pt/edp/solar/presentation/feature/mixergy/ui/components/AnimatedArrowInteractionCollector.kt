/*
 * Appends every interaction the source emits to a snapshot list and never removes any, so the list
 * only grows and its readers see each addition.
 */
package pt.edp.solar.presentation.feature.mixergy.ui.components

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.flow.FlowCollector

private class AnimatedArrowInteractionCollector(
    private val interactions: SnapshotStateList<Interaction>,
) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        interactions.add(value)
    }
}
