/*
 * Chooses which help bottom sheet to show from a service-provider code and two signup flags, then
 * renders it. The entry composable turns the flags into a routing key. Each variant wraps a
 * region-specific help body in the shared HelpBottomSheetContent shell. The caller's close and
 * contact callbacks pass straight through. Only the Iberia and custom-Portugal variants choose
 * between the registration and need-help titles.
 */
package pt.edp.solar.presentation.feature.meter.ui.components.bottom_sheets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import pt.edp.solar.R

@Composable
fun NeedHelpBottomSheet(
    modifier: Modifier = Modifier,
    onClickClose: () -> Unit,
    onContactClicked: (phoneNumber: String) -> Unit,
    serviceProvider: String,
    isSpainSignupFlow: Boolean = false,
    isSignupFlow: Boolean = false
) {
    // Order matters: isSignupFlow wins over isSpainSignupFlow, so both true yields IBERIA, and
    // only the Spain flag alone yields PT_CUSTOM. With both flags false and serviceProvider "ES",
    // the key is "ES".
    val effectiveCountry = when {
        isSpainSignupFlow && !isSignupFlow -> "PT_CUSTOM"
        isSignupFlow -> "IBERIA"
        else -> serviceProvider
    }

    // PT_CUSTOM always gets the registration title. Any unmatched key, including IBERIA or an
    // unknown provider, falls to the Iberia sheet, whose title follows isSignupFlow.
    return when (effectiveCountry) {
        "PT_CUSTOM" -> NeedHelpBottomSheetOnlyPt(modifier, onClickClose, onContactClicked, true)
        "PT" -> NeedHelpBottomSheetPt(modifier, onClickClose, onContactClicked)
        "ES" -> NeedHelpBottomSheetEs(modifier, onClickClose, onContactClicked)
        else -> NeedHelpBottomSheetIberia(modifier, onClickClose, onContactClicked, isSignupFlow)
    }
}

@Composable
fun NeedHelpBottomSheetPt(
    modifier: Modifier,
    onClickClose: () -> Unit,
    onContactClicked: (String) -> Unit
) {
    // No title is passed here, so the shell's default title applies; the Spanish variant does the
    // same.
    HelpBottomSheetContent(
        modifier = modifier,
        onClickClose = onClickClose,
    ) {
        HelpContentPt(modifier = Modifier.fillMaxWidth(), onContactClicked = onContactClicked)
    }
}

@Composable
fun NeedHelpBottomSheetOnlyPt(
    modifier: Modifier,
    onClickClose: () -> Unit,
    onContactClicked: (String) -> Unit,
    isSignupFlow: Boolean = false
) {
    // NeedHelpBottomSheet always passes true for isSignupFlow, so it shows the registration title.
    HelpBottomSheetContent(
        modifier = modifier,
        onClickClose = onClickClose,
        title = if (isSignupFlow)
            stringResource(id = R.string.register_modal_title)
        else
            stringResource(id = R.string.need_help_title),
    ) {
        HelpContentOnlyPt(modifier = Modifier.fillMaxWidth(), onContactClicked = onContactClicked)
    }
}

@Composable
fun NeedHelpBottomSheetEs(
    modifier: Modifier,
    onClickClose: () -> Unit,
    onContactClicked: (String) -> Unit
) {
    HelpBottomSheetContent(
        modifier = modifier,
        onClickClose = onClickClose,
    ) {
        HelpContentEs(modifier = Modifier.fillMaxWidth(), onContactClicked = onContactClicked)
    }
}

@Composable
fun NeedHelpBottomSheetIberia(
    modifier: Modifier,
    onClickClose: () -> Unit,
    onContactClicked: (String) -> Unit,
    register: Boolean
) {
    // When register is false, as for an unknown provider outside signup, the need-help title is
    // shown.
    HelpBottomSheetContent(
        modifier = modifier,
        onClickClose = onClickClose,
        title = if (register) stringResource(id = R.string.register_modal_title)
        else stringResource(id = R.string.need_help_title),
    ) {
        HelpContentIberia(modifier = Modifier.fillMaxWidth(), onContactClicked = onContactClicked)
    }
}
