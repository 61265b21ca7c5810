/*
 * Renders the heat pump screen, switching on the view model's loading flag between a spinner and
 * the water heater content. The content sits inside a modal bottom sheet layout that can only be
 * hidden or fully expanded. Each info, max temperature, holiday mode or smart management action
 * picks a bottom sheet screen and then opens the sheet. A snackbar host shows error snackbars when
 * the view model's event flow emits ShowError, and that flow is collected only while the screen is
 * not loading.
 */
package pt.edp.solar.presentation.feature.mixergy.heatpump.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Surface
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.theme.bottomSheetShape
import pt.edp.solar.presentation.feature.mixergy.MixergyBottomSheetScreen
import pt.edp.solar.presentation.feature.mixergy.heatpump.HeatPumpViewModel
import pt.edp.solar.presentation.feature.mixergy.heatpump.ui.bottom_sheets.HeatpumpBottomSheet
import pt.edp.solar.presentation.feature.mixergy.waterheater.ui.WaterHeaterScreenContent
import pt.edp.solar.presentation.utils.SnackbarAction

@Composable
fun HeatpumpScreen(viewModel: HeatPumpViewModel) {
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()

    if (viewModel.isLoadingState.value) {
        Surface {
            SolarHacLoadingUi()
        }
    } else {
        val scope = rememberCoroutineScope()
        // Rejecting HalfExpanded and skipping it means the sheet moves only between Hidden and
        // Expanded.
        val sheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
            skipHalfExpanded = true
        )
        // Starts as null, so the sheet has no chosen screen until the first openSheet call.
        var currentBottomSheet by remember { mutableStateOf<MixergyBottomSheetScreen?>(null) }

        // The chosen screen is set before show() is launched, so the sheet renders that screen as
        // it opens.
        val openSheet: (MixergyBottomSheetScreen) -> Unit = { screen: MixergyBottomSheetScreen ->
            currentBottomSheet = screen
            scope.launch { sheetState.show() }
        }

        // Only hides the sheet and leaves currentBottomSheet as it was, so the last screen stays
        // as the sheet content while it slides away.
        val closeSheet: () -> Unit = {
            scope.launch { sheetState.hide() }
        }

        ModalBottomSheetLayout(sheetContent = {
            HeatpumpBottomSheet(currentBottomSheet, closeSheet, viewModel)
        }, sheetState = sheetState, sheetShape = bottomSheetShape) {
            // The arguments are positional, so their order must match WaterHeaterScreenContent's
            // parameters: the three info, max temperature and holiday mode callbacks come first,
            // then the smart management callbacks.
            WaterHeaterScreenContent(
                { scope.launch { openSheet(MixergyBottomSheetScreen.Info) } },
                { scope.launch { openSheet(MixergyBottomSheetScreen.MaxTemp) } },
                { scope.launch { openSheet(MixergyBottomSheetScreen.HolidayMode) } },
                {
                    // Passes the callback's value straight to the view model, which handles
                    // turning on smart management.
                    viewModel.onClickActivateSmartManagement(it)
                },
                // on view smart management
                {
                    openSheet(MixergyBottomSheetScreen.LearnMoreSmartManagement)
                },
                viewModel.state.value,
                viewModel.holidayModeCardState.value,
                viewModel::onEvent,
                stringResource(R.string.wh_offline),
                stringResource(R.string.hp_holiday_mode_description_off),
                stringResource(R.string.hp_holiday_mode_description_on),
                stringResource(R.string.hp_holiday_mode_disable),
                viewModel.state.value.hasSmartManagement,
                stringResource(R.string.hp_programming)
            )
        }

        // Fills the whole screen so the snackbar can be aligned to its bottom centre.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            SnackbarHost(
                hostState = snackbarHostState,
                modifier = Modifier.align(Alignment.BottomCenter),
                snackbar = { data -> SolarHACSnackbar(data) },
            )
        }

        onEvent(viewModel.event, snackbarHostState)
    }
}

@Composable
private fun SolarHacLoadingUi() = ComposableSingletonsHeatpumpScreenKt.loadingSpinner()

@Composable
private fun SolarHACSnackbar(data: SnackbarData) = ComposableSingletonsHeatpumpScreenKt.toggleErrorSnackbar(data)

@Composable
fun onEvent(event: SharedFlow<HeatPumpViewModel.HeatpumpEvent>, snackState: SnackbarHostState) {
    LaunchedEffect(Unit) {
        event.collect {
            when (it) {
                // ShowError is the only event handled: it shows a short snackbar with an empty
                // message and SnackbarAction.ERROR.value as the action label.
                HeatPumpViewModel.HeatpumpEvent.ShowError -> snackState.showSnackbar("", SnackbarAction.ERROR.value, SnackbarDuration.Short)
            }
        }
    }
}
