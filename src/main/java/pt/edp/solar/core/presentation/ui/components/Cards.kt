/*
 * Builds the app's card widgets as Jetpack Compose composables, most of them wrapping a Material
 * Card with a rounded shape and theme colours around text, painters and caller callbacks. Data
 * flows one way: callers pass strings, styles and lambdas in, and taps are reported back through
 * those lambdas. The only state declared here is the remembered flag in WidgetWithNavigation,
 * which shows and hides an info bottom sheet. RecommendationTabCard picks SimpleIconCard or
 * PeriodRecommendationCard by whether the improvement periods list is empty, and
 * PeriodRecommendationCard lays the periods out through PeriodList. Two Modifier.conditional
 * extensions append modifiers by a flag, and preview functions render the cards under SolarTheme.
 */
package pt.edp.solar.core.presentation.ui.components

import android.annotation.SuppressLint
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pt.com.calrozo.solar.remote.model.dto.aws.improve_consumption_recommendation.PeriodDTO
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.res.annotatedStringResource
import pt.edp.solar.core.presentation.ui.theme.linkTextStyle
import pt.edp.solar.core.presentation.ui.theme.marineBlue1
import pt.edp.solar.core.presentation.ui.theme.mulishRegular
import pt.edp.solar.core.presentation.ui.theme.neutral9
import pt.edp.solar.core.presentation.ui.theme.SolarTheme
import pt.edp.solar.core.presentation.ui.theme.typography
import pt.edp.solar.core.presentation.ui.theme.white
import pt.edp.solar.core.presentation.ui.theme.black
import pt.edp.solar.core.presentation.ui.theme.bluePenBlue
import pt.edp.solar.core.presentation.ui.theme.cloudWhite
import pt.edp.solar.core.presentation.ui.theme.electricGreen
import pt.edp.solar.core.presentation.ui.theme.linkTextStyleSmall
import pt.edp.solar.core.presentation.ui.theme.marineBlue2
import pt.edp.solar.core.presentation.ui.theme.marineBlue4
import pt.edp.solar.core.presentation.ui.theme.mulishBold
import pt.edp.solar.core.presentation.ui.theme.neutral1
import pt.edp.solar.core.presentation.ui.theme.neutral6
import pt.edp.solar.core.presentation.ui.theme.neutral8
import pt.edp.solar.core.presentation.ui.theme.paleAlert2
import pt.edp.solar.core.presentation.ui.theme.seaweedGreen1
import pt.edp.solar.core.presentation.ui.theme.seaweedGreen4
import pt.edp.solar.core.presentation.ui.theme.semantic5
import pt.edp.solar.core.presentation.ui.theme.shapes
import pt.edp.solar.core.presentation.ui.theme.widgetChart
import pt.edp.solar.domain.model.charts.BarChartData
import pt.edp.solar.presentation.feature.charts.ui.BarChartWithImprovementPeriods

/**
 * Frames SimpleLinkCardWithRightIconContent in a 10.dp rounded card on neutral9 by default; every
 * text, style and callback parameter is passed through unchanged.
 */
@Composable
fun SimpleLinkCardWithRightIcon(
    modifier: Modifier = Modifier,
    painter: Painter,
    color: Color = Color.Unspecified,
    spacing: Dp = 24.dp,
    title: AnnotatedString? = null,
    titleStyle: TextStyle = typography.body1.copy(
        color = marineBlue1,
        fontWeight = FontWeight.Bold
    ),
    text: AnnotatedString,
    textStyle: TextStyle = typography.body1.copy(
        color = marineBlue1
    ),
    linkText: AnnotatedString,
    // Fully qualified: the parameter shadows the theme property of the same name.
    linkTextStyle: TextStyle = pt.edp.solar.core.presentation.ui.theme.linkTextStyle.copy(
        fontSize = 12.sp
    ),
    onClickLink: () -> Unit,
    backgroundColor: Color = neutral9
) {
    // The package-qualified call makes explicit that this is the Material (not Material3) Card,
    // with the caller's modifier and background applied to the card itself.
    androidx.compose.material.Card(
        modifier = modifier,
        shape = RoundedCornerShape(10.dp),
        backgroundColor = backgroundColor
    ) {
        // spacing is forwarded as painterSize and color as painterColor, so the value a caller
        // gives as spacing is the size handed on for the painter.
        SimpleLinkCardWithRightIconContent(
            painterSize = spacing,
            painter = painter,
            painterColor = color,
            title = title,
            titleStyle = titleStyle,
            text = text,
            textStyle = textStyle,
            linkText = linkText,
            linkTextStyle = linkTextStyle,
            onClickLink = onClickLink
        )
    }
}

