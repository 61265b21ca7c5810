/*
 * Draws a banner's detail screen from the state held by BannerViewModel. The screen stacks three
 * parts: a header with a background image, title, close cross and description; a scrolling list
 * with info text, an optional link and the advantages; and a contact button. Every user action
 * goes back to the view model as a BannerEvent through onEvent, and the composables keep no state
 * of their own. The preview functions draw single parts with fixed resource ids so each variant
 * can be checked in isolation.
 */
package pt.edp.solar.presentation.feature.banner.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.stringResource
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.components.SolarButton
import pt.edp.solar.core.presentation.ui.res.annotatedStringResource
import pt.edp.solar.core.presentation.ui.theme.SolarTheme
import pt.edp.solar.core.presentation.ui.theme.marineBlue1
import pt.edp.solar.core.presentation.ui.theme.neutral9
import pt.edp.solar.core.presentation.ui.theme.seaweedGreen1
import pt.edp.solar.core.presentation.ui.theme.spanTextStyle
import pt.edp.solar.core.presentation.ui.theme.typography
import pt.edp.solar.domain.model.banner.Advantage
import pt.edp.solar.presentation.feature.banner.BannerEvent
import pt.edp.solar.presentation.feature.banner.BannerViewModel

@Composable
fun BannerDetailsScreen(viewModel: BannerViewModel) {
    // Reads the current state once per composition, and every child below takes its values from
    // this one object; the resource ids in it are resolved to text only at the call sites.
    val state = viewModel.state.value
    val uriHandler = LocalUriHandler.current

    Surface {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // The header takes its natural height. Tapping the cross sends CloseClicked, and the
            // text colour, description size and description width all vary per banner through
            // state.
            BannerDetailsHeader(
                modifier = Modifier
                    .fillMaxWidth(),
                title = annotatedStringResource(state.title),
                description = annotatedStringResource(state.description),
                descriptionTextSize = state.descriptionTextSize,
                descriptionWidthFill = state.descriptionWidthFill,
                headerImageRes = state.headerImageRes,
                headerTextColor = state.headerTextColor,
                onClose = { viewModel.onEvent(BannerEvent.CloseClicked) }
            )

            // weight(1f) gives the list whatever height is left after the header and button are
            // measured. Long content therefore scrolls inside the list while the button stays
            // pinned at the bottom.
            ScrollableContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                info = state.info,
                infoKnowMore = state.infoKnowMore,
                infoKnowMoreLink = state.infoKnowMoreLink,
                advantagesTitle = state.advantagesTitle,
                advantages = state.advantages,
                onKnowMoreClicked = { viewModel.onEvent(BannerEvent.KnowMoreClicked) }
            )

            // One value drives both the button's padding and the trailing spacer. The button gets
            // 16dp above it and 16dp + 16dp = 32dp below it.
            val buttonPadding = 16

            // The button text comes from state, so each banner can label it differently; a tap
            // sends ContactMeClicked.
            SolarButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = buttonPadding.dp, vertical = buttonPadding.dp),
                text = annotatedStringResource(state.buttonText),
                onClick = { viewModel.onEvent(BannerEvent.ContactMeClicked) },
                align = TextAlign.Center,
                contentPadding = PaddingValues(12.dp)
            )

            // Adds to the button's own bottom padding, so the gap to the screen edge is 32dp
            // rather than 16dp.
            Spacer(modifier = Modifier.size(buttonPadding.dp))
        }
    }
}

/**
 * SpaceBetween pushes the title to the start and the cross to the end of the full row width. Only
 * the icon is clickable, so a tap on the title text does not close anything.
 */
@Composable
fun TitleLine(
    modifier: Modifier = Modifier,
    text: AnnotatedString,
    color: Color,
    onClose: () -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Bottom,
    ) {
        Text(
            text = text,
            style = typography.body1.copy(
                color = color,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold
            )
        )
        // The tint follows headerTextColor. In the Bau preview the title is black and so is the
        // cross.
        Icon(
            painter = painterResource(id = R.drawable.ic_solar_cross),
            contentDescription = "close",
            modifier = Modifier.clickable { onClose() },
            tint = color,
        )
    }
}

/**
 * The Box draws the Image first and the Column second, so the title and description are painted
 * over the image. The Box is as tall as the taller of the two children. descriptionWidthFill sets
 * the description's share of the width: at 0.55f on a 400dp header the text box is 220dp, and its
 * 16dp start padding leaves 204dp for text.
 */
