/*
 * Draws the power evolution screen. It shows a Vico line chart of the view model's power dataset,
 * with period filters, tabs, a legend, hints and an error overlay. PowerChartScreen reads the view
 * model state on each recomposition and pushes the dataset into a CartesianChartModelProducer off
 * the main thread. Chart marker visibility, tab taps and filter taps go back to the view model.
 * One-off ChartUiEvents flow through OnPowerUiEvent, which can use the launcher built here. When
 * that activity returns, its result is parsed into a period passed to onPeriodDefined, or loading
 * is hidden if the activity did not return OK.
 */
package pt.edp.solar.presentation.feature.evolution.ui.chart

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.text.Layout
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.patrykandpatrick.vico.compose.cartesian.CartesianChartHost as Host
import com.patrykandpatrick.vico.compose.cartesian.fullWidth
import com.patrykandpatrick.vico.compose.cartesian.rememberCartesianChart
import com.patrykandpatrick.vico.compose.cartesian.rememberVicoScrollState
import com.patrykandpatrick.vico.compose.cartesian.rememberVicoZoomState
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberAxisLabelComponent
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberAxisLineComponent
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberBottomAxis
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberStartAxis
import com.patrykandpatrick.vico.compose.cartesian.decoration.rememberHorizontalLine
import com.patrykandpatrick.vico.compose.cartesian.layer.rememberLine
import com.patrykandpatrick.vico.compose.cartesian.layer.rememberLineCartesianLayer
import com.patrykandpatrick.vico.compose.cartesian.rememberFadingEdges
import com.patrykandpatrick.vico.compose.common.component.rememberLineComponent
import com.patrykandpatrick.vico.compose.common.component.rememberTextComponent
import com.patrykandpatrick.vico.compose.common.of
import com.patrykandpatrick.vico.compose.common.shader.color
import com.patrykandpatrick.vico.core.cartesian.HorizontalLayout
import com.patrykandpatrick.vico.core.cartesian.Scroll
import com.patrykandpatrick.vico.core.cartesian.Zoom
import com.patrykandpatrick.vico.core.cartesian.axis.HorizontalAxis
import com.patrykandpatrick.vico.core.cartesian.data.AxisValueOverrider
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.core.cartesian.data.CartesianValueFormatter
import com.patrykandpatrick.vico.core.cartesian.decoration.HorizontalLine
import com.patrykandpatrick.vico.core.cartesian.layer.LineCartesianLayer
import com.patrykandpatrick.vico.core.common.Dimensions
import com.patrykandpatrick.vico.core.common.data.ExtraStore
import com.patrykandpatrick.vico.core.common.shader.DynamicShader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.theme.*
import pt.edp.solar.extensions.getUnitOfMeasure
import pt.edp.solar.presentation.feature.charts.power.BasePowerChartViewModel
import pt.edp.solar.presentation.feature.charts.power.PowerChartViewModel
import pt.edp.solar.presentation.feature.evolution.ui.chart.tooltip.Tooltip
import pt.edp.solar.presentation.feature.evolution.ui.util.FilterOptionBottomSheet
import pt.edp.solar.presentation.feature.evolution.ui.util.cartesianMarkerVisibilityListener
import pt.edp.solar.presentation.feature.evolution.ui.util.formatScale
import pt.edp.solar.presentation.feature.evolution.ui.util.getBottomAxisLabel
import pt.edp.solar.presentation.feature.evolution.ui.util.lineComponent
import pt.edp.solar.presentation.feature.evolution.ui.util.startAxisItemPlacer
import pt.edp.solar.presentation.feature.evolution.viewmodel.chart.ChartUiEvent
import pt.edp.solar.presentation.utils.unixEpochStartDate
import pt.edp.solar.presentation.utils.unixEpochStartDateStr
import pt.edp.solar.presentation.utils.toZonedDateTime
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.util.Calendar
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * Builds the whole screen from one view model. It re-reads getState() for most values, so each
 * recomposition shows the latest loading, error, tab and tooltip state. It keeps the chart model
 * producer and scroll state across recompositions with remember.
 */
