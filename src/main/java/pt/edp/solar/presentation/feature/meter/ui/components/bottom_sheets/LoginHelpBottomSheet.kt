/*
 * Builds the login help sheet by filling the shared help sheet layout with localized title and
 * description strings and a contact section. Both callbacks are passed through unchanged.
 */
package pt.edp.solar.presentation.feature.meter.ui.components.bottom_sheets

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pt.edp.solar.R

@Composable
fun LoginHelpBottomSheet(
    modifier: Modifier = Modifier,
    onClickClose: () -> Unit,
    onContactClicked: (String) -> Unit,
) {
    // Padding leaves out the bottom side.
    HelpBottomSheetContent(
        modifier = modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
        onClickClose = onClickClose,
        title = stringResource(R.string.login_help_title),
        description = stringResource(R.string.login_help_description),
    ) {
        // The contact value that the section reports is forwarded as is to the caller's
        // onContactClicked.
        HelpContentPt(
            onContactClicked = { onContactClicked(it) },
        )
    }
}
