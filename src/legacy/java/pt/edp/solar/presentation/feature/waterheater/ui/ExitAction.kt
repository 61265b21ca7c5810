/*
 * Turns the view model into a no-argument callback that sends the Exit event on every call, so it
 * can be passed wherever a () -> Unit handler is expected.
 */
package pt.edp.solar.presentation.feature.waterheater.ui

import pt.edp.solar.presentation.feature.waterheater.WaterHeaterViewModel
import pt.edp.solar.presentation.feature.waterheater.event.WaterHeaterEvent

private class ExitAction(
    private val viewModel: WaterHeaterViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onEvent(WaterHeaterEvent.Exit)
    }
}
