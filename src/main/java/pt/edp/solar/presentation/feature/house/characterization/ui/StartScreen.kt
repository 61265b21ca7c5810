/*
 * Builds a scrollable intro screen for house characterization: a header image with a close button
 * laid over it, an information text block, and a start button at the end. The two callbacks pass
 * straight through, onClickExit to the close icon and onClickStart to the button.
 * StartInformationText stacks a header and a body, and the body adds a two-item list. Several
 * helpers emit sibling composables with no layout of their own, so the caller's Column decides how
 * they stack. The preview renders only the text block inside SolarTheme.
 */
package pt.edp.solar.presentation.feature.house.characterization.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.components.Circle
import pt.edp.solar.core.presentation.ui.components.SolarButton
import pt.edp.solar.core.presentation.ui.theme.SolarTheme
import pt.edp.solar.core.presentation.ui.theme.electricGreen
import pt.edp.solar.core.presentation.ui.theme.electricGreen4
import pt.edp.solar.core.presentation.ui.theme.neutral2
import pt.edp.solar.core.presentation.ui.theme.neutral3
import pt.edp.solar.core.presentation.ui.theme.seaweedGreen1
import pt.edp.solar.core.presentation.ui.theme.typography

@Composable
fun StartScreen(
    modifier: Modifier = Modifier,
    onClickExit: () -> Unit,
    onClickStart: () -> Unit,
) {
    // The outer column scrolls vertically, so the image, text and button all stay reachable on
    // screens shorter than the content.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Box draws children in declaration order, so the IconButton, declared after the
            // Image, is drawn on top of it; reversing them would hide the button under the image.
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart,
            ) {

                // Crop scales the image to fill the full width and trims any overflow instead of
                // leaving empty bands.
                Image(
                    painter = painterResource(id = R.drawable.house_characterization_start),
                    contentDescription = "house characterization start image",
                    modifier = Modifier
                        .fillMaxWidth(),
                    contentScale = ContentScale.Crop,
                )

                // align(TopEnd) overrides the Box's TopStart default for this child only; the
                // padding comes before size, so the icon keeps its 30dp and sits 16dp in from the
                // top and end edges.
                IconButton(
                    onClick = onClickExit,
                    modifier = Modifier
                        .padding(end = 16.dp, top = 16.dp)
                        .size(30.dp)
                        .align(Alignment.TopEnd),
                    content = {
                        Icon(
                            imageVector = Icons.Filled.Close,
                            contentDescription = null,
                            tint = Color.Black,
                        )
                    },
                )
            }

            Spacer(Modifier.size(35.dp))

            StartInformationText(modifier = Modifier.padding(horizontal = 16.dp))
        }


        // Arguments are positional (modifier, label, click handler), so their order must match
        // SolarButton's declaration.
        SolarButton(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 40.dp),
            stringResource(R.string.hc_start_characterization),
            onClickStart,
        )
    }
}

/**
 * Wrapping header and body in one Column stacks their loose sibling elements vertically and gives
 * them all the caller's horizontal padding.
 */
@Composable
fun StartInformationText(modifier: Modifier = Modifier) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        InformationHeader()

        Spacer(Modifier.size(32.dp))

        InformationBody()
    }
}

/**
 * Emits a Text, a Spacer and the list as siblings without a container, relying on the enclosing
 * Column to stack them.
 */
@Composable
fun InformationBody() {
    Text(
        text = stringResource(R.string.hc_start_body_benefits),
        style = typography.body1.copy(
            color = neutral3,
        ),
    )

    Spacer(Modifier.size(16.dp))

    InformationBodyList()
}

@Composable
fun InformationBodyList() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each item takes a pair of string resources: the highlighted first line and its
        // continuation.
        BodyListItem(
            stringResource(R.string.hc_start_body_category_consumption),
            stringResource(R.string.hc_start_body_category_consumption_examples),
        )

        BodyListItem(
            stringResource(R.string.hc_start_body_efficiency),
            stringResource(R.string.hc_start_body_efficiency_continuation),
        )
    }
}

/**
 * Emits a Row and then a separate Text; in a Column the second line appears below. Its 16dp start
 * padding equals the 8dp circle plus the 8dp spacer, so it lines up with the first line's text.
 */
@Composable
fun BodyListItem(firstLineText: String, secondLineText: String) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Circle(
            color = electricGreen,
            size = 8.dp,
        )

        Spacer(Modifier.size(8.dp))

        // A background set in TextStyle tints only the area behind the glyphs, giving a highlight
        // rather than a filled row.
        Text(
            text = firstLineText,
            style = typography.body1.copy(
                color = neutral2,
                fontSize = 16.sp,
                background = electricGreen4,
            ),
        )
    }

    Text(
        text = secondLineText,
        modifier = Modifier.padding(start = 16.dp),
        style = typography.body1.copy(
            color = neutral2,
            fontSize = 16.sp,
        ),
    )
}

/**
 * Emits a recolored h3 title and an h1 subtitle that uses the theme default, as siblings for the
 * caller's Column.
 */
@Composable
fun InformationHeader() {
    Text(
        text = stringResource(R.string.hc_start_title),
        style = typography.h3.copy(
            color = seaweedGreen1,
        ),
    )

    Spacer(Modifier.size(14.dp))

    Text(
        text = stringResource(R.string.hc_start_subtitle),
        style = typography.h1,
    )
}

/**
 * Only the text block is previewed; SolarTheme is applied so the theme values resolve as they do
 * in the app.
 */
@Composable
@Preview
fun InformationTextPreview() {
    SolarTheme {
        StartInformationText()
    }
}