/**
 * Flat white card with 20.dp corners: a header row with three stacked texts and a tinted icon,
 * then a fixed-height neutral8 strip whose content comes from EnergyCardBottomContent.
 */
@Composable
fun EnergyCard(
    modifier: Modifier = Modifier,
    title: String,
    month: String,
    accumulatedEnergy: AnnotatedString,
    icon: Painter,
    bottomText: AnnotatedString
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(20.dp),
        backgroundColor = white,
        elevation = 0.dp
    ) {
        // Only two children are stacked here, the header row and the bottom strip, so the card's
        // height is the header's height plus 56.dp.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // SpaceBetween pushes the icon to the end edge; the end padding of 29.dp against 16.dp
            // at the start keeps the icon further from the right edge than the texts are from the
            // left.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 29.dp,
                        bottom = 16.dp
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column {
                    Text(
                        text = title,
                        style = typography.button
                    )
                    Text(
                        text = month,
                        style = typography.body2.copy(color = marineBlue1)
                    )
                    // accumulatedEnergy is an AnnotatedString, so span styles inside it override
                    // this h1 base style range by range, as the preview's smaller h2 unit shows.
                    Text(
                        text = accumulatedEnergy,
                        style = typography.h1.copy(color = neutral1)
                    )
                }
                Icon(
                    painter = icon,
                    contentDescription = "icon",
                    modifier = Modifier.size(36.dp),
                    tint = seaweedGreen1
                )
            }
            // With the height fixed at 56.dp, the bottom content is laid out within that height
            // whatever its own size.
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp),
                color = neutral8,
                elevation = 0.dp
            ) {
                EnergyCardBottomContent(text = bottomText)
            }
        }
    }
}