@Composable
internal fun BannerDetailsHeader(
    modifier: Modifier = Modifier,
    title: AnnotatedString,
    description: AnnotatedString,
    descriptionTextSize: TextUnit,
    descriptionWidthFill: Float,
    @DrawableRes headerImageRes: Int,
    headerTextColor: Color,
    onClose: () -> Unit,
) {

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopCenter,
    ) {

        // Crop scales the image to cover its bounds and cuts off the overflow, so it never leaves
        // empty bands beside the text.
        Image(
            painter = painterResource(id = headerImageRes),
            contentDescription = "header background",
            modifier = Modifier
                .fillMaxWidth(),
            contentScale = ContentScale.Crop,
        )

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            TitleLine(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 22.dp, end = 22.dp),
                text = title,
                color = headerTextColor,
                onClose = onClose
            )

            Text(
                text = description,
                modifier = Modifier
                    .fillMaxWidth(descriptionWidthFill)
                    .padding(start = 16.dp, top = 17.dp, bottom = 18.dp),
                color = headerTextColor,
                fontSize = descriptionTextSize,
                style = typography.body1,
            )
        }
    }
}

/**
 * Shows the info text and, when linkText is not empty, appends a space and the link text. The link
 * part carries spanTextStyle and a "URL" string annotation holding url. With an empty linkText
 * only the plain text is shown, with no span and no annotation.
 */
@Composable
fun Details(
    modifier: Modifier = Modifier,
    text: AnnotatedString,
    linkText: String,
    url: String,
    onKnowMoreClicked: () -> Unit,
) {

    // Append the 'know more' link after the text, styled as a span
    val linkString = buildAnnotatedString {
        // The empty check decides whether any span is added at all, so a banner without a link
        // shows no dangling space.
        if (linkText.isNotEmpty()) {
            append(text)
            append(" ")

            // The builder's length marks where the link begins. For text "Info", length is 5 after
            // the space; appending "More" gives endIndex 9, so the style and annotation cover [5,
            // 9), with the end exclusive.
            val startIndex = length
            append(linkText)
            val endIndex = length

            addStyle(
                style = spanTextStyle,
                start = startIndex,
                end = endIndex
            )

            // Add a string annotation that specifies the URL
            addStringAnnotation(
                tag = "URL",
                annotation = url,
                start = startIndex,
                end = endIndex
            )
        } else {
            append(text)
        }
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {

        val style = typography.body1.copy(
            color = marineBlue1,
            fontSize = 16.sp
        )

        // The click handler ignores the tapped offset, so a tap anywhere on the text, not only on
        // the link characters, calls onKnowMoreClicked. The URL annotation is not read here.
        ClickableText(
            text = linkString,
            style = style,
            onClick = { onKnowMoreClicked() }
        )
    }
}

/**
 * info and advantagesTitle are string resource ids. A null infoKnowMore means no link. The list
 * holds one details item, one title item and one item per advantage, in that order.
 */
@Composable
fun ScrollableContent(
    modifier: Modifier = Modifier,

    info: Int,
    infoKnowMore: Int?,
    infoKnowMoreLink: String,

    advantagesTitle: Int,
    advantages: List<Advantage>,

    onKnowMoreClicked: () -> Unit,
) {
    LazyColumn(
        modifier = modifier,
    ) {

        item {
            // A null infoKnowMore maps to an empty link text, which makes Details skip the link
            // entirely.
            Details(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 17.dp, vertical = 17.dp),
                text = annotatedStringResource(info),
                linkText = if (infoKnowMore == null) "" else stringResource(id = infoKnowMore),
                url = infoKnowMoreLink,
                onKnowMoreClicked = onKnowMoreClicked
            )
        }

        item {
            // The neutral9 background here and on each advantage row forms one continuous grey
            // block below the details text.
            Surface(color = neutral9) {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 17.dp,
                            top = 19.dp,
                            bottom = 8.dp
                        ),
                    text = stringResource(id = advantagesTitle),
                    style = typography.button,
                )
            }
        }

        // One row per Advantage in list order; an empty list leaves the grey title on its own. The
        // 16dp top padding sits inside the Surface, so the gap between rows is painted grey too.
        items(advantages) { advantage ->
            Surface(color = neutral9) {
                AdvantageItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    advantage = advantage
                )
            }
        }

        item {
        }
    }
}

/**
 * The 17dp leading spacer lines the icon up with the 17dp start padding of the advantages title.
 * The 38dp end padding keeps the wrapping text clear of the right edge.
 */
