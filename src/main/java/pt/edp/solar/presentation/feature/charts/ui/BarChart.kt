/*
 * Draws a stacked bar chart in Compose from BarChartData: a top label row, a y-axis column of
 * evenly spaced value labels, one clickable column per x entry built from overlapping segments,
 * and a row showing every xLabelInterval-th x label. The x-axis labels line up with the bars
 * because both use the same step of barWidth plus barSpacing. Tapping a column stores its key in
 * shared popup state, and a popup then shows BarChartMarker above that column until it is
 * dismissed. The other composables draw a colour legend, a touch hint, and sample renders of the
 * chart and the marker.
 */
package pt.edp.solar.presentation.feature.charts.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup

import kotlin.math.roundToInt

import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.components.Circle
import pt.edp.solar.core.presentation.ui.components.Triangle
import pt.edp.solar.core.presentation.ui.res.annotatedStringResource
import pt.edp.solar.core.presentation.ui.theme.SolarTheme
import pt.edp.solar.core.presentation.ui.theme.blue2
import pt.edp.solar.core.presentation.ui.theme.chartLabelStyle
import pt.edp.solar.core.presentation.ui.theme.greenYellow0
import pt.edp.solar.core.presentation.ui.theme.marineBlue0
import pt.edp.solar.core.presentation.ui.theme.marineBlue3
import pt.edp.solar.core.presentation.ui.theme.neutral3
import pt.edp.solar.core.presentation.ui.theme.neutral6
import pt.edp.solar.core.presentation.ui.theme.orangeYellow0
import pt.edp.solar.core.presentation.ui.theme.shapes
import pt.edp.solar.core.presentation.ui.theme.typography
import pt.edp.solar.domain.model.charts.Bar
import pt.edp.solar.domain.model.charts.BarChartData
import pt.edp.solar.domain.model.charts.ColorLabel
import pt.edp.solar.extensions.ceilDec
import pt.edp.solar.extensions.formatChartMarkerValue
import pt.edp.solar.extensions.formatToDecimal
import pt.edp.solar.presentation.mocks.BarChartFakeData

/**
 * Each column's horizontal position is its index times (barWidth + barSpacing), counted from after
 * the y-axis box and the spacer that follows it. The y-axis top value is maxValue.
 */
