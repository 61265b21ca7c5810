/*
 * Shows the meter reconnection start screen. It has a close option, an introduction, a card with
 * the state of the consumption and production meters, and a button at the bottom that starts the
 * connection. The view-model overload passes the view model's click handlers into a stateless
 * overload, which lays out the column. The card reads each meter's state from the application-wide
 * real-time manager rather than from parameters, and each meter row picks its icon, label and
 * colour from that state. Taps go back to the view model through onClickConnect and onClickClose.
 */
package pt.edp.solar.presentation.feature.meter.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pt.edp.solar.EdpSolarApplication
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.components.SolarButton
import pt.edp.solar.core.presentation.ui.components.TopCloseOption
import pt.edp.solar.core.presentation.ui.theme.SolarTheme
import pt.edp.solar.core.presentation.ui.theme.marineBlue3
import pt.edp.solar.core.presentation.ui.theme.neutral1
import pt.edp.solar.core.presentation.ui.theme.neutral9
import pt.edp.solar.core.presentation.ui.theme.seaweedGreen1
import pt.edp.solar.core.presentation.ui.theme.typography
import pt.edp.solar.domain.model.meter.MeterType
import pt.edp.solar.presentation.feature.meter.MeterReconnectionViewModel

@Composable
fun OverviewScreen(viewModel: MeterReconnectionViewModel) {
    // Adapts the view model to the stateless overload. The reconnect flags are negated into the
    // enabled flags, and the click handlers are passed as method references, so each tap calls
    // straight into the view model.
    OverviewScreen(
        isConsumptionMeterEnabled = !viewModel.reconnectConsumptionMeter,
        isProductionMeterEnabled = !viewModel.reconnectProductionMeter,
        onClickConnect = viewModel::onClickConnect,
        onClickClose = viewModel::onClickClose
    )
}

@Composable
fun OverviewScreen(
    modifier: Modifier = Modifier,
    isProductionMeterEnabled: Boolean,
    isConsumptionMeterEnabled: Boolean,
    onClickConnect: () -> Unit,
    onClickClose: () -> Unit
) {
    Surface {
        // The caller's modifier comes first in the chain, then the column fills the screen with 16
        // dp of padding on each side.
        Column(
            modifier = modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TopCloseOption(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp),
                onClickClose = onClickClose,
            )
            Spacer(modifier = Modifier.size(2.dp))
            // IntroductionText emits its texts and spacer straight into this Column, so they stack
            // vertically only because they are called here.
            IntroductionText()
            Spacer(modifier = Modifier.size(54.dp))
            MeterStateCard(modifier = Modifier.fillMaxWidth())
            // Inside a Column, weight(1f) gives this spacer all the height left after the
            // fixed-size children. That pushes the button toward the bottom, with the 24 dp gap
            // below it.
            Spacer(modifier = Modifier.weight(1f))
            SolarButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.meter_establish_connection),
                onClick = onClickConnect,
                contentPadding = PaddingValues(12.dp)
            )
            Spacer(modifier = Modifier.size(24.dp))
        }
    }
}

/**
 * Emits a title, an 8 dp gap and a body text without a layout of its own, so the caller's layout
 * decides how they are arranged.
 */
@Composable
private fun IntroductionText() {
    Text(
        text = stringResource(R.string.meter_reconnection_start_title),
        style = typography.h1
    )
    Spacer(modifier = Modifier.size(8.dp))
    Text(
        text = stringResource(R.string.meter_reconnection_start_body),
        style = typography.body1.copy(
            color = neutral1
        )
    )
}

@Composable
private fun MeterStateCard(modifier: Modifier = Modifier) {

    // The card shows whatever these calls return each time it composes; the meter states come from
    // the manager, not from the screen's parameters.
    val isProductionMeterOnline = EdpSolarApplication.solarRealTimeManager.isProductionSmartMeterOnline()
    val isConsumptionMeterOnline = EdpSolarApplication.solarRealTimeManager.isConsumptionSmartMeterOnline()

    Card(
        modifier = modifier,
        backgroundColor = neutral9,
        elevation = 0.dp,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.meter_status_title),
                style = typography.button
            )
            Spacer(modifier = Modifier.size(24.dp))
            // The consumption row comes first and the production row second, each with its own
            // icon and label. The MeterType tells ConnectionState which offline-duration flag to
            // use.
            ConnectionStateItem(
                modifier = Modifier.fillMaxWidth(),
                meterIcon = painterResource(id = R.drawable.ic_solar_smart_home),
                meterText = stringResource(R.string.meter_consumption),
                isOnline = isConsumptionMeterOnline,
                meterType = MeterType.CONSUMPTION
            )
            Spacer(modifier = Modifier.size(16.dp))
            ConnectionStateItem(
                modifier = Modifier.fillMaxWidth(),
                meterIcon = painterResource(id = R.drawable.ic_solar_production),
                meterText = stringResource(R.string.meter_production),
                isOnline = isProductionMeterOnline,
                meterType = MeterType.PRODUCTION
            )
            Spacer(modifier = Modifier.size(11.dp))
        }
    }
}