@Composable
fun AdvantageItem(
    modifier: Modifier = Modifier,
    advantage: Advantage,
) {
    val horizontalEndPadding = 38

    Row(
        modifier = modifier.padding(end = horizontalEndPadding.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        Spacer(modifier = Modifier.size(17.dp))

        // Icon with circle colored box
        val iconSide = 48
        // A 48dp white circle gives the icon a fixed backdrop whatever the row background is.
        Box(
            modifier = Modifier
                .size(iconSide.dp)
                .clip(CircleShape)
                .background(Color.White),
            contentAlignment = Alignment.Center,
        ) {
            // Padding of iconSide / 4 = 12dp on each side leaves a 24dp square for the icon. The
            // tint recolours the drawable in seaweedGreen1 whatever colours it has.
            Icon(
                painter = painterResource(id = advantage.iconRes),
                contentDescription = "advantage icon",
                modifier = Modifier.padding(iconSide.dp / 4),
                tint = seaweedGreen1,
            )
        }

        Spacer(modifier = Modifier.size(15.dp))

        // The text takes the width left after 17 + 48 + 15dp and the 38dp end padding, and wraps
        // within it.
        Text(
            text = annotatedStringResource(advantage.textRes),
            style = typography.body1,
        )
    }
}

/**
 * Draws the list with a link and four advantages inside the app theme; the link callback does
 * nothing here.
 */
@Composable
@Preview
fun ScrollContentPreview() {
    SolarTheme {

        ScrollableContent(
            modifier = Modifier.fillMaxWidth(),
            info = R.string.w12z_ad_info_body,
            infoKnowMore = R.string.w12z_ad_info_know_more,
            infoKnowMoreLink = "www.banner.example/info",
            advantagesTitle = R.string.advantages_title,
            advantages = listOf(
                Advantage(
                    iconRes = R.drawable.ic_absorption_rate,
                    textRes = R.string.w12z_ad_advantage01
                ),
                Advantage(
                    iconRes = R.drawable.ic_low_on_operating_costs,
                    textRes = R.string.w12z_ad_advantage02
                ),
                Advantage(
                    iconRes = R.drawable.ic_additional_revenue_stream,
                    textRes = R.string.w12z_ad_advantage03
                ),
                Advantage(
                    iconRes = R.drawable.ic_incurs_predictable_upfront_expense,
                    textRes = R.string.w12z_ad_advantage04
                ),
            ),
            onKnowMoreClicked = {}
        )
    }
}

/**
 * Header variant with white text, 18sp description and 55% description width.
 */
@Composable
@Preview
fun MixergyHeaderPreview() {
    BannerDetailsHeader(
        modifier = Modifier.fillMaxWidth(),
        title = annotatedStringResource(R.string.mixergy_ad_info_title),
        description = annotatedStringResource(R.string.mixergy_ad_info_body),
        descriptionWidthFill = 0.55f,
        descriptionTextSize = 18.sp,
        headerImageRes = R.drawable.bg_mixergy_details_header,
        headerTextColor = Color.White,
        onClose = {},
    )
}

@Composable
@Preview
fun StoragePtHeaderPreview() {
    BannerDetailsHeader(
        modifier = Modifier.fillMaxWidth(),
        title = annotatedStringResource(id = R.string.storage_ad_info_title),
        description = annotatedStringResource(id = R.string.storage_ad_info_body),
        descriptionWidthFill = 0.55f,
        descriptionTextSize = 18.sp,
        headerImageRes = R.drawable.bg_storage_info_header,
        headerTextColor = Color.White,
        onClose = {},
    )
}

/**
 * Same image as the Portuguese storage header, but the description drops to 12sp.
 */
@Composable
@Preview
fun StorageEsHeaderPreview() {
    BannerDetailsHeader(
        modifier = Modifier.fillMaxWidth(),
        title = annotatedStringResource(id = R.string.storage_ad_info_title_es),
        description = annotatedStringResource(id = R.string.storage_ad_info_body_es),
        descriptionWidthFill = 0.55f,
        descriptionTextSize = 12.sp,
        headerImageRes = R.drawable.bg_storage_info_header,
        headerTextColor = Color.White,
        onClose = {},
    )
}

/**
 * Uses black text and a narrower 45% description so the text fits this lighter background image;
 * the cross tint follows the same colour.
 */
@Composable
@Preview
fun StorageBauHeaderPreview() {
    BannerDetailsHeader(
        modifier = Modifier.fillMaxWidth(),
        title = annotatedStringResource(id = R.string.storage_ad_title_bau),
        description = annotatedStringResource(id = R.string.storage_ad_info_body_bau),
        descriptionWidthFill = 0.45f,
        descriptionTextSize = 12.sp,
        headerImageRes = R.drawable.bg_storage_info_header_bau,
        headerTextColor = Color.Black,
        onClose = {},
    )
}

/**
 * Draws the contact button alone with the same 16dp padding and 12dp content padding as on the
 * screen.
 */
@Composable
@Preview
fun StorageEsBTNPreview() {
    val buttonPadding = 16

    SolarButton(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = buttonPadding.dp, vertical = buttonPadding.dp),
        text = annotatedStringResource(R.string.btn_contact_es),
        onClick = {},
        align = TextAlign.Center,
        contentPadding = PaddingValues(12.dp)
    )
}
