/*
 * Builds the Compose content for a help bottom sheet. It has a frame with a close bar, a
 * description and an optional exit button, plus region-specific lists of phone contacts that go
 * inside the frame. HelpBottomSheetContent hosts any of the HelpContent composables through its
 * content slot, between the header and the exit button. Each contact row is drawn by the private
 * ContactItem, which hands its own number string to the caller's onContactClicked when tapped. The
 * sheet itself does nothing with that number. The previews render each contact list on a Surface.
 */
package pt.edp.solar.presentation.feature.meter.ui.components.bottom_sheets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.components.SolarButton
import pt.edp.solar.core.presentation.ui.components.TopBarCloseOption
import pt.edp.solar.core.presentation.ui.res.annotatedStringResource
import pt.edp.solar.core.presentation.ui.theme.marineBlue3
import pt.edp.solar.core.presentation.ui.theme.neutral1
import pt.edp.solar.core.presentation.ui.theme.typography

/**
 * The title and description defaults are read from string resources during composition, so callers
 * pass them only to override the standard help texts. When onExitClick is null, the exit button
 * and its 37dp spacer are left out, and the sheet ends with the 40dp spacer after the content.
 */
@Composable
fun HelpBottomSheetContent(
    modifier: Modifier = Modifier,
    onClickClose: () -> Unit,
    onExitClick: (() -> Unit)? = null,
    title: String = stringResource(id = R.string.need_help_title),
    description: String = stringResource(id = R.string.need_help_description),
    content: @Composable ColumnScope.() -> Unit
) {
    Column(modifier = modifier) {
        TopBarCloseOption(
            modifier = Modifier.fillMaxWidth(),
            title = title,
            onClick = onClickClose
        )
        HelpHeader(
            message = description,
            modifier = Modifier.fillMaxWidth()
        )
        // Content runs in the outer Column's ColumnScope, so its children stack below the header's
        // trailing 32dp gap.
        content()
        Spacer(modifier = Modifier.size(40.dp))
        if (onExitClick != null) {
            SolarButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.need_help_btn_exit),
                onClick = onExitClick
            )
            Spacer(modifier = Modifier.size(37.dp))
        }
    }
}

/**
 * Shows one tappable contact built from need_help_number, with need_help_number_info as the
 * annotated line under it.
 */
@Composable
fun HelpContentPt(
    modifier: Modifier = Modifier,
    onContactClicked: (String) -> Unit,
) {
    Column(modifier = modifier) {
        ContactItem(
            modifier = Modifier.fillMaxWidth(),
            number = stringResource(id = R.string.need_help_number),
            info = annotatedStringResource(id = R.string.need_help_number_info),
            onClick = onContactClicked
        )
    }
}

/**
 * Shows one contact from the same resources as HelpContentPt, so the two render identically.
 */
@Composable
fun HelpContentOnlyPt(
    modifier: Modifier = Modifier,
    onContactClicked: (String) -> Unit,
) {
    Column(modifier = modifier) {
        ContactItem(
            modifier = Modifier.fillMaxWidth(),
            number = stringResource(id = R.string.need_help_number),
            info = annotatedStringResource(id = R.string.need_help_number_info),
            onClick = onContactClicked
        )
    }
}

/**
 * Neither number gets an info line under it. need_help_bau_description sits as plain text between
 * the two numbers, and need_help_number_info appears only as a paragraph after both. Each block is
 * separated by a 24dp spacer.
 */
@Composable
fun HelpContentEs(
    modifier: Modifier = Modifier,
    onContactClicked: (String) -> Unit
) {
    Column(modifier = modifier) {
        ContactItem(
            modifier = Modifier.fillMaxWidth(),
            number = stringResource(id = R.string.need_help_number_es),
            onClick = onContactClicked
        )
        Spacer(modifier = Modifier.size(24.dp))
        Text(
            text = stringResource(id = R.string.need_help_bau_description),
            style = typography.body1.copy(color = neutral1)
        )
        Spacer(modifier = Modifier.size(24.dp))
        ContactItem(
            modifier = Modifier.fillMaxWidth(),
            number = stringResource(id = R.string.need_help_number_es_bau),
            onClick = onContactClicked
        )
        Spacer(modifier = Modifier.size(24.dp))
        Text(
            text = annotatedStringResource(id = R.string.need_help_number_info),
            style = typography.body1.copy(color = neutral1)
        )
    }
}

