/*
 * Renders the battery status screen in Compose from a BatteryState, choosing between an offline
 * placeholder and live battery content. BatteryScreen wraps everything in a Scaffold. Its snackbar
 * host maps each snackbar's action label to a message, and it overlays a full-screen spinner while
 * loading. BatteryScreenContent shows the title, charge text, percentage, battery image and, when
 * supported, a Dynamic EMS card. Data flows down only through the state, and user actions go back
 * up through the callback parameters.
 */
package pt.edp.solar.presentation.feature.smarthome.battery.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.components.SolarSnackbar
import pt.edp.solar.core.presentation.ui.components.Spinner
import pt.edp.solar.core.presentation.ui.components.TopBackOption
import pt.edp.solar.core.presentation.ui.res.annotatedStringResource
import pt.edp.solar.core.presentation.ui.theme.SolarTheme
import pt.edp.solar.core.presentation.ui.theme.marineBlue1
import pt.edp.solar.core.presentation.ui.theme.typography
import pt.edp.solar.presentation.feature.dynamicems.ui.cards.DynamicEmsSmartHomeCard
import pt.edp.solar.presentation.feature.smarthome.battery.state.BatteryState
import pt.edp.solar.presentation.feature.smarthome.common.SmartDeviceTitle
import pt.edp.solar.presentation.utils.BackPressHandler
import pt.edp.solar.presentation.utils.SnackbarAction

@Composable
fun BatteryScreen(
    state: BatteryState,
    snackbarHostState: SnackbarHostState,
    onClickBack: () -> Unit,
    onDynamicEmsToggle: (Boolean) -> Unit,
    onDynamicEmsKnowMore: () -> Unit,
) {
    // The lambda is remembered with state and onClickBack as keys, so it is rebuilt whenever
    // either changes and always reads the current isLoading. System back presses are ignored while
    // loading.
    val onBack = remember(state, onClickBack) {
        { if (!state.isLoading) onClickBack() }
    }
    BackPressHandler(onBackPressed = onBack)

    // The top bar's back option receives onClickBack directly, so it is not subject to the
    // isLoading check used for the system back press.
    Scaffold(
        topBar = { TopBackOption(onClickBack = onClickBack) },
        snackbarHost = {
            SnackbarHost(snackbarHostState) {
                // Any action label other than the INFO or ERROR values, including null, falls
                // through to the success message.
                when (it.actionLabel) {
                    // Only a serviceProvider exactly equal to "PT" selects the first string. Any
                    // other value selects the _es variant, for example "ES" or a different case.
                    SnackbarAction.INFO.value -> {
                        SolarSnackbar(
                            snackbarData = it,
                            annotatedMessage = if (state.serviceProvider == "PT")
                                annotatedStringResource(R.string.dems_snackbar_info)
                            else
                                annotatedStringResource(R.string.dems_snackbar_info_es)
                        )
                    }

                    // The error message has no provider-specific variant, unlike the info and
                    // success branches.
                    SnackbarAction.ERROR.value -> {
                        SolarSnackbar(
                            snackbarData = it,
                            annotatedMessage = annotatedStringResource(R.string.dems_snackbar_error)
                        )
                    }

                    else -> {
                        SolarSnackbar(
                            snackbarData = it,
                            annotatedMessage = if (state.serviceProvider == "PT")
                                annotatedStringResource(R.string.dems_snackbar_success)
                            else
                                annotatedStringResource(R.string.dems_snackbar_success_es)
                        )
                    }
                }
            }
        },
    ) { contentPadding ->
        if (!state.isOnline) {
            // The offline check wins over everything else: when isOnline is false, no live data is
            // shown even if the state holds it. Only supportsDynamicEms is passed on, and it
            // selects the blurred image.
            BlurOfflineBattery(
                modifier = Modifier.padding(contentPadding),
                isDynamicEms = state.supportsDynamicEms
            )
        } else
            BatteryScreenContent(
                modifier = Modifier
                    .padding(contentPadding)
                    .verticalScroll(rememberScrollState()),
                state = state,
                onDynamicEmsToggle = onDynamicEmsToggle,
                onDynamicEmsKnowMore = onDynamicEmsKnowMore,
            )
    }

    // The spinner is declared after the Scaffold, so it is drawn on top of the whole screen.
    // Blocking back presses in onBack matches this overlay.
    if (state.isLoading) Spinner(modifier = Modifier.fillMaxSize())
}