/**
 * Clickable circular card fixed at 48.dp; size is chained after the caller's modifier, so it
 * always ends up 48.dp square. Selection only changes the border: a 2.dp electricGreen stroke when
 * selected, none otherwise. Passing onClick to Card uses the overload that requires
 * ExperimentalMaterialApi.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SelectableNumberCard(
    modifier: Modifier = Modifier,
    backgroundColor: Color = neutral9,
    text: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    Card(
        onClick = onClick,
        modifier = modifier.size(48.dp),
        shape = CircleShape,
        backgroundColor = backgroundColor,
        border = if (selected) BorderStroke(width = 2.dp, color = electricGreen) else null
    ) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            // The Box's TopStart alignment is overridden for this child by align(Center), so the
            // text sits in the middle of the circle.
            Text(
                modifier = Modifier.align(Alignment.Center),
                style = typography.body1.copy(color = black),
                text = text
            )
        }
    }
}

/**
 * Same selection border rule as SelectableNumberCard, but with the shapes.small shape and no fixed
 * size, so its size comes from the caller's modifier and the padded text.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SelectableTextCard(
    modifier: Modifier = Modifier,
    backgroundColor: Color = neutral9,
    text: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    Card(
        onClick = onClick,
        modifier = modifier,
        shape = shapes.small,
        backgroundColor = backgroundColor,
        border = if (selected) BorderStroke(width = 2.dp, color = electricGreen) else null
    ) {
        // fillMaxSize lets the centred text use the whole card area; the 8.dp by 12.dp padding is
        // applied after align, so it surrounds the text inside the centred slot.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            Text(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(horizontal = 8.dp, vertical = 12.dp),
                style = typography.body1,
                text = text,
                textAlign = TextAlign.Center
            )
        }
    }
}

// Card with a title, a value, a description, an optional info link that opens
// a bottom sheet, and a text button that navigates to a chart.
@Composable
fun WidgetWithNavigation(
    modifier: Modifier = Modifier,
    title: String,
    value: String,
    description: String,
    showInfo: Boolean,
    navigateToChart: () -> Unit,
    ) {

    // True while the info bottom sheet is shown. remember keeps it across recompositions, but it
    // resets to false when the widget leaves composition or the configuration changes, since it is
    // not saved state.
    var showDialog by remember { mutableStateOf(false) }

    Card(
        modifier = modifier,
        shape = RoundedCornerShape(20.dp),
        backgroundColor = white,
        elevation = 0.dp
    ) {
        // The outer Column holds just the padded inner Column and its closing brace; all visible
        // content, the divider and chart button included, lives in the inner one.
        Column {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
                    .padding(horizontal = 16.dp),
            ) {
                Row(Modifier.fillMaxWidth()) {
                    Text(text = title,
                        color = marineBlue1,
                        style = MaterialTheme.typography.h2
                    )
                    // The weighted Spacer takes all width between title and value, pinning value
                    // to the end edge whatever the title length.
                    Spacer(modifier = Modifier.weight(1f))
                    Text(text = value,
                        color = marineBlue1,
                        style = MaterialTheme.typography.h2.copy(
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = mulishRegular))
                }
                Spacer(modifier = Modifier.height(8.dp))
                // The description sits 8.dp below the title row at a 12.sp body size.
                Text(
                    text = description,
                    color = marineBlue1,
                    style = MaterialTheme.typography.body1.copy(
                        fontSize = 12.sp
                    )
                )

                // When showInfo is false neither the info row nor the bottom sheet is composed, so
                // nothing can set showDialog to true.
                if (showInfo) {
                    Spacer(modifier = Modifier.height(24.dp))

                    // Both the whole row and the ClickableText set showDialog: a tap on the text
                    // opens the sheet through its own handler, a tap on the icon or spare row
                    // space through the row's clickable.
                    Row(modifier = Modifier
                        .fillMaxWidth()
                        .clickable { showDialog = true },
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top) {

                        // The 4.dp start padding is inside the icon's 18.dp size chain, so the
                        // drawn glyph is narrower than 18.dp.
                        Icon(
                            painter = painterResource(R.drawable.ic_widget_info),
                            contentDescription = null,
                            tint = seaweedGreen1,
                            modifier = Modifier
                                .padding(start = 4.dp)
                                .size(18.dp)
                        )

                        // The link text comes from annotatedStringResource, so any styling encoded
                        // in that resource is kept, on top of the bold small link style.
                        ClickableText(
                            modifier = Modifier.fillMaxWidth(),
                            text = annotatedStringResource(R.string.solar_widget_prediction_consumption_info_title),
                            onClick = { showDialog = true },
                            style = linkTextStyleSmall.copy(
                                color = marineBlue1,
                                fontFamily = mulishBold
                            )
                        )

                        // InfoBottomSheet is composed only while showDialog is true, so isVisible
                        // is always true when passed; onCloseInfoDialog sets the flag false, which
                        // removes the sheet on the next recomposition.
                        if (showDialog) {
                            InfoBottomSheet(title = stringResource(id = R.string.solar_widget_info_consumption_prediction_title),
                                firstText =
                                buildAnnotatedString {
                                    // The full text is split around the first occurrence of
                                    // boldText: full text "Use A daily" with bold "A" gives "Use
                                    // ", bold "A", then " daily". If boldText does not occur,
                                    // substringBefore and substringAfter each return fullText
                                    // whole, so the result is fullText, bold boldText, then
                                    // fullText again.
                                    val fullText = stringResource(id = R.string.solar_widget_info_consumption_prediction_desc1)
                                    val boldText = stringResource(id = R.string.solar_widget_info_consumption_prediction_bold1)
                                    append(fullText.substringBefore(boldText)) // Text before
                                    withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                                        append(boldText) // Bold text
                                    }
                                    append(fullText.substringAfter(boldText)) // Text after
                                },

                                secondText =
                                buildAnnotatedString {
                                    // A space is appended after the start text only; the end text
                                    // follows the bold part directly, so any gap before it must
                                    // come from the resource itself.
                                    append("${stringResource(id = R.string.solar_widget_info_consumption_prediction_desc2_start)} ")

                                    withStyle(
                                        style = SpanStyle(
                                            fontWeight = FontWeight.Bold
                                        )
                                    ) {
                                        append(stringResource(id = R.string.solar_widget_info_consumption_prediction_bold2))
                                    }
                                    append("${stringResource(id = R.string.solar_widget_info_consumption_prediction_desc2_end)}")
                                }, isVisible = showDialog, onCloseInfoDialog = { showDialog = false }
                            )
                        }
                    }
                }

            // Still inside the padded inner Column, so the divider and chart button are inset
            // 16.dp from both sides like the texts above.
            Divider( modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, bottom = 8.dp),
                color = neutral6
            )

            TextButton(
                onClick = { navigateToChart() },
                modifier = Modifier.fillMaxWidth()
            ) {
                // maxLines = 1 keeps the label on one line; the 8.dp spacer and chart icon follow
                // it inside the button's content row.
                Text(
                    text = stringResource(id = R.string.widget_see_in_chart),
                    maxLines = 1,
                    style = widgetChart.copy(color = marineBlue1))
                Spacer(Modifier.width(8.dp))
                Icon(painterResource(R.drawable.ic_chart), contentDescription = null, tint = marineBlue1)
                    }
            Spacer(modifier = Modifier.height(8.dp))
            }


        }
    }
}

// Accessors for the remembered boolean state used by WidgetWithNavigation.
private fun setWidgetNavigationFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun widgetNavigationFlag(state: MutableState<Boolean>): Boolean {
    return state.value
}

/**
 * Stateless counterpart of WidgetWithNavigation on a neutral9 background: an icon and title row,
 * an indented description, a divider and a button that calls navigateToChart.
 */
