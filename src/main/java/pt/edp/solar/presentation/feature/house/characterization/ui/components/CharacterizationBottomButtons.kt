/*
 * Lays out the footer of a characterization step, with an optional back control and a primary
 * button that advances or saves. Whether onClickPrevious is null decides two things: whether the
 * back control is drawn and how the row spaces its children. The current screen decides only the
 * primary button's label.
 */
package pt.edp.solar.presentation.feature.house.characterization.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.components.SolarButton
import pt.edp.solar.core.presentation.ui.theme.SolarTheme
import pt.edp.solar.presentation.feature.house.characterization.navigation.CharacterizationScreen

@Composable
fun CharacterizationBottomButtons(
    modifier: Modifier = Modifier,
    screen: CharacterizationScreen,
    enabled: Boolean,
    onClickNext: () -> Unit,
    onClickPrevious: (() -> Unit)? = null,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        // When there is a back handler, SpaceBetween puts the back control at the start and the
        // button at the end. Without one, End pushes the lone button to the right edge.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
            horizontalArrangement = if (onClickPrevious != null) Arrangement.SpaceBetween else Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The back control is composed only when a handler is given, so a null onClickPrevious
            // leaves the button as the row's only child.
            if (onClickPrevious != null) {
                IconButton(
                    onClick = onClickPrevious,
                ) {
                }
            }
            // The enabled flag applies only to this primary button, and the back control takes no
            // enabled state. onClickNext fires for both the next and the save label, so callers
            // tell the two apart by screen.
            SolarButton(
                text =
                    if (screen ==
                        CharacterizationScreen.ThirdStage
                    ) {
                        // Only CharacterizationScreen.ThirdStage gets the save label, and every
                        // other screen value falls through to next.
                        stringResource(R.string.btn_save)
                    } else {
                        stringResource(R.string.btn_next)
                    },
                onClick = onClickNext,
                enabled = enabled,
                contentPadding =
                    PaddingValues(
                        horizontal = 40.dp,
                        vertical = 12.dp,
                    ),
            )
        }
    }
}

@Composable
fun CharacterizationBottomButtonsPreview() {
    SolarTheme { }
}