@Composable
fun BatteryScreenContent(
    modifier: Modifier,
    state: BatteryState,
    onDynamicEmsToggle: (Boolean) -> Unit,
    onDynamicEmsKnowMore: () -> Unit,
) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        SmartDeviceTitle(
            deviceNameRes = stringResource(R.string.dems_smart_home_battery_label),
            deviceStatus = state.power,
        )

        Divider(modifier = Modifier.padding(vertical = 24.dp))

        // The state text is resolved during composition through asString, so it follows the
        // current configuration.
        Text(text = state.batteryStateText.asString(), style = typography.h2)
        Spacer(modifier = Modifier.size(8.dp))
        // The percentage is printed as given with a space before the sign. For example, 75 renders
        // as "75 %". No clamping or formatting is applied here.
        Text(text = "${state.percentage} %", style = typography.h1.copy(fontSize = 18.sp))

        Spacer(modifier = Modifier.size(32.dp))
        // The Box centres the charging icon over the 180dp battery image. The icon appears only
        // when isCharging is true, and the unspecified tint keeps the drawable's own colours.
        Box(contentAlignment = Alignment.Center) {
            Image(
                painter = painterResource(id = state.batteryPercentageImg),
                contentDescription = "battery percentage",
                modifier = Modifier.width(180.dp)
            )
            if (state.isCharging) {
                Icon(
                    painter = painterResource(id = R.drawable.battery_charging),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
            }
        }
        Spacer(modifier = Modifier.size(64.dp))

        // The card is composed only when supportsDynamicEms is true. The switch shows
        // dynamicEmsActive from the state, and clicks are forwarded to onDynamicEmsToggle, so the
        // parent owns the toggle result.
        if (state.supportsDynamicEms)
            DynamicEmsSmartHomeCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                cardTitle = state.cardTitle.asString(),
                description = state.cardDescription.asString(),
                linkDescription = state.cardLinkDescription.asString(),
                onSwitchClick = onDynamicEmsToggle,
                onLinkClick = onDynamicEmsKnowMore,
                switchValue = state.dynamicEmsActive
            )
    }
}

@Composable
fun BlurOfflineBattery(modifier: Modifier = Modifier, isDynamicEms: Boolean = false) {
    // The drawable choice is remembered with isDynamicEms as its key, so it is recomputed only
    // when that flag changes.
    val imageRes = remember(isDynamicEms) {
        if (isDynamicEms) R.drawable.battery_blur_dynamic else R.drawable.battery_blur
    }
    // One spacing value is shared by the horizontal padding and the gap under the large warning
    // icon, so changing it moves both.
    val spacing = 16.dp
    Column(modifier = modifier) {
        Text(
            text = stringResource(R.string.dems_smart_home_battery_label),
            modifier = Modifier.padding(horizontal = spacing),
            style = typography.h1
        )
        Spacer(modifier = Modifier.size(8.dp))
        Row(
            modifier = Modifier.padding(horizontal = spacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_solar_warning),
                contentDescription = null,
                modifier = Modifier.size(12.dp),
                tint = Color.Unspecified
            )
            Spacer(modifier = Modifier.size(4.dp))
            Text(text = stringResource(R.string.solar_no_connection), style = typography.body2)
        }

        // The Box stacks the warning icon and the offline message centred over the full-width
        // image. FillWidth scales the image to the available width whatever the screen size.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            Image(
                painter = painterResource(imageRes),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Icon(
                    painter = painterResource(R.drawable.ic_solar_warning),
                    contentDescription = null,
                    modifier = Modifier.size(40.dp, 36.dp),
                    tint = Color.Unspecified
                )
                Spacer(modifier = Modifier.size(spacing))
                // fillMaxWidth plus centred alignment keeps the message centred even when it wraps
                // onto several lines.
                Text(
                    text = stringResource(R.string.device_offline_error),
                    modifier = Modifier.fillMaxWidth(),
                    style = typography.body1.copy(
                        color = marineBlue1,
                        textAlign = TextAlign.Center
                    )
                )
            }
        }
    }
}

@Preview
@Composable
fun BatteryScreenPreview() {
    // The theme block is empty, so the preview renders nothing of the battery screen.
    SolarTheme {
    }
}