@Composable
fun WidgetStaticWithNavigation(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    icon: Painter,
    navigateToChart: () -> Unit
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(20.dp),
        backgroundColor = neutral9,
        elevation = 0.dp,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // There is no end padding on this row, so a long title can reach the card's right
            // edge.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, bottom = 4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Width and height differ, 40.dp by 42.dp, so the painter is fitted into a
                // slightly taller box.
                Icon(
                    painter = icon,
                    contentDescription = "icon",
                    modifier = Modifier
                        .width(40.dp)
                        .height(42.dp)
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = title,
                    style = typography.h3.copy(
                        color = marineBlue1,
                        fontSize = 16.sp,
                        fontWeight = FontWeight(400),
                        lineHeight = 24.sp
                    ),
                )
            }
            // A start padding of 64.dp equals the row's 16.dp start padding plus the 40.dp icon
            // width plus the 8.dp spacer, so the description lines up under the title text.
            Text(
                text = description,
                style = typography.body2.copy(
                    color = marineBlue1,
                    fontWeight = FontWeight(400),
                    lineHeight = 18.sp
                ),
                modifier = Modifier.padding(start = 64.dp, end = 16.dp, bottom = 16.dp)
            )
            // Padded on both sides by 16.dp, so unlike the header row this divider stops short of
            // both edges.
            Divider(
                color = neutral6,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
            )
            TextButton(
                onClick = {
                    navigateToChart()
                },
                modifier = Modifier.fillMaxWidth()
            ) {
                // The inner Row lays out a 24.dp bluePenBlue chart icon, a 4.dp gap and the label
                // inside the full-width button.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_chart),
                        contentDescription = "Chart",
                        modifier = Modifier
                            .size(24.dp),
                        tint = bluePenBlue
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(
                        text = "Ver",
                        style = typography.h3.copy(
                            color = bluePenBlue,
                            fontSize = 16.sp,
                            fontWeight = FontWeight(500),
                            lineHeight = 24.sp,
                            letterSpacing = 0.02.sp
                        )
                    )
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}

/**
 * White flat card with one row holding a title and a value, with no callbacks or state.
 */
@Composable
fun BasicCard(
    modifier: Modifier = Modifier,
    title: String,
    value: String
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(20.dp),
        backgroundColor = white,
        elevation = 0.dp
    ) {
        Column {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The value is measured first, then the remaining width is split 1.3 to 0.7: with
                // 300.dp left, the title gets 195.dp and the spacer 105.dp, so long titles wrap
                // instead of reaching the value.
                Text(
                    text = title,
                    modifier = Modifier.weight(1.3f),
                    color = marineBlue1,
                    style = MaterialTheme.typography.h2
                )
                Spacer(Modifier.weight(0.7f))
                // The row aligns children to Top, but this override centres the value vertically
                // against a title that wraps to several lines.
                Text(
                    text = value,
                    color = marineBlue1,
                    modifier = Modifier.align(Alignment.CenterVertically),
                    style = MaterialTheme.typography.h2.copy(
                        fontWeight = FontWeight.Normal,
                        fontFamily = mulishRegular,
                        fontSize = 16.sp
                    )
                )
            }
        }
    }
}

/**
 * Draws the bar chart with its improvement periods, then a 41.dp gap, then one card chosen by
 * whether any period exists. startIndex and endIndex reach only the chart.
 */
@Composable
fun RecommendationTabCard(
    modifier: Modifier,
    barChartData: BarChartData,
    improvementPeriodDTOS: List<PeriodDTO>,
    startIndex: Int,
    endIndex: Int,
    onClickInfo: () -> Unit
) {
    Column(modifier) {
        // The chart gets 8.dp of start padding after being centred horizontally, which shifts it
        // slightly right of centre.
        BarChartWithImprovementPeriods(
            Modifier
                .align(Alignment.CenterHorizontally)
                .padding(start = 8.dp),
            barChartData,
            improvementPeriodDTOS,
            startIndex,
            endIndex
        )
        Spacer(modifier = Modifier.height(41.dp))
        // An empty list shows the check-mark SimpleIconCard; any non-empty list shows
        // PeriodRecommendationCard, so from here that card never receives zero periods.
        if (improvementPeriodDTOS.isEmpty()) {
            SimpleIconCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                icon = painterResource(id = R.drawable.ic_check),
                text = stringResource(id = R.string.use_of_solar_energy_simple_card)
            )
        } else {
            // Arguments are positional: the list, a full-width modifier, then the info callback,
            // matching PeriodRecommendationCard's parameter order.
            PeriodRecommendationCard(
                improvementPeriodDTOS, Modifier
                    .fillMaxWidth(),
                onClickInfo
            )
        }
    }
}

