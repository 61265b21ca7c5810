/*
 * Draws one page of a four-step walkthrough in Compose. From top to bottom it shows a close
 * button, a full-width illustration, four page dots with the current one lit, a title, a subtitle,
 * a bulleted description and a next button. The caller passes in all content and both click
 * callbacks. The only state kept here is the remembered scroll position. BulletList, DotRow and
 * CloseIcon are the building blocks that WalkThroughContent places in its single column.
 */
package pt.edp.solar.presentation.feature.dynamicems.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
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
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.components.Circle
import pt.edp.solar.core.presentation.ui.components.SolarButton
import pt.edp.solar.core.presentation.ui.res.UiText
import pt.edp.solar.core.presentation.ui.theme.electricGreen
import pt.edp.solar.core.presentation.ui.theme.neutral2
import pt.edp.solar.core.presentation.ui.theme.neutral3
import pt.edp.solar.core.presentation.ui.theme.seaweedGreen1
import pt.edp.solar.core.presentation.ui.theme.typography

/**
 * Holds no page state, so moving to another step means calling this again with new content when
 * onClickNext fires. currentIndex is 1-based because DotRow numbers its dots 1 to 4. The button
 * label defaults to the walkthrough's next string, and a last page can pass a different UiText.
 */
@Composable
fun WalkThroughContent(
    modifier: Modifier = Modifier,
    painter: Painter,
    currentIndex: Int,
    title: UiText,
    subtitle: UiText,
    descriptionBullets: List<UiText>,
    text: UiText = UiText.StringResource(R.string.dems_walkthrough_btn_next),
    onClickNext: () -> Unit,
    onClickExit: () -> Unit
) {
    // The column scrolls vertically, so an illustration, title and bullet list taller than the
    // screen can still be reached.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(state = rememberScrollState())
    ) {
        Spacer(modifier = Modifier.size(16.dp))
        CloseIcon(
            modifier = Modifier
                .align(Alignment.End)
                .padding(horizontal = 16.dp),
            onClick = onClickExit
        )

        Spacer(modifier = Modifier.size(10.dp))

        // A null contentDescription marks the image as decorative for accessibility services.
        // FillWidth scales the image to the screen width and keeps its aspect ratio, so its height
        // follows the drawable's proportions.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )

        Spacer(modifier = Modifier.size(16.dp))

        // The dot whose 1-based number equals currentIndex is drawn in electricGreen.
        DotRow(
            modifier = Modifier
                .align(Alignment.CenterHorizontally),
            selectedIndex = currentIndex
        )

        Spacer(modifier = Modifier.size(24.dp))

        // The title is tinted seaweedGreen1, while the subtitle below it keeps the plain h1 style.
        Text(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = title.asString(),
            style = typography.h3.copy(color = seaweedGreen1)
        )

        Spacer(modifier = Modifier.size(16.dp))

        Text(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = subtitle.asString(),
            style = typography.h1
        )

        Spacer(modifier = Modifier.size(24.dp))

        // The bullets use the same 16 dp side padding as the title and subtitle, so their left
        // edges line up.
        BulletList(
            modifier = Modifier.padding(horizontal = 16.dp),
            bullets = descriptionBullets
        )

        Spacer(modifier = Modifier.weight(1f))

        Spacer(modifier = Modifier.size(48.dp))

        SolarButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            text = text.asString(),
            contentPadding = PaddingValues(12.dp),
            onClick = onClickNext
        )

        Spacer(modifier = Modifier.size(40.dp))
    }
}

/**
 * Draws one row per UiText, each with a 7 dp electricGreen circle before the text.
 * asAnnotatedString is used so that any styled spans in the resource are kept. An empty list gives
 * an empty column.
 */
@Composable
fun BulletList(
    modifier: Modifier,
    bullets: List<UiText>
) {
    Column(
        modifier = modifier
    ) {
        for (item in bullets) {
            // Top alignment keeps the circle beside the first line of the text when that text
            // wraps. The 12 dp padding around the circle also spaces it from the text.
            Row(
                verticalAlignment = Alignment.Top
            ) {
                Circle(
                    modifier = Modifier.padding(12.dp),
                    size = 7.dp,
                    color = electricGreen
                )
                Text(
                    text = item.asAnnotatedString(),
                    style = typography.body1.copy(color = neutral2, fontSize = 16.sp)
                )
            }
        }
    }
}

/**
 * Always draws exactly four 6 dp dots, 8 dp apart. For example, selectedIndex 2 turns the second
 * dot electricGreen and leaves the rest neutral3. A value of 0 or 5 matches no dot, so all four
 * stay neutral3.
 */
@Composable
fun DotRow(modifier: Modifier = Modifier, selectedIndex: Int) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        for (index in 1..4) {
            Circle(
                size = 6.dp,
                color = if (index == selectedIndex) electricGreen else neutral3
            )
        }
    }
}

/**
 * Wraps the ic_close drawable, tinted neutral2, in an IconButton. The null contentDescription
 * means screen readers announce it without a label.
 */
@Composable
fun CloseIcon(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    IconButton(
        modifier = modifier,
        onClick = onClick
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = null,
            tint = neutral2
        )
    }
}

/**
 * Renders step one with its four bullets and no-op callbacks; currentIndex 1 lights the first dot.
 */
@Preview
@Composable
fun WalkThroughContentPreview() {
    Surface() {
        WalkThroughContent(
            painter = painterResource(id = R.drawable.dems_run_model_walkthrough1_image),
            currentIndex = 1,
            title = UiText.StringResource(R.string.dems_walkthrough_step1_title),
            subtitle = UiText.StringResource(R.string.dems_walkthrough_step1_subtitle),
            descriptionBullets = listOf(
                UiText.StringResource(R.string.dems_walkthrough_step1_description_1),
                UiText.StringResource(R.string.dems_walkthrough_step1_description_2),
                UiText.StringResource(R.string.dems_walkthrough_step1_description_3),
                UiText.StringResource(R.string.dems_walkthrough_step1_description_4),
            ),
            onClickNext = { },
            onClickExit = { },
        )
    }
}
