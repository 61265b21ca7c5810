/*
 * Draws a bar chart and, below it, a row of markers for improvement periods, followed by a legend
 * with the house-consumption and injection percentages. BarChartWithImprovementPeriods passes the
 * data and sizing to BarChart, then uses the same bar width and spacing to place one
 * ImprovementPeriod per period so each marker spans the matching bars. When the period list is
 * empty, no icon or label goes to the chart and no markers are drawn.
 */
package pt.edp.solar.presentation.feature.charts.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times

import pt.com.calrozo.solar.remote.model.dto.aws.improve_consumption_recommendation.PeriodDTO
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.components.Circle
import pt.edp.solar.core.presentation.ui.theme.SolarTheme
import pt.edp.solar.core.presentation.ui.theme.chartLabelStyle
import pt.edp.solar.core.presentation.ui.theme.cobaltBlue1
import pt.edp.solar.core.presentation.ui.theme.electricGreen
import pt.edp.solar.core.presentation.ui.theme.seaweedGreen1
import pt.edp.solar.domain.model.charts.BarChartData
import pt.edp.solar.domain.model.charts.ColorLabel

@Composable
fun BarChartWithImprovementPeriods(
    modifier: Modifier = Modifier,
    barChartData: BarChartData,
    improvementPeriodDTOS: List<PeriodDTO>,
    houseConsumptionPercent: Int,
    injectionPercent: Int,
    labelCount: Int = 3,
    style: TextStyle = chartLabelStyle,
    stepCount: Int = 4,
    chartPadding: Dp = 20.dp,
    chartHeight: Dp = 200.dp,
    barWidth: Dp = 8.dp,
    barSpacing: Dp = 8.dp,
) {
    // The bar count is the number of keys in barData, so the marker area's width follows the
    // number of bars the chart shows.
    val barCount = barChartData.barData.keys.size
    val chartAreaWidth = remember(barCount, barWidth, barSpacing) {
        // Width of n bars plus n-1 gaps. For example, 7 bars with the 8dp defaults give
        // 7 * 8dp + 6 * 8dp = 104dp. It is recomputed when the number of bars, the bar width or
        // the bar spacing changes.
        mutableStateOf(barCount * barWidth + (barCount - 1) * barSpacing)
    }

    // The icon and its string label are only supplied when at least one period exists; otherwise
    // BarChart receives null for both.
    val iconPainter: Painter? = if(improvementPeriodDTOS.isNotEmpty())painterResource(id = R.drawable.ic_consumption_improvement)else null
    val iconLabel: Int? = if(improvementPeriodDTOS.isNotEmpty())R.string.chart_label_consumption_improve else null

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BarChart(
            modifier = Modifier.fillMaxWidth(),
            barChartData = barChartData,
            painter = iconPainter,
            labelRes = iconLabel,
            xLabelInterval = labelCount,
            labelStyle = style,
            yAxisSteps = stepCount,
            axisWidth = chartPadding,
            chartHeight = chartHeight,
            barWidth = barWidth,
            barSpacing = barSpacing
        )

        Spacer(modifier = Modifier.size(13.dp))

        // The start padding adds the chart's axis width to one bar gap, and the width is the bars'
        // total width, so this box's left edge lines up with the chart's bars.
        Box(
            modifier = Modifier
                .padding(start = chartPadding + barSpacing)
                .width(chartAreaWidth.value),
            contentAlignment = Alignment.CenterStart
        ) {
            // Every marker sits in the same Box at CenterStart, so each one is positioned only by
            // its own x offset.
            improvementPeriodDTOS.forEach { periodDTO ->

                val dayCount = periodDTO.end - periodDTO.start

                // The offset moves one bar step per unit of start above 6, and the width runs from
                // the first bar's left edge to the last bar's right edge. For example, start 8 and
                // end 10 give an offset of 2 * 16dp = 32dp and a width of 2 * 8dp + 3 * 8dp =
                // 40dp, which covers three bars.
                ImprovementPeriod(
                    modifier = Modifier.offset(x = ((barWidth + barSpacing) * ((periodDTO.start) - 6))),
                    width = dayCount * barSpacing + (1 + dayCount) * barWidth
                )
            }
        }

        Spacer(modifier = Modifier.size(21.dp))

        // Bottom labels for house consumption and injection
        BottomLabels(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            labels = listOf(
                ColorLabel(
                    color = seaweedGreen1,
                    label = R.string.chart_label_house_consumption,
                    value = "$houseConsumptionPercent%"
                ),
                ColorLabel(
                    color = electricGreen,
                    label = R.string.chart_label_injection,
                    value = "$injectionPercent%"
                )
            )
        )
    }

}

/**
 * Draws a marker as a dot at each end joined by a 1dp line in the same color. The line's weight
 * takes whatever width the two 5dp circles leave, so a 16dp width leaves 6dp of line.
 */
@Composable
fun ImprovementPeriod(modifier: Modifier = Modifier, color: Color = cobaltBlue1, width: Dp){
    Row(
        modifier = modifier.width(width),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ){
        Circle(size = 5.dp, color = color)

        Box(modifier = Modifier
            .clip(RectangleShape)
            .height(1.dp)
            .weight(1f)
            .background(color))

        Circle(size = 5.dp, color = color)
    }
}

/**
 * Previews a single short marker in light and dark themes.
 */
@Composable
@PreviewLightDark
fun ImprovementPeriodPreview(){
    ImprovementPeriod(width = 16.dp)
}

@Composable
@PreviewLightDark
fun BarChartWithImprovementPeriodsPreview(){
    SolarTheme {

    }
}