// A card that shows an icon beside a line of text.
@Composable
fun SimpleIconCard(
    modifier: Modifier,
    icon: Painter,
    iconColor: Color = Color.Unspecified,
    text: String
) {
    // The neutral9 fill is drawn by the inner Box rather than the Card's backgroundColor, within
    // the shapes.small clip.
    Card(
        modifier = modifier,
        shape = shapes.small
    ) {
        Box(
            modifier = Modifier.background(neutral9)
        ) {
            // Padding of 21.dp by 16.dp surrounds the icon and text; the row fills the width so
            // the background spans the card.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 21.dp, vertical = 16.dp),

                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With the default Color.Unspecified tint, Icon applies no colour filter and the
                // painter keeps its own colours; the preview passes marineBlue1 to tint it.
                Icon(painter = icon, contentDescription = "use of energy ok", tint = iconColor)
                Spacer(modifier = Modifier.width(24.dp))
                Text(
                    text = text,
                    color = marineBlue1,
                    style = typography.body2
                )
            }
        }
    }

}

// Card with the recommendation header, the period list and an information row.
@Composable
fun PeriodRecommendationCard(
    periodDTOS: List<PeriodDTO>,
    modifier: Modifier = Modifier,
    onClickInfo: () -> Unit,
) {
    // The caller's modifier is applied to the inner Box before background, not to the Card, so
    // padding in it (12.dp in the preview) lies between the card edge and the neutral9 fill.
    Card(
        elevation = 0.dp,
        shape = shapes.small,
    ) {
        Box(
            modifier = modifier.background(
                neutral9,
            ),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(all = 16.dp),
            ) {
                // Header row: a warning icon and, indented 20.dp, a column with the summary text
                // above the period list.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Padding is inside the 26.dp size, so the warning glyph is drawn 4.dp lower
                    // and smaller than 26.dp to line up with the first text line.
                    Icon(
                        painter = painterResource(R.drawable.ic_solar_warning),
                        contentDescription = "warning",
                        tint = semantic5,
                        modifier = Modifier
                            .size(26.dp)
                            .padding(top = 4.dp),
                    )
                    Column(
                        modifier = Modifier.padding(start = 20.dp),
                    ) {
                        // pluralStringResource picks the quantity form for periodDTOS.size under
                        // the locale's plural rules; the count is not passed as a format argument.
                        Text(
                            text = pluralStringResource(
                                id = R.plurals.improve_period_recommendation,
                                count = periodDTOS.size,
                            ),
                            style = typography.body2
                                .copy(color = marineBlue1),
                        )
                        Spacer(modifier = Modifier.height(12.dp))
                        // The list is indented with the summary text because it sits in the same
                        // padded column.
                        PeriodList(
                            periodDTOS = periodDTOS,
                        )
                    }
                }
                // The divider adds 16.dp above and 8.dp below, then a further 16.dp spacer follows
                // before the info row.
                Divider(
                    color = neutral6,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 0.dp, end = 0.dp, top = 16.dp, bottom = 8.dp),
                )
                Spacer(modifier = Modifier.height(16.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Only sizes above 1 select the plural info string; a size of 1, or 0 if ever
                    // passed, selects the singular one. The weight lets the text wrap while
                    // keeping the info icon at the end.
                    Text(
                        modifier = Modifier.weight(1f),
                        text = annotatedStringResource(
                            if (periodDTOS.size > 1) {
                                R.string.period_recommendation_card_info_plural
                            } else {
                                R.string.period_recommendation_card_info_singular
                            },
                        ),
                        style = typography.body2,
                    )
                    Spacer(modifier = Modifier.width(18.dp))
                    // Only the icon reacts to taps; padding precedes clickable, so the 3.dp end
                    // padding is not part of the touch area.
                    Icon(
                        painter = painterResource(R.drawable.ic_solar_info),
                        contentDescription = "more info",
                        tint = marineBlue4,
                        modifier = Modifier
                            .padding(end = 3.dp)
                            .clickable { onClickInfo() },
                    )
                }
            }
        }
    }
}

