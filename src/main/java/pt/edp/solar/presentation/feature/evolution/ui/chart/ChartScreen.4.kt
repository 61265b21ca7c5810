package pt.edp.solar.presentation.feature.evolution.ui.chart

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.theme.marineBlue1
import pt.edp.solar.core.presentation.ui.theme.marineBlue2
import pt.edp.solar.core.presentation.ui.theme.neutral9
import pt.edp.solar.core.presentation.ui.theme.typography
import pt.edp.solar.presentation.feature.evolution.viewmodel.chart.ChartState

@Composable
private fun FilterOptionPeriodComposable(
    text: String,
    optionSelected: Boolean,
    onClick: () -> Unit,
) {
    // Selected and unselected options swap the same two colors between background and text.
    val backgroundColor =
        if (optionSelected) {
            marineBlue1
        } else {
            Color.White
        }

    val textColor =
        if (optionSelected) {
            Color.White
        } else {
            marineBlue1
        }
    // Padding comes last in the chain, so the background, border and click area all cover the full
    // 48dp height. The 12dp vertical padding leaves 24dp for the content.
    Box(modifier =
        Modifier
            .background(color = backgroundColor)
            .border(width = 1.dp, color = marineBlue1)
            .clickable { onClick() }
            .fillMaxWidth()
            .height(48.dp)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        contentAlignment = Alignment.TopStart,
        content = {
            Text(
                text = text,
                modifier =
                    Modifier.align(
                        alignment = Alignment.Center,
                    ),
                style = typography.body1.copy(
                    textColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 19.sp,
                ),
            )
            Image(
                painter = painterResource(id = R.drawable.ic_solar_arrow_right),
                contentDescription = null,
                modifier =
                    Modifier.align(
                        alignment = Alignment.CenterEnd,
                    ),
            )
        },
    )
}

/**
 * PerMonth always shows month labels. DefinePeriod and PerInvoice show them only when the state
 * spans more than 90 days, and every other filter option returns false.
 */
fun shouldDisplayMonthLabels(state: ChartState) =
    state.filterOption == FilterOption.PerMonth || ((
        state.filterOption == FilterOption.DefinePeriod ||
            state.filterOption == FilterOption.PerInvoice
    ) && state.isMoreThan90Days())

@Composable
fun Hint(isAligned: Boolean = false) {
    // The outer full-width Row only centres the pill, which sizes itself to its content.
    Row(
        modifier =
            Modifier
                .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        Row(
            modifier =
                Modifier
                    .clip(shape = RoundedCornerShape(2.dp))
                    .background(color = neutral9)
                    .padding(
                        horizontal = 8.dp,
                        vertical = 4.dp,
                    ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(R.drawable.hand),
                contentDescription = "Hand",
                modifier =
                    Modifier.size(19.dp),
            )
            Spacer(modifier = Modifier.width(8.dp))
            // When isAligned is true, the text drops the scroll instruction. Loose line-break
            // strictness lets the text wrap at more points inside the narrow pill.
            Text(
                text =
                    stringResource(
                        if (isAligned) {
                            R.string.chart_hint_without_scroll
                        } else {
                            R.string.chart_hint
                        },
                    ),
                style =
                    MaterialTheme.typography.body2.copy(
                        lineBreak =
                            LineBreak.Paragraph.copy(
                                strictness = LineBreak.Strictness.Loose,
                            ),
                    ),
                color = marineBlue2,
            )
        }
    }
}
