/*
 * Renders the third and final characterization stage as one scrolling column: a header that marks
 * ThirdStage among the three stage screens, one DetailsSection per section, a divider, then the
 * bottom buttons. It holds no state of its own. Every selection, value change, save and exit goes
 * up through the callbacks, so the caller owns the sections and the save-enabled flag and must
 * recompose with new values before changes show.
 */
@file:JvmName("LastStageScreenKt")

package pt.edp.solar.presentation.feature.house.characterization.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import pt.edp.solar.domain.model.house.characterization.CharacterizationItem
import pt.edp.solar.domain.model.house.characterization.CharacterizationItemDetail
import pt.edp.solar.domain.model.house.characterization.CharacterizationItemDetailOption
import pt.edp.solar.domain.model.house.characterization.CharacterizationSection
import pt.edp.solar.presentation.feature.house.characterization.navigation.CharacterizationScreen
import pt.edp.solar.presentation.feature.house.characterization.navigation.characterizationStageScreens
import pt.edp.solar.presentation.feature.house.characterization.ui.components.CharacterizationBottomButtons
import pt.edp.solar.presentation.feature.house.characterization.ui.components.CharacterizationHeader
import pt.edp.solar.presentation.feature.house.characterization.ui.components.third_stage.DetailsSection

/**
 * isSaveEnabled drives the primary button; onClickSecondary defaults to null and is forwarded
 * unchanged as onClickPrevious.
 */
@Composable
fun LastStageScreen(
    modifier: Modifier = Modifier,
    sections: List<CharacterizationSection>,
    onClickExit: () -> Unit,
    onItemSelected: (CharacterizationItem, CharacterizationItemDetail, CharacterizationItemDetailOption) -> Unit,
    onItemValueChanged: (CharacterizationItemDetail, String) -> Unit,
    isSaveEnabled: Boolean,
    onClickSave: () -> Unit,
    onClickSecondary: (() -> Unit)? = null
) {
    // The whole column scrolls, so long section lists are not clipped, and rememberScrollState
    // keeps the position across recompositions.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // currentScreen is fixed to ThirdStage rather than read from state, so this header always
        // marks the last of the three listed stages.
        CharacterizationHeader(
            allScreens = characterizationStageScreens,
            currentScreen = CharacterizationScreen.ThirdStage,
            onClickExit = onClickExit
        )
        Spacer(modifier = Modifier.Companion.size(8.dp))
        // An empty list renders only the header, spacer, divider and buttons.
        sections.forEach {
            DetailsSection(
                modifier = Modifier.Companion.fillMaxWidth(),
                section = it,
                onItemSelected = onItemSelected,
                onItemValueChanged = onItemValueChanged
            )
        }
        Divider(modifier = Modifier.Companion.fillMaxWidth())
        // The save action is passed in as onClickNext, so the primary button here saves instead of
        // moving to another stage.
        CharacterizationBottomButtons(
            modifier = Modifier.Companion.fillMaxWidth(),
            screen = CharacterizationScreen.ThirdStage,
            enabled = isSaveEnabled,
            onClickNext = onClickSave,
            onClickPrevious = onClickSecondary
        )
    }
}
