/*
 * Renders the evolution chart screen in Compose. ChartScreen reads one snapshot of the
 * ChartViewModel state and feeds its dataset into a Vico CartesianChartModelProducer. It stacks
 * filter buttons, tabs, the stacked column chart, legend, hint and totals in one column. User
 * actions go back as ViewModel calls: period and unit filters, tab clicks, marker visibility and
 * tooltip hiding. One-shot events arrive on the ViewModel's SharedFlow and are handled with an
 * activity-result launcher, whose OK result is parsed into a start and end date for
 * onPeriodDefined. The helpers lower down map ChartType, Tariff and FilterOption values to colour
 * lists, label resource ids and strings that the chart and legend read by position.
 */
package pt.edp.solar.presentation.feature.evolution.ui.chart

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.text.Layout
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.patrykandpatrick.vico.compose.cartesian.CartesianChartHost
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberAxisLabelComponent
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberAxisLineComponent
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberBottomAxis
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberStartAxis
import com.patrykandpatrick.vico.compose.cartesian.layer.rememberColumnCartesianLayer
import com.patrykandpatrick.vico.compose.cartesian.rememberCartesianChart
import com.patrykandpatrick.vico.compose.cartesian.rememberFadingEdges
import com.patrykandpatrick.vico.compose.cartesian.rememberVicoScrollState
import com.patrykandpatrick.vico.compose.cartesian.rememberVicoZoomState
import com.patrykandpatrick.vico.compose.common.component.rememberTextComponent
import com.patrykandpatrick.vico.compose.common.of
import com.patrykandpatrick.vico.core.cartesian.Scroll
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.core.cartesian.data.CartesianValueFormatter
import com.patrykandpatrick.vico.core.cartesian.data.columnSeries
import com.patrykandpatrick.vico.core.cartesian.layer.ColumnCartesianLayer
import com.patrykandpatrick.vico.core.common.Dimensions
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import pt.com.calrozo.solar.remote.model.dto.aws.HouseDTO
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.theme.chartColor1
import pt.edp.solar.core.presentation.ui.theme.chartError1
import pt.edp.solar.core.presentation.ui.theme.chartError2
import pt.edp.solar.core.presentation.ui.theme.chartError3
import pt.edp.solar.core.presentation.ui.theme.chartError4
import pt.edp.solar.core.presentation.ui.theme.cobaltBlue1
import pt.edp.solar.core.presentation.ui.theme.cobaltBlue3
import pt.edp.solar.core.presentation.ui.theme.cobaltBlue4
import pt.edp.solar.core.presentation.ui.theme.electricGreen
import pt.edp.solar.core.presentation.ui.theme.electricGreen1
import pt.edp.solar.core.presentation.ui.theme.marineBlue1
import pt.edp.solar.core.presentation.ui.theme.marineBlue2
import pt.edp.solar.core.presentation.ui.theme.marineBlue3
import pt.edp.solar.core.presentation.ui.theme.marineBlue4
import pt.edp.solar.core.presentation.ui.theme.neutral5
import pt.edp.solar.core.presentation.ui.theme.neutral8
import pt.edp.solar.core.presentation.ui.theme.neutral9
import pt.edp.solar.core.presentation.ui.theme.powerTooltip
import pt.edp.solar.core.presentation.ui.theme.seaweedGreen1
import pt.edp.solar.core.presentation.ui.theme.semantic3
import pt.edp.solar.core.presentation.ui.theme.semantic9
import pt.edp.solar.core.presentation.ui.theme.typography
import pt.edp.solar.extensions.toLineComponents
import pt.edp.solar.presentation.feature.dashboard.fragments.flows.utils.ChartType
import pt.edp.solar.presentation.feature.evolution.ui.chart.tooltip.Tooltip
import pt.edp.solar.presentation.feature.evolution.ui.util.FilterOptionBottomSheet
import pt.edp.solar.presentation.feature.evolution.ui.util.Legend
import pt.edp.solar.presentation.feature.evolution.ui.util.cartesianMarkerVisibilityListener
import pt.edp.solar.presentation.feature.evolution.ui.util.formatScale
import pt.edp.solar.presentation.feature.evolution.ui.util.getBottomAxisLabel
import pt.edp.solar.presentation.feature.evolution.ui.util.getColumnCollectionSpacing
import pt.edp.solar.presentation.feature.evolution.ui.util.startAxisItemPlacer
import pt.edp.solar.presentation.feature.evolution.ui.util.getUnitOptionLabels
import pt.edp.solar.presentation.feature.evolution.ui.util.lineComponent
import pt.edp.solar.presentation.feature.evolution.viewmodel.chart.ChartState
import pt.edp.solar.presentation.feature.evolution.viewmodel.chart.ChartUiEvent
import pt.edp.solar.presentation.feature.evolution.viewmodel.chart.ChartViewModel
import pt.edp.solar.presentation.feature.evolution.viewmodel.chart.Tariff
import pt.edp.solar.presentation.utils.toZonedDateTime
import pt.edp.solar.presentation.utils.unixEpochStartDate
import pt.edp.solar.presentation.utils.unixEpochStartDateStr