// Lays the periods out two per row, separated by vertical dividers.
@Composable
fun PeriodList(modifier: Modifier = Modifier, periodDTOS: List<PeriodDTO>) {
    // Rows are spaced 8.dp apart; an empty list composes an empty column.
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The row count rounds up: 3 periods give (3 + 1) / 2 = 2 rows, the first with positions 0
        // and 1, the second with position 2 only.
        repeat((periodDTOS.size + 1) / 2) { index ->
            Row(modifier = Modifier.height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for (offset in 0..1) {
                    // position walks the list row by row, so row 1 covers positions 2 and 3; the
                    // bounds check skips the empty second slot when the list length is odd.
                    val position = offset + index * 2
                    if (position < periodDTOS.size) {
                        // %02d pads each value to two digits, so PeriodDTO(1, 9) yields 01 and 09,
                        // which fill the period_representation placeholders in order.
                        Text(text = stringResource(R.string.period_representation,
                                                   String.format("%02d", periodDTOS[position].start),
                                                   String.format("%02d", periodDTOS[position].end)),
                             style = typography.body2.copy(color = marineBlue1))
                        // A divider follows only the first period of a row, and only when a second
                        // period follows it in the same row.
                        if (offset == 0 && position != periodDTOS.size - 1) {
                            // fillMaxHeight works because the row's height is IntrinsicSize.Min,
                            // so this 1.dp divider stretches to the text height rather than to an
                            // unbounded height.
                            Divider(modifier = Modifier.fillMaxHeight().width(1.dp),
                                    color = seaweedGreen4)
                        }
                    }
                }
            }
        }
    }
}

//region Previews

@TabletDevicePreviews(backgroundColor = cloudWhite)
@FoldableDevicePreviews(backgroundColor = cloudWhite)
@PhonePreviews(backgroundColor = cloudWhite)
@Composable
fun PeriodRecommendationCardPreview() {
    // Two periods give a single row with a divider between them, and a size above 1 selects the
    // plural info text.
    SolarTheme {
        val items = listOf(
            PeriodDTO(1, 9),
            PeriodDTO(22, 9)
        )
        PeriodRecommendationCard(periodDTOS = items, modifier = Modifier.padding(12.dp), onClickInfo = {})
    }
}

@TabletDevicePreviews(backgroundColor = cloudWhite)
@FoldableDevicePreviews(backgroundColor = cloudWhite)
@PhonePreviews(backgroundColor = cloudWhite)
@Composable
fun SimpleIconCardPreview() {
    SolarTheme {
        // Passing marineBlue1 exercises the tinted path of SimpleIconCard.
        SimpleIconCard(modifier = Modifier.padding(16.dp),
                       icon = painterResource(id = R.drawable.profile),
                       iconColor = marineBlue1,
                       text = "Some text")
    }
}


@TabletDevicePreviews(backgroundColor = cloudWhite)
@FoldableDevicePreviews(backgroundColor = cloudWhite)
@PhonePreviews(backgroundColor = cloudWhite)
@Composable
fun SimpleLinkCardPreview() {
    SolarTheme {
        // Resolves to the painter-based SimpleLinkCard overload because painter and
        // AnnotatedString texts are given; title stays null, so no title line is drawn.
        SimpleLinkCard(modifier = Modifier.padding(16.dp),
                       painter = painterResource(id = R.drawable.profile),
                       tint = marineBlue1,
                       text = AnnotatedString("Some text"),
                       textStyle = typography.h3.copy(color = marineBlue2),
                       linkText = AnnotatedString("Some link"),
                       onClickLink = {})
    }
}

@TabletDevicePreviews(backgroundColor = cloudWhite)
@FoldableDevicePreviews(backgroundColor = cloudWhite)
@PhonePreviews(backgroundColor = cloudWhite)
@Composable
fun SimpleLinkCardWithTitlePreview() {
    SolarTheme {
        // Same card with a title, so the optional title line appears between the icon and the
        // text.
        SimpleLinkCard(modifier = Modifier.padding(16.dp),
                       painter = painterResource(id = R.drawable.profile),
                       tint = marineBlue1,
                       title = AnnotatedString("Some title"),
                       text = AnnotatedString("Some text"),
                       textStyle = typography.h3.copy(color = marineBlue2),
                       linkText = AnnotatedString("Some link"),
                       onClickLink = {})
    }
}

@TabletDevicePreviews(backgroundColor = cloudWhite)
@FoldableDevicePreviews(backgroundColor = cloudWhite)
@PhonePreviews(backgroundColor = cloudWhite)
@Composable
fun EnergyCardPreview() {
    SolarTheme {
        // Number and unit carry different spans, an h1 value and an h2 unit, within one
        // AnnotatedString.
        val annotatedString = buildAnnotatedString {
            withStyle(typography.h1.toSpanStyle()) {
                append("12,05")
            }
            withStyle(typography.h2.toSpanStyle()) {
                append(" kWh")
            }
        }
        // Both spans share body2, so the bottom line reads as uniform text despite being built
        // in two parts.
        val bottomText = buildAnnotatedString {
            withStyle(typography.body2.toSpanStyle()) {
                append("12,05")
            }
            withStyle(typography.body2.toSpanStyle()) {
                append(" kWh")
            }
        }
        EnergyCard(modifier = Modifier.padding(16.dp),
                   title = "Dezembro",
                   month = "2023/12",
                   accumulatedEnergy = annotatedString,
                   icon = painterResource(id = R.drawable.ic_brightness_low),
                   bottomText = bottomText)
    }
}

