/*
 * Shows a bottom sheet where the user picks a maximum temperature with a slider and saves it. The
 * slider value lives only in local remembered state, seeded from initialValue, and drives both the
 * label and the saved result. Both truncate the float to a whole number, so what is shown always
 * matches what is passed to onSave. Closing is handed to BottomSheetLayout through onClose.
 */
package pt.edp.solar.presentation.feature.waterheater.ui.components.bottom_sheets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.components.BottomSheetLayout
import pt.edp.solar.core.presentation.ui.components.SolarButton
import pt.edp.solar.core.presentation.ui.theme.neutral1
import pt.edp.solar.core.presentation.ui.theme.neutral8
import pt.edp.solar.core.presentation.ui.theme.seaweedGreen1
import pt.edp.solar.core.presentation.ui.theme.typography
import pt.edp.solar.core.presentation.ui.theme.white

@Composable
fun MaxTempLayout(
    modifier: Modifier = Modifier,
    initialValue: Float,
    sliderRange: ClosedFloatingPointRange<Float>,
    onSave: (Int) -> Unit,
    onClose: () -> Unit
) {
    // remember has no key, so this keeps the value across recompositions but ignores later changes
    // to initialValue while the sheet stays composed.
    var sliderValue by remember { mutableStateOf(initialValue) }

    BottomSheetLayout(
        modifier = modifier.fillMaxWidth(),
        title = stringResource(R.string.wh_max_temp_header),
        onClose = onClose
    ) {
        Text(
            modifier = Modifier.padding(top = 14.dp),
            text = stringResource(R.string.wh_max_temp_description),
            color = neutral1,
            style = typography.body1
        )
        Row(
            modifier = Modifier.padding(top = 47.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(R.string.wh_max_temp_temperature),
                color = neutral1,
                style = typography.body1,
            )
            Spacer(modifier = modifier.size(8.dp))
            // toInt truncates toward zero rather than rounding, so a slider value of 54.8 is shown
            // as "54 ºC".
            Text(
                text = "${sliderValue.toInt()} ºC",
                color = seaweedGreen1,
                style = typography.h3,
            )
        }
        val xdSliderColors = SliderDefaults.colors(
            thumbColor = white,
            activeTrackColor = seaweedGreen1,
            inactiveTrackColor = neutral8,
        )
        // With steps = 0 the slider is continuous, so it yields fractional values anywhere in
        // sliderRange; the label and the save handler reduce them to whole degrees.
        Slider(
            modifier = Modifier.padding(top = 14.dp),
            value = sliderValue,
            onValueChange = { sliderValue = it },
            valueRange = sliderRange,
            steps = 0,
            colors = xdSliderColors,
        )
        // Saving passes the same truncated integer the label shows (54.8 is saved as 54) and does
        // not call onClose, so dismissing the sheet after saving is up to the caller.
        SolarButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 77.dp, bottom = 28.dp)
                .height(48.dp),
            onClick = { onSave(sliderValue.toInt()) },
            text = stringResource(R.string.save)
        )
    }
}