/**
 * Builds the whole chart screen from viewModel.state, so every child below reads values from the
 * same state object within one composition. Chart data and drawing are split: a LaunchedEffect
 * pushes state.dataset into the remembered model producer, while CartesianChartHost only gets
 * layers, axes and colours. The screen ends by wiring the ViewModel's event flow to the result
 * launcher.
 */
@Composable
fun ChartScreen(viewModel: ChartViewModel) {
    val state = viewModel.state
    val totalsState = state.totalsState
    val uiEvent = viewModel.uiEvent
    val tooltipModel = state.tooltipModel
    val chartType = state.chartType
    // Scrolling is on and starts at Scroll.Absolute.End, so the chart first shows the end of its x
    // range. Zoom is turned off further down.
    val scrollState = rememberVicoScrollState(scrollEnabled = true, initialScroll = Scroll.Absolute.End)
    // Remembered so the same producer, and the chart model it holds, survives recomposition. A new
    // producer on each pass would leave the host without the data pushed by the effect below.
    val modelProducer = remember { CartesianChartModelProducer() }
    val context = LocalContext.current
    // Passed as the bottomAxis valueFormatter despite its name. It reads state each time a label
    // is drawn and returns an empty string while loading or in error, so no x labels appear over
    // data that is not real. Otherwise the text comes from getBottomAxisLabel.
    val topAxisValueFormatter = CartesianValueFormatter { value, _, _ ->
        if (!state.isLoading && !state.isError)
            getBottomAxisLabel(value, state)
        else ""
    }
    // Keyed on state.dataset, so it restarts only when a new dataset object arrives, cancelling
    // any transaction still running for the old one.
    LaunchedEffect(state.dataset) {
        // The transaction runs on Dispatchers.Default to keep building the model off the main
        // thread.
        withContext(Dispatchers.Default) {
            modelProducer.runTransaction {
                // Each element of dataset becomes one column series. Because mergeMode below is
                // Stacked, series with the same x index are drawn on top of each other in list
                // order, and that order matches the colour order from getChartColors.
                columnSeries { state.dataset.forEach { series(it) } }
            }
        }
    }

    // Registered during composition, as the activity-result API requires. It is handed to
    // onUiEvent at the end so event handling can start the picker activity.
    val launcher = rememberLauncherForActivityResult(viewModel = viewModel)

    Box(modifier = Modifier) {

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.size(24.dp))
            // The two buttons above the tabs: one opens the period options and one switches the
            // unit. Both only forward the click to the ViewModel.
            FiltersComposable(
                onPeriodFilterClick = { viewModel.onPeriodFilterClick() },
                onUnitClick = { viewModel.onUnitClick() },
                filterOption = state.filterOption,
                unitOption = state.unitOption,
                dto = state.defaultHouse,
                filterOptions = state.filterOptions
            )
            Spacer(modifier = Modifier.size(16.dp))
            // Tabs reports the visible 0-based position. The lambda turns it into a ViewModel tab
            // index using tabOffset and the current selection.
            Tabs(
                tabs = state.tabs,
                selected = state.selectedTabIndex,
                onClick = { index ->
                    if (state.selectedTabIndex == 0 && state.tabs.size > 1) {
                        viewModel.onTabClick(index + state.tabOffset)
                    } else {
                        viewModel.onTabClick(index + state.tabOffset - 1)
                    }
                }
            )
            Spacer(modifier = Modifier.size(16.dp))
            // Picks the unit caption by unitOption.ordinal, so UnitOption's declaration order must
            // match the two-entry list from getYAxisLabels. In error the caption is dimmed to 20%
            // alpha.
            Text(
                text = getYAxisLabels()[state.unitOption.ordinal],
                modifier = Modifier.padding(horizontal = 24.dp, vertical = 14.dp),
                style = typography.body1.copy(
                    color = if (state.isError) marineBlue3.copy(
                        alpha = 0.2f
                    ) else marineBlue3,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 12.sp
                )
            )
            Box(modifier = Modifier) {
                Column(modifier = Modifier) {
                    Box(modifier = Modifier.then(Modifier)) {
                        val screenWidth = LocalConfiguration.current.screenWidthDp

                        // Column layer with stacked merge. Series colours come from
                        // getChartColors, turned into line components with the microgeneration
                        // flag and unit. Column spacing depends on state and on whether the
                        // 15-minute filter is active. The start axis has a transparent line, no
                        // ticks, labels from formatScale and placement by startAxisItemPlacer. The
                        // bottom axis has no ticks or guideline, and its title is null because the
                        // title is drawn as a separate Text below the chart.
                        CartesianChartHost(
                            chart = rememberCartesianChart(
                                rememberColumnCartesianLayer(
                                    ColumnCartesianLayer.ColumnProvider.series(
                                        getChartColors(chartType, state.isError)
                                            .toLineComponents(
                                                isStacked = viewModel.isMicrogeneration(),
                                                unitOption = state.unitOption
                                            )
                                    ),
                                    columnCollectionSpacing = getColumnCollectionSpacing(
                                        state, state.filterOption == FilterOption.Per15Minutes
                                    ).dp,
                                    mergeMode = { ColumnCartesianLayer.MergeMode.Stacked }
                                ),
                                startAxis = rememberStartAxis(
                                    line = rememberAxisLineComponent(Color.Transparent),
                                    label = rememberAxisLabelComponent(
                                        color = marineBlue3,
                                        textSize = 10.sp,
                                        padding = Dimensions.of(8.dp, 0.dp),
                                    ),
                                    valueFormatter = { value, _, _ ->
                                        formatScale(
                                            value
                                        )
                                    },
                                    tick = null,
                                    guideline = lineComponent(),
                                    itemPlacer = startAxisItemPlacer,
                                    title = stringResource(id = R.string.time)
                                ),
                                bottomAxis = rememberBottomAxis(
                                    line = lineComponent(),
                                    label = rememberAxisLabelComponent(
                                        color = marineBlue3,
                                        textSize = 10.sp,
                                        padding = Dimensions.of(8.dp, 10.dp),
                                        textAlignment = Layout.Alignment.ALIGN_OPPOSITE
                                    ),
                                    valueFormatter = topAxisValueFormatter,
                                    tick = null,
                                    guideline = null,
                                    titleComponent = rememberTextComponent(
                                        color = marineBlue3,
                                        typeface = Typeface.DEFAULT_BOLD,
                                        textSize = 10.sp,
                                        margins = Dimensions.of(top = 8.dp),
                                    ),
                                    title = null,
                                ),
                                fadingEdges = rememberFadingEdges(),
                                marker = NoOpCartesianMarker(context),
                                markerVisibilityListener = cartesianMarkerVisibilityListener(
                                    viewModel = viewModel
                                )
                            ),
                            modelProducer = modelProducer,
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(162.dp)
                                .padding(horizontal = 16.dp),
                            scrollState = scrollState,
                            zoomState = rememberVicoZoomState(zoomEnabled = false)
                        )
                        // Drawn inside the same Box as the chart, so the spinner overlays the
                        // chart instead of taking layout space. It is centred and lifted 14dp.
                        if (state.isLoading) {
                            CircularProgressIndicator(
                                modifier = Modifier
                                    .align(Alignment.Center)
                                    .offset(y = (-14).dp),
                                color = semantic3
                            )
                        }
                    }
                    // The x-axis title sits under the chart as its own Text, centred across the
                    // full width. Its wording follows the period filter through
                    // getBottomAxisTitle.
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = getBottomAxisTitle(state),
                            modifier = Modifier.padding(start = 24.dp, top = 8.dp, end = 24.dp),
                            style = typography.body1.copy(
                                color = marineBlue3,
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Bold,
                                lineHeight = 12.sp
                            )
                        )
                    }
                    Spacer(modifier = Modifier.height(20.dp))
                    // Legend gets the tariff as well as the chart type, because consumption
                    // legends change their entry count with the tariff.
                    Legend(
                        isMicrogeneration = viewModel.isMicrogeneration(),
                        chartType = chartType,
                        isError = state.isError,
                        tariff = state.tariff
                    )
                    Spacer(modifier = Modifier.height(20.dp))
                    // Called without isAligned, so the scroll variant of the hint text is shown.
                    Hint()
                    Spacer(modifier = Modifier.height(16.dp))
                }
                // Composed after the Column in the same Box, so both the overlay and the message
                // draw on top of the chart, legend and hint. The overlay height is a fixed 324.dp
                // rather than the Column's measured height.
                if (state.isError) {
                    // Translucent overlay covering the chart area, with the error message on top
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(324.dp)
                            .background(Color(0xD0FFFFFF))
                    )
                    // Centred in the outer Box, then moved up 96dp so the icon and message sit
                    // higher than the middle of that Box.
                    Box(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .offset(y = (-96).dp)
                    ) {
                        Column(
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
                }
                // Placed after the chart and error layers in the same Box, so whatever the sheet
                // draws stacks above them.
                FilterOptionBottomSheet(state = state, viewModel = viewModel)
                // Shown only while the state holds a tooltip model. Its dismiss callback goes back
                // to viewModel.hideTooltip so the state clears the model.
                tooltipModel?.let {
                    Tooltip(
                        tooltipModel = it,
                    ) {
                        viewModel.hideTooltip()
                    }
                }
                // Hide the tooltip whenever the chart is scrolled
                LaunchedEffect(key1 = scrollState.value) {
                    viewModel.hideTooltip()
                }
            }
            // Arguments are positional and must follow TotalsComposable's order: the three
            // production strings, then the three consumption strings, then the battery flag.
            TotalsComposable(
                totalsState.totalProduction,
                totalsState.productionToHouse,
                totalsState.productionToGrid,
                totalsState.totalConsumption,
                totalsState.consumptionFromSolarPanels,
                totalsState.consumptionFromGrid,
                totalsState.hasBattery
            )
        }
    }
    // Called on every recomposition. The LaunchedEffect(Unit) inside onUiEvent keeps a single
    // collector alive and does not start a new one each time.
    onUiEvent(uiEvent, launcher)
}

