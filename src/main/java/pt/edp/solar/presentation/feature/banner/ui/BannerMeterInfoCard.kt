/*
 * Shows a static information card that asks the user to install a smart meter, with an
 * orange-tinted meter icon beside fixed English text. The composable takes only a modifier, holds
 * no state and handles no clicks. The icon artwork switches with the system dark theme.
 */
package pt.edp.solar.presentation.feature.banner.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pt.edp.solar.R.drawable as RDrawable
import pt.edp.solar.core.presentation.ui.theme.neutral7
import pt.edp.solar.core.presentation.ui.theme.solarOrange
import pt.edp.solar.core.presentation.ui.theme.typography

@Composable
fun BannerMeterInfoCard(modifier: Modifier = Modifier) {
    val shape = RoundedCornerShape(size = 20.dp)
    // Only the disabled elevation is set here, so the other elevation states keep the CardDefaults
    // values.
    val elevation = CardDefaults.cardElevation(
        disabledElevation = 0.dp
    )
    // Container and content colors are the same neutral7 in the enabled and disabled states, so
    // the card looks the same either way. The icon's own tint replaces the content color for the
    // glyph.
    val colors = CardColors(
        containerColor = neutral7,
        contentColor = neutral7,
        disabledContainerColor = neutral7,
        disabledContentColor = neutral7
    )
    Card(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .fillMaxWidth(),
        shape = shape,
        colors = colors,
        elevation = elevation
    ) {
        val isInDarkTheme = isSystemInDarkTheme()
        // The system setting is read on each composition, so the icon switches artwork when the
        // device theme changes.
        val drawable = if (isInDarkTheme) {
            RDrawable.ic_smart_meter_dark_colors
        } else {
            RDrawable.ic_smart_meter
        }
        Row(
            modifier = Modifier.padding(
                horizontal = 16.dp,
                vertical = 24.dp
            ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // startPadding is reused for the Spacer below. The icon sits 20dp from the card's left
            // edge (16dp row padding plus 4dp) and 8dp from the text (4dp end padding plus the 4dp
            // spacer).
            val startPadding = 4.dp
            Icon(
                modifier = Modifier
                    .padding(
                        start = startPadding,
                        end = 4.dp
                    )
                    .height(44.dp),
                painter = painterResource(drawable),
                contentDescription = null,
                tint = solarOrange
            )
            Spacer(Modifier.width(startPadding))
            // The text wraps within the row width left after the icon. The card's intrinsic height
            // then grows with the number of lines.
            Text(
                text = "It's important that you install a smart meter so we can provide you with the optimal system for you.",
                style = typography.body2
            )
        }
    }
}
