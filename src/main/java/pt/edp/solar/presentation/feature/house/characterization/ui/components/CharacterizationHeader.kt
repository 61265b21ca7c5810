/*
 * Renders the header of a characterization stage by turning the current screen's title and
 * description resource ids into strings. It then passes them, with the full screen list, to the
 * shared StageHeader.
 */
package pt.edp.solar.presentation.feature.house.characterization.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import pt.edp.solar.core.presentation.ui.components.StageHeader
import pt.edp.solar.core.presentation.ui.theme.SolarTheme
import pt.edp.solar.presentation.feature.house.characterization.navigation.StageScreen

@Composable
fun CharacterizationHeader(
    modifier: Modifier = Modifier,
    allScreens: List<StageScreen>,
    currentScreen: StageScreen,
    onClickExit: () -> Unit,
) {
    // If either the title or the description is null, the function returns before composing
    // anything, so that screen shows no header at all.
    val title = currentScreen.title ?: return
    val description = currentScreen.description ?: return

    StageHeader(
        modifier = modifier,
        allScreens = allScreens,
        currentScreen = currentScreen,
        stageTitle = stringResource(title),
        stageDescription = stringResource(description),
        onClickExit = onClickExit,
    )
}

@Composable
private fun CharacterizationHeaderPreview() {
    SolarTheme { }
}
