/*
 * Builds header banners for staged flows in Compose. StageHeader and BlueHeader each draw a marine
 * blue surface with a close button, a row of numbered circles that highlights the current step, a
 * green title and a white description. StageHeader takes its steps from a list of screens and its
 * texts as parameters. Header reads items and a stage index from a TopBarState and draws
 * BlueHeader only when that index has an item, otherwise SimpleHeader with just a close option.
 * GreenHeader is a separate seaweed green container for content the caller supplies.
 */
package pt.edp.solar.core.presentation.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import pt.edp.solar.core.presentation.ui.theme.electricGreen
import pt.edp.solar.core.presentation.ui.theme.electricGreen4
import pt.edp.solar.core.presentation.ui.theme.marineBlue1
import pt.edp.solar.core.presentation.ui.theme.seaweedGreen1
import pt.edp.solar.core.presentation.ui.theme.typography
import pt.edp.solar.presentation.feature.house.characterization.navigation.StageScreen
import pt.edp.solar.presentation.feature.meter.TopBarState

@Composable
fun StageHeader(
    modifier: Modifier = Modifier,
    allScreens: List<StageScreen>,
    currentScreen: StageScreen,
    stageTitle: String,
    stageDescription: String,
    onClickExit: () -> Unit
) {
    Surface(
        modifier = modifier,
        color = marineBlue1
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The close button is aligned to the column's end, so it sits top right while the rest
            // of the column starts at the left.
            IconButton(
                onClick = onClickExit,
                modifier = Modifier.size(30.dp).align(Alignment.End)
            ) {
                CloseIcon()
            }
            Row(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                horizontalArrangement = Arrangement.spacedBy(24.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Steps are labelled 1-based from list position. A screen is highlighted when it
                // equals currentScreen, so if the list holds two equal screens, both are
                // highlighted.
                allScreens.forEachIndexed { index, screen ->
                    val color = if (
                        screen == currentScreen
                    ) electricGreen else electricGreen4

                    // Padding comes before drawBehind in the chain, so the drawn size is only the
                    // digit's own box. The ring's radius equals that box's larger side, and the
                    // 16dp padding leaves room around the text for a ring that reaches past the
                    // glyph.
                    Text(
                        text = (index + 1).toString(),
                        modifier = Modifier
                            .padding(16.dp)
                            .drawBehind {
                                drawCircle(
                                    color = color,
                                    radius = size.maxDimension,
                                    style = Stroke(width = 2.dp.toPx())
                                )
                            },
                        style = typography.body2.copy(
                            color = color
                        )
                    )
                }
            }
            Spacer(modifier = Modifier.size(8.dp))
            Text(
                text = stageTitle,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                style = typography.button.copy(
                    color = electricGreen
                )
            )
            Spacer(modifier = Modifier.size(20.dp))
            // The description is start-aligned with 26dp kept free at the end, unlike BlueHeader,
            // which centres its description text.
            Text(
                text = stageDescription,
                modifier = Modifier.padding(end = 26.dp),
                style = typography.h1.copy(color = Color.White),
            )
            Spacer(modifier = Modifier.size(8.dp))
        }
    }
}

@Composable
fun Header(
    modifier: Modifier = Modifier,
    state: TopBarState,
    descriptionAlignment: Alignment.Horizontal = Alignment.CenterHorizontally
) {
    val numberOfItems = state.items

    // The stage index must be below the item count for BlueHeader to index items safely. For
    // example, with 3 items, stage 2 gives the blue header, while stage 3 falls back to the simple
    // one.
    if (numberOfItems.isNotEmpty() && numberOfItems.size > state.stage) {
        // there is an item for the current stage
        BlueHeader(modifier, state, descriptionAlignment)
    } else {
        // no item for the current stage: only the close option is shown
        SimpleHeader(modifier, state)
    }
}

@Composable
fun BlueHeader(
    modifier: Modifier,
    state: TopBarState,
    descriptionAlignment: Alignment.Horizontal
) {
    Surface(
        modifier = modifier,
        color = marineBlue1
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            IconButton(
                onClick = state.onClickExit,
                modifier = Modifier.size(30.dp).align(Alignment.End)
            ) {
                CloseIcon()
            }
            // With a single item no number row is drawn, and a 44dp gap is used instead of the row
            // plus its 12dp spacer.
            if (state.items.size > 1) {
                NumberRow(state.stage, state.items.size)
                Spacer(modifier = Modifier.size(12.dp))
            } else {
                Spacer(modifier = Modifier.size(44.dp))
            }
            // Header's check that the index is below the item count keeps this lookup in range
            // when BlueHeader is reached through Header.
            val topBarItem = state.items[state.stage]

            Text(
                text = topBarItem.title.asAnnotatedString(),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                style = typography.button.copy(
                    color = electricGreen
                )
            )
            Spacer(modifier = Modifier.size(20.dp))
            // descriptionAlignment places the text block within the column, while TextAlign.Center
            // centres the lines inside that block.
            Text(
                text = topBarItem.subTitle.asAnnotatedString(),
                modifier = Modifier.align(descriptionAlignment),
                style = typography.h1.copy(color = Color.White),
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.size(8.dp))
        }
    }
}

@Composable
fun SimpleHeader(modifier: Modifier, state: TopBarState) {
    // The close callback is taken from the same TopBarState, so both header variants exit the same
    // way.
    TopCloseOption(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        onClickClose = state.onClickExit
    )
}

@Composable
fun ColumnScope.NumberRow(selected: Int, count: Int) {
    Row(
        modifier = Modifier
            .align(Alignment.CenterHorizontally),
        horizontalArrangement = Arrangement.spacedBy(24.dp),
        verticalAlignment = Alignment.Top
    ) {
        for (i in 0 until count) {
            val color = if (selected == i) electricGreen else
                electricGreen4

            Text(
                text = (i + 1).toString(),
                modifier = Modifier
                    .padding(16.dp)
                    .drawBehind {
                        drawCircle(
                            color = color,
                            radius = size.maxDimension,
                            style = Stroke(width = 2.dp.toPx())
                        )
                    },
                style = typography.body2.copy(
                    color = color
                )
            )
        }
    }
}

/**
 * A seaweed green block across the top of a screen; content is stacked in a column inside
 * paddingValues.
 */
@Composable
fun GreenHeader(
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues,
    content: @Composable ColumnScope.() -> Unit
) {
    Surface(
        modifier = modifier,
        color = seaweedGreen1
    ) {
        // The content lambda runs with ColumnScope as its receiver, so callers can use Column-only
        // modifiers such as align on their children.
        Column(
            modifier = Modifier.padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = content
        )
    }
}
