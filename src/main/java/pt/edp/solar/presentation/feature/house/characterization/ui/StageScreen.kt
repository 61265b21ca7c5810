/*
 * Lays out one characterization stage as a single vertically scrolling column: a header showing
 * where the current stage sits among the stage screens, one selectable block per section, then a
 * divider and the back/next buttons. Item picks are passed up together with the section they came
 * from, while the caller decides whether Next is enabled. The preview renders the first stage with
 * no sections.
 */
package pt.edp.solar.presentation.feature.house.characterization.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pt.edp.solar.core.presentation.ui.theme.SolarTheme
import pt.edp.solar.domain.model.house.characterization.CharacterizationItem
import pt.edp.solar.domain.model.house.characterization.CharacterizationSection
import pt.edp.solar.presentation.feature.house.characterization.navigation.CharacterizationScreen
import pt.edp.solar.presentation.feature.house.characterization.navigation.StageScreen
import pt.edp.solar.presentation.feature.house.characterization.navigation.characterizationStageScreens
import pt.edp.solar.presentation.feature.house.characterization.ui.components.CharacterizationBottomButtons
import pt.edp.solar.presentation.feature.house.characterization.ui.components.CharacterizationHeader
import pt.edp.solar.presentation.feature.house.characterization.ui.components.SelectableSection

/**
 * The screen argument must be a StageScreen, because the header receives it through an unchecked
 * cast that throws on any other CharacterizationScreen. The bottom buttons get it uncast.
 */
@Composable
fun StageScreen(
    modifier: Modifier = Modifier,
    screen: CharacterizationScreen,
    sections: List<CharacterizationSection>,
    onClickExit: () -> Unit,
    onItemSelected: (CharacterizationSection, CharacterizationItem) -> Unit,
    nextEnabled: Boolean,
    onClickNext: () -> Unit,
    onClickPrevious: (() -> Unit)? = null
) {
    // The scroll wraps the header and buttons as well as the sections, so with many sections the
    // user scrolls down to reach Next. rememberScrollState keeps the offset across recompositions.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
    ) {
        CharacterizationHeader(
            allScreens = characterizationStageScreens,
            currentScreen = screen as StageScreen,
            onClickExit = onClickExit
        )
        Spacer(modifier = Modifier.size(8.dp))

        // Each section's callback is wrapped so the caller learns both the item and its section.
        // With three sections, picking an item in the second calls onItemSelected(sections[1],
        // item).
        sections.forEachIndexed { index, section ->
            SelectableSection(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 24.dp),
                section = { section },
                onItemSelected = { item -> onItemSelected(section, item) }
            )
            // Divider between sections, none after the last one
            if (index != sections.size - 1)
                Divider(modifier = Modifier.padding(horizontal = 16.dp))
        }

        // This divider has no horizontal inset, unlike the inset dividers between sections, and it
        // always appears, even when sections is empty.
        Divider(modifier = Modifier.padding(top = 32.dp))
        // onClickPrevious is forwarded unchanged; its default is null, as in the preview.
        CharacterizationBottomButtons(
            modifier = Modifier.fillMaxWidth(),
            screen = screen,
            onClickNext = onClickNext,
            enabled = nextEnabled,
            onClickPrevious = onClickPrevious
        )
    }
}


/**
 * With an empty list, forEachIndexed draws nothing, so the preview shows only the header, spacer,
 * bottom divider and buttons, with Next not enabled.
 */
@Composable
fun FirstStageScreenPreview() {
    SolarTheme {
        StageScreen(
            modifier = Modifier.padding(16.dp),
            screen = CharacterizationScreen.FirstStage,
            sections = emptyList(),
            onClickExit = {},
            onItemSelected = { _, _ -> },
            onClickNext = {},
            nextEnabled = false
        )
    }
}
