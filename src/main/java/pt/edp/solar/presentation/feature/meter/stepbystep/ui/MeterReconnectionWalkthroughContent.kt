/*
 * Renders one screen of a five-dot meter reconnection walkthrough. The caller supplies the step,
 * texts, media resource and callbacks. The screen stacks a media header with a close button, a dot
 * indicator, a subtitle, a description and a "next" button in one vertically scrolling column. The
 * step number picks the header media, which dot is lit, and whether the description comes from the
 * `description` parameter or from fixed string resources with a tappable contact-us link. DotRow
 * and CloseIcon are small helpers used only by the header and indicator.
 */
package pt.edp.solar.presentation.feature.meter.stepbystep.ui

import androidx.annotation.RawRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.components.Circle
import pt.edp.solar.core.presentation.ui.components.SolarButton
import pt.edp.solar.core.presentation.ui.res.UiText
import pt.edp.solar.core.presentation.ui.res.annotatedStringResource
import pt.edp.solar.core.presentation.ui.res.asAnnotatedString
import pt.edp.solar.core.presentation.ui.res.asUiText
import pt.edp.solar.core.presentation.ui.theme.electricGreen
import pt.edp.solar.core.presentation.ui.theme.neutral2
import pt.edp.solar.core.presentation.ui.theme.neutral3
import pt.edp.solar.core.presentation.ui.theme.seaweedGreen1
import pt.edp.solar.core.presentation.ui.theme.typography
import pt.edp.solar.presentation.feature.meter.stepbystep.navigation.MeterReconnectionWalkthroughScreen

@Composable
fun MeterReconnectionWalkthroughContent(
    modifier: Modifier = Modifier,
    @RawRes
    animationRes: Int,
    step: Int,
    subtitle: UiText,
    description: UiText,
    buttonText: UiText,
    onClickNext: () -> Unit,
    onClickExit: () -> Unit,
    onClickContactUs: () -> Unit,
) {
    // The composition is remembered per spec, so it reloads only when animationRes changes. It is
    // nullable until parsed. The same resource id also feeds painterResource on the static-image
    // branch.
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(animationRes)
    )

    // Scrolling keeps the button reachable when the header, subtitle and a long description exceed
    // the screen height.
    Column(
        modifier = modifier.fillMaxSize().verticalScroll(rememberScrollState())
    ) {
        // The header fills the width but is capped at 340dp tall. Because it is a Box, every child
        // is layered, so the close icon overlays the image or animation instead of taking its own
        // row.
        Box(
            modifier = Modifier
                .heightIn(max = 340.dp)
                .fillMaxSize()
                .padding(bottom = 16.dp),
        ) {
            // The Step1 screen shows a still image with a caption; every other step plays the
            // looping animation.
            if (step == MeterReconnectionWalkthroughScreen.Step1.step) {
                Image(
                    painter = painterResource(animationRes),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.FillBounds
                )

                if (step == MeterReconnectionWalkthroughScreen.Step1.step) {
                    // Aligned to the bottom centre of the Box, so the caption sits over the lower
                    // edge of the image.
                    Text(
                        modifier = Modifier.align(Alignment.BottomCenter),
                        text = stringResource(R.string.meter_reconnection_walkthrough_image_label),
                        textAlign = TextAlign.Center,
                        style = typography.body2
                    )
                    Spacer(modifier = Modifier.size(10.dp))
                }
            } else {
                // Loops indefinitely and is stretched by FillBounds to the header size, so the
                // aspect ratio may change.
                LottieAnimation(
                    modifier = Modifier.fillMaxSize(),
                    composition = composition,
                    iterations = LottieConstants.IterateForever,
                    contentScale = ContentScale.FillBounds
                )
            }

            // Declared after the media, so it draws on top of it at the top-right corner.
            CloseIcon(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(horizontal = 16.dp),
                onClick = onClickExit,
            )
        }

        Spacer(modifier = Modifier.size(4.dp))
        // Passing the raw step means the lit dot is the one whose 1-based index equals step; a
        // step outside 1..5 lights none.
        DotRow(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            selected = step
        )

        Spacer(modifier = Modifier.size(24.dp))

        // Centred with the h1 style, unlike the description below, which keeps default start
        // alignment.
        Text(
            text = subtitle.asAnnotatedString(),
            modifier = Modifier.padding(horizontal = 16.dp),
            textAlign = TextAlign.Center,
            style = typography.h1
        )

        Spacer(modifier = Modifier.size(24.dp))

        // On the Step2 screen the `description` parameter is ignored. The text is rebuilt from
        // resources so that a styled, tappable contact-us phrase can follow the body text.
        if (step == MeterReconnectionWalkthroughScreen.Step2.step) {
            Row(
                modifier = Modifier.padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The first part is loaded as an annotated string so its own spans survive
                // `append`. The second is plain text and is used as both the visible link label
                // and the annotation value.
                val descriptionPart1 = annotatedStringResource(R.string.meter_reconnection_walkthrough_step2_description)
                val descriptionPart2 = stringResource(R.string.meter_reconnection_walkthrough_step2_description_contact_us)
                val annotatedString = buildAnnotatedString {
                    withStyle(SpanStyle(color = neutral2, fontSize = 16.sp, fontFamily = typography.body1.fontFamily)) {
                        append(descriptionPart1)
                    }
                    // The annotation opens just before the link text and `pop()` closes it just
                    // after, so only the link's characters carry the "Clickable" tag.
                    pushStringAnnotation(tag = "Clickable", annotation = descriptionPart2)
                    withStyle(
                        SpanStyle(
                            color = seaweedGreen1,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.ExtraBold,
                            fontFamily = typography.body1.fontFamily,
                            textDecoration = TextDecoration.Underline
                        )
                    ) {
                        append(descriptionPart2)
                    }
                    pop()
                }

                // ClickableText reports the tapped character offset. Querying with start == end ==
                // offset returns only annotations covering that character. If part 1 is 40
                // characters and part 2 is 10, taps at offsets 40..49 call onClickContactUs and
                // all other taps do nothing.
                ClickableText(
                    text = annotatedString,
                    onClick = remember(annotatedString, onClickContactUs) {
                        {
                                offset: Int ->
                            val annotation = annotatedString.getStringAnnotations(tag = "Clickable", start = offset, end = offset).firstOrNull()
                            if (annotation != null) {
                                onClickContactUs()
                            }
                        }
                    }
                )
            }
        } else if (step == MeterReconnectionWalkthroughScreen.Step5.step) {
            Row(
                modifier = Modifier.padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                val descriptionPart1 = annotatedStringResource(R.string.meter_reconnection_walkthrough_step5_description)
                val descriptionPart2 = stringResource(R.string.meter_reconnection_walkthrough_step5_description_contact_us)
                val annotatedString = buildAnnotatedString {
                    withStyle(SpanStyle(color = neutral2, fontSize = 16.sp, fontFamily = typography.body1.fontFamily)) {
                        append(descriptionPart1)
                    }
                    pushStringAnnotation(tag = "Clickable", annotation = descriptionPart2)
                    withStyle(
                        SpanStyle(
                            color = seaweedGreen1,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = typography.body1.fontFamily,
                            textDecoration = TextDecoration.Underline
                        )
                    ) {
                        append(descriptionPart2)
                    }
                    pop()
                }

                ClickableText(
                    text = annotatedString,
                    onClick = remember(annotatedString, onClickContactUs) {
                        {
                                offset: Int ->
                            val annotation = annotatedString.getStringAnnotations(tag = "Clickable", start = offset, end = offset).firstOrNull()
                            if (annotation != null) {
                                onClickContactUs()
                            }
                        }
                    }
                )
            }
        } else {
            // All remaining steps show the caller's description in body1 at 16sp in neutral2.
            Text(
                text = description.asAnnotatedString(),
                modifier = Modifier.padding(horizontal = 16.dp),
                style = typography.body1.copy(color = neutral2, fontSize = 16.sp)
            )
        }

        Spacer(modifier = Modifier.weight(1f))
        // The fixed 48dp gap guarantees separation between the description and the button,
        // whatever height the weighted spacer above ends up with.
        Spacer(modifier = Modifier.size(48.dp))
        // The button spans the width minus 16dp on each side and only forwards to onClickNext;
        // advancing the step is left to the caller.
        SolarButton(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            text = buttonText.asAnnotatedString(),
            onClick = onClickNext,
            contentPadding = PaddingValues(12.dp)
        )

        // A bottom margin so the button does not sit flush against the end of the scroll area.
        Spacer(modifier = Modifier.size(40.dp))
    }
}