/**
 * Label lists taken from ChartLegendLabels once, at file load. getChartLabels chooses among them
 * by ChartType.
 */
private val productionLabels = ChartLegendLabels.ProductionLegendLabels.labels
private val generalLabels = ChartLegendLabels.GeneralLegendLabels.labels
private val predictionLabels = ChartLegendLabels.PredictionLegendLabels.labels
private val solarPanelsProductionLabels = ChartLegendLabels.SolarPanelProductionLegendLabels.labels

/**
 * Production colours are shared by SOLAR_PRODUCTION and PRODUCTION, both for chart series
 * (getChartColors) and for the legend (getLegendColors).
 */
private val productionChartColors = listOf(electricGreen, semantic3)
/**
 * Chart series order is cobaltBlue1, electricGreen1, seaweedGreen1. getLegendColors reorders it as
 * indexes 1, 2, 0 for the legend.
 */
private val generalChartColors = listOf(cobaltBlue1, electricGreen1, seaweedGreen1)
/**
 * Used as is for prediction series and reversed for the prediction legend.
 */
private val predictionChartColors = listOf(neutral5, semantic9)
/**
 * In error this list replaces every chart type's colours, so the dimmed columns look the same
 * whatever the type.
 */
private val errorChartColors = listOf(chartError1, chartError2, chartError3, chartError4)