@Composable
fun BarChart(
    modifier: Modifier = Modifier,
    barChartData: BarChartData,
    xLabelInterval: Int = 3,
    labelStyle: TextStyle = chartLabelStyle,
    yAxisSteps: Int = 4,
    axisWidth: Dp = 20.dp,
    measureUnit: String = "kWh",
    decimalPlaces: Int = 1,
    painter: Painter? = null,
    labelRes: Int? = null,
    chartHeight: Dp = 200.dp,
    barWidth: Dp = 8.dp,
    barSpacing: Dp = 8.dp,
) {
    // this value is used to determine the number of y-axis steps
    val yLastItemIndex = rememberSaveable { mutableStateOf(yAxisSteps - 1) }
    // Shifts the label row so each label is centred under the first bar of its group. With the
    // defaults (axisWidth 20, barSpacing 8, barWidth 8, interval 3) this is 20 + 8 - (48 - 8) / 2
    // = 8dp. An 8dp start plus half of a 48dp label gives a 32dp centre, and the first bar spans
    // 28 to 36dp. It is computed once, since remember has no keys.
    val labelOffset = remember { axisWidth + barSpacing - (((barSpacing + barWidth) * xLabelInterval) - barWidth) / 2 }
    // One label covers xLabelInterval bar steps, so the labels stay in step with every
    // xLabelInterval-th bar. With the defaults this is (8 + 8) * 3 = 48dp.
    val xLabelWidth = remember { (barWidth + barSpacing) * xLabelInterval }
    // maxValue is kept across recomposition and saved state. A new barChartData recomputes
    // it.
    val maxValue = rememberSaveable(barChartData) { mutableStateOf(barChartData.maxValue()) }
    // Splits maxValue into yLastItemIndex equal intervals, passing the result through ceilDec with
    // 2. For example, a maxValue of 10 and 4 steps gives 10 / 3 = 3.333…, with labels at 0, then
    // 1, 2 and 3 step values. It is keyed only on barChartData.
    val yStepValue = rememberSaveable(barChartData) {
        mutableStateOf(ceilDec(maxValue.value / yLastItemIndex.value, 2))
    }
    // Holds the key of the column whose marker is showing. onDismissRequest resets it to an empty
    // string.
    val popupControl = remember { mutableStateOf("") }

    Column(
        modifier = modifier,
    ) {
        TopLabels(
            modifier = Modifier.fillMaxWidth(),
            yAxisLabelText = measureUnit,
            painter = painter,
            labelRes = labelRes,
        )
        Spacer(modifier = Modifier.size(21.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(chartHeight),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom,
        ) {
            // All y-axis label columns share this full-height box and are drawn over each other.
            // Label i sits on top of a spacer that is i / yLastItemIndex of the height, which
            // spaces the labels evenly upward from the bottom. With 3 intervals the spacers are 0,
            // 1/3, 2/3 and the full height.
            Box(
                modifier = Modifier
                    .width(axisWidth)
                    .fillMaxHeight(),
                contentAlignment = Alignment.BottomEnd,
            ) {
                for (i in 0..yLastItemIndex.value) {
                    Column(
                        modifier = Modifier.fillMaxHeight(),
                        verticalArrangement = Arrangement.Bottom,
                    ) {
                        Text(
                            text =
                                if (i == 0) "0"
                                else formatToDecimal(
                                    value = yStepValue.value * i,
                                    decimalPlaces = decimalPlaces,
                                ),
                            style = labelStyle,
                        )
                        Spacer(modifier = Modifier.fillMaxHeight(i.toFloat() / yLastItemIndex.value))
                    }
                }
            }
            // This gap of barSpacing is part of the labelOffset sum, so changing it shifts the
            // bars against the labels.
            Spacer(modifier = Modifier.size(barSpacing))
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.BottomStart,
            ) {
                // Columns are placed by start padding inside one BottomStart box instead of in a
                // Row, so every column's position depends only on its index in the map's iteration
                // order.
                barChartData.barData.entries.forEachIndexed { index, xAxisEntry ->
                    Box(
                        modifier = Modifier
                            .padding(start = ((barWidth + barSpacing) * index))
                            .width(barWidth)
                            .clickable {
                                popupControl.value = xAxisEntry.key
                            },
                        contentAlignment = Alignment.BottomCenter,
                    ) {
                        // Sums in Double and then converts back to Float, giving the total height
                        // of the stacked column.
                        val barsDataSum = xAxisEntry.value.sumOf { it.value.toDouble() }.toFloat()
                        // Gives the column's share of chartHeight. A 0 / 0 result, such as an
                        // empty column when maxValue is zero, is NaN and is replaced by 0. For
                        // example, a sum of 6 against a max of 12 gives 0.5.
                        val barRatio = (barsDataSum / maxValue.value).let { if (it.isNaN()) 0f else it }
                        // popup is lifted to the top of the stacked bar
                        val popupOffsetY = with(LocalDensity.current) {
                            ((-chartHeight.toPx()) * barRatio).roundToInt()
                        }
                        // Only the column whose key matches the stored key opens its popup.
                        // Tapping another column replaces the key, so at most one marker is
                        // showing.
                        if (popupControl.value == xAxisEntry.key) {
                            Popup(
                                alignment = Alignment.BottomCenter,
                                offset = IntOffset(
                                    x = 0,
                                    y = popupOffsetY,
                                ),
                                onDismissRequest = {
                                    popupControl.value = ""
                                },
                            ) {
                                // The popup is aligned to the column's bottom and lifted by
                                // popupOffsetY, which is negative. For example, a 200dp chart at
                                // density 2 with a ratio of 0.5 gives -200px, so the marker sits
                                // at the top of the stack.
                                BarChartMarker(
                                    xValue = xAxisEntry.key,
                                    barList = xAxisEntry.value,
                                    measureUnit = measureUnit,
                                )
                            }
                        }
                        // Segments overlap rather than sitting one after another. Each segment
                        // fills (sum - total) / maxValue from the bottom, and later, shorter
                        // segments are drawn over earlier ones. For values 2, 3, 1 with a max of
                        // 12, the heights are 6/12, 4/12 and 1/12. The visible bands, from the
                        // bottom, are then 1, 3 and 2, so the first bar ends up on top.
                        var total = 0f
                        xAxisEntry.value.forEach { bar ->
                            Box(
                                modifier = Modifier
                                    .clip(RoundedCornerShape(8.dp))
                                    .fillMaxWidth()
                                    .fillMaxHeight(
                                        ((barsDataSum - total) / maxValue.value).let { if (it.isNaN()) 0f else it }
                                    )
                                    .background(color = bar.color),
                            )
                            // Added after drawing, so the next segment's height leaves out every
                            // earlier value.
                            total += bar.value
                        }
                    }
                }
            }
        }
        Spacer(modifier = Modifier.size(16.dp))
        Row(
            modifier = Modifier
                .padding(start = labelOffset)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Keeps the keys at indices 0, xLabelInterval, 2·xLabelInterval and so on. With the
            // default of 3 these are indices 0, 3 and 6.
            barChartData.barData.keys
                .filterIndexed { index, _ ->
                    index % xLabelInterval == 0
                }
                .forEach { xAxisLabel ->
                    Text(
                        text = xAxisLabel,
                        modifier = Modifier.width(xLabelWidth),
                        textAlign = TextAlign.Center,
                        style = labelStyle,
                    )
                }
        }
    }
}

