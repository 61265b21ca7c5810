/*
 * Draws the Dynamic EMS walkthrough as a full-screen white container that hosts the walkthrough's
 * own navigation graph, with the exit dialog layered over it. Both parts share one view model,
 * which controls whether the dialog is shown and receives its button clicks.
 */
package pt.edp.solar.presentation.feature.dynamicems

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.compose.rememberNavController

import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.components.ExitDialog
import pt.edp.solar.core.presentation.ui.res.annotatedStringResource
import pt.edp.solar.core.presentation.ui.theme.white
import pt.edp.solar.presentation.feature.dynamicems.navigation.DynamicEmsWalkthroughNavHost

@Composable
fun DynamicEmsWalkthrough(viewModel: DynamicEmsWalkthroughViewModel) {
    // Remembered so the same controller, and its back stack, survives recomposition.
    val navController = rememberNavController()

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(white)
    ) {
        DynamicEmsWalkthroughNavHost(navController = navController, viewModel = viewModel)
    }
    ExitDialog(
        modifier = Modifier.fillMaxWidth(),
        dialogOpen = viewModel.exitDialogOpen,
        title = if (viewModel.serviceProvider == "PT") stringResource(R.string.dems_walkthrough_exit_dialog_title) else stringResource(
            R.string.dems_walkthrough_exit_dialog_title_es
        ),
        description = if (viewModel.serviceProvider == "PT") annotatedStringResource(R.string.dems_walkthrough_exit_dialog_body) else annotatedStringResource(
            R.string.dems_walkthrough_exit_dialog_body_es
        ),
        filledBtnText = stringResource(id = R.string.dems_walkthrough_exit_dialog_btn_close),
        outlinedBtnText = stringResource(R.string.dems_walkthrough_exit_dialog_btn_exit),
        onClickFilledBtn = { viewModel.onClickDoNotActivate() },
        onClickOutlinedBtn = { viewModel.onClickActivate() }
    )
}
