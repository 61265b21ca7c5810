/*
 * Renders a holiday-mode bottom sheet with a description, start and end date-time fields, an
 * optional error line and a Save button. Every value shown is read from HolidayModeState, and
 * every user action goes straight to a caller callback. The caller therefore owns the state and
 * must recompose with an updated HolidayModeState for any edit to appear. Whether the error shows
 * and whether Save is enabled are both decided by that state, not computed here.
 */
package pt.edp.solar.presentation.feature.waterheater.ui.components.bottom_sheets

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
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.components.BottomSheetLayout
import pt.edp.solar.core.presentation.ui.components.DateTimeField
import pt.edp.solar.core.presentation.ui.components.SolarButton
import pt.edp.solar.core.presentation.ui.theme.SolarTheme
import pt.edp.solar.core.presentation.ui.theme.neutral1
import pt.edp.solar.core.presentation.ui.theme.semantic7
import pt.edp.solar.core.presentation.ui.theme.typography
import pt.edp.solar.presentation.feature.waterheater.state.HolidayModeState

@Composable
fun HolidayModeLayout(
    modifier: Modifier = Modifier,
    onSave: () -> Unit,
    onStartDateChange: (String) -> Unit,
    onStartTimeChange: (String) -> Unit,
    onEndDateChange: (String) -> Unit,
    onEndTimeChange: (String) -> Unit,
    onClose: () -> Unit,
    holidayModeState: HolidayModeState
) {

    // The caller's modifier comes first in the chain, so its constraints apply before
    // wrapContentHeight and fillMaxWidth size the sheet to its content.
    BottomSheetLayout(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        title = stringResource(id = R.string.wh_holiday_mode_l_header),
        onClose = onClose
    ) {
        Text(
            modifier = Modifier.padding(top = 14.dp),
            text = stringResource(R.string.wh_holiday_mode_l_description),
            color = neutral1,
            style = typography.body1
        )
        // Both the date and time callbacks pass along, unchanged, whatever String DateTimeField
        // hands back; the end field below is wired the same way.
        DateTimeField(
            modifier = Modifier.padding(top = 41.dp),
            label = stringResource(id = R.string.start_date),
            date = holidayModeState.startDate,
            time = holidayModeState.startTime,
            onDateClick = onStartDateChange,
            onTimeClick = onStartTimeChange
        )
        DateTimeField(
            modifier = Modifier.padding(top = 12.dp),
            label = stringResource(id = R.string.end_date),
            date = holidayModeState.endDate,
            time = holidayModeState.endTime,
            onDateClick = onEndDateChange,
            onTimeClick = onEndTimeChange
        )
        // The error text sits below this fixed gap, so showing it pushes the button down by the
        // text height plus 16dp of vertical padding.
        Spacer(modifier = Modifier.size(77.dp))
        if (holidayModeState.showHolidayModeError) {
            Text(
                modifier = Modifier
                    .padding(vertical = 8.dp)
                    .align(Alignment.CenterHorizontally),
                text = stringResource(id = R.string.wh_holiday_mode_error),
                color = semantic7
            )
        }
        // The focus manager is read here during composition because a CompositionLocal cannot be
        // read inside the non-composable onClick lambda.
        val focusManager = LocalFocusManager.current
        // Focus is cleared before onSave runs, so any focused input gives up focus before the save
        // starts.
        SolarButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 28.dp)
                .height(48.dp),
            text = stringResource(R.string.save),
            enabled = holidayModeState.holidayModeSaveEnabled,
            onClick = {
                focusManager.clearFocus()
                onSave()
            },
        )
    }
}

@Preview(showBackground = true)
@Composable
fun HolidayModeLayoutPreview() {
    SolarTheme {

    }
}
