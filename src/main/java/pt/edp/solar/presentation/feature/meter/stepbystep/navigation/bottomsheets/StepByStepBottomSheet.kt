/*
 * Draws the step-by-step flow's bottom sheet from a StepByStepBottomSheetState: isOpen sets
 * whether it shows, and the kind of sheetContent picks what goes inside. The composable holds no
 * state of its own. Each close, exit or contact tap becomes a StepByStepBottomSheetEvent sent to
 * the state's bottomSheetEvent callback, and the caller must return a new state for the sheet to
 * change.
 */
package pt.edp.solar.presentation.feature.meter.stepbystep.navigation.bottomsheets

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pt.edp.solar.core.presentation.ui.components.BottomSheet
import pt.edp.solar.presentation.feature.meter.ui.components.bottom_sheets.ExitBottomSheet
import pt.edp.solar.presentation.feature.meter.ui.components.bottom_sheets.NeedHelpBottomSheet

@Composable
fun StepByStepBottomSheet(
    bottomSheetState: StepByStepBottomSheetState,
) {
    val bottomSheetEvent = bottomSheetState.bottomSheetEvent

    // A dismiss request from BottomSheet is dropped while isBlocked is true, so the sheet stays
    // open; the close buttons inside the content still send CloseBottomSheet.
    BottomSheet(
        isVisible = bottomSheetState.isOpen,
        onDismiss = {
            if (!bottomSheetState.isBlocked)
                bottomSheetEvent(StepByStepBottomSheetEvent.CloseBottomSheet)
        } ) {

        Box(
            contentAlignment = Alignment.Center
        ) {

            // Any content other than ContactUs or Exit leaves the sheet empty.
            when (val sheetContent = bottomSheetState.sheetContent) {
                is StepByStepBottomSheetContent.ContactUs -> {
                    // Picking a contact sends DialContact carrying that contact, and the service
                    // provider shown comes from the content.
                    NeedHelpBottomSheet(
                        modifier = Modifier.padding(16.dp),
                        onClickClose = { bottomSheetEvent(StepByStepBottomSheetEvent.CloseBottomSheet) },
                        onContactClicked = { contact -> bottomSheetEvent(StepByStepBottomSheetEvent.DialContact(contact)) },
                        serviceProvider = sheetContent.serviceProvider,
                    )
                }

                is StepByStepBottomSheetContent.Exit -> {
                    // Works like ContactUs, plus an exit button that sends Exit; its close button
                    // only closes the sheet.
                    ExitBottomSheet(
                        modifier = Modifier.padding(16.dp),
                        onClickClose = { bottomSheetEvent(StepByStepBottomSheetEvent.CloseBottomSheet) },
                        onClickExit = { bottomSheetEvent(StepByStepBottomSheetEvent.Exit) },
                        onContactClicked = { contact -> bottomSheetEvent(StepByStepBottomSheetEvent.DialContact(contact)) },
                        serviceProvider = sheetContent.serviceProvider,
                    )
                }

                else -> {}
            }
        }
    }
}
