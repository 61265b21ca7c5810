/*
 * Shows the screen for when the user has no houses: an icon, a title, an explanatory paragraph
 * with a tappable trailing link, and a close button pinned near the bottom. The paragraph is built
 * as an annotated string whose "URL" annotation marks the link range. The click handler looks that
 * range up from the tap offset, and only taps inside it call onClickKnowMore. The button calls
 * onClickClose.
 */
package pt.edp.solar.presentation.feature.house.nohouse

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.PaddingValues

import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.components.SolarButton
import pt.edp.solar.core.presentation.ui.theme.marineBlue1
import pt.edp.solar.core.presentation.ui.theme.seaweedGreen1
import pt.edp.solar.core.presentation.ui.theme.spanTextGreen
import pt.edp.solar.core.presentation.ui.theme.typography

@Composable
fun NoHouseScreen(
    onClickKnowMore: () -> Unit,
    onClickClose: () -> Unit
) {
    // The string is rebuilt on every recomposition; stringResource can be called here because
    // buildAnnotatedString runs its builder inline within this composable.
    val noHousesAnnotatedStringWithUrl = buildAnnotatedString {
        val text = stringResource(R.string.missing_houses_text)
        val urlText = stringResource(R.string.missing_houses_text_link)
        val input = text + " " + urlText + "."
        // indexOf returns the first match, so the span starts at the earliest occurrence of the
        // link text in input. For text "Abc" and link "link", input is "Abc link." (length 9), so
        // startIndex is 4 and endIndex is 8.
        val startIndex = input.indexOf(urlText)
        // The trailing "." is left out of the link span
        val endIndex = input.length - 1
        append(input)
        addStyle(
            spanTextGreen,
            start = startIndex,
            end = endIndex
        )
        // Only the tag is checked on click, so the annotation value is never read.
        addStringAnnotation(
            tag = "URL",
            annotation = "URL",
            start = startIndex,
            end = endIndex
        )
    }

    Surface {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(100.dp))
            // A null contentDescription makes accessibility services treat the icon as decorative.
            Icon(
                painterResource(R.drawable.ic_solar_no_houses),
                tint = seaweedGreen1,
                contentDescription = null
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                stringResource(R.string.missing_houses_title),
                modifier = Modifier.Companion
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                style = typography.h1,
                textAlign = TextAlign.Companion.Center
            )
            Spacer(modifier = Modifier.height(80.dp))
            // getStringAnnotations with start and end both equal to the tap offset returns
            // annotations covering that character. Taps on the plain text find none and do
            // nothing.
            ClickableText(
                text = noHousesAnnotatedStringWithUrl,
                onClick = { offset ->
                    noHousesAnnotatedStringWithUrl.getStringAnnotations(
                        "URL", offset, offset
                    )
                        .firstOrNull()
                        ?.let { onClickKnowMore() }
                },
                style = typography.body1.copy(
                    color = marineBlue1
                ),
                modifier = Modifier.Companion
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
            )
            // The weighted spacer takes all the leftover height, pushing the button toward the
            // bottom.
            Spacer(Modifier.weight(1F))
            SolarButton(
                Modifier.Companion
                    .fillMaxWidth()
                    .height(60.dp)
                    .padding(horizontal = 24.dp),
                stringResource(R.string.missing_houses_button),
                onClickClose,
                contentPadding = PaddingValues(12.dp)
            )
            // Fixed gap that keeps the button 64dp above the bottom edge.
            Spacer(Modifier.size(64.dp))
        }
    }
}
