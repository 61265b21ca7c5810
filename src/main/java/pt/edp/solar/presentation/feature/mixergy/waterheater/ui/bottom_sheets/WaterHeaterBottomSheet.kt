package pt.edp.solar.presentation.feature.mixergy.waterheater.ui.bottom_sheets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import pt.edp.solar.presentation.feature.mixergy.MixergyBottomSheetScreen
import pt.edp.solar.presentation.feature.mixergy.event.HolidayModeEvent
import pt.edp.solar.presentation.feature.mixergy.event.MixergyEvent
import pt.edp.solar.presentation.feature.mixergy.ui.components.bottom_sheets.HolidayModeLayout
import pt.edp.solar.presentation.feature.mixergy.ui.components.bottom_sheets.InfoLayout
import pt.edp.solar.presentation.feature.mixergy.ui.components.bottom_sheets.MaxTempLayout
import pt.edp.solar.presentation.feature.mixergy.waterheater.WaterHeaterViewModel

/**
 * A composable function that renders a bottom sheet for the Water Heater screen.
 * Displays different layouts based on the provided bottom sheet screen type.
 *
 * @param currentSheet The current bottom sheet screen to be displayed.
 * @param onClose Callback function to invoke when the sheet should be closed.
 * @param viewModel The ViewModel providing state and events for the Water Heater screen.
 */
@Composable
fun WaterHeaterBottomSheet(
    currentSheet: MixergyBottomSheetScreen?,
    onClose: () -> Unit,
    viewModel: WaterHeaterViewModel,
) {
    /**
     * The state of the Water Heater screen.
     */
    val state = viewModel.state.value

    // Full width so each sheet layout spans the screen. Every branch reads the same state
    // snapshot, so the Info sheet and the fallback show identical data.
    Surface(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // A null or unlisted sheet falls to the else branch and renders the Info layout, so the
        // surface is never empty. Float values are cut to Int with toInt(), which truncates: a
        // heating quantity of 3.9 shows as 3, and a committed temperature of 54.7 is sent as 54.
        // Save and temperature commit dispatch their event before closing. Holiday close does the
        // reverse: it closes the sheet, then sends OnClose. Date and time changes only dispatch
        // events and leave the sheet open.
        when (currentSheet) {
            /**
             * Displays the Information layout with Water Heater details.
             */
            MixergyBottomSheetScreen.Info -> InfoLayout(
                onClose = onClose,
                adultBaths = state.adultBaths,
                childBaths = state.childBaths,
                extra = state.heatingQuantity,
                infoFooterMixergyBottomSheet = stringResource(id = pt.edp.solar.R.string.wh_info_footer),
                infoDescription = stringResource(id = pt.edp.solar.R.string.wh_info_description, state.heatingQuantity.toInt()),
                infoHeader = stringResource(id = pt.edp.solar.R.string.wh_info_header),
            )

            /**
             * Displays the Maximum Temperature layout for setting the desired temperature.
             */
            MixergyBottomSheetScreen.MaxTemp -> MaxTempLayout(
                maxTemperatureValue = state.heatingTemp.toFloat(),
                sliderRange = state.maxTempRange,
                onSave = {
                    viewModel.onEvent(MixergyEvent.UpdateMaxTemp(it.toInt()))
                    onClose()
                },
                onClose = onClose,
                maxTemperatureDescription = stringResource(id = pt.edp.solar.R.string.wh_max_temp_description),
            )

            /**
             * Displays the Holiday Mode layout for managing holiday settings.
             */
            MixergyBottomSheetScreen.HolidayMode -> HolidayModeLayout(
                onSave = {
                    viewModel.onEvent(HolidayModeEvent.SaveHolidayMode)
                    onClose()
                },
                onStartDateChange = {
                    viewModel.onEvent(HolidayModeEvent.UpdateStartDate(it))
                },
                onStartTimeChange = {
                    viewModel.onEvent(HolidayModeEvent.UpdateStartTime(it))
                },
                onEndDateChange = {
                    viewModel.onEvent(HolidayModeEvent.UpdateEndDate(it))
                },
                onEndTimeChange = {
                    viewModel.onEvent(HolidayModeEvent.UpdateEndTime(it))
                },
                onClose = {
                    onClose()
                    viewModel.onEvent(HolidayModeEvent.OnClose)
                },
                holidayModeState = viewModel.holidayModeState.value,
                activateHolidayModeDescription = stringResource(id = pt.edp.solar.R.string.wh_holiday_mode_l_description),
            )

            /**
             * Defaults to displaying the Information layout if none of the above match.
             */
            else ->
                InfoLayout(
                    onClose = onClose,
                    adultBaths = state.adultBaths,
                    childBaths = state.childBaths,
                    extra = state.heatingQuantity,
                    infoFooterMixergyBottomSheet = stringResource(id = pt.edp.solar.R.string.wh_info_footer),
                    infoDescription = stringResource(id = pt.edp.solar.R.string.wh_info_description, state.heatingQuantity.toInt()),
                    infoHeader = stringResource(id = pt.edp.solar.R.string.wh_info_header),
                )
        }
    }
}