@Composable
fun PowerChartScreen(
    viewModel: PowerChartViewModel,
    modifier: Modifier = Modifier,
) {
    // This snapshot is captured by the bottom-axis formatter, the tab click handler and the chart
    // update effect. The vals below call getState() again instead of reading it from this
    // snapshot.
    val state = viewModel.getState()
    val uiEvent = viewModel.uiEvent
    val tooltipModel = viewModel.getState().tooltipModel
    val maxPowerLegend = viewModel.getState().maxPowerLegend
    val maxContactedPowerLegend = viewModel.getState().maxContactedPowerLegend
    val contractedPower = viewModel.getState().contractedPower
    // The largest value in the current period. It is compared with contractedPower to decide
    // whether the y axis is pinned to the contracted power.
    val maxYAxis = viewModel.getState().maximumValueOnPeriod
    val serviceProvider = viewModel.getState().serviceProvider
    // Starts scrolled to the end, so the newest points are visible first. The same state is
    // watched below to hide the tooltip whenever the chart scrolls.
    val vicoScrollState = rememberVicoScrollState(
        scrollEnabled = true,
        initialScroll = Scroll.Absolute.End,
    )
    // Remembered so the producer, and the model it holds, survive recomposition. Only the dataset
    // effect below writes to it.
    val modelProducer = remember { CartesianChartModelProducer() }
    val context = LocalContext.current
    // Returns blank labels while loading or on error, so no stale or meaningless x labels show
    // under the placeholder chart. Otherwise getBottomAxisLabel maps the x value using the
    // captured state.
    val bottom = CartesianValueFormatter { value, _, _ ->
        if (state.isLoading || state.isError) {
            ""
        } else {
            getBottomAxisLabel(value, state)
        }
    }

    //Update chart
    LaunchedEffect(viewModel.getState().dataset) {
        // Keyed on the dataset, so the effect restarts, and cancels any unfinished run, each time
        // a new dataset arrives. The transactions run on Dispatchers.Default to keep model
        // building off the main thread.
        withContext(Dispatchers.Default) {
            runChartTransactions(modelProducer, vicoScrollState, state)
        }
    }

    SolarTheme {
        // Computed once per recomposition. It is shown as a separate Text under the chart because
        // the Vico bottom axis title is set to null.
        val bottomAxisTitle = getBottomAxisTitle(viewModel.getState())
        //Chart
        Column(
            Modifier
                .fillMaxSize().background(Color.White)
                .verticalScroll(rememberScrollState()),
        ) {
            // Dark header band. The Text's 45 dp bottom padding plus the 45 dp Spacer give the
            // band its height below the subtitle.
            Box(
                modifier = modifier
                    .background(marineBlue1)
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    modifier = Modifier
                        .padding(bottom = 45.dp),
                    text = stringResource(R.string.power_chart_subtitle),
                    style = typography.body1.copy(
                        color = white,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Center,
                        lineHeight = 18.sp
                    ),
                )
                Spacer(modifier = Modifier.size(45.dp))
            }

            Box(
                modifier = Modifier
            ) {
                Column(modifier = Modifier) {
                    Spacer(modifier = Modifier.size(24.dp))
                    // Only the period filter click is passed up. The bottom sheet that shows the
                    // options is composed further down from the same state.
                    PowerFiltersComposable(
                        onPeriodFilterClick = {
                            viewModel.onPeriodFilterClick()
                        },
                        filterOption = state.filterOption,
                        filterOptions = state.filterOptions
                    )

                    Spacer(modifier = Modifier.size(16.dp))

                    // Maps the visible tab index to an absolute index for the view model. With the
                    // first tab selected and more than one tab, the index is tabOffset plus the
                    // tap. Otherwise it is shifted back by one. For example, with tabOffset 3,
                    // selected 0 and a tap on 2, onTabClick(5) is called. With selected 2 and the
                    // same tap, onTabClick(4) is called.
                    Tabs(
                        tabs = state.tabs,
                        selected = state.selectedTabIndex,
                        onClick = { newTabIndex ->
                            if (state.selectedTabIndex == 0 && state.tabs.size > 1) {
                                viewModel.onTabClick(state.tabOffset + newTabIndex)
                            } else {
                                viewModel.onTabClick(state.tabOffset + newTabIndex - 1)
                            }
                        }
                    )

                    Spacer(modifier = Modifier.size(16.dp))

                    // Unit label above the chart, taken from the service provider. It fades to 20%
                    // alpha on error to match the dimmed chart.
                    Text(
                        text = getUnitOfMeasure(viewModel.getState().serviceProvider),
                        modifier = Modifier
                            .padding(horizontal = 24.dp, vertical = 14.dp),
                        style = typography.body1.copy(
                            color = if (state.isError) marineBlue3.copy(alpha = 0.2f) else marineBlue3,
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Bold,
                            lineHeight = 12.sp
                        )
                    )

                    Box(
                        modifier = Modifier,
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // Shared height. The chart uses it directly, and the error veil uses twice
                        // this value (324 dp) so it also covers the legend and hints below.
                        val columnHeight = 162.dp

                        Column(modifier = Modifier) {
                            Box(
                                contentAlignment = Alignment.TopStart,
                                modifier = Modifier,
                            ) {
                                // Pins the y axis top to the contracted power, rounded up, when
                                // that power exceeds the period maximum and there is no error.
                                // This keeps the contracted power line inside the chart. For
                                // example, contractedPower 6.4 and maxYAxis 4.1 give a fixed maxY
                                // of 7.0. With 3.0 and 4.1 the range is automatic.
                                val maxValue = contractedPower.toDouble() > maxYAxis
                                val useFixedMax: Boolean = maxValue && !state.isError
                                val rangeProvider = if (useFixedMax) {
                                    remember { AxisValueOverrider.fixed(maxY = ceil(contractedPower)) }
                                } else {
                                    remember { AxisValueOverrider.auto() }
                                }

                                // Grey fill on error and cobalt blue otherwise. Together with the
                                // faded labels, this makes the placeholder chart read as inactive.
                                val area = if (state.isError) DynamicShader.color(neutral1) else DynamicShader.color(cobaltBlue1)

                                //Dataset
                                val lineSpec = rememberLine(
                                    shader = area,
                                    pointConnector = remember { LineCartesianLayer.PointConnector.cubic(0f) },
                                )

                                // One line series drawn with cubic connectors and 55 dp spacing
                                // between points, within the chosen y range. The marker is a
                                // no-op, so cartesianMarkerVisibilityListener drives the tooltip
                                // through the view model instead. The contracted power line is
                                // added only when serviceProvider is "PT". Otherwise the
                                // decoration list is empty.
                                val chart = rememberCartesianChart(
                                    rememberLineCartesianLayer(
                                        LineCartesianLayer.LineProvider.series(lineSpec),
                                        55.dp,
                                        rangeProvider,
                                    ),
                                    marker = NoOpCartesianMarker(context),
                                    markerVisibilityListener = cartesianMarkerVisibilityListener(viewModel),
                                    startAxis = rememberStartAxis(
                                        itemPlacer = startAxisItemPlacer,
                                        title = stringResource(R.string.time),
                                        label = rememberAxisLabelComponent(
                                            color = marineBlue3,
                                            textSize = 10.sp,
                                            margins = Dimensions.of(horizontal = 8.dp)
                                        ),
                                        guideline = lineComponent(),
                                        tick = null,
                                        valueFormatter = { value, _, _ -> formatScale(value) },
                                        line = rememberAxisLineComponent(
                                            color = Color.Transparent
                                        )
                                    ),
                                    bottomAxis = rememberBottomAxis(
                                        itemPlacer = remember { HorizontalAxis.ItemPlacer.default(1, 0, false, true) },
                                        line = lineComponent(),
                                        tick = null,
                                        guideline = null,
                                        label = rememberAxisLabelComponent(
                                            color = marineBlue3,
                                            textSize = 10.sp,
                                            textAlignment = Layout.Alignment.ALIGN_NORMAL,
                                            margins = Dimensions.of(8.dp, 10.dp)
                                        ),
                                        titleComponent = rememberTextComponent(
                                            color = marineBlue3,
                                            typeface = Typeface.DEFAULT_BOLD,
                                            textSize = 2.sp,
                                            margins = Dimensions.of(top = 8.dp)
                                        ),
                                        title = null,
                                        valueFormatter = bottom
                                    ),
                                    decorations = if (serviceProvider == "PT") listOf(rememberComposeHorizontalLine(contractedPower, state.isError)) else listOf(),
                                    horizontalLayout = HorizontalLayout.fullWidth(),
                                    fadingEdges = rememberFadingEdges()
                                )

                                //Chart
                                Host(
                                    chart,
                                    modelProducer,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(columnHeight)
                                        .padding(
                                            start = 16.dp,
                                            end = 16.dp
                                        ),
                                    scrollState = vicoScrollState,
                                    zoomState = rememberVicoZoomState(
                                        zoomEnabled = false,
                                        maxZoom = Zoom.x(0.5f)
                                    )
                                )

                                // Stacked in the same Box over the chart and raised 14 dp above
                                // its centre while state.isLoading is true.
                                if (state.isLoading) {
                                    CircularProgressIndicator(
                                        modifier = Modifier
                                            .align(Alignment.Center)
                                            .offset(y = (-14).dp),
                                        color = semantic3
                                    )
                                }
                            }

                            // Centred x-axis title under the chart, built from getBottomAxisTitle.
                            Column(
                                horizontalAlignment = Alignment.CenterHorizontally,
                                modifier = Modifier.fillMaxWidth()
                            ) {
                                Text(
                                    bottomAxisTitle,
                                    modifier = Modifier
                                        .padding(start = 24.dp, top = 8.dp, end = 24.dp),
                                    style = typography.body1.copy(
                                        color = marineBlue3,
                                        fontSize = 10.sp,
                                        fontWeight = FontWeight.Bold,
                                        lineHeight = 12.sp
                                    )
                                )
                            }

                            Spacer(Modifier.height(20.dp))

                            //Legends
                            PowerLegend(
                                maxPower = maxPowerLegend,
                                contractedPower = maxContactedPowerLegend,
                                serviceProvider = serviceProvider
                            )

                            Spacer(Modifier.height(20.dp))

                            //Hints
                            Hint()

                            Spacer(Modifier.height(16.dp))
                        }

                        // Drawn after the chart column inside the same Box, so it paints on top. A
                        // mostly opaque white veil dims the chart, then a warning icon and message
                        // are centred and moved 96 dp up over the chart area.
                        if (state.isError) {
                            Box(
                                modifier = Modifier.fillMaxWidth().height(columnHeight * 2).background(Color(0xD0FFFFFF))
                            )

                            Box(
                                contentAlignment = Alignment.TopStart,
                                modifier = Modifier
                                    .align(Alignment.Center)
                                    .offset(y = (-96).dp),
                            ) {
                                Column(
                                    modifier = Modifier,
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    //Error Message
                                    Icon(
                                        painter = painterResource(
                                            id = R.drawable.ic_solar_warning
                                        ),
                                        contentDescription = null,
                                        modifier = Modifier.size(18.dp),
                                        tint = marineBlue1,
                                    )
                                    Spacer(modifier = Modifier.height(8.dp))
                                    Text(
                                        text = stringResource(R.string.solar_fail_get_data),
                                        color = marineBlue1,
                                        style = typography.body2
                                    )
                                }
                            }
                        }

                        // Always composed. It receives the full state and the view model, so it
                        // decides from them what to show.
                        FilterOptionBottomSheet(state, viewModel)

                        //Tooltip
                        tooltipModel?.let { Tooltip(it, onClick = { viewModel.hideTooltip() }) }

                        // Restarts on every change of the scroll value, so any scroll of the chart
                        // dismisses an open tooltip.
                        LaunchedEffect(vicoScrollState.value) {
                            hideChartTooltip(viewModel)
                        }
                    }

                    // Registered here so the launcher exists before any event arrives.
                    // OnPowerUiEvent hands it to handlePowerUiEvent, and its result goes back to
                    // this view model.
                    val activityResultLauncher = rememberLauncherForActivityResult(viewModel = viewModel)

                    OnPowerUiEvent(uiEvent, activityResultLauncher)

                    // 22 dp bottom spacing, written as 38 dp minus the 16 dp spacer already left
                    // after the hints.
                    Spacer(Modifier.height(38.dp - 16.dp))
                }
            }
        }

    }
}

