package pt.edp.solar.core.presentation.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pt.edp.solar.core.presentation.ui.theme.marineBlue1
import pt.edp.solar.core.presentation.ui.theme.neutral1
import pt.edp.solar.core.presentation.ui.theme.neutral8
import pt.edp.solar.core.presentation.ui.theme.neutral9
import pt.edp.solar.core.presentation.ui.theme.seaweedGreen1
import pt.edp.solar.core.presentation.ui.theme.typography
import pt.edp.solar.core.presentation.ui.theme.white

/**
 * Link card. Title is optional (null by default). The styles and colours default to the theme and
 * are passed unchanged to the content.
 */
@Composable
fun SimpleLinkCardWithRightIcon(
    modifier: Modifier = Modifier,
    painter: Painter,
    color: Color = Color.Unspecified,
    spacing: Dp = 24.dp,
    title: AnnotatedString? = null,
    titleStyle: TextStyle = typography.body1.copy(
        color = marineBlue1,
        fontWeight = FontWeight.Bold
    ),
    text: AnnotatedString,
    textStyle: TextStyle = typography.body1.copy(
        color = marineBlue1
    ),
    linkText: AnnotatedString,
    // Fully qualified: the parameter shadows the theme property of the same name.
    linkTextStyle: TextStyle = pt.edp.solar.core.presentation.ui.theme.linkTextStyle.copy(
        fontSize = 12.sp
    ),
    onClickLink: () -> Unit,
    backgroundColor: Color = neutral9
) {
    // This is the same Material Card as the imported one used by EnergyCard, here with 10dp
    // corners.
    androidx.compose.material.Card(
        modifier = modifier,
        shape = RoundedCornerShape(10.dp),
        backgroundColor = backgroundColor
    ) {
        SimpleLinkCardWithRightIconContent(
            spacing = spacing,
            painter = painter,
            color = color,
            title = title,
            titleStyle = titleStyle,
            text = text,
            textStyle = textStyle,
            linkText = linkText,
            linkTextStyle = linkTextStyle,
            onClickLink = onClickLink
        )
    }
}

@Composable
fun EnergyCard(
    modifier: Modifier = Modifier,
    title: String,
    month: String,
    accumulatedEnergy: AnnotatedString,
    icon: Painter,
    bottomText: AnnotatedString
) {
    // Elevation 0 gives a flat card with no shadow. The 20dp corners also clip the bottom strip.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(20.dp),
        backgroundColor = white,
        elevation = 0.dp
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Start padding is 16dp but end is 29dp, so with SpaceBetween the 36dp icon sits 29dp
            // in from the card's right edge rather than level with the text inset.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 29.dp,
                        bottom = 16.dp
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Title, month and accumulated energy are stacked top to bottom, with the icon to
                // their right.
                Column {
                    Text(
                        text = title,
                        style = typography.button
                    )
                    Text(
                        text = month,
                        style = typography.body2.copy(color = marineBlue1)
                    )
                    Text(
                        text = accumulatedEnergy,
                        style = typography.h1.copy(color = neutral1)
                    )
                }
                // The tint recolours the whole painter in seaweedGreen1, so the icon's own colours
                // never show.
                Icon(
                    painter = icon,
                    contentDescription = "icon",
                    modifier = Modifier.size(36.dp),
                    tint = seaweedGreen1
                )
            }
            // Fixed 56dp full-width strip in neutral8. Elevation 0 keeps it flat against the white
            // card above.
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp),
                color = neutral8,
                elevation = 0.dp
            ) {
                EnergyCardBottomContent(text = bottomText)
            }
        }
    }
}