/**
 * One meter row: a small inset, the tinted meter icon, the meter name, and its connection state at
 * the far end.
 */
@Composable
private fun ConnectionStateItem(
    modifier: Modifier = Modifier,
    meterIcon: Painter,
    meterText: String,
    isOnline: Boolean = false,
    meterType: MeterType
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.size(5.dp))
        Icon(
            painter = meterIcon,
            contentDescription = "icon",
            modifier = Modifier.size(30.dp),
            tint = seaweedGreen1
        )
        Spacer(modifier = Modifier.size(8.dp))
        Text(
            text = meterText,
            style = typography.body1.copy(
                color = neutral1,
                fontSize = 16.sp
            ))
        // This weighted spacer takes the row's free width, so the connection state is pinned to
        // the right, 14 dp from the row's edge.
        Spacer(modifier = Modifier.weight(1f))
        ConnectionState(isOnline = isOnline, meterType = meterType)
        Spacer(modifier = Modifier.size(14.dp))
    }
}

@Composable
private fun ConnectionState(
    modifier: Modifier = Modifier,
    isOnline: Boolean = false,
    meterType: MeterType
) {

    // Comparing with true turns any result other than true into false, including null if the call
    // can return it. So an unknown duration counts as offline for less than 24 hours. Both flags
    // are read on every composition, though each row uses only one of them.
    val isConsumptionMeterOfflineMoreThan24Hours: Boolean =
        EdpSolarApplication.solarRealTimeManager.isConsumptionMeterOfflineMoreThan24Hours() == true
    val isProductionMeterOfflineMoreThan24Hours: Boolean =
        EdpSolarApplication.solarRealTimeManager.isProductionMeterOfflineMoreThan24Hours() == true

    // The icon depends only on isOnline: a checked mark when online, a no-connection icon
    // otherwise.
    val stateIcon = if (isOnline) {
        painterResource(id = R.drawable.ic_checked_round)
    } else {
        painterResource(id = R.drawable.ic_no_internet_connection_small)
    }
    // For example, a consumption meter with isOnline false that has been offline for 30 hours gets
    // meter_status_offline. Offline for 2 hours, it gets solar_no_connection. With isOnline true
    // it gets meter_status_online whatever the duration. The production branch follows the same
    // rules with its own flag.
    val meterText = when (meterType) {
        MeterType.CONSUMPTION -> {
            if (isOnline) {
                stringResource(R.string.meter_status_online)
            } else {
                if (isConsumptionMeterOfflineMoreThan24Hours.not()) {
                    stringResource(R.string.solar_no_connection)
                } else {
                    stringResource(R.string.meter_status_offline)
                }

            }

        }
        MeterType.PRODUCTION -> {
            if (isOnline) {
                stringResource(R.string.meter_status_online)
            } else {
                if (isProductionMeterOfflineMoreThan24Hours.not()) {
                    stringResource(R.string.solar_no_connection)
                } else {
                    stringResource(R.string.meter_status_offline)
                }

            }

        }
    }
    // Online text is bold and green. Offline text keeps plain body2 with the theme's colour, while
    // only the icon tint below switches to marineBlue3.
    val textStyle = if (isOnline) {
        typography.body2.copy(
            color = seaweedGreen1,
            fontWeight = FontWeight.Bold
        )
    } else {
        typography.body2
    }
    // Shared tint for the state icon: seaweedGreen1 when online, marineBlue3 when offline.
    val testColor = if (isOnline) seaweedGreen1 else marineBlue3

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = stateIcon,
            contentDescription = "state icon",
            tint = testColor,
        )
        Spacer(modifier = Modifier.size(8.dp))
        Text(
            text = meterText,
            style = textStyle
        )
    }
}

/**
 * The locale setting makes the preview use the pt-rPT resources.
 */
@Preview(
    showBackground = true,
    locale = "pt-rPT",
    name = "OverView Screen"
)
@Composable
fun StartScreenPreview() {
    SolarTheme {
    }
}
