/*
 * Renders a dismissible consumption recommendation card in Jetpack Compose.
 * ConsumptionRecommendationBanner reads the banner state, resolves its icon and text resources,
 * and fills the text with the formatted period list and week label. It then hands the result to
 * BannerWithDetails, which draws the card and forwards clicks to the caller's lambdas. Neither
 * composable holds state of its own, so hiding the banner after a close depends on the caller
 * supplying new state.
 */
package pt.edp.solar.presentation.feature.consumption.recommendation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import pt.edp.solar.core.presentation.ui.res.annotatedStringResource
import pt.edp.solar.core.presentation.ui.theme.cardTitleStyle
import pt.edp.solar.core.presentation.ui.theme.linkTextStyleMedium
import pt.edp.solar.core.presentation.ui.theme.neutral9
import pt.edp.solar.core.presentation.ui.theme.shapes
import pt.edp.solar.core.presentation.ui.utils.stringListFormat
import pt.edp.solar.presentation.feature.consumption.recommendation.ConsumptionRecommendationBannerState
import pt.edp.solar.R

@Composable
fun ConsumptionRecommendationBanner(
    modifier: Modifier = Modifier,
    state: ConsumptionRecommendationBannerState,
    onClose: () -> Unit,
    onViewDetails: () -> Unit,
) {
    // When isVisible is false nothing is emitted, so the banner takes no layout space at all.
    if (state.isVisible)
        // The text resource gets two positional arguments in this order: first the periods joined
        // into one string by stringListFormat, then the resolved weekText string, so the
        // resource's placeholders must expect them in that order.
        BannerWithDetails(
            modifier = modifier,
            painter = painterResource(id = state.icon),
            text = annotatedStringResource(
                id = state.text,
                formatArgs = *arrayOf(
                    state.periodDTOS.stringListFormat(LocalContext.current),
                    stringResource(id = state.weekText)
                )
            ),
            onClose = onClose,
            onViewDetails = onViewDetails
        )
}

@Composable
fun BannerWithDetails(
    modifier: Modifier = Modifier,
    painter: Painter,
    text: AnnotatedString,
    onClose: () -> Unit,
    onViewDetails: () -> Unit
) {
    Card(
        modifier = modifier,
        shape = shapes.small,
        backgroundColor = neutral9
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 18.dp, vertical = 18.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // Color.Unspecified keeps the drawable's own colours instead of applying the default
            // content tint.
            Icon(
                painter = painter,
                contentDescription = "banner with details",
                modifier = Modifier.size(33.dp),
                tint = Color.Unspecified
            )
            Spacer(modifier = Modifier.width(13.dp))
            // The weight gives this column whatever width remains after the fixed items: the 33dp
            // icon, the 13dp and 22dp spacers and the 18dp close button, 86dp in all. Long text
            // therefore wraps instead of pushing the close button out. For example, a 360dp card
            // minus 36dp of padding leaves 324dp, and the column gets 238dp.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = text,
                    style = cardTitleStyle,
                    fontSize = 12.sp
                )
                Spacer(modifier = Modifier.height(8.dp))
                // The clicked character offset passed to onClick is ignored, so a tap anywhere on
                // the link text calls onViewDetails.
                ClickableText(
                    text = annotatedStringResource(id = R.string.view_details),
                    style = linkTextStyleMedium.copy(fontSize = 12.sp),
                    onClick = { onViewDetails() }
                )
            }
            Spacer(modifier = Modifier.width(22.dp))
            // The close button only calls onClose, and the card stays on screen until the caller
            // changes the state.
            IconButton(
                onClick = onClose,
                modifier = Modifier.size(18.dp)
            ) {
                Icon(
                    painter = rememberVectorPainter(image = Icons.Default.Close),
                    contentDescription = "close banner"
                )
            }
        }
    }
}

@Preview
@Composable
fun ConsumptionRecommendationBannerPreview() {
    // Only three fields are set here, so the remaining fields of the state take their constructor
    // defaults.
    val state = ConsumptionRecommendationBannerState(
        isVisible = true,
        icon = R.drawable.ic_consumption_recommendation_banner,
        text = R.string.consumption_rec_banner_text,
    )
    ConsumptionRecommendationBanner(
        modifier = Modifier.fillMaxWidth(),
        state = state,
        onClose = {},
        onViewDetails = {}
    )
}
