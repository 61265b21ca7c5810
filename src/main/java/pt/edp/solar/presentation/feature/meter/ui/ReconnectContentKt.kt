/*
 * Lays out meter reconnection content from a MeterReconnectionState as a padded, scrollable,
 * centred column. The column shows a title, then an optional labelled image, then an optional
 * description. ReconnectContent builds the column and hands the description to ContentDescription.
 * That function is a ColumnScope extension so it can use weight inside the same column.
 * isDescriptionLink decides whether the description is clickable link text or plain text.
 */
package pt.edp.solar.presentation.feature.meter.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.theme.linkTextStyleMedium
import pt.edp.solar.core.presentation.ui.theme.typography
import pt.edp.solar.presentation.feature.meter.state.MeterReconnectionState
import pt.edp.solar.presentation.feature.meter.ui.components.ImageWithLabel

@Composable
fun ReconnectContent(
    modifier: Modifier = Modifier,
    state: MeterReconnectionState,
    onClickContentDescription: () -> Unit = {}
) {
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.size(40.dp))

        Text(
            text = state.title.asAnnotatedString(),
            style = typography.body1.copy(fontSize = 16.sp),
            textAlign = TextAlign.Center
        )

        // The image block and its 28dp gap appear only when imageResource is non-null, and the
        // image label is read only in that case.
        state.imageResource?.let {
            Spacer(Modifier.size(28.dp))
            ImageWithLabel(
                painterResource(it),
                state.imageLabel.asString(),
                stringResource(R.string.electric_panel_label_description)
            )
        }

        ContentDescription(
            state = state,
            onClickContentDescription = onClickContentDescription
        )

        Spacer(Modifier.size(16.dp))
    }
}

@Composable
private fun ColumnScope.ContentDescription(
    state: MeterReconnectionState,
    onClickContentDescription: () -> Unit
) {
    // When the description text is empty, both the flexible spacer and the text are skipped, so
    // nothing follows the image except the final 16dp spacer.
    if (state.description.asString().isNotEmpty()) {
        // The weight takes the column's remaining height, which pushes the description toward the
        // bottom.
        Spacer(Modifier.weight(1f))
        if (state.isDescriptionLink) {
            // The handler is remembered with onClickContentDescription as its key, so it is
            // rebuilt only when that callback changes. It ignores the clicked character offset, so
            // a tap anywhere in the text triggers the callback.
            ClickableText(
                text = state.description.asAnnotatedString(),
                style = linkTextStyleMedium.copy(textAlign = TextAlign.Center),
                onClick = remember(onClickContentDescription) { { _: Int -> onClickContentDescription() } }
            )
        } else {
            Text(
                text = state.description.asAnnotatedString(),
                style = typography.body1,
                textAlign = TextAlign.Center
            )
        }
    }
}