/**
 * Chart series colours for consumption: the exact reverse of the TRI_HORARIA legend list returned
 * by getConsumptionColors.
 */
private val consumptionChartColors = listOf(cobaltBlue4, cobaltBlue3, cobaltBlue1, electricGreen1)

/**
 * A single colour, used only by the POWER_CONSUMPTION legend. getChartColors returns an empty list
 * for that type.
 */
private val powerChartColors = listOf(powerTooltip)

private const val DATE_PICKER_REQUEST_CODE = 1

// Totals section: production and consumption blocks, each shown only when all of its values are present.
@Composable
fun TotalsComposable(
    totalSolar: String?,
    solarToSc: String?,
    solarToGrid: String?,
    totalConsumption: String?,
    panelsConsumption: String?,
    gridConsumption: String?,
    hasBattery: Boolean,
) {
    // The Column holds up to two blocks. A block is left out whole unless all three of its strings
    // are non-null, so a partial set shows nothing for that block.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // 38dp minus 16dp gives a 22dp gap. Added to the 16dp padding of the first header row, the
        // first title sits 38dp below the chart section.
        Spacer(modifier = Modifier.height(38.dp - 16.dp))

        if (totalSolar != null && solarToSc != null && solarToGrid != null) {
            Row(
                modifier = Modifier
                    .padding(16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Header row: the bold title on the left and the total on the right.
                Text(
                    fontWeight = FontWeight.Bold,
                    text = stringResource(id = R.string.solar_total_production),
                    color = chartColor1,
                    style = MaterialTheme.typography.body2
                )
                // Weighted spacer that takes the leftover width, pushing the value Text to the
                // right edge of the row.
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = totalSolar,
                    color = marineBlue2,
                    style = MaterialTheme.typography.body2
                )
            }
            // Full-width divider between each block's header and its two detail rows.
            Divider(
                Modifier.fillMaxWidth(),
                color = seaweedGreen1,
            )
            // Detail rows use a 24dp start inset against the header's 16dp, so they read as
            // sub-items of the total above.
            Row(
                modifier = Modifier
                    .padding(start = 24.dp, top = 16.dp, end = 16.dp, bottom = 24.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(id = R.string.solar_to_self_consumption),
                    color = marineBlue2,
                    style = MaterialTheme.typography.body2
                )
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = solarToSc,
                    color = marineBlue3,
                    style = MaterialTheme.typography.body2
                )
            }
            Row(
                modifier = Modifier
                    .padding(start = 24.dp, top = 0.dp, end = 16.dp, bottom = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(id = R.string.solar_injected),
                    color = marineBlue2,
                    style = MaterialTheme.typography.body2
                )
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = solarToGrid,
                    color = marineBlue3,
                    style = MaterialTheme.typography.body2
                )
            }
        }
        // Consumption block, built like the production block: it is composed only when its total,
        // panels and grid strings are all present.
        if (totalConsumption != null && panelsConsumption != null && gridConsumption != null) {
            Row(
                modifier = Modifier
                    .padding(16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    fontWeight = FontWeight.Bold,
                    text = stringResource(id = R.string.solar_total_consumption),
                    color = chartColor1,
                    style = MaterialTheme.typography.body2
                )
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = totalConsumption,
                    color = marineBlue2,
                    style = MaterialTheme.typography.body2
                )
            }
            Divider(
                Modifier.fillMaxWidth(),
                color = seaweedGreen1,
            )
            Row(
                modifier = Modifier
                    .padding(start = 24.dp, top = 16.dp, end = 16.dp, bottom = 24.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Only the label wording depends on hasBattery. The value shown is the same
                // panelsConsumption string either way.
                Text(
                    text = stringResource(
                        id = if (hasBattery)
                            R.string.solar_consumption_panels_battery
                        else
                            R.string.solar_consumption_panels
                    ),
                    color = marineBlue2,
                    style = MaterialTheme.typography.body2
                )
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = panelsConsumption,
                    color = marineBlue3,
                    style = MaterialTheme.typography.body2
                )
            }
            Row(
                modifier = Modifier
                    .padding(start = 24.dp, top = 0.dp, end = 16.dp, bottom = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(id = R.string.solar_from_grid),
                    color = marineBlue2,
                    style = MaterialTheme.typography.body2
                )
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = gridConsumption,
                    color = marineBlue3,
                    style = MaterialTheme.typography.body2
                )
            }
        }
    }
}

