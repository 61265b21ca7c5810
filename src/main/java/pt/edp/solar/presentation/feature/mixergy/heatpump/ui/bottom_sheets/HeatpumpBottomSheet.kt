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

@Composable
fun HeatpumpBottomSheet(
    currentSheet: MixergyBottomSheetScreen?,
    onClose: () -> Unit,
    viewModel: HeatPumpViewModel,
) {


    // Read once per composition; every branch below takes its figures from this single snapshot.
    val state = viewModel.state.value

    Surface(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // A null currentSheet, or any screen not listed here, falls to the else branch and shows
        // the same Info layout.
        when (currentSheet) {
            // The description gets heatingQuantity as an Int, so a fractional value such as 2.9
            // shows as 2, while InfoLayout receives the raw value.
            MixergyBottomSheetScreen.Info -> InfoLayout(
                onClose = onClose,
                adultBaths = state.adultBaths,
                childBaths = state.childBaths,
                heatingQty = state.heatingQuantity,
                header = stringResource(R.string.hp_info_header),
                content = stringResource(R.string.hp_info_description, state.heatingQuantity.toInt()),
                outro = stringResource(R.string.hp_info_footer)
            )

            // Submitting sends UpdateMaxTemp before closing; going back closes without sending any
            // event.
            MixergyBottomSheetScreen.MaxTemp -> MaxTempLayout(
                currentTemp = state.hotWater,
                range = state.maxTempRange,
                onSubmit = {
                    viewModel.onEvent(MixergyEvent.UpdateMaxTemp(it))
                    onClose()
                },
                onBack = onClose,
                description = stringResource(R.string.hp_max_temp_description)
            )

            MixergyBottomSheetScreen.HolidayMode -> {

                // Each date or time change sends its own event and keeps the sheet open. Submit
                // saves and then closes, while clear closes first and then sends OnClose.
                // periodData comes from holidayModeState, not from state.
                HolidayModeLayout(
                    onSubmit = {
                        viewModel.onEvent(HolidayModeEvent.SaveHolidayMode)
                        onClose()
                    },
                    onStartDate = { viewModel.onEvent(HolidayModeEvent.UpdateStartDate(it)) },
                    onStartTime = { viewModel.onEvent(HolidayModeEvent.UpdateStartTime(it)) },
                    onEndDate = { viewModel.onEvent(HolidayModeEvent.UpdateEndDate(it)) },
                    onEndTime = { viewModel.onEvent(HolidayModeEvent.UpdateEndTime(it)) },
                    onClear = {
                        onClose()
                        viewModel.onEvent(HolidayModeEvent.OnClose)
                    },
                    periodData = viewModel.holidayModeState.value,
                    description = stringResource(R.string.hp_holiday_mode_l_description),
                )
            }

            // This layout gets only a close callback and sends no view model events.
            MixergyBottomSheetScreen.LearnMoreSmartManagement -> LearnMoreSmartManagementLayout(
                onClose = onClose
            )
            else -> InfoLayout(
                onClose = onClose,
                adultBaths = state.adultBaths,
                childBaths = state.childBaths,
                heatingQty = state.heatingQuantity,
                header = stringResource(R.string.hp_info_header),
                content = stringResource(R.string.hp_info_description, state.heatingQuantity.toInt()),
                outro = stringResource(R.string.hp_info_footer)
            )
        }
    }
}
