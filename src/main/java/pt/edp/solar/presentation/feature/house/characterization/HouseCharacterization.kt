/*
 * Lays the flow out in a full-screen white box. The nav host drives the stages and can open the
 * exit dialog, the view model's loading flag lays a spinner over it, and each showError emission
 * shows a snackbar for four seconds. The exit dialog sits outside the box and shares its open flag
 * with the nav host's callback.
 */
package pt.edp.solar.presentation.feature.house.characterization

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.rememberNavController
import kotlinx.coroutines.delay
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.components.ErrorSnackBar
import pt.edp.solar.core.presentation.ui.components.ExitDialog
import pt.edp.solar.core.presentation.ui.components.Spinner
import pt.edp.solar.core.presentation.ui.res.annotatedStringResource
import pt.edp.solar.core.presentation.ui.theme.white
import pt.edp.solar.presentation.feature.house.characterization.navigation.HouseCharacterizationNavHost

/**
 * Root of the house characterization flow: the stage navigation, a spinner over it while the
 * characterization loads or saves, the exit confirmation and the save error message.
 */
@Composable
fun HouseCharacterization(mViewModel: HouseCharacterizationViewModel) {
    val navController = rememberNavController()
    // A MutableState is handed to ExitDialog as is, so both the dialog and the nav host callback
    // can change it.
    val exitDialogOpen = remember { mutableStateOf(false) }
    var showError by remember { mutableStateOf(false) }

    // Keyed on Unit, so collection starts once when the screen enters composition and stops when
    // it leaves.
    LaunchedEffect(Unit) {
        // The next error is taken only after the current four-second display ends.
        mViewModel.showError.collect {
            showError = true
            delay(4000)
            showError = false
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(white)
    ) {
        HouseCharacterizationNavHost(
            navController = navController,
            viewModel = mViewModel,
            openExitDialog = { exitDialogOpen.value = true }
        )
        // Later children of a Box draw on top, so the spinner and the snackbar cover the nav host.
        if (mViewModel.state.value.isLoading) {
            Spinner(modifier = Modifier.align(Alignment.Center))
        }
        if (showError) {
            Box(modifier = Modifier.align(Alignment.BottomCenter).padding(16.dp)) {
                // The text is fixed; the value emitted by showError is not used.
                ErrorSnackBar(message = stringResource(R.string.reconnect_description))
            }
        }
    }

    // Confirming closes the dialog first and then lets the view model handle leaving the flow.
    ExitDialog(
        modifier = Modifier.fillMaxWidth(),
        dialogOpen = exitDialogOpen,
        title = stringResource(R.string.hc_exit_dialog_title),
        description = annotatedStringResource(R.string.hc_exit_dialog_body),
        onClickOutlinedBtn = {
            exitDialogOpen.value = false
            mViewModel.onClickExit()
        }
    )
}
