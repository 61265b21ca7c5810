/*
 * Renders a prediction screen from viewModel.state. It shows a fixed tab, a euro unit label, a
 * stacked column chart drawn with Vico, a legend and a hint, then three label and value rows.
 * Chart data lives in a remembered model producer: whenever state.dataset changes,
 * predictionModelUpdateAndScroll fills it and moves the scroll state. The loading and error flags
 * only change styling and add overlays. Marker visibility is reported to the view model, and any
 * tooltipModel in state is drawn over the chart until the chart scrolls.
 */
package pt.edp.solar.presentation.feature.charts.prediction

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.patrykandpatrick.vico.compose.cartesian.CartesianChartHost
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberAxisLabelComponent
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberAxisLineComponent
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberBottomAxis
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberStartAxis
import com.patrykandpatrick.vico.compose.cartesian.layer.rememberColumnCartesianLayer
import com.patrykandpatrick.vico.compose.cartesian.rememberCartesianChart
import com.patrykandpatrick.vico.compose.cartesian.rememberVicoScrollState
import com.patrykandpatrick.vico.compose.cartesian.rememberVicoZoomState
import com.patrykandpatrick.vico.compose.common.of
import com.patrykandpatrick.vico.core.cartesian.Scroll
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.core.cartesian.data.CartesianValueFormatter
import com.patrykandpatrick.vico.core.cartesian.layer.ColumnCartesianLayer
import com.patrykandpatrick.vico.core.common.Dimensions
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.theme.marineBlue1
import pt.edp.solar.core.presentation.ui.theme.marineBlue2
import pt.edp.solar.core.presentation.ui.theme.marineBlue3
import pt.edp.solar.core.presentation.ui.theme.seaweedGreen1
import pt.edp.solar.core.presentation.ui.theme.semantic3
import pt.edp.solar.core.presentation.ui.theme.typography
import pt.edp.solar.extensions.toLineComponents
import pt.edp.solar.presentation.feature.charts.prediction.viewmodel.PredictionChartViewModelNew
import pt.edp.solar.presentation.feature.evolution.ui.chart.Hint
import pt.edp.solar.presentation.feature.evolution.ui.chart.NoOpCartesianMarker
import pt.edp.solar.presentation.feature.evolution.ui.chart.Tabs
import pt.edp.solar.presentation.feature.evolution.ui.chart.getChartColors
import pt.edp.solar.presentation.feature.evolution.ui.chart.tooltip.Tooltip
import pt.edp.solar.presentation.feature.evolution.ui.util.Legend
import pt.edp.solar.presentation.feature.evolution.ui.util.cartesianMarkerVisibilityListener
import pt.edp.solar.presentation.feature.evolution.ui.util.formatScale
import pt.edp.solar.presentation.feature.evolution.ui.util.getBottomAxisLabel
import pt.edp.solar.presentation.feature.evolution.ui.util.getColumnCollectionSpacing
import pt.edp.solar.presentation.feature.evolution.ui.util.lineComponent
import pt.edp.solar.presentation.feature.evolution.ui.util.startAxisItemPlacer

/**
 * Prediction of the current period: real and predicted cost per day as columns, with the total,
 * energy and power costs below. The period is the single tab; there are no filters.
 */
