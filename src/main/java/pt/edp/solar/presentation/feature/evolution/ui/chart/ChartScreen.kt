package pt.edp.solar.presentation.feature.evolution.ui.chart

import android.graphics.Typeface
import android.text.Layout
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.patrykandpatrick.vico.compose.cartesian.CartesianChartHost
import com.patrykandpatrick.vico.compose.cartesian.rememberCartesianChart
import com.patrykandpatrick.vico.compose.cartesian.rememberFadingEdges
import com.patrykandpatrick.vico.compose.cartesian.rememberVicoScrollState
import com.patrykandpatrick.vico.compose.cartesian.rememberVicoZoomState
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberAxisLabelComponent
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberAxisLineComponent
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberBottomAxis
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberStartAxis
import com.patrykandpatrick.vico.compose.cartesian.layer.rememberColumnCartesianLayer
import com.patrykandpatrick.vico.compose.common.component.rememberTextComponent
import com.patrykandpatrick.vico.compose.common.of
import com.patrykandpatrick.vico.core.cartesian.Scroll
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.core.cartesian.data.CartesianValueFormatter
import com.patrykandpatrick.vico.core.cartesian.data.columnSeries
import com.patrykandpatrick.vico.core.cartesian.layer.ColumnCartesianLayer
import com.patrykandpatrick.vico.core.common.Dimensions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pt.edp.solar.R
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
import pt.edp.solar.core.presentation.ui.theme.marineBlue3
import pt.edp.solar.core.presentation.ui.theme.neutral5
import pt.edp.solar.core.presentation.ui.theme.powerTooltip
import pt.edp.solar.core.presentation.ui.theme.seaweedGreen1
import pt.edp.solar.core.presentation.ui.theme.semantic3
import pt.edp.solar.core.presentation.ui.theme.semantic9
import pt.edp.solar.core.presentation.ui.theme.typography
import pt.edp.solar.extensions.toLineComponents
import pt.edp.solar.presentation.feature.evolution.ui.chart.tooltip.Tooltip
import pt.edp.solar.presentation.feature.evolution.ui.util.FilterOptionBottomSheet
import pt.edp.solar.presentation.feature.evolution.ui.util.Legend
import pt.edp.solar.presentation.feature.evolution.ui.util.cartesianMarkerVisibilityListener
import pt.edp.solar.presentation.feature.evolution.ui.util.formatScale
import pt.edp.solar.presentation.feature.evolution.ui.util.getBottomAxisLabel
import pt.edp.solar.presentation.feature.evolution.ui.util.getColumnCollectionSpacing
import pt.edp.solar.presentation.feature.evolution.ui.util.getStartAxisItemPlacer
import pt.edp.solar.presentation.feature.evolution.ui.util.lineComponent
import pt.edp.solar.presentation.feature.evolution.viewmodel.chart.ChartViewModel

