/*
 * Lays out a dismissible banner from a SimpleBannerCardState: an icon, a body text with a tappable
 * "know more" line under it, and a close button. The state supplies only resource ids, which are
 * resolved while composing. Taps go back out through two callbacks and nothing is held here, so
 * the caller decides what "know more" and "close" do, including removing the card. The preview
 * builds a state from storage-ad resources and renders it inside SolarTheme.
 */
package pt.edp.solar.presentation.feature.banner.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.res.annotatedStringResource
import pt.edp.solar.core.presentation.ui.theme.marineBlue1
import pt.edp.solar.core.presentation.ui.theme.neutral9
import pt.edp.solar.core.presentation.ui.theme.seaweedGreen1
import pt.edp.solar.core.presentation.ui.theme.SolarTheme
import pt.edp.solar.core.presentation.ui.theme.linkTextStyle
import pt.edp.solar.core.presentation.ui.theme.shapes
import pt.edp.solar.core.presentation.ui.theme.typography
import pt.edp.solar.presentation.feature.banner.SimpleBannerCardState

/**
 * onClickKnowMore gets an Int from ClickableText, and that value is the character offset that was
 * tapped in the link text.
 */
@Composable
fun SimpleBannerCard(modifier: Modifier = Modifier, state: SimpleBannerCardState, onClickKnowMore: (Int) -> Unit, onClickClose: () -> Unit) {
    Card(
        modifier = modifier
            .height(IntrinsicSize.Min),
        shape = shapes.small,
        backgroundColor = neutral9,
        elevation = 0.dp,
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // The icon is always tinted seaweedGreen1, so its own drawable colours are replaced.
            Icon(
                painter = painterResource(state.icon),
                contentDescription = "card icon",
                tint = seaweedGreen1
            )
            // Weight 1f gives this column all the width left after the icon, the close button and
            // the two 16dp gaps, so long text wraps instead of pushing the close button out of the
            // row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The body goes through annotatedStringResource, while the link line below uses a
                // plain stringResource wrapped in an AnnotatedString with no annotations.
                Text(
                    text = annotatedStringResource(id = state.text),
                    style = typography.body2.copy(color = marineBlue1)
                )
                // Any tap on this line fires the callback; the offset passed on depends only on
                // where in the string the tap lands.
                ClickableText(
                    text = AnnotatedString(stringResource(id = state.knowMoreText)),
                    style = linkTextStyle.copy(fontSize = 12.sp),
                    onClick = {
                        onClickKnowMore(it)
                    }
                )
            }
            // The button and its icon are both 18dp, and the lambda calls onClickClose with no
            // arguments.
            IconButton({ onClickClose.invoke() }, Modifier.size(18.dp)) {
                Icon(
                    painterResource(id = R.drawable.ic_close),
                    "close",
                    tint = marineBlue1,
                    modifier = Modifier.size(18.dp)
                )
            }
        }
    }
}


@Preview
@Composable
fun SimpleBannerCardPreview() {
    val state = SimpleBannerCardState(
        text = R.string.storage_ad_simple,
        icon = R.drawable.ic_solar_storage_red,
        knowMoreText = R.string.storage_ad_simple_know_more
    )
    // SolarTheme wraps the preview so the card is drawn inside the app theme.
    SolarTheme {
        SimpleBannerCard(
            modifier = Modifier.fillMaxWidth(),
            state = state,
            onClickKnowMore = {},
            onClickClose = {}
        )
    }
}