@Composable
fun PredictionConsumptionScreen(
    viewModel: PredictionChartViewModelNew,
    modifier: Modifier = Modifier,
) {
    // Every value below comes from this one state read at composition: tabs, totals, chart type
    // and the loading and error flags.
    val state = viewModel.state
    val totalsState = state.totalsState
    val chartType = state.chartType
    // Scroll starts at the end, so the right-most columns are in view when the chart first
    // appears.
    val scrollState = rememberVicoScrollState(scrollEnabled = true, initialScroll = Scroll.Absolute.End)
    // Remembered, so the same producer survives recompositions. A new one would lose the data the
    // LaunchedEffect pushed into it.
    val modelProducer = remember { CartesianChartModelProducer() }
    val context = LocalContext.current
    // While loading or in error, every bottom label is an empty string, so the axis shows no
    // labels for data that is not shown.
    val bottomAxisValueFormatter = CartesianValueFormatter { value, _, _ ->
        if (!state.isLoading && !state.isError) getBottomAxisLabel(value, state) else ""
    }

    // Keyed on dataset alone: it reruns only when that changes, and a change in the loading or
    // error flags pushes no new data.
    LaunchedEffect(state.dataset) {
        predictionModelUpdateAndScroll(modelProducer, scrollState, state)
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Color.White)
            .verticalScroll(rememberScrollState())
    ) {
        Spacer(modifier = Modifier.size(24.dp))
        // Not clickable, and the click lambda is empty: the tab only names the period.
        Tabs(tabs = state.tabs, selected = state.selectedTabIndex, clickable = false) {}
        // The unit is fixed to euro. In error its colour drops to 20% alpha, matching the greyed
        // chart.
        Text(
            text = "\u20ac",
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 14.dp),
            style = typography.body1.copy(
                color = if (state.isError) marineBlue3.copy(alpha = 0.2f) else marineBlue3,
                fontSize = 10.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 12.sp
            )
        )
        Box(modifier = Modifier) {
            Column(modifier = Modifier) {
                Box(modifier = Modifier) {
                    // Series colours come from getChartColors for the chart type and error flag.
                    // MergeMode.Stacked piles the series of one x value into a single column. The
                    // marker is a NoOpCartesianMarker, and zoom is off, so only horizontal
                    // scrolling moves the chart.
                    CartesianChartHost(
                        chart = rememberCartesianChart(
                            rememberColumnCartesianLayer(
                                ColumnCartesianLayer.ColumnProvider.series(
                                    getChartColors(chartType, state.isError)
                                        .toLineComponents(isStacked = false, unitOption = state.unitOption)
                                ),
                                columnCollectionSpacing = getColumnCollectionSpacing(state).dp,
                                mergeMode = { ColumnCartesianLayer.MergeMode.Stacked }
                            ),
                            startAxis = rememberStartAxis(
                                line = rememberAxisLineComponent(Color.Transparent),
                                label = rememberAxisLabelComponent(
                                    color = marineBlue3,
                                    textSize = 10.sp,
                                    padding = Dimensions.of(8.dp, 0.dp),
                                ),
                                valueFormatter = { value, _, _ -> formatScale(value) },
                                tick = null,
                                guideline = lineComponent(),
                                itemPlacer = startAxisItemPlacer,
                            ),
                            bottomAxis = rememberBottomAxis(
                                line = lineComponent(),
                                label = rememberAxisLabelComponent(
                                    color = marineBlue3,
                                    textSize = 10.sp,
                                    padding = Dimensions.of(8.dp, 10.dp),
                                ),
                                valueFormatter = bottomAxisValueFormatter,
                                tick = null,
                                guideline = null,
                            ),
                            marker = NoOpCartesianMarker(context),
                            markerVisibilityListener = cartesianMarkerVisibilityListener(viewModel = viewModel)
                        ),
                        modelProducer = modelProducer,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(162.dp)
                            .padding(horizontal = 16.dp),
                        scrollState = scrollState,
                        zoomState = rememberVicoZoomState(zoomEnabled = false)
                    )
                    // Drawn over the chart's centre and raised 14dp, while the chart host stays
                    // composed underneath.
                    if (state.isLoading) {
                        CircularProgressIndicator(
                            modifier = Modifier
                                .align(Alignment.Center)
                                .offset(y = (-14).dp),
                            color = semantic3
                        )
                    }
                }
                Spacer(modifier = Modifier.height(20.dp))
                Legend(
                    isMicrogeneration = false,
                    chartType = chartType,
                    isError = state.isError,
                    tariff = state.tariff
                )
                Spacer(modifier = Modifier.height(20.dp))
                Hint()
                Spacer(modifier = Modifier.height(16.dp))
            }
            // Declared after the chart column in the same Box, so it covers the chart, legend and
            // hint. The 324dp sheet is white at alpha 0xD0, about 82% opaque.
            if (state.isError) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(324.dp)
                        .background(Color(0xD0FFFFFF))
                )
                // Centred in the Box, then moved up 96dp so the warning sits over the chart area
                // rather than the legend.
                Column(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .offset(y = (-96).dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_solar_warning),
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                        tint = marineBlue1
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        text = stringResource(id = R.string.solar_fail_get_data),
                        color = marineBlue1,
                        style = typography.body2
                    )
                }
            }
            // Composed last in the Box, so it lies above the chart and any error sheet; dismissing
            // it calls hideTooltip.
            state.tooltipModel?.let {
                Tooltip(tooltipModel = it) { viewModel.hideTooltip() }
            }
            // Keyed on the scroll position, so every scroll restarts the effect and hides the
            // tooltip instead of leaving it over a column that has moved.
            LaunchedEffect(key1 = scrollState.value) {
                hideTooltipEffect(viewModel)
            }
        }
        // The bold first row is underlined by the green divider. All three values are strings
        // already formatted in totalsState.
        PredictionTotalRow(stringResource(R.string.solar_prediction), totalsState.totalConsumption, FontWeight.Bold)
        Divider(Modifier.fillMaxWidth(), color = seaweedGreen1)
        PredictionTotalRow(stringResource(R.string.consumption), totalsState.headerArrayValues, FontWeight.Normal)
        PredictionTotalRow(stringResource(R.string.contracted_power_label), totalsState.headerArrayCost, FontWeight.Normal)
    }
}

/**
 * Places the label at the start and the value at the end of one row. A null value shows as empty
 * text, so a missing total leaves the row with only its label.
 */
@Composable
private fun PredictionTotalRow(label: String, value: String?, fontWeight: FontWeight) {
    Row(
        modifier = Modifier.padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = label,
            fontWeight = fontWeight,
            color = marineBlue2,
            style = MaterialTheme.typography.body2
        )
        // The weighted spacer takes all remaining width and pushes the value to the right edge.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = value.orEmpty(),
            color = marineBlue2,
            style = MaterialTheme.typography.body2
        )
    }
}
