/*
 * Lays out a date input and a time input side by side in a Row, handing each its value and change
 * callback so the caller owns both strings. The preview keeps those strings in remembered state to
 * show the round trip.
 */
package pt.edp.solar.core.presentation.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.theme.SolarTheme

/**
 * Holds no state of its own; dateValue and timeValue must be updated by the caller from
 * onDateChange and onTimeChange.
 */
@Composable
fun DateTimeField(
    modifier: Modifier = Modifier,
    dateText: String,
    dateValue: String,
    timeValue: String,
    onDateChange: (String) -> Unit,
    onTimeChange: (String) -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The fixed 200dp and 100dp widths plus the 8dp spacer add up to 308dp of content in the
        // row.
        DateField(
            modifier = Modifier.width(200.dp),
            label = dateText,
            value = dateValue,
            onValueChange = onDateChange
        )
        Spacer(modifier = Modifier.size(8.dp))
        // The time label comes from a string resource, while the date label is supplied by the
        // caller as dateText.
        TimeField(
            modifier = Modifier.width(100.dp),
            label = stringResource(id = R.string.time),
            value = timeValue,
            onValueChange = onTimeChange
        )
    }
}

@Preview(showBackground = true)
@Composable
fun DateTimeFieldPreview() {
    SolarTheme {
        // remember keeps the strings across recompositions, so the callbacks' assignments persist
        // in the preview.
        var date by remember { mutableStateOf("") }
        var time by remember { mutableStateOf("") }
        DateTimeField(
            dateText = "Date",
            dateValue = date,
            timeValue = time,
            onDateChange = { date = it },
            onTimeChange = { time = it }
        )
    }
}
