/*
 * Shows the meter search step of the reconnection flow. The first overload reads the current
 * values from the view model and passes them to the second overload, which takes plain state so
 * the preview can call it without a view model. That overload lays out a scrolling, centered
 * column inside the reconnection scaffold: an optional animated title, a centered body text and a
 * radar whose activity and icons come from the current stage. LoadingText animates trailing dots
 * in a coroutine loop that runs while it stays in composition.
 */
package pt.edp.solar.presentation.feature.meter.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import kotlinx.coroutines.delay
import pt.edp.solar.core.presentation.ui.BottomBarState
import pt.edp.solar.core.presentation.ui.theme.typography
import pt.edp.solar.presentation.feature.meter.MeterReconnectionViewModel
import pt.edp.solar.presentation.feature.meter.TopBarState
import pt.edp.solar.presentation.feature.meter.state.SearchMeterState
import pt.edp.solar.presentation.feature.meter.ui.components.MeterReconnectionScaffold
import pt.edp.solar.presentation.feature.meter.ui.components.SearchRadar

@Composable
fun MeterSearchScreen(viewModel: MeterReconnectionViewModel) {
    // Forwards each holder's value as read in this composition, keeping the stateless overload
    // independent of the view model.
    MeterSearchScreen(
        state = viewModel.searchMeterState.value,
        bottomBarState = viewModel.bottomBarState.value,
        headerState = viewModel.topBarState.value
    )
}

@Composable
fun MeterSearchScreen(
    state: SearchMeterState,
    bottomBarState: BottomBarState,
    headerState: TopBarState
) {
    MeterReconnectionScaffold(
        topBarState = headerState,
        bottomBarState = bottomBarState
    ) { contentPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.size(48.dp))

            val title = state.contentTitle.asString()
            // An empty title drops both the animated title and its 14dp gap, so the body sits
            // right under the 48dp top spacer.
            if (title.isNotEmpty()) {
                LoadingText(
                    text = title,
                    style = typography.h2
                )
                Spacer(modifier = Modifier.size(14.dp))
            }

            Text(
                text = state.contentBody.asAnnotatedString(),
                style = typography.body1.copy(fontSize = 16.sp),
                textAlign = TextAlign.Center
            )

            val stage = state.stage

            // The radar is always shown on this screen; only its active flag and its wifi and
            // meter images vary with the stage.
            SearchRadar(
                showRadar = true,
                isRadarActive = stage.isRadarActive,
                wifiResource = stage.wifiResource,
                meterResource = stage.meterResource
            )
        }
    }
}

/**
 * Displays text followed by 3 dots progressively appearing.
 * Resets to just the text after reaching 3 dots.
 */
@Composable
fun LoadingText(
    text: String,
    style: TextStyle
) {
    // Starts at three dots, so the first pass clears it at once; the visible cycle is then "",
    // ".", "..", "..." at 500 ms per step.
    var loadingText by remember { mutableStateOf("...") }

    // Keyed on the title, so a new title cancels and restarts the loop. The dot count carries
    // over, because the remembered state is not reset. The loop ends only when this composable
    // leaves composition and the coroutine is cancelled at its delay.
    LaunchedEffect(text) {
        while (true) {
            if (loadingText.length < 3)
                loadingText += "."
            else
                loadingText = ""
            delay(500)
        }
    }

    ConstraintLayout {
        val (titleRef, dotsRef) = createRefs()

        Text(
            text = text,
            modifier = Modifier.constrainAs(titleRef) {
                // Only the title is centered, so a changing dot count never moves it.
                centerHorizontallyTo(parent)
            },
            style = style
        )

        Text(
            loadingText,
            modifier = Modifier.constrainAs(dotsRef) {
                // The dots hang off the title's end edge and grow to the right of it.
                start.linkTo(titleRef.end)
            },
            style = style
        )
    }
}

@Composable
@Preview(showBackground = true)
fun MeterSearchScreenPreview() {
    // Uses the default search state and bar states with empty lambdas.
    MeterSearchScreen(
        state = SearchMeterState(),
        bottomBarState = BottomBarState {},
        headerState = TopBarState {}

    )
}
