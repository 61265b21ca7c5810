/*
 * Renders the holiday mode bottom sheet: a description, start and end date-time fields, an
 * optional error line and a save button. The composable holds no state of its own. All values come
 * from HolidayModeState, and each edit is passed to a caller callback, so the fields only change
 * when the caller updates that state. Before dates are shown, the stored "01011970" marker, which
 * the code marks as no date, is replaced with today's date.
 */
package pt.edp.solar.presentation.feature.mixergy.ui.components.bottom_sheets

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.components.BottomSheetLayout
import pt.edp.solar.core.presentation.ui.components.DateTimeField
import pt.edp.solar.core.presentation.ui.components.SolarButton
import pt.edp.solar.core.presentation.ui.theme.neutral1
import pt.edp.solar.core.presentation.ui.theme.semantic7
import pt.edp.solar.core.presentation.ui.theme.SolarTheme
import pt.edp.solar.core.presentation.ui.theme.typography
import pt.edp.solar.presentation.feature.mixergy.state.HolidayModeState

@Composable
fun HolidayModeLayout(
    modifier: Modifier = Modifier,
    onSave: () -> Unit,
    onStartDateChange: (String) -> Unit,
    onStartTimeChange: (String) -> Unit,
    onEndDateChange: (String) -> Unit,
    onEndTimeChange: (String) -> Unit,
    onClose: () -> Unit,
    holidayModeState: HolidayModeState,
    activateHolidayModeDescription: String,
) {
    BottomSheetLayout(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(bottom = 16.dp),
        title = stringResource(R.string.wh_holiday_mode_l_header),
        onClose = onClose,
    ) {
        // The substitution affects only what is displayed; holidayModeState keeps the marker until
        // a date callback leads the caller to store a real date.
        val startDate = getDateOrToday(holidayModeState.startDate)
        val endDate = getDateOrToday(holidayModeState.endDate)

        Text(
            modifier = Modifier.padding(top = 14.dp),
            text = activateHolidayModeDescription,
            color = neutral1,
            style = typography.body1
        )

        DateTimeField(
            modifier = Modifier.padding(top = 41.dp),
            dateText = stringResource(R.string.start_date),
            dateValue = startDate,
            timeValue = holidayModeState.startTime,
            onDateChange = onStartDateChange,
            onTimeChange = onStartTimeChange,
        )

        DateTimeField(
            modifier = Modifier.padding(top = 12.dp),
            dateText = stringResource(R.string.end_date),
            dateValue = endDate,
            timeValue = holidayModeState.endTime,
            onDateChange = onEndDateChange,
            onTimeChange = onEndTimeChange,
        )

        Spacer(modifier = Modifier.size(50.dp))

        // This flag and holidayModeSaveEnabled are both computed by the caller; this layout only
        // reflects them.
        if (holidayModeState.showHolidayModeError) {
            Text(
                modifier = Modifier
                    .padding(vertical = 8.dp)
                    .align(Alignment.CenterHorizontally),
                text = stringResource(R.string.wh_holiday_mode_error),
                color = semantic7,
            )
        }

        // CompositionLocals can be read only during composition, so the focus manager is captured
        // here for use inside the non-composable onClick lambda.
        val focusManager = LocalFocusManager.current
        SolarButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 28.dp)
                .height(48.dp),
            text = stringResource(R.string.save),
            onClick = {
                focusManager.clearFocus()
                onSave()
            },
            enabled = holidayModeState.holidayModeSaveEnabled,
        )
    }
}

/**
 * Any string other than the marker is returned unchanged, including an empty one. The marker
 * yields the current day as eight digits, with day and month zero padded.
 */
@Composable
private fun getDateOrToday(date: String): String {
    if (date == "01011970") { // No date
        // The ddMMyyyy pattern gives the same eight-digit layout as the stored values, and
        // ZonedDateTime.now() uses the system default time zone.
        val formatter = DateTimeFormatter.ofPattern("ddMMyyyy")
        return ZonedDateTime.now().format(formatter)
    }
    return date
}

@Preview
@Composable
fun HolidayModeLayoutPreview() {
    // The theme wraps no content, so this preview draws nothing from HolidayModeLayout.
    SolarTheme {
    }
}
