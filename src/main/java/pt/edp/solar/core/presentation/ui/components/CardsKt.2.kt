package pt.edp.solar.core.presentation.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.res.annotatedStringResource
import pt.edp.solar.core.presentation.ui.theme.linkTextStyleSmall
import pt.edp.solar.core.presentation.ui.theme.marineBlue1
import pt.edp.solar.core.presentation.ui.theme.neutral8
import pt.edp.solar.core.presentation.ui.theme.neutral9
import pt.edp.solar.core.presentation.ui.theme.typography

@Composable
fun ActivateCard(
    modifier: Modifier = Modifier,
    painter: Painter,
    color: Color = Color.Unspecified,
    title: String?,
    description: String?,
    onActivate: () -> Unit
) {
    Card(
        modifier = modifier,
        backgroundColor = neutral9,
        elevation = 0.dp
    ) {
        Row(
            modifier = Modifier.padding(14.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // With the default Color.Unspecified tint, the painter is drawn in its own colors.
            Icon(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.size(30.dp),
                tint = color,
            )
            Spacer(Modifier.size(8.dp))
            // weight(1f) gives the text column all the width left over, so the activate link keeps
            // its natural width at the row's end.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // A null title or description leaves its Text out entirely instead of drawing an
                // empty line.
                title?.let {
                    Text(
                        text = title,
                        style = typography.body2.copy(color = marineBlue1, fontWeight = FontWeight.Bold)
                    )
                }
                description?.let {
                    Text(
                        text = description,
                        style = typography.body2.copy(color = marineBlue1)
                    )
                }
            }
            Spacer(Modifier.size(12.dp))
            // The whole label triggers onActivate; the click offset is ignored. It is centered
            // vertically while the icon and texts stay top-aligned.
            ClickableText(
                modifier = Modifier.align(Alignment.CenterVertically),
                text = annotatedStringResource(resId = R.string.activate),
                style = linkTextStyleSmall.copy(fontWeight = FontWeight.Bold),
                onClick = { onActivate() }
            )
            Spacer(Modifier.size(6.dp))
        }
    }
}

@Composable
fun MeterOfflineCard(
    modifier: Modifier = Modifier,
    icon: Painter,
    title: String,
    description: String,
    bottomText: AnnotatedString,
    isConsumptionMeterOfflinePlus24Hours: Boolean,
    isProductionMeterOfflinePlus24Hours: Boolean,
    onReconnect: () -> Unit
) {
    val bothMeterOfflinePlus24Hours = isConsumptionMeterOfflinePlus24Hours && isProductionMeterOfflinePlus24Hours
    // Either flag alone is enough for neutral9; neutral8 appears only when neither meter has been
    // offline for more than 24 hours.
    val backgroundColor = if (bothMeterOfflinePlus24Hours || isConsumptionMeterOfflinePlus24Hours || isProductionMeterOfflinePlus24Hours) neutral9 else neutral8
    val shape = RoundedCornerShape(10.dp)
    // The Card's rounded 10dp shape clips the inner Surface, whose color covers the Card's
    // neutral9 background.
    Card(
        modifier = modifier,
        shape = shape,
        backgroundColor = neutral9,
        elevation = 0.dp
    ) {
        Surface(
            modifier = Modifier.fillMaxWidth(),
            color = backgroundColor,
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.Top),
            ) {
                // Arguments are passed by position, so this order must match the parameter order
                // of MeterOfflineCardContent.
                MeterOfflineCardContent(
                    isConsumptionMeterOfflinePlus24Hours,
                    description,
                    bothMeterOfflinePlus24Hours,
                    isProductionMeterOfflinePlus24Hours,
                    icon,
                    title,
                    bottomText,
                    onReconnect
                )
            }
        }
    }
}
