/*
 * Picks the exit bottom sheet from the service provider code. Both variants wrap help content in
 * HelpBottomSheetContent, pass the close and exit callbacks through unchanged, and send contact
 * taps to onContactClicked.
 */
package pt.edp.solar.presentation.feature.meter.ui.components.bottom_sheets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ExitBottomSheet(
    modifier: Modifier = Modifier,
    onClickClose: () -> Unit,
    onClickExit: () -> Unit,
    onContactClicked: (String) -> Unit,
    serviceProvider: String,
) {
    // The match is exact and case-sensitive, so "es", an empty string or any other code falls
    // through to the Pt sheet.
    if (serviceProvider == "ES") {
        ExitBottomSheetEs(modifier, onClickClose, onClickExit, onContactClicked)
    } else {
        ExitBottomSheetPt(modifier, onClickClose, onClickExit, onContactClicked)
    }
}

@Composable
private fun ExitBottomSheetPt(
    modifier: Modifier = Modifier,
    onClickClose: () -> Unit,
    onClickExit: () -> Unit,
    onContactClicked: (String) -> Unit,
) {
    // The caller's modifier goes only to the outer sheet; the help content gets its own
    // fillMaxWidth Modifier.
    HelpBottomSheetContent(
        modifier,
        onClickClose,
        onClickExit,
    ) {
        HelpContentPt(
            Modifier.fillMaxWidth(),
            onContactClicked,
        )
    }
}

@Composable
private fun ExitBottomSheetEs(
    modifier: Modifier = Modifier,
    onClickClose: () -> Unit,
    onClickExit: () -> Unit,
    onContactClicked: (String) -> Unit,
) {
    HelpBottomSheetContent(
        modifier,
        onClickClose,
        onClickExit,
    ) {
        HelpContentEs(
            Modifier.fillMaxWidth(),
            onContactClicked,
        )
    }
}