/**
 * Draws five 6dp circles spaced 8dp apart, numbered 1 to 5, colouring the one equal to `selected`
 * electric green and the rest neutral; the count is fixed regardless of how many steps exist.
 */
@Composable
fun DotRow(
    modifier: Modifier = Modifier,
    selected: Int
    ) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        (1..5).forEach { dot ->
            Circle(
                size = 6.dp,
                color = if (dot == selected) electricGreen else neutral3
            )
        }
    }
}

/**
 * Wraps the close drawable in an IconButton, which supplies the touch target and ripple, and
 * forwards taps to onClick; the icon has no content description.
 */
@Composable
fun CloseIcon(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    IconButton(
        onClick = onClick,
        content = {
            Icon(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = null
            )
        },
        modifier = modifier
    )
}


/**
 * Renders the Step1 branch, with a still image and caption, using sample English texts and no-op
 * callbacks so the layout can be inspected without a navigation host.
 */
@Preview
@Composable
fun MeterReconnectionWalkthroughContentPreview() {
    Surface {
        MeterReconnectionWalkthroughContent(
            modifier = Modifier.fillMaxSize(),
            animationRes = R.drawable.anim_physical_rotate,
            step = 1,
            subtitle = "Is the meter’s protection cap broken?".asUiText(),
            description = "Unfortunately, this is not the normal situation; it is advisable to request help from our experts.".asUiText(),
            buttonText = stringResource(R.string.meter_reconnection_walkthrough_next).asUiText(),
            onClickNext = {},
            onClickExit = {},
            onClickContactUs = {}
        )
    }
}
