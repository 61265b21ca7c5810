/*
 * Lets the user pick a maximum temperature in a bottom sheet and save it as a whole number. A
 * slider over the caller's range drives local state, which the large readout shows and the save
 * button hands to onSave. The button is enabled only once the slider has moved since the sheet
 * opened or since the last save. Nothing is reported until save is pressed, and onClose is passed
 * straight to BottomSheetLayout.
 */
package pt.edp.solar.presentation.feature.mixergy.ui.components.bottom_sheets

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
import kotlin.ranges.ClosedFloatingPointRange
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.components.BottomSheetLayout
import pt.edp.solar.core.presentation.ui.components.SolarButton
import pt.edp.solar.core.presentation.ui.theme.neutral1
import pt.edp.solar.core.presentation.ui.theme.neutral8
import pt.edp.solar.core.presentation.ui.theme.seaweedGreen1
import pt.edp.solar.core.presentation.ui.theme.typography
import pt.edp.solar.core.presentation.ui.theme.white

/**
 * Slider reports values inside sliderRange, so after truncation onSave receives whole numbers from
 * that range; for example, a range of 40f..75f yields saves from 40 to 75.
 */
@Composable
fun MaxTempLayout(
    modifier: Modifier = Modifier,
    maxTemperatureValue: Float,
    sliderRange: ClosedFloatingPointRange<Float>,
    onSave: (Int) -> Unit,
    onClose: () -> Unit,
    maxTemperatureDescription: String
) {
    // This value is seeded from maxTemperatureValue only on first composition, because remember
    // has no key. A later change to that parameter does not reset the slider while this layout
    // stays in composition.
    var sliderValue by remember { mutableStateOf(maxTemperatureValue) }
    // This flag gates the save button. It is set by any slider move and cleared after onSave, so
    // pressing save twice without moving the slider in between is not possible.
    var hasValueChanged by remember { mutableStateOf(false) }

    BottomSheetLayout(
        modifier = modifier.fillMaxWidth(),
        title = stringResource(R.string.wh_max_temp_header),
        onClose = onClose,
        content = {
            Text(
                modifier = Modifier.padding(top = 14.dp),
                text = maxTemperatureDescription,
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
                    style = typography.body1
                )
                // The spacer is built from the caller's modifier rather than from a fresh
                // Modifier, so whatever that modifier carries also applies to this spacer.
                Spacer(modifier.size(8.dp))
                // toInt truncates toward zero, so a slider at 64.7 shows 64 ºC, which matches the
                // value later passed to onSave.
                Text(
                    text = "${sliderValue.toInt()} ºC",
                    color = seaweedGreen1,
                    style = typography.h3
                )
            }

            Slider(
                modifier = Modifier.padding(top = 14.dp),
                value = sliderValue,
                onValueChange = { newValue ->
                    sliderValue = newValue
                    hasValueChanged = true
                },
                valueRange = sliderRange,
                colors = SliderDefaults.colors(
                    thumbColor = white,
                    activeTrackColor = seaweedGreen1,
                    inactiveTrackColor = neutral8,
                )
            )

            SolarButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 77.dp, bottom = 28.dp, start = 0.dp, end = 0.dp)
                    .height(48.dp),
                text = stringResource(R.string.save),
                onClick = {
                    onSave(sliderValue.toInt())
                    hasValueChanged = false
                },
                enabled = hasValueChanged,
            )
        }
    )
}