/**
 * Lays out one pill per title in a row. When clickable is false, every pill gets a no-op callback,
 * so taps change nothing. Positions passed back are list indexes; the caller maps them to
 * ViewModel indexes.
 */
@Composable
fun Tabs(
    tabs: List<String>,
    selected: Int,
    modifier: Modifier = Modifier,
    clickable: Boolean = true,
    onClick: (position: Int) -> Unit
) {
    Row(
        modifier = modifier.padding(start = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        tabs.forEachIndexed { index, title ->
            Tab(
                text = title,
                selected = index == selected,
                index = index,
                onClick = if (clickable) onClick else { _ -> }
            )
        }
    }
}

/**
 * One pill-shaped outlined button. When selected it swaps its background, border and text colours
 * and ignores taps.
 */
@Composable
fun Tab(
    text: String,
    selected: Boolean = true,
    index: Int,
    modifier: Modifier = Modifier,
    style: TextStyle = MaterialTheme.typography.body1,
    color: Color = Color.White,
    onClick: (position: Int) -> Unit
) {
    val bgColor = if (selected) neutral8 else color
    val borderColor = if (selected) semantic3 else marineBlue4
    val textColor = if (selected) seaweedGreen1 else marineBlue4
    val border = BorderStroke(1.dp, borderColor)
    // A 50% corner radius on each corner turns the button into a pill whatever its height.
    val shape = RoundedCornerShape(50)
    val buttonColors = ButtonDefaults.outlinedButtonColors(
        backgroundColor = bgColor
    )
    // The first tab gets only end padding so it lines up with the Row's 16dp start inset. The
    // others get 4dp on each side, which gives 8dp between neighbouring tabs.
    val extraModifier = if (index == 0) {
        modifier.padding(end = 4.dp)
    } else {
        modifier.padding(horizontal = 4.dp)
    }
    OutlinedButton(
        modifier = extraModifier,
        onClick = { if (!selected) onClick(index) },
        shape = shape,
        border = border,
        colors = buttonColors
    ) {
        Text(
            text = text,
            style = style.copy(
                color = textColor
            )
        )
    }
}

/**
 * The x-axis title text for the current filter. The when covers every FilterOption, so adding a
 * value to the enum forces a choice here. The invoice and defined-period filters defer to the
 * 90-day rule.
 */
@Composable
fun getBottomAxisTitle(state: ChartState): String {
    return when (state.filterOption) {
        FilterOption.PerMonth -> stringResource(R.string.month)
        FilterOption.PerDay -> stringResource(R.string.solar_chart_filter_day)
        FilterOption.PerHour -> stringResource(R.string.time)
        FilterOption.Per15Minutes -> stringResource(R.string.solar_chart_filter_15min)
        FilterOption.PerInvoice -> getBottomAxisTitleWith90DaysRule(state)
        FilterOption.DefinePeriod -> getBottomAxisTitleWith90DaysRule(state)
    }
}

@Composable
private fun getBottomAxisTitleWith90DaysRule(state: ChartState): String{
    return if(state.isMoreThan90Days) {
        stringResource(R.string.month)
    } else {
        stringResource(R.string.day)
    }
}

/**
 * Same name as the library function, but the inner call takes a contract and a callback, so it
 * resolves to the library version rather than recursing. On RESULT_OK it reads the
 * startDateRequest and endDateRequest extras as yyyy-MM-dd strings; a missing extra falls back to
 * unixEpochStartDateStr.
 */
@SuppressLint("SimpleDateFormat")
@Composable
fun rememberLauncherForActivityResult(
    viewModel: ChartViewModel
): ManagedActivityResultLauncher<Intent, ActivityResult> {
    return rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            val startDateFromIntent = it.data?.getStringExtra("startDateRequest")
                ?: unixEpochStartDateStr()
            val endDateFromIntent = it.data?.getStringExtra("endDateRequest")
                ?: unixEpochStartDateStr()
            // Parsed with Locale.ENGLISH in the default time zone, so a yyyy-MM-dd value becomes
            // midnight at the start of that day. toZonedDateTime then places it in
            // ZoneId.systemDefault().
            val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            // Holds the start of the chosen range and justiceRed holds the end. Each is a fresh
            // Calendar whose time is the parsed date, or unixEpochStartDate when parse gives null.
            val justiceBlue =
                Calendar.getInstance().also { calendar ->
                    calendar.time = formatter.parse(startDateFromIntent) ?: unixEpochStartDate()
                }.toZonedDateTime(ZoneId.systemDefault())
            val justiceRed =
                Calendar.getInstance().also { calendar ->
                    calendar.time = formatter.parse(endDateFromIntent) ?: unixEpochStartDate()
                }.toZonedDateTime(ZoneId.systemDefault())
            viewModel.onPeriodDefined(
                startDate = justiceBlue,
                endDate = justiceRed
            )
        } else {
            // Any other result code, such as the user backing out of the picker, only clears the
            // loading state, and the period stays as it was.
            viewModel.hideLoading()
        }
    }
}

