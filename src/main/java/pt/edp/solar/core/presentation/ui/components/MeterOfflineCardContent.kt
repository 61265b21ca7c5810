/*
 * Lays out the body of the offline-meter card in two parts: a row with a 40dp icon beside a title
 * and description, then a tappable link text. The three offline flags are only combined into one
 * choice of description colour, so which meter is offline changes nothing else here. The Row and
 * the link Text are emitted as siblings, so how they stack vertically is decided by the layout
 * that calls this composable.
 */
package pt.edp.solar.core.presentation.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import pt.edp.solar.core.presentation.ui.theme.linkTextStyleMedium
import pt.edp.solar.core.presentation.ui.theme.marineBlue1
import pt.edp.solar.core.presentation.ui.theme.semantic7
import pt.edp.solar.core.presentation.ui.theme.typography

/**
 * The body of MeterOfflineCard: the icon beside the title and description, then bottomText as a
 * link that calls onReconnect. When either meter has been offline for more than 24 hours the
 * description is shown in the alert colour.
 */
@Composable
internal fun MeterOfflineCardContent(
    isConsumptionMeterOfflinePlus24Hours: Boolean,
    description: String,
    bothMeterOfflinePlus24Hours: Boolean,
    isProductionMeterOfflinePlus24Hours: Boolean,
    icon: Painter,
    title: String,
    bottomText: AnnotatedString,
    onReconnect: () -> Unit
) {
    // Any one flag being true is enough. For example, with only the production meter offline for
    // more than 24 hours, the description still turns semantic7.
    val offlineForLong = bothMeterOfflinePlus24Hours ||
        isConsumptionMeterOfflinePlus24Hours ||
        isProductionMeterOfflinePlus24Hours
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Color.Unspecified applies no tint, so the painter's own colours show as drawn.
        Icon(
            painter = icon,
            contentDescription = null,
            modifier = Modifier.size(40.dp),
            tint = Color.Unspecified
        )
        // Inside a Row only this spacer's width counts, giving a 12dp gap between the icon and the
        // text.
        Spacer(modifier = Modifier.size(12.dp))
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(text = title, style = typography.h3.copy(color = marineBlue1))
            Text(
                text = description,
                style = typography.body2.copy(color = if (offlineForLong) semantic7 else marineBlue1)
            )
        }
    }
    // The padding is applied before clickable, so the 16dp bottom space lies outside the tap area.
    // This text has no horizontal padding of its own, unlike the row above.
    Text(
        modifier = Modifier
            .padding(bottom = 16.dp)
            .clickable(onClick = onReconnect),
        text = bottomText,
        style = linkTextStyleMedium
    )
}