/**
 * Tooltip shown for a tapped column: the x value, then one row per bar in list order with a colour
 * dot and the value formatted with measureUnit. Below it are a triangle rotated 180 degrees and an
 * 8dp spacer, which sit between the box and the column top.
 */
@Composable
fun BarChartMarker(
    modifier: Modifier = Modifier,
    xValue: String,
    barList: List<Bar>,
    measureUnit: String,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier
                .clip(shapes.small)
                .background(neutral6),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                modifier = Modifier.padding(4.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = xValue,
                    style = typography.body2,
                )
                barList.forEach { bar ->
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Circle(
                            size = 8.dp,
                            color = bar.color,
                        )
                        Text(
                            text = formatChartMarkerValue(bar.value, measureUnit),
                            style = typography.button.copy(color = marineBlue3),
                        )
                    }
                }
            }
        }
        Triangle(
            modifier = Modifier
                .size(6.dp)
                .rotate(180f),
            color = neutral6,
        )
        Spacer(modifier = Modifier.size(8.dp))
    }
}

/**
 * Puts the unit text at the left and, at the right, an optional icon and an optional string
 * resource, using SpaceBetween. Either of the optional parts is drawn only when it is non-null.
 */
@Composable
fun TopLabels(
    modifier: Modifier = Modifier,
    yAxisLabelText: String,
    painter: Painter?,
    labelRes: Int?,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Bottom,
    ) {
        Text(
            text = yAxisLabelText,
            style = typography.body2.copy(color = neutral3, fontSize = 10.sp, fontWeight = FontWeight.Bold),
        )
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            painter?.let {
                // Color.Unspecified leaves the painter's own colours untinted.
                Icon(
                    painter = painter,
                    contentDescription = "extra label icon",
                    modifier = Modifier.padding(top = 4.dp, end = 8.dp),
                    tint = Color.Unspecified,
                )
            }
            labelRes?.let {
                Text(
                    modifier = Modifier.width(94.dp),
                    text = stringResource(labelRes),
                    style = typography.body2.copy(color = neutral3, fontSize = 10.sp),
                )
            }
        }
    }
}

/**
 * Legend row: one ChartColorLabel per entry, spaced with SpaceAround.
 */
@Composable
fun BottomLabels(
    modifier: Modifier = Modifier,
    labels: List<ColorLabel>,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.Top,
    ) {
        labels.forEach { label ->
            ChartColorLabel(label)
        }
    }
}

/**
 * A colour dot next to the label text. A bold value line is added only when label.value is
 * non-null. The dot's 4dp top padding lowers it next to the first text line.
 */
@Composable
fun ChartColorLabel(
    label: ColorLabel,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Circle(
            modifier = Modifier.padding(top = 4.dp, end = 8.dp),
            size = 8.dp,
            color = label.color,
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // label.label is passed to annotatedStringResource rather than shown directly.
            Text(
                text = annotatedStringResource(label.label),
                style = typography.body2.copy(color = neutral3),
            )
            label.value?.let {
                Text(
                    text = it,
                    style = typography.body2.copy(color = neutral3, fontWeight = FontWeight.Bold)
                )
            }
        }
    }
}

/**
 * Centred hint row: a touch-gesture icon, a 16dp gap, then the click-on-chart string.
 */
@Composable
fun BottomChartTouchLabel(
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_touch_gesture),
            contentDescription = "chart touch",
        )
        Spacer(modifier = Modifier.width(16.dp))
        Text(
            text = stringResource(R.string.solar_click_on_chart),
            style = typography.body2,
        )
    }
}

/**
 * Renders the chart inside SolarTheme with BarChartFakeData, an icon and a label, using the
 * defaults for everything else.
 */
@Composable
fun BarChartPreview() {
    SolarTheme {
        BarChart(
            modifier = Modifier
                .padding(16.dp)
                .clip(RoundedCornerShape(8.dp)),
            measureUnit = "kWh",
            barChartData = BarChartFakeData().improveConsumptionRecommendationData,
            painter = painterResource(id = R.drawable.i_consumptions),
            labelRes = R.string.solar_consumptions,
        )
    }
}

/**
 * Renders a marker for x value "22" with four coloured bars, so the sizes and colours of the list
 * rows can be checked.
 */
@Composable
fun BarChartMarkerPreview() {
    SolarTheme {
        BarChartMarker(
            xValue = "22",
            barList = listOf(
                Bar(1.1f, marineBlue0),
                Bar(33.3f, greenYellow0),
                Bar(4.4f, orangeYellow0),
                Bar(5.5f, blue2),
            ),
            measureUnit = "kWh",
        )
    }
}
