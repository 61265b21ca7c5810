/*
 * Callback taking an Int that sends the HeatCancel event to the given view model each time it is
 * invoked.
 */
package pt.edp.solar.presentation.feature.waterheater.ui

import pt.edp.solar.presentation.feature.waterheater.WaterHeaterViewModel
import pt.edp.solar.presentation.feature.waterheater.event.WaterHeaterEvent

private class HeatCancelAction(
    private val viewModel: WaterHeaterViewModel,
) : (Int) -> Unit {
    /**
     * The Int argument is never read, so every value, such as 0 or 5, sends the same HeatCancel
     * event.
     */
    override fun invoke(ignored: Int) {
        viewModel.onEvent(WaterHeaterEvent.HeatCancel)
    }
}