/**
 * Full-width bordered option row. Its background and text colours swap when selected, the text is
 * centred, and a right arrow is pinned to the end.
 */
@Composable
private fun FilterOptionPeriodComposable(
    text: String,
    optionSelected: Boolean,
    onClick: () -> Unit,
) {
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
 * True for the monthly filter, and for invoice or defined periods longer than 90 days. These are
 * the cases in which getBottomAxisTitle shows the month title.
 */
fun shouldDisplayMonthLabels(state: ChartState) =
    state.filterOption == FilterOption.PerMonth || ((
        state.filterOption == FilterOption.DefinePeriod ||
            state.filterOption == FilterOption.PerInvoice
    ) && state.isMoreThan90Days)

/**
 * Centred hint chip with a hand icon and text. isAligned picks the no-scroll wording; when false
 * the scroll wording is shown.
 */
@Composable
fun Hint(isAligned: Boolean = false) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        // Inner row clipped to 2dp corners before its background is drawn, so the neutral9 fill
        // takes the rounded shape, with 8dp by 4dp of inner padding.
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

/**
 * Legend entry: a coloured dot from LegendItemIcon, an 8dp gap, then the label. showPercent adds a
 * bold second line under the label.
 */
@Composable
fun LegendItem(
    color: Color,
    text: String,
    modifier: Modifier = Modifier,
    showPercent: Boolean = false
) {
    Row {
        LegendItemIcon(color)
        Spacer(modifier = Modifier.width(8.dp))
        Column(horizontalAlignment = Alignment.Start) {
            Text(text, color = marineBlue2, style = MaterialTheme.typography.body2)
            if (showPercent) {
                Text(
                    "40%", color = marineBlue2,
                    style = MaterialTheme.typography.body2.copy(fontWeight = FontWeight.Bold)
                )
            }
        }
    }
}

/**
 * Legend colours per chart type, read by position against the labels from getChartLabels.
 * PRODUCTION_CONSUMPTION gives electricGreen1, seaweedGreen1, cobaltBlue1. Prediction is reversed,
 * and consumption depends on the tariff. SMART_HOME_CONSUMPTION gets no colours.
 */
internal fun getLegendColors(chartType: ChartType, tariff: Tariff?): List<Color> {
    return when (chartType) {
        ChartType.PRODUCTION_CONSUMPTION -> listOf(
            generalChartColors[1],
            generalChartColors[2],
            generalChartColors[0]
        )
        ChartType.PREDICTION_CONSUMPTION -> predictionChartColors.reversed()
        ChartType.SOLAR_PRODUCTION,
        ChartType.PRODUCTION -> productionChartColors
        ChartType.CONSUMPTION -> getConsumptionColors(tariff)
        ChartType.POWER_CONSUMPTION -> powerChartColors
        ChartType.SMART_HOME_CONSUMPTION -> emptyList()
    }
}

/**
 * Series colours for the chart layer. Error wins over chart type, so any type gets the four error
 * colours while isError is true. POWER_CONSUMPTION and SMART_HOME_CONSUMPTION get empty lists.
 */
internal fun getChartColors(chartType: ChartType, isError: Boolean) =
    if (isError) {
        errorChartColors
    } else {
        when (chartType) {
            ChartType.SOLAR_PRODUCTION,
            ChartType.PRODUCTION -> productionChartColors
            ChartType.CONSUMPTION -> consumptionChartColors
            ChartType.POWER_CONSUMPTION -> emptyList()
            ChartType.SMART_HOME_CONSUMPTION -> emptyList()
            ChartType.PRODUCTION_CONSUMPTION -> generalChartColors
            ChartType.PREDICTION_CONSUMPTION -> predictionChartColors
        }
    }


/**
 * Legend label resource ids per chart type. SOLAR_PRODUCTION and PRODUCTION share colours but
 * differ in labels. Only CONSUMPTION depends on the tariff, through getConsumptionLabels.
 */
internal fun getChartLabels(chartType: ChartType, tariff: Tariff?) =
    when (chartType) {
        ChartType.SOLAR_PRODUCTION -> solarPanelsProductionLabels
        ChartType.PRODUCTION -> productionLabels
        ChartType.CONSUMPTION -> getConsumptionLabels(tariff)
        ChartType.POWER_CONSUMPTION -> emptyList()
        ChartType.SMART_HOME_CONSUMPTION -> emptyList()
        ChartType.PRODUCTION_CONSUMPTION -> generalLabels
        ChartType.PREDICTION_CONSUMPTION -> predictionLabels
    }

/**
 * One label per tariff period plus solar consumption first, giving 2, 3 or 4 entries for SIMPLES,
 * BI_HORARIA and TRI_HORARIA. A null tariff gives none. Index i pairs with index i of
 * getConsumptionColors; for example, BI_HORARIA gives three labels against three colours.
 */
private fun getConsumptionLabels(tariff: Tariff?): List<Int> {
    return when (tariff) {
        null -> listOf()
        Tariff.SIMPLES -> listOf(
            R.string.chart_solar_consumption,
            R.string.grid_consumption,
        )
        Tariff.BI_HORARIA -> listOf(
            R.string.chart_solar_consumption,
            R.string.out_of_off_peak_period,
            R.string.off_peak_period
        )
        Tariff.TRI_HORARIA -> listOf(
            R.string.chart_solar_consumption,
            R.string.solar_peak_period,
            R.string.solar_normal_period,
            R.string.solar_off_peak
        )
    }
}

/**
 * Counts match getConsumptionLabels for each tariff. Entry 0 is always electricGreen1, pairing
 * with the solar consumption label, and each further period adds the next cobalt shade.
 */
private fun getConsumptionColors(tariff: Tariff?): List<Color> {
    return when (tariff) {
        null -> listOf()
        Tariff.SIMPLES -> listOf(electricGreen1, cobaltBlue1)
        Tariff.BI_HORARIA -> listOf(electricGreen1, cobaltBlue1, cobaltBlue3)
        Tariff.TRI_HORARIA -> listOf(electricGreen1, cobaltBlue1, cobaltBlue3, cobaltBlue4)
    }
}

// Legend marker: a shadowed white disc with a smaller disc of the legend colour on top.
@Composable
fun LegendItemIcon(
    color: Color,
    size: Dp = 7.dp,
) {
    // With the default 7dp size, the canvas is 14dp across. The white disc's 7dp radius fills it,
    // and the coloured disc's radius is 7dp × 0.75 = 5.25dp. A corner radius of twice the size
    // makes the shadow's outline circular.
    Canvas(
        modifier = Modifier
            .size(size * 2)
            .shadow(2.dp, RoundedCornerShape(size * 2)),
    ) {
        drawCircle(
            color = Color.White,
            radius = size.toPx(),
        )
        drawCircle(
            color = color,
            radius = size.toPx() * 0.75f,
        )
    }
}

@Preview
@Composable
fun PreviewProductionGraphScreen() {
    val state =
        remember {
            mutableStateOf(
                ChartState(),
            )
        }
}

// Collects chart UI events once per composition and reacts to each latest one
@Composable
fun onUiEvent(
    uiEvent: SharedFlow<ChartUiEvent>,
    rememberLauncherForActivityResult: ManagedActivityResultLauncher<Intent, ActivityResult>
) {
    // The context and launcher come from the first composition. Because the effect is keyed on
    // Unit, it is not restarted when later recompositions pass different values. collectLatest
    // cancels a handler that is still running when a newer event arrives.
    val context = LocalContext.current
    LaunchedEffect(Unit) {
        uiEvent.collectLatest { event ->
            handleChartUiEvent(event, context, rememberLauncherForActivityResult)
        }
    }
}

/**
 * One row per entry of state.filterOptions. The row matching the current filter is highlighted,
 * and only DefinePeriod shows the arrow. A tap sends that option to onFilterOptionEvent with 0 as
 * the second argument. Labels come from the same list, so indexes line up.
 */
@Composable
private fun FilterOptionOptions(state: ChartState, viewModel: ChartViewModel) {
    val filterOptionsFilteredIfEs = state.filterOptions
    val size = filterOptionsFilteredIfEs.size
    val filterOptionLabels = getFilterOptionLabels(filterOptionsFilteredIfEs)
    filterOptionsFilteredIfEs.forEachIndexed { index, option ->
        FilterOptionComposable(
            filterOptionLabels[index],
            state.filterOption == filterOptionsFilteredIfEs[index],
            option == FilterOption.DefinePeriod,
            { viewModel.onFilterOptionEvent(filterOptionsFilteredIfEs[index], 0) }
        )
        // Spacers go only between rows: three options give two 16dp gaps and none after the last.
        if (index < size - 1) {
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * Composable because it calls stringResource. It maps each option to its label in the same order,
 * so a label's index equals its option's index in the input.
 */
@Composable
fun getFilterOptionLabels(filterOptions: List<FilterOption>): List<String> {
    return filterOptions.map { option ->
        when (option) {
            FilterOption.PerMonth -> stringResource(id = R.string.solar_monthly)
            FilterOption.PerDay -> stringResource(id = R.string.solar_daily)
            FilterOption.PerHour -> stringResource(id = R.string.solar_hourly)
            FilterOption.Per15Minutes -> stringResource(id = R.string.solar_15_minutes)
            FilterOption.PerInvoice -> stringResource(id = R.string.solar_invoice)
            FilterOption.DefinePeriod -> stringResource(id = R.string.solar_set_period)
        }
    }
}

/**
 * The unit captions, indexed by UnitOption.ordinal in ChartScreen, so the entry order follows the
 * enum.
 */
@Composable
private fun getYAxisLabels(): List<String> {
    return listOf("kWh", "\u20ac")
}

/**
 * Row with the period button and the unit button. The period label is looked up by the current
 * filter's index in filterOptions. The unit label comes from getUnitOptionLabels by UnitOption
 * ordinal.
 */
@Composable
fun FiltersComposable(
    onPeriodFilterClick: () -> Unit,
    onUnitClick: () -> Unit,
    filterOption: FilterOption,
    unitOption: UnitOption,
    dto: HouseDTO?,
    filterOptions: List<FilterOption>
) {
    Row(
        modifier = Modifier.padding(start = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        val selectedFilterIndex = filterOptions.indexOf(filterOption)
        FilterComposable(
            text = getFilterOptionLabels(filterOptions)[selectedFilterIndex],
            onClick = onPeriodFilterClick
        )
        Spacer(modifier = Modifier.width(8.dp))
        FilterComposable(
            text = getUnitOptionLabels()[unitOption.ordinal],
            onClick = onUnitClick
        )
    }
}

/**
 * Period-only version of FiltersComposable, with no unit button. The label is found the same way,
 * by the current option's index in the list.
 */
@Composable
fun PowerFiltersComposable(
    onPeriodFilterClick: () -> Unit,
    filterOption: FilterOption,
    filterOptions: List<FilterOption>
) {
    Row(
        modifier = Modifier.padding(start = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        FilterComposable(
            text = getFilterOptionLabels(filterOptions)[filterOptions.indexOf(filterOption)],
            onClick = onPeriodFilterClick
        )
    }
}

/**
 * Filled marine-blue chip with white text and a down arrow. Its whole 48dp-high area is clickable.
 */
@Composable
private fun FilterComposable(
    text: String,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .background(color = marineBlue1)
            .clickable { onClick() }
            .height(48.dp)
            .padding(vertical = 12.dp, horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = text,
            style = typography.body1.copy(
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 19.sp,
            )
        )
        Image(
            painter = painterResource(id = R.drawable.ic_graph_arrow_down),
            contentDescription = null,
            modifier = Modifier.padding(start = 7.dp, top = 3.dp)
        )
    }
}

/**
 * Full-width option row, bordered in marine blue. When selected, the background and text colours
 * swap; the arrow is shown only when the row opens a date range.
 */
@Composable
fun FilterOptionComposable(
    value: String,
    isSelected: Boolean,
    isOpenDateRange: Boolean = false,
    onClick: () -> Unit
) {
    val backgroundColor = if (isSelected) marineBlue1 else Color.White
    val contentColor = if (isSelected) Color.White else marineBlue1
    Box(
        modifier = Modifier
            .background(color = backgroundColor)
            .border(1.dp, color = marineBlue1)
            .clickable { onClick() }
            .fillMaxWidth()
            .height(48.dp)
            .padding(vertical = 12.dp, horizontal = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = value,
            modifier = Modifier.align(Alignment.Center),
            style = typography.body1.copy(
                color = contentColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 19.sp,
            )
        )
        if (isOpenDateRange) {
            Image(
                painter = painterResource(id = R.drawable.set_period_right_arrow),
                contentDescription = "arrow right",
                modifier = Modifier.align(Alignment.CenterEnd)
            )
        }
    }
}
