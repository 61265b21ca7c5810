/*
 * Shows the full movements screen inside a dialog whose visibility the caller owns through a
 * shared MutableState. Dismissing the dialog and pressing back both clear that flag. A preview
 * renders the dialog open with no movements.
 */
package pt.edp.solar.presentation.feature.solarwallet.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import pt.edp.solar.domain.model.solarwallet.WalletMovement

@Composable
fun MovementScreenDialog(
    dialogOpen: MutableState<Boolean>,
    movements: Map<String, List<WalletMovement>>,
) {
    Dialog(
        onDismissRequest = { dialogOpen.value = false },
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        SolarWalletMovementsScreen(modifier = Modifier.fillMaxSize(),
            movements = movements, onClickBack = {
                dialogOpen.value = false
            })
    }
}

@Preview
@Composable
fun MovementScreenDialogPreview() {
    MovementScreenDialog(
        dialogOpen = mutableStateOf(true),
        movements = emptyMap()
    )
}
