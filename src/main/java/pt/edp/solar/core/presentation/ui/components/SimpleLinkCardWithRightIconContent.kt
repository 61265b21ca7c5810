/*
 * Lays out the same kind of card as one padded row, mirrored: first a column with an optional
 * title, the body text and a tappable link line, then a tinted icon on the right, with no close
 * button. The vertical gaps differ from the left-icon layout: 8dp after the title and 12dp before
 * the link. Taps on the link line call onClickLink.
 */
package pt.edp.solar.core.presentation.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
internal fun SimpleLinkCardWithRightIconContent(
    painterSize: Dp,
    painter: Painter,
    painterColor: Color,
    title: AnnotatedString?,
    titleStyle: TextStyle,
    text: AnnotatedString,
    textStyle: TextStyle,
    linkText: AnnotatedString,
    linkTextStyle: TextStyle,
    onClickLink: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top

    ) {
        // As the row's only weighted child, the column fills whatever width the 16dp spacer and
        // the painterSize icon leave, which pushes the icon to the right edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(0.9f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The 8dp spacer sits inside the let, so without a title the body text starts at the
            // top with no leading gap.
            title?.let {
                Text(text = title, style = titleStyle)
                Spacer(Modifier.size(8.dp))
            }

            Text(text = text, style = textStyle)
            Spacer(Modifier.size(12.dp))
            // The tap offset is discarded, so any tap on the link text calls onClickLink.
            ClickableText(
                text = linkText, style = linkTextStyle,
                onClick = { onClickLink() }
            )
        }
        Spacer(Modifier.width(16.dp))
        Icon(
            painter = painter, contentDescription = "card icon",
            modifier = Modifier.size(painterSize), tint = painterColor
        )
    }
}
