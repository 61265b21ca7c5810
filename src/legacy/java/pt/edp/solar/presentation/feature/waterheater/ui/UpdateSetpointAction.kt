/*
 * Float callback that wraps each value it receives in an UpdateSetpoint event and sends it to the
 * view model unchanged. For example, 45.5f becomes UpdateSetpoint(45.5f).
 */
package pt.edp.solar.presentation.feature.waterheater.ui

import pt.edp.solar.presentation.feature.waterheater.WaterHeaterViewModel
import pt.edp.solar.presentation.feature.waterheater.event.WaterHeaterEvent

private class UpdateSetpointAction(
    private val viewModel: WaterHeaterViewModel,
) : (Float) -> Unit {
    override fun invoke(value: Float) {
        viewModel.onEvent(WaterHeaterEvent.UpdateSetpoint(value))
    }
}