/**
 * Builds the horizontal contracted power decoration. On error it is drawn in a neutral colour at a
 * constant y of 7 instead of at contractedPowerValue. The y provider lambda is remembered with
 * composedLine as its key, so a new lambda is made only when that value changes, and it ignores
 * the ExtraStore it receives.
 */
@Composable
private fun rememberComposeHorizontalLine(contractedPowerValue: Float, isError: Boolean): HorizontalLine {
    val color = if (isError) neutral8 else seaweedGreen2

    val composedLine = if (isError) 7f else contractedPowerValue
    val y = remember(composedLine) { { _: ExtraStore -> composedLine } }

    return rememberHorizontalLine(
        y = y,
        line = rememberLineComponent(
            color = color,
            thickness = 2.dp
        )
    )
}

/**
 * A FlowRow lets the entries wrap onto a new line when the width is too small. The 16 dp Spacer is
 * always added, even when the contracted power entry is left out for providers other than "PT".
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PowerLegend(
    modifier: Modifier = Modifier,
    maxPower: String = "- kVA",
    contractedPower: String,
    serviceProvider: String
) {
    FlowRow(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 32.dp),
        horizontalArrangement = Arrangement.Center
    ) {
        if (serviceProvider == "PT") {
            PowerLegendItem(
                stringResource(R.string.contracted_power_label),
                contractedPower,
                painterResource(R.drawable.power_legend_icon)
            )
        }
        Spacer(modifier = Modifier.width(16.dp))
        LegendMaxPowerItem(
            color = powerTooltip,
            title = stringResource(R.string.power_legend_max),
            value = maxPower
        )
    }
}

/**
 * A drawable icon with the title stacked above the value. It is used for the contracted power
 * entry.
 */
