/*
 * Renders the top notification banner from a TopNotificationState. When the banner is visible, it
 * resolves the text and the optional link text, joins them with a space and styles the link part.
 * It then shows the result on a surface coloured by the state. A tap anywhere on the text passes
 * the state's event, when one is set, to onClick.
 */
package pt.edp.solar.presentation.feature.topnotifications.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.res.UiText
import pt.edp.solar.core.presentation.ui.theme.SolarTheme
import pt.edp.solar.core.presentation.ui.theme.semantic1
import pt.edp.solar.core.presentation.ui.theme.spanTextStyle
import pt.edp.solar.core.presentation.ui.theme.typography
import pt.edp.solar.core.presentation.ui.theme.white
import pt.edp.solar.presentation.feature.topnotifications.event.TopNotificationEvent
import pt.edp.solar.presentation.feature.topnotifications.state.TopNotificationState

@Composable
fun TopNotification(
    modifier: Modifier = Modifier,
    state: TopNotificationState,
    onClick: (TopNotificationEvent) -> Unit
): Unit = with(state) {
    // When the banner is hidden, nothing is emitted, so it takes no space in the parent layout.
    if (isVisible.not()) return

    // These locals shadow the state's UiText fields for the rest of the function, so later uses of
    // text and linkText are the resolved strings.
    val text = text.asString()
    val linkText = linkText.asString()

    val annotatedString = buildAnnotatedString {
        // An empty link text gives plain text with no trailing space and no styled span.
        if(linkText.isNotEmpty()) {
            val completeText = "$text $linkText"
            // The span starts where the link is appended. For example, "Meter off" plus "Fix" gives "Meter
            // off Fix", so the span runs from 10 to 13.
            val startIndex = completeText.length - linkText.length
            val endOffset = completeText.length

            append(completeText)
            // The span keeps the state's text colour and font size but takes the rest of its look
            // from spanTextStyle.
            addStyle(
                style = spanTextStyle.copy(color = textStyle.color, fontSize = textStyle.fontSize),
                start = startIndex,
                end = endOffset
            )
        }else{
            append(text)
        }
    }

    Surface(
        modifier = modifier,
        color = backgroundColor
    ) {
        // The tap offset is ignored, so a tap on the plain text works just like a tap on the link.
        // With a null event, a tap does nothing. The handler is remembered for each pair of state
        // and onClick.
        ClickableText(
            modifier = Modifier.padding(
                horizontal = 16.dp,
                vertical = 8.dp
            ),
            text = annotatedString,
            onClick = remember(state, onClick) {
                { offset: Int ->
                    event?.let { onClick(it) }
                }
            },
            style = textStyle
        )
    }
}

@Preview
@Composable
fun InfoNotification() = SolarTheme {
    // The event is null here, so taps in this preview do nothing.
    TopNotification(
        state = TopNotificationState(
            text = UiText.StringResource(R.string.solar_reconnect_consumption_meter_msg),
            linkText = UiText.StringResource(R.string.reconnection_link),
            backgroundColor = semantic1,
            textStyle = typography.body1.copy(color = white),
            isVisible = true,
            event = null
        ),
        onClick = {},
    )
}
