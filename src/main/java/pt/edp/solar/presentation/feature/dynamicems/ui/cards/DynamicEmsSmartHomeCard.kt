/*
 * Draws a material card for one smart-management option: a header row with the title and a switch,
 * then the description and a link text, all padded 16 dp sideways and 12 dp vertically. The card
 * keeps no state of its own, and both taps go straight to the caller's callbacks. A preview
 * renders the shared sample inside the app theme.
 */
package pt.edp.solar.presentation.feature.dynamicems.ui.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import pt.edp.solar.core.presentation.ui.components.SolarSwitch
import pt.edp.solar.core.presentation.ui.theme.SolarTheme
import pt.edp.solar.core.presentation.ui.theme.cardBodyStyle
import pt.edp.solar.core.presentation.ui.theme.cardTitleStyle
import pt.edp.solar.core.presentation.ui.theme.linkTextStyle

/**
 * Smart-management card of a device screen: title and switch, a description and a "know more"
 * link. The switch only reports changes; its position comes from switchValue.
 */
@Composable
fun DynamicEmsSmartHomeCard(
    modifier: Modifier = Modifier,
    cardTitle: String,
    description: String,
    linkDescription: String,
    onSwitchClick: (Boolean) -> Unit,
    onLinkClick: () -> Unit,
    switchValue: Boolean,
) {
    Card(modifier = modifier) {
        Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Weight 1 gives the title all the width the switch leaves free, so a long title
                // wraps instead of pushing the switch out of the row.
                Text(modifier = Modifier.weight(1f), text = cardTitle, style = cardTitleStyle)
                SolarSwitch(checked = switchValue, onCheckedChange = onSwitchClick)
            }
            // The 8 dp top padding here and on the link keeps the three text blocks apart inside
            // the column.
            Text(modifier = Modifier.padding(top = 8.dp), text = description, style = cardBodyStyle)
            // The click offset is ignored, so a tap anywhere on the link text calls onLinkClick;
            // the plain AnnotatedString carries no link annotations.
            ClickableText(
                modifier = Modifier.padding(top = 8.dp),
                text = AnnotatedString(linkDescription),
                style = linkTextStyle,
                onClick = { onLinkClick() }
            )
        }
    }
}

@Preview
@Composable
fun DynamicEmsSmartHomeCardPreview() {
    // The sample is wrapped in the theme so the card and switch are drawn under the app theme, as
    // they are at run time.
    SolarTheme {
        ComposableSingletonsDynamicEmsSmartHomeCardKt.smartHomeCardSample()
    }
}
