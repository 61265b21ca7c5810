/*
 * Draws a horizontal rule split by a centered label. A Row holds a divider, the text and a second
 * divider, each divider weighted 1f, so the two lines share the leftover width equally while the
 * text keeps its natural width. The preview stacks two such dividers with different text styles.
 */
package pt.edp.solar.core.presentation.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pt.edp.solar.core.presentation.ui.theme.SolarTheme
import pt.edp.solar.core.presentation.ui.theme.neutral5

/**
 * thickness, color and spacing default to 1dp, neutral5 and 16dp, and spacing is the gap on each
 * side of the text.
 */
@Composable
fun TextDivider(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle,
    thickness: Dp = 1.dp,
    color: Color = neutral5,
    spacing: Dp = 16.dp
) {
    // spacedBy puts spacing between each pair of children, so the text sits that far from both
    // lines, and CenterVertically lines the thin rules up with the middle of the text.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weighted children are measured after the text and the spacing, so if those fill the row
        // the lines get no width.
        Divider(
            modifier = Modifier.weight(1f),
            thickness = thickness,
            color = color
        )
        Text(
            text = text,
            style = style
        )
        Divider(
            modifier = Modifier.weight(1f),
            thickness = thickness,
            color = color
        )
    }
}

@Preview(showBackground = true)
@Composable
fun TexDividerPreview() {
    SolarTheme {
        // The column spacing and padding only separate the two samples in the preview.
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            modifier = Modifier.padding(16.dp)
        ) {
            TextDivider(
                text = "Or",
                style = TextStyle(
                    color = Color.Black
                )
            )

            TextDivider(
                text = "End",
                style = TextStyle(
                    color = Color.Black,
                    fontSize = 12.sp
                )
            )
        }
    }
}
