/*
 * Callback taking an Int that sends the ToggleHolidayMode event to the given view model each time
 * it is invoked.
 */
package pt.edp.solar.presentation.feature.waterheater.ui

import pt.edp.solar.presentation.feature.waterheater.WaterHeaterViewModel
import pt.edp.solar.presentation.feature.waterheater.event.WaterHeaterEvent

private class ToggleHolidayModeAction(
    private val viewModel: WaterHeaterViewModel,
) : (Int) -> Unit {
    /**
     * The Int argument is never read, so any value sends the same ToggleHolidayMode event.
     */
    override fun invoke(ignored: Int) {
        viewModel.onEvent(WaterHeaterEvent.ToggleHolidayMode)
    }
}