@Composable
private fun PowerLegendItem(title: String, value: String, icon: Painter) {
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        Image(
            painter = icon,
            contentDescription = null,
            modifier = Modifier.size(14.dp)
        )
        Spacer(modifier = Modifier.width(8.dp))
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Text(
                text = title,
                style = typography.body1.copy(
                    color = marineBlue2,
                    fontSize = 12.sp,
                    lineHeight = 13.sp
                ),
            )
            Text(
                text = value,
                style = typography.body1.copy(
                    color = marineBlue2,
                    fontSize = 12.sp,
                    lineHeight = 13.sp
                )
            )
        }
    }
}

/**
 * Same layout as PowerLegendItem, but the icon is drawn by LegendItemIcon from a colour rather
 * than from a drawable.
 */
@Composable
fun LegendMaxPowerItem(
    color: Color,
    title: String,
    value: String
) {
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        LegendItemIcon(color)

        Spacer(modifier = Modifier.width(8.dp))
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Text(
                text = title,
                style = typography.body1.copy(
                    color = marineBlue2,
                    fontSize = 12.sp,
                    lineHeight = 13.sp
                ),
            )
            Text(
                text = value,
                style = typography.body1.copy(
                    color = marineBlue2,
                    fontSize = 12.sp,
                    lineHeight = 13.sp
                )
            )
        }
    }
}

