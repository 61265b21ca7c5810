/*
 * Shows the first step of meter reconnection. The view-model overload reads the current values of
 * three states from the view model and wraps its click handler in a lambda. It passes these to a
 * stateless overload. That overload builds the scaffold from the header and bottom-bar state and
 * places the reconnect content in its body. Because the stateless overload takes plain values, the
 * preview can render it with fixed state and no view model.
 */
package pt.edp.solar.presentation.feature.meter.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.BottomBarState
import pt.edp.solar.core.presentation.ui.res.UiText
import pt.edp.solar.presentation.feature.meter.MeterReconnectionViewModel
import pt.edp.solar.presentation.feature.meter.TopBarItem
import pt.edp.solar.presentation.feature.meter.TopBarState
import pt.edp.solar.presentation.feature.meter.state.MeterReconnectionState
import pt.edp.solar.presentation.feature.meter.ui.components.MeterReconnectionScaffold

@Composable
fun StartReconnectionScreen(viewModel: MeterReconnectionViewModel) {
    // Each `.value` is read once per composition and passed on as a snapshot.
    StartReconnectionScreen(
        state = viewModel.startMeterState.value,
        headerState = viewModel.topBarState.value,
        bottomBarState = viewModel.bottomBarState.value,
        onClickContentDescription = { viewModel.onClickContentDescription() },
    )
}

@Composable
fun StartReconnectionScreen(
    modifier: Modifier = Modifier,
    state: MeterReconnectionState,
    headerState: TopBarState,
    bottomBarState: BottomBarState,
    onClickContentDescription: () -> Unit,
) {
    // The scaffold hands its own insets to the body as paddingValues. They are applied after
    // fillMaxSize, so the content fills the scaffold minus the bar areas. The caller's modifier
    // goes first in the chain.
    MeterReconnectionScaffold(
        headerState,
        bottomBarState,
    ) { paddingValues ->
        ReconnectContent(
            modifier = modifier
                .fillMaxSize()
                .padding(paddingValues),
            state = state,
            onClickContentDescription = onClickContentDescription,
        )
    }
}

/**
 * Renders the screen with fixed production-meter strings, a single header item and no-op
 * callbacks, so nothing reacts to clicks.
 */
@Preview(showBackground = true)
@Composable
fun StartReconnectionScreenPreview() {
    StartReconnectionScreen(
        state = MeterReconnectionState(
            UiText.StringResource(R.string.reconnect_production_content_body_pt),
            UiText.StringResource(R.string.reconnect_production_description_pt),
            imageResource = R.drawable.production_panel_spot,
            imageLabel = UiText.StringResource(R.string.production_panel_label),
        ),
        headerState = TopBarState(
            items = listOf(
                TopBarItem(
                    UiText.StringResource(R.string.reconnect_production_title),
                    UiText.StringResource(R.string.reconnect_production_subtitle),
                ),
            ),
            onClickExit = {},
        ),
        bottomBarState = BottomBarState(
            okButtonText = UiText.StringValue("Procurar Medidor"),
            onClickOk = {},
            onClickBack = {},
        ),
        onClickContentDescription = {},
    )
}