@TabletDevicePreviews
@FoldableDevicePreviews
@PhonePreviews
@Composable
fun WidgetWithNavigationPreview() {
    SolarTheme {
        // With showInfo false, only the title, value, description, divider and chart button
        // appear.
        WidgetWithNavigation(title = "Some title",
                             value = "12,05 kWh",
                             description = "Some description",
                             showInfo = false,
                             navigateToChart = {})
    }
}

@TabletDevicePreviews
@FoldableDevicePreviews
@PhonePreviews
@Composable
fun WidgetStaticWithNavigationPreview() {
    SolarTheme {
        WidgetStaticWithNavigation(title = "Some title",
                                   description = "Some description",
                                   icon = painterResource(id = R.drawable.ic_chart),
                                   navigateToChart = {})
    }
}

@TabletDevicePreviews(backgroundColor = cloudWhite)
@FoldableDevicePreviews(backgroundColor = cloudWhite)
@PhonePreviews(backgroundColor = cloudWhite)
@Composable
fun BasicCardPreview() {
    SolarTheme {
        BasicCard(modifier = Modifier.padding(16.dp),
                  title = "Some title",
                  value = "01234")
    }
}

@TabletDevicePreviews(backgroundColor = cloudWhite)
@FoldableDevicePreviews(backgroundColor = cloudWhite)
@PhonePreviews(backgroundColor = cloudWhite)
@Composable
fun ActivateCardPreview() {
    SolarTheme {
        // Non-null title and description make both optional lines visible; paleAlert2 tints the
        // icon.
        ActivateCard(modifier = Modifier.padding(16.dp),
                     painter = painterResource(id = R.drawable.ic_active_energy),
                     color = paleAlert2,
                     title = "Some title",
                     description = "Some description",
                     onActivate = {})
    }
}

@TabletDevicePreviews
@FoldableDevicePreviews
@PhonePreviews
@Composable
fun MeterOfflineCardPreview() {
    SolarTheme {
        // Only the consumption flag is true, which is enough for MeterOfflineCard to choose the
        // neutral9 background.
        MeterOfflineCard(icon = painterResource(id = R.drawable.ic_meter_offline_card),
                         title = "Some title",
                         description = "Some description",
                         bottomText = AnnotatedString("Reconnect"),
                         isConsumptionMeterOfflinePlus24Hours = true,
                         isProductionMeterOfflinePlus24Hours = false,
                         onReconnect = {})
    }
}
//endregion

@Composable
fun SimpleLinkCard(
    modifier: Modifier = Modifier,
    painter: Painter,
    tint: Color = Color.Unspecified,
    iconSize: Dp = 24.dp,
    title: AnnotatedString? = null,
    titleStyle: TextStyle = typography.body1.copy(color = marineBlue1, fontWeight = FontWeight.Bold),
    text: AnnotatedString,
    textStyle: TextStyle = typography.body1.copy(color = marineBlue1),
    linkText: AnnotatedString,
    linkTextStyle: TextStyle = pt.edp.solar.core.presentation.ui.theme.linkTextStyle.copy(fontSize = 12.sp),
    onClick: (() -> Unit)? = null,
    linkColor: Color = Color.Unspecified,
    onClickLink: () -> Unit,
    backgroundColor: Color = neutral9,
    highlighted: Boolean = false
) {
    // highlighted switches between 20.dp corners with no elevation and 10.dp corners with 1.dp
    // elevation.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(if (highlighted) 20.dp else 10.dp),
        backgroundColor = backgroundColor,
        elevation = if (highlighted) 0.dp else 1.dp,
    ) {
        // Padded 16.dp all round; the texts column is at the start and the link text at the end,
        // both vertically centred.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // As the only weighted child, the column receives the width left after the link text
            // is measured; with fill = false, fillMaxWidth still takes that width, so long text
            // wraps and the link stays visible.
            Column(
                modifier = Modifier.fillMaxWidth().weight(0.9f, false),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The icon is tappable only when onClick is non-null; otherwise an empty Modifier
                // is chained and taps on it do nothing.
                Icon(
                    painter = painter,
                    contentDescription = null,
                    tint = tint,
                    modifier = Modifier
                        .size(iconSize)
                        .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
                )
                // A null title draws nothing, so the text sits directly below the icon.
                title?.let { Text(text = it, style = titleStyle) }
                Text(text = text, style = textStyle)
                Spacer(Modifier.size(8.dp))
            }
            ClickableText(
                text = linkText,
                // An unspecified link color keeps the color of the link style
                style = if (linkColor != Color.Unspecified) linkTextStyle.copy(color = linkColor) else linkTextStyle,
                onClick = { onClickLink() },
            )
        }
    }
}

