/*
 * Renders the last step of the meter reconnection flow as either a loading view or a result view.
 * The overload that takes the view model reads the current values of finishState, bottomBarState
 * and topBarState. It hands them to the stateless overload, which can also be called directly with
 * plain values. That overload wraps the content in MeterReconnectionScaffold and branches on
 * state.isLoading. While loading, it shows a spinner with fixed wait messages. Otherwise it shows
 * the state's title, an optional description and the check icons.
 */
package pt.edp.solar.presentation.feature.meter.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.BottomBarState
import pt.edp.solar.core.presentation.ui.components.Spinner
import pt.edp.solar.core.presentation.ui.theme.typography
import pt.edp.solar.presentation.feature.meter.MeterReconnectionViewModel
import pt.edp.solar.presentation.feature.meter.TopBarState
import pt.edp.solar.presentation.feature.meter.state.ReconnectionFinishState
import pt.edp.solar.presentation.feature.meter.ui.components.MeterReconnectionScaffold
import pt.edp.solar.presentation.feature.meter.ui.components.SearchRadar

@Composable
fun ReconnectionFinishScreen(viewModel: MeterReconnectionViewModel) {
    val state = viewModel.finishState.value

    ReconnectionFinishScreen(
        state = state,
        bottomBarState = viewModel.bottomBarState.value,
        topBarState = viewModel.topBarState.value
    )
}

@Composable
fun ReconnectionFinishScreen(
    modifier: Modifier = Modifier,
    state: ReconnectionFinishState,
    bottomBarState: BottomBarState,
    topBarState: TopBarState
) {
    MeterReconnectionScaffold(
        topBarState = topBarState,
        bottomBarState = if (state.isLoading) BottomBarState() else bottomBarState
    ) { paddingValues ->
        FinishScreenContent(
            modifier = modifier.padding(paddingValues),
            state = state
        )
    }
}

@Composable
private fun FinishScreenContent(
    modifier: Modifier,
    state: ReconnectionFinishState
) {
    // Every state that is not loading goes to the result view, because there is no other branch,
    // so whatever title and description the state holds are shown.
    when {
        state.isLoading -> {
            FinishScreenLoading(
                modifier = modifier
            )
        }
        else -> {
            FinishSuccessContent(
                modifier = modifier,
                state = state
            )
        }
    }
}

@Composable
fun FinishSuccessContent(
    modifier: Modifier,
    state: ReconnectionFinishState
) {
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.size(48.dp))
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = state.title.asString(),
            style = typography.h2,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.size(14.dp))
        // A null description leaves out only the text; the 14dp and 36dp spacers still apply,
        // giving 50dp between the title and the radar.
        state.description?.let {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = it.asString(),
                style = typography.body1.copy(fontSize = 16.sp),
                textAlign = TextAlign.Center
            )
        }
        Spacer(modifier = Modifier.size(36.dp))

        // The radar is hidden and both checked icons are shown still; none depends on state.
        SearchRadar(
            showRadar = false,
            wifiResource = R.drawable.ic_wifi_check,
            isWifiAnimated = false,
            meterResource = R.drawable.ic_meter_check
        )
    }
}

@Composable
fun FinishScreenLoading(modifier: Modifier) {
    // Unlike the result view, this column does not scroll, and its content is fixed in size.
    Column(
        modifier = modifier
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.size(70.dp))
        Spinner(
            modifier = Modifier
                .fillMaxWidth()
                .size(50.dp),
        )

        Spacer(modifier = Modifier.size(32.dp))
        Text(
            text = stringResource(R.string.reconnect_updating_data),
            style = typography.body1.copy(
                fontWeight = FontWeight.Bold
            )
        )
        Spacer(modifier = Modifier.size(8.dp))
        Text(
            text = stringResource(R.string.reconnect_please_wait),
            style = typography.body1
        )
    }
}
