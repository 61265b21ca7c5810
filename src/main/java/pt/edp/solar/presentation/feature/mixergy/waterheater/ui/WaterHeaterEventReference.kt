/*
 * Adapts WaterHeaterViewModel to a plain event callback, so UI code can report MixergyEvent values
 * without holding the view model.
 */
package pt.edp.solar.presentation.feature.mixergy.waterheater.ui

import pt.edp.solar.presentation.feature.mixergy.event.MixergyEvent
import pt.edp.solar.presentation.feature.mixergy.waterheater.WaterHeaterViewModel

internal class WaterHeaterEventReference(
    private val viewModel: WaterHeaterViewModel
) : (MixergyEvent) -> Unit {
    override operator fun invoke(event: MixergyEvent) {
        viewModel.onEvent(event)
    }
}
