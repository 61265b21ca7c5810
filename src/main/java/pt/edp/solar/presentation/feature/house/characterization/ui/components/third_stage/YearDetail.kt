/*
 * Renders an installation-year field: a label and a compact outlined button showing the number of
 * the first selected option, which opens a full-screen dialog listing every option. YearDetail
 * creates a remembered MutableState flag and passes it into YearDetailSelectionDialog, which sets
 * it back to false on dismiss or close. YearDetailSelectionScreen draws each option as a button. A
 * click reports the option through onItemSelected and then closes the dialog. Selection is not
 * stored here: the shown and highlighted values come only from isSelected on the items passed in,
 * so they change when the caller supplies new items.
 */
package pt.edp.solar.presentation.feature.house.characterization.ui.components.third_stage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.components.SolarOutlinedButton
import pt.edp.solar.core.presentation.ui.components.TopBarCloseOption
import pt.edp.solar.core.presentation.ui.theme.neutral3
import pt.edp.solar.core.presentation.ui.theme.seaweedGreen1
import pt.edp.solar.core.presentation.ui.theme.typography
import pt.edp.solar.domain.model.house.characterization.CharacterizationItemDetailOption

@Composable
fun YearDetail(
    modifier: Modifier = Modifier,
    items: List<CharacterizationItemDetailOption>,
    onItemSelected: (CharacterizationItemDetailOption) -> Unit
) {

    // The flag is remembered so it survives recomposition, and the same state object is handed to
    // the dialog so either side can open or close it.
    var showDialog = remember { mutableStateOf(false) }
    // Only the first item with isSelected true is shown; with none selected the button text
    // becomes an empty string.
    val selectedItem = items.firstOrNull { it.isSelected }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.hc_installation_year),
            modifier = Modifier.padding(end = 16.dp),
            style = typography.body1.copy(color = seaweedGreen1)
        )
        Spacer(modifier = Modifier.size(12.dp))
        // The click only sets the flag; the dialog itself is composed after the Column when the
        // flag is true.
        OutlinedButton(
            onClick = { showDialog.value = true },
            modifier = Modifier.size(width = 100.dp, height = 55.dp),
            contentPadding = PaddingValues(8.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = selectedItem?.number?.let { it.toString() } ?: "",
                    style = typography.body1.copy(color = Color.Black)
                )
                Spacer(modifier = Modifier.size(8.dp))
                Icon(
                    painter = painterResource(id = R.drawable.ic_dropdown_arrow),
                    contentDescription = "dropdown",
                    tint = neutral3
                )
                Spacer(modifier = Modifier.size(8.dp))
            }
        }
    }

    // The dialog stays in composition only while the flag is true, so setting it to false from
    // inside the dialog removes it on the next recomposition.
    if (showDialog.value) {
        YearDetailSelectionDialog(showDialog, items, onItemSelected)
    }
}

@Composable
fun YearDetailSelectionDialog(
    dialogOpen: MutableState<Boolean>,
    items: List<CharacterizationItemDetailOption>,
    onItemSelected: (CharacterizationItemDetailOption) -> Unit
) {
    // Keyed on dialogOpen, the close lambda keeps one instance across recompositions, so Dialog
    // and the screen get a stable callback unless a different state object is passed.
    val onCloseAction = remember(dialogOpen) { { dialogOpen.value = false } }

    Dialog(
        onDismissRequest = onCloseAction,
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        YearDetailSelectionScreen(
            modifier = Modifier.fillMaxSize(),
            items = items,
            onClose = onCloseAction,
            onItemSelected = onItemSelected
        )
    }
}

@Composable
fun YearDetailSelectionScreen(
    modifier: Modifier,
    items: List<CharacterizationItemDetailOption>,
    onClose: () -> Unit,
    onItemSelected: (CharacterizationItemDetailOption) -> Unit
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            TopBarCloseOption(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 24.dp),
                title = stringResource(R.string.hc_installation_year),
                onClick = onClose
            )
        },
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier
                .padding(paddingValues),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Each option is a full-width button whose selected look comes from its own
            // isSelected, so the highlight follows the caller's data rather than the last click.
            items(items) { item ->

                val onItemClickAction = remember(item, onItemSelected, onClose) {
                    {
                        // The item is reported before the dialog closes, so the callback runs
                        // while the dialog is still shown; onClose then clears the shared flag.
                        onItemSelected(item)
                        onClose()
                    }
                }

                SolarOutlinedButton(
                    text = item.number.let { it.toString() },
                    selected = item.isSelected,
                    contentPadding = PaddingValues(vertical = 14.dp),
                    onClick = onItemClickAction,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                )
            }

            // This zero-size trailing item still gets the 8 dp spacedBy gap before it, leaving 8
            // dp of space after the last button.
            item {
                Spacer(modifier = Modifier.size(0.dp))
            }
        }
    }
}