/**
 * Text-only overload with a required String title and no icon, flat at 0.dp elevation with 10.dp
 * corners; it is chosen when title and text are Strings and no painter is passed.
 */
@SuppressLint("ModifierParameter")
@Composable
fun SimpleLinkCard(
    modifier: Modifier = Modifier,
    title: String,
    titleStyle: TextStyle = typography.button.copy(color = marineBlue1),
    text: String,
    textStyle: TextStyle = typography.body2.copy(color = marineBlue1),
    linkText: AnnotatedString,
    linkTextStyle: TextStyle = pt.edp.solar.core.presentation.ui.theme.linkTextStyle.copy(fontSize = 12.sp, fontWeight = FontWeight.Bold),
    onClickLink: () -> Unit,
    backgroundColor: Color = neutral9,
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(10.dp),
        backgroundColor = backgroundColor,
        elevation = 0.dp
    ) {
        // Same layout as the painter overload: padded row, texts on the start side, link at the
        // end.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The column gets the width left after the link is measured, so long titles or texts
            // wrap instead of pushing the link out.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(0.9f, false),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(text = title, style = titleStyle)
                Text(text = text, style = textStyle)
                Spacer(Modifier.size(8.dp))
            }

            // The link style is used as given; this overload has no linkColor override and no
            // separate click target besides the link.
            ClickableText(text = linkText, style = linkTextStyle, onClick = { onClickLink() })
        }
    }
}

/**
 * Each lambda is applied to a fresh Modifier, not the receiver, and the result is appended with
 * then: Modifier.padding(4.dp).conditional(true, { border(1.dp, color) }, { alpha(0.5f) }) gives
 * padding then border. composed defers the choice to the composition of the element it is applied
 * to.
 */
@SuppressLint("UnnecessaryComposedModifier")
fun Modifier.conditional(
    condition: Boolean,
    ifTrue: Modifier.() -> Modifier,
    ifFalse: Modifier.() -> Modifier,
) = composed {
    if (condition) then(ifTrue(Modifier)) else then(ifFalse(Modifier))
}

/**
 * ifFalse returns its receiver, which is the fresh Modifier inside conditional, so a false
 * condition appends nothing and the chain is unchanged.
 */
fun Modifier.conditional(
    condition: Boolean,
    ifTrue: Modifier.() -> Modifier
) = conditional(condition, ifTrue, ifFalse = { this })

/**
 * Flat neutral9 card with a 30.dp tinted icon, an optional bold title and optional description,
 * and a bold activate link that calls onActivate.
 */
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
        // Top alignment keeps the icon level with the first text line when the description wraps.
        Row(
            modifier = Modifier.padding(14.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Icon(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.size(30.dp),
                tint = color,
            )
            Spacer(Modifier.size(8.dp))
            // Weight 1f gives the texts all width left after the icon, spacers and link, so they
            // wrap rather than push the link off.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Each text is composed only when non-null; with both null the column is empty but
                // still takes its weighted width, keeping the link at the end.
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
            // The row aligns to Top, but the link overrides that to sit centred vertically beside
            // the texts and icon.
            ClickableText(
                modifier = Modifier.align(Alignment.CenterVertically),
                text = annotatedStringResource(id = R.string.activate),
                style = linkTextStyleSmall.copy(fontWeight = FontWeight.Bold),
                onClick = { onActivate() }
            )
            Spacer(Modifier.size(6.dp))
        }
    }
}

/**
 * Chooses a background from the two over-24-hours flags and passes everything to
 * MeterOfflineCardContent inside a centred column with 12.dp spacing.
 */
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
    // neutral9 when either flag is true (consumption true and production false gives neutral9),
    // and neutral8 only when both flags are false.
    val backgroundColor = if (bothMeterOfflinePlus24Hours || isConsumptionMeterOfflinePlus24Hours || isProductionMeterOfflinePlus24Hours) neutral9 else neutral8
    val shape = RoundedCornerShape(10.dp)
    // The Card's own background is always neutral9; the Surface inside paints the chosen colour
    // over it within the card's 10.dp shape.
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
                // Arguments are positional, so their order must match MeterOfflineCardContent's
                // parameter list; the combined flag is passed alongside the two separate flags.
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
