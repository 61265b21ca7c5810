package pt.edp.solar.core.presentation.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import pt.edp.solar.core.presentation.ui.theme.marineBlue1
import pt.edp.solar.core.presentation.ui.theme.neutral9
import pt.edp.solar.core.presentation.ui.theme.shapes
import pt.edp.solar.core.presentation.ui.theme.typography

// A card that shows an icon beside a line of text.
@Composable
fun SimpleIconCard(
    modifier: Modifier,
    icon: Painter,
    iconColor: Color = Color.Unspecified,
    text: String
) {
    Card(
        modifier = modifier,
        shape = shapes.small
    ) {
        // The neutral9 background covers the card's own surface color, and Card clips it to
        // shapes.small, so the corners stay rounded.
        Box(
            modifier = Modifier.background(neutral9)
        ) {
            // fillMaxWidth stretches the row, and the background behind it, across the card; the
            // padding sits inside that background.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 21.dp, vertical = 16.dp),

                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With the default Color.Unspecified tint, Icon applies no color filter, so the
                // painter keeps its own colors; any other value recolors the whole icon.
                Icon(painter = icon, contentDescription = "use of energy ok", tint = iconColor)
                Spacer(modifier = Modifier.width(24.dp))
                Text(
                    text = text,
                    color = marineBlue1,
                    style = typography.body2
                )
            }
        }
    }

}