@Composable
fun ChartScreen(viewModel: ChartViewModel) {
    val state = viewModel.state
    val totalsState = state.totalsState
    val uiEvent = viewModel.uiEvent
    val tooltipModel = state.tooltipModel
    val chartType = state.chartType
    // The chart opens scrolled to its end, so the latest columns are visible first.
    val scrollState = rememberVicoScrollState(scrollEnabled = true, initialScroll = Scroll.Absolute.End)
    val modelProducer = remember { CartesianChartModelProducer() }
    val context = LocalContext.current
    // This formatter is passed as the bottom axis formatter. It returns empty labels while loading
    // or in error, so placeholder columns show no axis labels. It reads the state captured at this
    // composition.
    val topAxisValueFormatter = CartesianValueFormatter { value, _, _ ->
        if (!state.isLoading && !state.isError)
            getBottomAxisLabel(value, state)
        else ""
    }
    // This is keyed on the dataset, so the chart model is rebuilt only when the data changes. The
    // transaction runs on Dispatchers.Default to keep it off the main thread. Each inner list
    // becomes one column series, in dataset order.
    LaunchedEffect(state.dataset) {
        withContext(Dispatchers.Default) {
            modelProducer.runTransaction {
                columnSeries { state.dataset.forEach { series(it) } }
            }
        }
    }

    // The launcher is registered unconditionally during composition, before onUiEvent needs it.
    // Registration must stay outside any condition so its position in composition is stable.
    val launcher = rememberLauncherForActivityResult(viewModel = viewModel)

    Box(modifier = Modifier) {

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.size(24.dp))
            FiltersComposable(
                onPeriodFilterSelected = { viewModel.onPeriodFilterClick() },
                onUnitSelected = { viewModel.onUnitClick() },
                selectedFilter = state.filterOption,
                selectedUnit = state.unitOption,
                selectedHouse = state.defaultHouse,
                filterOptions = state.filterOptions
            )
            Spacer(modifier = Modifier.size(16.dp))
            Tabs(
                tabs = state.tabs,
                selectedIndex = state.selectedTabIndex,
                onTabClick = { index ->
                    if (state.selectedTabIndex == 0 && state.tabs.size > 1) {
                        viewModel.onTabClick(index + state.tabOffset)
                    } else {
                        viewModel.onTabClick(index + state.tabOffset - 1)
                    }
                }
            )
            Spacer(modifier = Modifier.size(16.dp))
            // The labels list is indexed by the unit enum's ordinal. It needs one entry per unit
            // option, in declaration order, or this throws. In error the label is dimmed to 20%
            // opacity.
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

                        // Colors are matched to series by position, so color i styles series i of
                        // the dataset. Reordering either list changes which data gets which color.
                        // In error, a separate palette replaces the normal one.
                        CartesianChartHost(
                            chart = rememberCartesianChart(
                                rememberColumnCartesianLayer(
                                    ColumnCartesianLayer.ColumnProvider.series(
                                        getChartColors(chartType, state.isError)
                                            .toLineComponents(
                                                isMicrogeneration = viewModel.isMicrogeneration,
                                                unitOption = state.unitOption
                                            )
                                    ),
                                    columnCollectionSpacing = getColumnCollectionSpacing(
                                        state, state.filterOption == FilterOption.Per15Minutes
                                    ),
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
                                    itemPlacer = getStartAxisItemPlacer(),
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
                        // The spinner is drawn over the chart host in the same Box and raised 14dp
                        // from its center. The chart stays composed underneath while loading.
                        if (state.isLoading) {
                            CircularProgressIndicator(
                                modifier = Modifier
                                    .align(Alignment.Center)
                                    .offset(y = (-14).dp),
                                color = semantic3
                            )
                        }
                    }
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
                    Legend(
                        isMicrogeneration = viewModel.isMicrogeneration,
                        chartType = chartType,
                        isError = state.isError,
                        tariff = state.tariff
                    )
                    Spacer(modifier = Modifier.height(20.dp))
                    Hint()
                    Spacer(modifier = Modifier.height(16.dp))
                }
                // This is declared after the Column inside the same Box, so it draws on top of the
                // chart, axis title, legend and hint. Alpha 0xD0 is 208/255, about 82% opaque
                // white. The chart stays faintly visible.
                if (state.isError) {
                    // Translucent overlay covering the chart area, with the error message on top
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(324.dp)
                            .background(Color(0xD0FFFFFF))
                    )
                    // Centered in the Box, then raised 96dp so the message sits over the chart
                    // rather than the middle of the whole block.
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
                // The sheet is placed inside the chart Box, after the overlay, so it is composed
                // above both.
                FilterOptionBottomSheet(state = state, viewModel = viewModel)
                // The tooltip exists only while tooltipModel is non-null. Dismissing it goes back
                // through the view model, so state stays the single source.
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
            // Totals sit outside the Box that holds the error overlay, so they are never dimmed by
            // it.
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
    // This runs on every recomposition of ChartScreen with the current event and the launcher
    // created above.
    onUiEvent(uiEvent, launcher)
}

/**
 * Legend label sets, one per chart variant. They are read once at file load.
 */
private val productionLabels = ChartLegendLabels.ProductionLegendLabels.labels
private val generalLabels = ChartLegendLabels.GeneralLegendLabels.labels
private val predictionLabels = ChartLegendLabels.PredictionLegendLabels.labels
private val solarPanelsProductionLabels = ChartLegendLabels.SolarPanelProductionLegendLabels.labels

/**
 * Each palette lists colors in series order for its chart type.
 */
private val productionChartColors = listOf(electricGreen, semantic3)
private val generalChartColors = listOf(cobaltBlue1, electricGreen1, seaweedGreen1)
private val predictionChartColors = listOf(neutral5, semantic9)
/**
 * The error palette has four entries, more than any other palette here.
 */
private val errorChartColors = listOf(chartError1, chartError2, chartError3, chartError4)

private val consumptionChartColors = listOf(cobaltBlue4, cobaltBlue3, cobaltBlue1, electricGreen1)

private val powerChartColors = listOf(powerTooltip)

private const val DATE_PICKER_REQUEST_CODE = 1
