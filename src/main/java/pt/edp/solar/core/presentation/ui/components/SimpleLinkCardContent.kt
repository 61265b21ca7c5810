/*
 * Lays out a card as one padded row: a tinted icon on the left, then a column with an optional
 * title, the body text and a tappable link line, then an optional close button on the right. The
 * caller supplies every text, style, color and the icon size. Taps on the link line call
 * onClickLink. The close button appears only when onClose is non-null.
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
import androidx.compose.material.IconButton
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
internal fun SimpleLinkCardContent(
    painterSize: Dp,
    painter: Painter,
    painterColor: Color,
    onClose: (() -> Unit)?,
    title: AnnotatedString?,
    titleStyle: TextStyle,
    text: AnnotatedString,
    textStyle: TextStyle,
    linkText: AnnotatedString,
    linkTextStyle: TextStyle,
    onClickLink: () -> Unit,
    closeIconColor: Color
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top

    ) {
        Icon(
            painter = painter, contentDescription = "card icon",
            modifier = Modifier.size(painterSize), tint = painterColor
        )
        Spacer(Modifier.width(16.dp))
        // This column is the row's only weighted child, so it takes all the width left after the
        // icon, the 16dp spacer and the 24dp close button, whatever the 0.9 value is. That keeps
        // the close button pinned to the right edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(0.9f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null title leaves no line and no gap, so the body text starts at the top of the
            // column.
            title?.let {
                Text(text = title, style = titleStyle)
            }
            Text(text = text, style = textStyle)
            Spacer(Modifier.size(8.dp))
            // The character offset that ClickableText reports is ignored, so a tap anywhere on the
            // link text fires onClickLink.
            ClickableText(
                text = linkText, style = linkTextStyle,
                onClick = { onClickLink() }
            )
        }
        // With no onClose nothing is laid out here, and the weighted column stretches to the row's
        // right padding.
        onClose?.let {
            IconButton(onClick = it, modifier = Modifier.size(24.dp)) {
                CardCloseIcon(closeIconColor)
            }
        }
    }
}
