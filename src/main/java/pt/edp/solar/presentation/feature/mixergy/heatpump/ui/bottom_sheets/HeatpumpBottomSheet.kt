/*
 * Renders the heat pump bottom sheet chosen by currentSheet inside a full-width Surface. Values
 * are read from the view model's state and holidayModeState on each composition. User actions go
 * back through viewModel.onEvent as MixergyEvent or HolidayModeEvent values. Visibility stays with
 * the caller: every close path calls onClose, and each save path calls it only after its event has
 * been sent.
 */
package pt.edp.solar.presentation.feature.mixergy.heatpump.ui.bottom_sheets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import pt.edp.solar.R
import pt.edp.solar.presentation.feature.mixergy.MixergyBottomSheetScreen
import pt.edp.solar.presentation.feature.mixergy.event.HolidayModeEvent
import pt.edp.solar.presentation.feature.mixergy.event.MixergyEvent
import pt.edp.solar.presentation.feature.mixergy.heatpump.HeatPumpViewModel
import pt.edp.solar.presentation.feature.mixergy.ui.components.bottom_sheets.HolidayModeLayout
import pt.edp.solar.presentation.feature.mixergy.ui.components.bottom_sheets.InfoLayout
import pt.edp.solar.presentation.feature.mixergy.ui.components.bottom_sheets.LearnMoreSmartManagementLayout
import pt.edp.solar.presentation.feature.mixergy.ui.components.bottom_sheets.MaxTempLayout

/**
 * Takes the whole view model rather than plain values and callbacks, so the same parameter both
 * supplies state and receives events.
 */
@Composable
fun HeatpumpBottomSheet(
    currentSheet: MixergyBottomSheetScreen?,
    onClose: () -> Unit,
    viewModel: HeatPumpViewModel,
) {


    // Read once per composition. The Info, MaxTemp and fallback layouts all take their values from
    // this snapshot.
    val state = viewModel.state.value

    // Only the width is fixed here, so the chosen layout decides the sheet's height.
    Surface(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // currentSheet may be null. Null, and any screen not listed below, reach the else branch,
        // which builds the same InfoLayout as the Info case.
        when (currentSheet) {
            // If heatingQuantity is fractional, the description gets it truncated by toInt (2.7
            // becomes 2), while extra gets the raw value.
            MixergyBottomSheetScreen.Info -> InfoLayout(
                onClose = onClose,
                adultBaths = state.adultBaths,
                childBaths = state.childBaths,
                extra = state.heatingQuantity,
                infoHeader = stringResource(R.string.hp_info_header),
                infoDescription = stringResource(R.string.hp_info_description, state.heatingQuantity.toInt()),
                infoFooterMixergyBottomSheet = stringResource(R.string.hp_info_footer)
            )

            // Saving sends UpdateMaxTemp before closing; closing sends no event.
            MixergyBottomSheetScreen.MaxTemp -> MaxTempLayout(
                maxTemperatureValue = state.heatingTemp.toFloat(),
                sliderRange = state.maxTempRange,
                onSave = {
                    viewModel.onEvent(MixergyEvent.UpdateMaxTemp(it))
                    onClose()
                },
                onClose = onClose,
                maxTemperatureDescription = stringResource(R.string.hp_max_temp_description)
            )

            // This is the only branch whose events are HolidayModeEvent values. Its close path
            // tells the caller to hide the sheet before OnClose reaches the view model.
            MixergyBottomSheetScreen.HolidayMode -> {

                // Each date or time change sends its own event and keeps the sheet open. Submit
                // saves and then closes, while close closes first and then sends OnClose.
                // The form state comes from holidayModeState, not from state.
                HolidayModeLayout(
                    onSave = {
                        viewModel.onEvent(HolidayModeEvent.SaveHolidayMode)
                        onClose()
                    },
                    onStartDateChange = { viewModel.onEvent(HolidayModeEvent.UpdateStartDate(it)) },
                    onStartTimeChange = { viewModel.onEvent(HolidayModeEvent.UpdateStartTime(it)) },
                    onEndDateChange = { viewModel.onEvent(HolidayModeEvent.UpdateEndDate(it)) },
                    onEndTimeChange = { viewModel.onEvent(HolidayModeEvent.UpdateEndTime(it)) },
                    onClose = {
                        onClose()
                        viewModel.onEvent(HolidayModeEvent.OnClose)
                    },
                    holidayModeState = viewModel.holidayModeState.value,
                    activateHolidayModeDescription = stringResource(R.string.hp_holiday_mode_l_description),
                )
            }

            // Only onClose is wired, so this sheet sends no event to the view model.
            MixergyBottomSheetScreen.LearnMoreSmartManagement -> LearnMoreSmartManagementLayout(
                onClose = onClose
            )
            else -> InfoLayout(
                onClose = onClose,
                adultBaths = state.adultBaths,
                childBaths = state.childBaths,
                extra = state.heatingQuantity,
                infoHeader = stringResource(R.string.hp_info_header),
                infoDescription = stringResource(R.string.hp_info_description, state.heatingQuantity.toInt()),
                infoFooterMixergyBottomSheet = stringResource(R.string.hp_info_footer)
            )
        }
    }
}
