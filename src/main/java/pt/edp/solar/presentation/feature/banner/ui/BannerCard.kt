/*
 * Renders a dismissible promotional banner as a Compose card. An image is pinned to the right edge
 * behind text on the left, and a close button sits on top. BannerCard reads three resource ids
 * from BannerCardState (image, title, description) and takes two callbacks: one for taps anywhere
 * on the card and one for the close button. The isHeatPumpUpsell flag switches between two looks,
 * a right-side image with white text or a full-width image with black text. The preview functions
 * render each variant inside SolarTheme with no-op callbacks.
 */
package pt.edp.solar.presentation.feature.banner.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.res.annotatedStringResource
import pt.edp.solar.core.presentation.ui.theme.SolarTheme
import pt.edp.solar.core.presentation.ui.theme.cardShape
import pt.edp.solar.core.presentation.ui.theme.marineBlue1
import pt.edp.solar.core.presentation.ui.theme.neutral7
import pt.edp.solar.core.presentation.ui.theme.typography
import pt.edp.solar.presentation.feature.banner.BannerCardState

/**
 * The composable holds no state of its own, so the caller must hide the banner after onClose and
 * handle onClick. The flag defaults to false, which gives the white-text layout used by the
 * storage previews.
 */
@Composable
internal fun BannerCard(
    modifier: Modifier = Modifier,
    state: BannerCardState,
    onClose: () -> Unit,
    onClick: () -> Unit,
    isHeatPumpUpsell: Boolean = false
) {
    // Height is IntrinsicSize.Min, so the card takes the height its content needs. The image uses
    // fillMaxHeight and is cropped to that height instead of pushing the card to the image's own
    // height. A tap anywhere outside the close button fires onClick.
    Card(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .clickable(
                onClick = { onClick() }
            ),
        shape = cardShape,
        backgroundColor = marineBlue1,
        elevation = 0.dp
    ) {
        // Box children stack in declaration order, so the image is the bottom layer, the text
        // column sits over it, and the close button is drawn last, on top of both.
        Box(contentAlignment = Alignment.TopStart) {
            Image(
                painter = painterResource(id = state.image),
                contentDescription = "banner image",
                modifier = Modifier
                    .fillMaxHeight()
                    .let {
                        // For the upsell variant the image spans the whole card width as a
                        // background. Otherwise it keeps its own width at the right edge, and the
                        // marine blue card background shows behind the text.
                        if (isHeatPumpUpsell) {
                            it.fillMaxWidth()
                        } else {
                            it
                        }
                    }
                    .align(Alignment.CenterEnd),
                contentScale = ContentScale.Crop
            )

            // The column takes 60% of the card width. On a 300dp-wide card that is 180dp, and
            // after 16dp padding on each side it leaves 148dp for text, keeping it clear of the
            // image area on the right.
            Column(
                modifier = Modifier
                    .fillMaxWidth(0.6f)
                    .padding(start = 16.dp, end = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Text color follows the flag: black over the full-width upsell image, white over
                // the marine blue background. The description below uses the same rule.
                Text(
                    text = annotatedStringResource(id = state.title),
                    modifier = Modifier.padding(top = 16.dp),
                    style = typography.body1.copy(
                        color = if (isHeatPumpUpsell) Color.Black else Color.White,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Bold
                    )
                )

                // The 25dp bottom padding sets the space under the description, and through the
                // intrinsic height it also sets the card's bottom edge.
                Text(
                    text = annotatedStringResource(id = state.description),
                    modifier = Modifier
                        .padding(top = 16.dp, bottom = 25.dp)
                        .fillMaxWidth(),
                    color = if (isHeatPumpUpsell) Color.Black else Color.White,
                    fontSize = 12.sp,
                    style = typography.body2
                )
            }
            // The close button has its own click handler, so a tap on it calls onClose rather than
            // the card's onClick. It is aligned to the top end with 16dp inset, matching the
            // title's top padding.
            IconButton(
                onClick = onClose,
                modifier = Modifier
                    .padding(top = 16.dp, end = 16.dp)
                    .size(18.dp)
                    .align(Alignment.TopEnd)
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_solar_cross),
                    contentDescription = null,
                    tint = neutral7
                )
            }
        }
    }
}

/**
 * Each preview gives BannerCard a fixed image and string pair. Only the Mixergy and heat pump
 * previews set isHeatPumpUpsell to true, which shows the full-width, black-text layout.
 */
@Preview(name = "BannerCardStoragePt", device = "spec:shape=Normal,width=360,height=640,unit=dp,dpi=480")
@Composable
fun BannerCardStoragePtPreview() {
    SolarTheme {
        BannerCard(
            state = BannerCardState(
                image = R.drawable.bg_ad_card_storage,
                title = R.string.storage_ad_title,
                description = R.string.storage_ad_body
            ),
            onClose = {},
            onClick = {}
        )
    }
}

@Preview(name = "BannerCardStorageEs", device = "spec:shape=Normal,width=360,height=640,unit=dp,dpi=480")
@Composable
fun BannerCardStorageEsPreview() {
    SolarTheme {
        BannerCard(
            state = BannerCardState(
                image = R.drawable.bg_ad_card_storage,
                title = R.string.storage_ad_title_es,
                description = R.string.storage_ad_body_es
            ),
            onClose = {},
            onClick = {}
        )
    }
}

@Preview(name = "BannerCardStorageMixergy", device = "spec:shape=Normal,width=360,height=640,unit=dp,dpi=480")
@Composable
fun BannerCardStorageMixergyPreview() {
    SolarTheme {
        BannerCard(
            state = BannerCardState(
                image = R.drawable.bg_ad_card_mixergy,
                title = R.string.mixergy_ad_title,
                description = R.string.mixergy_ad_body
            ),
            onClose = {},
            onClick = {},
            isHeatPumpUpsell = true
        )
    }
}

@Preview(name = "BannerCardStorageBau", device = "spec:shape=Normal,width=360,height=640,unit=dp,dpi=480")
@Composable
fun BannerCardStorageBauPreview() {
    SolarTheme {
        BannerCard(
            state = BannerCardState(
                image = R.drawable.bg_ad_card_bau,
                title = R.string.storage_ad_title_bau,
                description = R.string.storage_ad_body_bau
            ),
            onClose = {},
            onClick = {}
        )
    }
}

/**
 * The heat pump preview uses the same upsell layout as the Mixergy preview, with its own banner
 * image and texts.
 */
@Preview(name = "BannerCardHeatPump", device = "spec:shape=Normal,width=360,height=640,unit=dp,dpi=480")
@Composable
fun BannerCardHeatPumpPreview() {
    SolarTheme {
        BannerCard(
            state = BannerCardState(
                image = R.drawable.bg_banner_heat_pump,
                title = R.string.banner_heatpump_upsell_title,
                description = R.string.banner_heatpump_upsell_description
            ),
            onClose = {},
            onClick = {},
            isHeatPumpUpsell = true
        )
    }
}