/**
 * Three contacts, each with its own annotated info line from the
 * register_*_generic_error_modal_info resources. Unlike HelpContentEs, this list also ends with a
 * 24dp spacer, which adds to the frame's 40dp gap when hosted.
 */
@Composable
fun HelpContentIberia(
    modifier: Modifier = Modifier,
    onContactClicked: (String) -> Unit
) {
    Column(modifier = modifier) {
        ContactItem(
            modifier = Modifier.fillMaxWidth(),
            number = stringResource(id = R.string.need_help_number),
            info = annotatedStringResource(id = R.string.register_pt_generic_error_modal_info),
            onClick = onContactClicked
        )
        Spacer(modifier = Modifier.size(24.dp))
        ContactItem(
            modifier = Modifier.fillMaxWidth(),
            number = stringResource(id = R.string.need_help_number_es),
            info = annotatedStringResource(id = R.string.register_es_generic_error_modal_info),
            onClick = onContactClicked
        )
        Spacer(modifier = Modifier.size(24.dp))
        ContactItem(
            modifier = Modifier.fillMaxWidth(),
            number = stringResource(id = R.string.need_help_number_es_bau),
            info = annotatedStringResource(id = R.string.register_es_caixa_generic_error_modal_info),
            onClick = onContactClicked
        )
        Spacer(modifier = Modifier.size(24.dp))
    }
}

/**
 * Pads the description with 14dp above and 32dp below, setting the distance from the close bar to
 * the hosted contact list.
 */
@Composable
private fun HelpHeader(
    message: String,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        Spacer(modifier = Modifier.size(14.dp))
        Text(
            text = message,
            style = typography.body1.copy(color = neutral1)
        )
        Spacer(modifier = Modifier.size(32.dp))
    }
}

/**
 * The whole row is the click target, and the callback receives the displayed number text
 * unchanged, exactly as stored in the resource. The default onClick ignores taps.
 */
@Composable
private fun ContactItem(
    modifier: Modifier = Modifier,
    number: String,
    info: AnnotatedString? = null,
    onClick: (String) -> Unit = {},
) {
    Row(
        modifier = modifier.clickable { onClick(number) },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the texts take the width left after the icon, so a long info line wraps
        // instead of pushing the phone icon out of the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = number,
                style = typography.h1.copy(color = marineBlue3)
            )
            // With null info, the row shows only the number, with no 4dp gap and no second line.
            if (info != null) {
                Spacer(modifier = Modifier.size(4.dp))
                Text(
                    text = info,
                    style = typography.body1.copy(color = marineBlue3)
                )
            }
        }
        // Color.Unspecified draws the drawable in its own colors instead of tinting it with the
        // current content color.
        Icon(
            painter = painterResource(id = R.drawable.ic_need_help_phone),
            contentDescription = "need help phone",
            modifier = Modifier.padding(start = 16.dp, end = 6.dp),
            tint = Color.Unspecified
        )
    }
}

/**
 * Each preview passes an empty callback, so taps on the previewed contacts do nothing.
 */
@Preview
@Composable
fun HelpContentPtPreview() {
    Surface {
        HelpContentPt(onContactClicked = {})
    }
}

@Preview
@Composable
fun HelpContentOnlyPtPreview() {
    Surface {
        HelpContentOnlyPt(onContactClicked = {})
    }
}

@Preview
@Composable
fun HelpContentEsPreview() {
    Surface {
        HelpContentEs(onContactClicked = {})
    }
}

@Preview
@Composable
fun HelpContentIberiaPreview() {
    Surface {
        HelpContentIberia(onContactClicked = {})
    }
}