/**
 * Forwards each ChartUiEvent to handlePowerUiEvent with the current context and the picker launcher.
 */
@Composable
fun OnPowerUiEvent(
    uiEvent: SharedFlow<ChartUiEvent>,
    rememberLauncherForActivityResult: ManagedActivityResultLauncher<Intent, ActivityResult>
) {
    // Read during composition. The LaunchedEffect lambda keeps the context and launcher it
    // captured on its first run.
    val context = LocalContext.current
    // Keyed on Unit, so collection starts once and lasts as long as this composable stays in the
    // composition. collectLatest cancels the handler still running for an earlier event as soon as
    // a newer event is emitted.
    LaunchedEffect(Unit) {
        uiEvent.collectLatest {
            handlePowerUiEvent(it, context, rememberLauncherForActivityResult)
        }
    }
}

/**
 * Overloads the androidx function of the same name by taking a view model, and returns a launcher
 * for StartActivityForResult. On RESULT_OK it reads the "startDateRequest" and "endDateRequest"
 * extras as yyyy-MM-dd strings. It turns them into ZonedDateTime values in the system zone and
 * passes both to onPeriodDefined. Any other result code only hides loading.
 */
@Composable
fun rememberLauncherForActivityResult(viewModel: BasePowerChartViewModel) = rememberLauncherForActivityResult(
    contract = ActivityResultContracts.StartActivityForResult(),
    onResult = {
        if (it.resultCode == Activity.RESULT_OK) {
            // A missing intent or a missing extra falls back to the string from
            // unixEpochStartDateStr(), so parsing always gets a value. The end date below works
            // the same way.
            val startDateSelected = it.data?.getStringExtra("startDateRequest") ?: unixEpochStartDateStr()
            val endDateSelected = it.data?.getStringExtra("endDateRequest") ?: unixEpochStartDateStr()
            val startDateCalendar = Calendar.getInstance().apply {
                // Locale.ENGLISH keeps digit and pattern parsing independent of the device locale.
                // The parsed Date is midnight of that day in the default time zone and becomes the
                // Calendar's time.
                val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                time = dateFormat.parse(startDateSelected) ?: unixEpochStartDate()
            }
            val endDateCalendar = Calendar.getInstance().apply {
                val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                time = dateFormat.parse(endDateSelected) ?: unixEpochStartDate()
            }
            // Both calendars are converted with ZoneId.systemDefault(), so the start and end of
            // the period share one zone.
            val startDateZonedDateTime = startDateCalendar.toZonedDateTime(
                ZoneId.systemDefault()
            )
            val endDateZonedDateTime = endDateCalendar.toZonedDateTime(
                ZoneId.systemDefault()
            )

            viewModel.onPeriodDefined(startDateZonedDateTime, endDateZonedDateTime)

        } else {
            // Any result other than OK still clears the loading indicator, so the spinner does not
            // stay up when no period comes back.
            viewModel.hideLoading()
        }
    }
)
