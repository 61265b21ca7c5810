package pt.edp.solar.presentation.feature.smarthome.common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pt.edp.solar.core.presentation.ui.theme.marineBlue4
import pt.edp.solar.core.presentation.ui.theme.typography

/**
 * Heading of a smart-home device screen: the device name and, below it, its status (for example
 * the current power, or an empty string when offline).
 */
@Composable
fun SmartDeviceTitle(
    deviceNameRes: String,
    deviceStatus: String,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp, start = 16.dp, end = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = deviceNameRes, style = typography.h1)
        Text(text = deviceStatus, style = typography.body1, color = marineBlue4)
    }
}
