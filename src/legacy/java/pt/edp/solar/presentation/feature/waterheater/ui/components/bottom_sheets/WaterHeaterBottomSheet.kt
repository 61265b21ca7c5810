/*
 * Renders the body of the water heater bottom sheet, choosing a layout from the requested screen.
 * Every branch reads from one state snapshot taken from the view model. User actions go back to it
 * as events. Saving dispatches the event before calling onClose, so the update is sent even though
 * the sheet is then dismissed.
 */
package pt.edp.solar.presentation.feature.waterheater.ui.components.bottom_sheets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import pt.edp.solar.presentation.feature.waterheater.WHBottomSheetScreen
import pt.edp.solar.presentation.feature.waterheater.WaterHeaterViewModel
import pt.edp.solar.presentation.feature.waterheater.event.HolidayModeEvent
import pt.edp.solar.presentation.feature.waterheater.event.WaterHeaterEvent

@Composable
fun WaterHeaterBottomSheet(
    screen: WHBottomSheetScreen?,
    onClose: () -> Unit,
    viewModel: WaterHeaterViewModel
) {
    // This single read of the view model state feeds the bath counts, heating quantity and
    // temperature values used by every branch below.
    val state = viewModel.state.value
    Surface(modifier = Modifier.fillMaxWidth()) {
        when (screen) {
            WHBottomSheetScreen.Info -> {
                InfoLayout(
                    onClose = onClose,
                    adultBaths = state.adultBaths,
                    childBaths = state.childBaths,
                    heatingQuantity = state.heatingQuantity
                )
            }

            WHBottomSheetScreen.MaxTemp -> {
                // The stored maximum temperature is converted to Float for the slider, while
                // onSave hands back an Int that becomes the UpdateMaxTemp event.
                MaxTempLayout(
                    initialValue = state.maxTemp.toFloat(),
                    sliderRange = state.maxTempSliderRange,
                    onSave = { newTemp: Int ->
                        viewModel.onEvent(WaterHeaterEvent.UpdateMaxTemp(newTemp))
                        onClose()
                    },
                    onClose = onClose
                )
            }

            WHBottomSheetScreen.HolidayMode -> {
                // Each date and time change sends its own event and leaves the sheet open. Only
                // save and dismiss close it: save sends SaveHolidayMode then closes, while dismiss
                // closes first and then sends OnClose.
                HolidayModeLayout(
                    onSaveClick = {
                        viewModel.onEvent(HolidayModeEvent.SaveHolidayMode)
                        onClose()
                    },
                    updateStartDate = { date ->
                        viewModel.onEvent(HolidayModeEvent.UpdateStartDate(date))
                    },
                    updateStartTime = { time ->
                        viewModel.onEvent(HolidayModeEvent.UpdateStartTime(time))
                    },
                    updateEndDate = { date ->
                        viewModel.onEvent(HolidayModeEvent.UpdateEndDate(date))
                    },
                    updateEndTime = { time ->
                        viewModel.onEvent(HolidayModeEvent.UpdateEndTime(time))
                    },
                    onDismiss = {
                        onClose()
                        viewModel.onEvent(HolidayModeEvent.OnClose)
                    },
                    holidayModeState = viewModel.holidayModeState.value
                )
            }

            // Any other or missing sheet shows the info layout
            else -> {
                // Same call as the Info branch, so a null screen still shows content rather than
                // an empty Surface.
                InfoLayout(
                    onClose = onClose,
                    adultBaths = state.adultBaths,
                    childBaths = state.childBaths,
                    heatingQuantity = state.heatingQuantity
                )
            }
        }
    }
}
