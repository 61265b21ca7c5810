/*
 * Shows a green promotional card for the dynamic EMS feature, and shows nothing when it is not
 * visible. DynamicEmsBanner stacks three things: a TitleRow with a close icon, a body text, and
 * ButtonWithDynamicCardImage, which lays a know-more button over a background image. The service
 * provider picks the text set: "PT" gets one set of string resources and any other value gets the
 * _es set. Both callbacks go straight to their controls. The caller owns visibility, so closing
 * only hides the banner if the caller then passes visible as false.
 */
package pt.edp.solar.presentation.feature.dynamicems.ui.cards

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.components.SolarButton
import pt.edp.solar.core.presentation.ui.theme.seaweedGreen2
import pt.edp.solar.core.presentation.ui.theme.shapes
import pt.edp.solar.core.presentation.ui.theme.SolarTheme
import pt.edp.solar.core.presentation.ui.theme.typography
import pt.edp.solar.core.presentation.ui.theme.white

@Composable
fun DynamicEmsBanner(
    modifier: Modifier = Modifier,
    onClickKnowMore: () -> Unit,
    onClickClose: () -> Unit,
    visible: Boolean,
    serviceProvider: String
) {

    // Returning early emits no layout at all, so the card takes up no space; because the banner
    // keeps no state, onClickClose has an effect only if the caller changes visible.
    if (!visible) return

    Card(
        modifier = modifier,
        shape = shapes.medium,
        backgroundColor = seaweedGreen2,
        elevation = 0.dp
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // This is an exact match on "PT"; any other value, such as "ES", "pt" or an empty
            // string, falls back to the _es title.
            val title =
                if (serviceProvider == "PT") (stringResource(R.string.dms_banner_title))
                else (stringResource(R.string.dms_banner_title_es))
            TitleRow(onClickClose, title)
            Spacer(modifier = Modifier.size(13.dp))
            // This uses the same test as the title, so the title and body always come from the
            // same language set.
            val body =
                if (serviceProvider == "PT") (stringResource(R.string.dms_banner_description))
                else (stringResource(R.string.dms_banner_description_es))
            Text(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = body,
                style = typography.body1
                    .copy(color = pt.edp.solar.core.presentation.ui.theme.white)
            )
            Spacer(modifier = Modifier.size(16.dp))

            ButtonWithDynamicCardImage(onClickKnowMore)

        }
    }
}

@Composable
fun TitleRow(onClick: () -> Unit, text: String) {
    // SpaceBetween pushes the close icon to the right edge, and Alignment.Bottom lines its bottom
    // up with the bottom of the title text.
    Row(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalAlignment = Alignment.Bottom,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            text = text,
            style = typography.button
                .copy(color = pt.edp.solar.core.presentation.ui.theme.white)
        )
        IconButton(
            onClick = onClick,
            modifier = Modifier.size(24.dp),
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_close_square),
                tint = pt.edp.solar.core.presentation.ui.theme.white,
                contentDescription = ""
            )
        }
    }
}

@Composable
fun ButtonWithDynamicCardImage(onClick: () -> Unit) {
    // BottomCenter places the button over the lower part of the image; the image is scaled to fill
    // the width, so it sets the Box height whenever it is taller than the padded button.
    Box(
        modifier = Modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.BottomCenter
    ) {
        val msgBackground = painterResource(R.drawable.bg_dynamic_banner)
        Image(
            painter = msgBackground,
            contentDescription = "background",
            modifier = Modifier
                .fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )
        // The arguments are passed by position as modifier, label text and click callback, so
        // changing their order in SolarButton would break this call.
        SolarButton(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 19.dp),
            stringResource(R.string.btn_know_more),
            onClick,
            contentPadding = PaddingValues(vertical = 12.dp)
        )
    }
}

/**
 * The preview passes "ES", so it renders the _es title and body strings.
 */
@Preview(showSystemUi = false)
@Composable
internal fun DynamicEmsBannerPreview() = SolarTheme {
    DynamicEmsBanner(
        modifier = Modifier,
        onClickKnowMore = { },
        onClickClose = { },
        visible = true,
        serviceProvider = "ES"
    )
}
