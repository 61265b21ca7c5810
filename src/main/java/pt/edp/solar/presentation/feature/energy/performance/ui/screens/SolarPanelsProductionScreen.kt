/*
 * Draws a vertically scrolling screen of solar production: a header, period tabs, a stacked column
 * chart, a legend, a hint, an error veil, a tooltip and a recommendation card.
 * `SolarPanelsProductionScreen` reads one `state` snapshot from the view model on each
 * recomposition. A `LaunchedEffect` keyed on `state.dataset` loads the data into a remembered
 * `CartesianChartModelProducer` on a background dispatcher and then scrolls the chart to its end.
 * Tab clicks and chart scroll changes both call `hideTooltip`, so a tooltip never outlives the
 * view it was opened on. `Legend` shows weekend or weekday ratios, and `Tabs`/`Tab` draw pill
 * buttons that drop their selected look when there is an error and no data.
 */
package pt.edp.solar.presentation.feature.energy.performance.ui.screens

import android.graphics.Typeface
import android.os.Bundle
import android.text.Layout
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.CircularProgressIndicator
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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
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
import pt.edp.solar.core.presentation.ui.components.PeriodRecommendationCard
import pt.edp.solar.core.presentation.ui.theme.SolarTheme
import pt.edp.solar.core.presentation.ui.theme.marineBlue1
import pt.edp.solar.core.presentation.ui.theme.marineBlue2
import pt.edp.solar.core.presentation.ui.theme.marineBlue3
import pt.edp.solar.core.presentation.ui.theme.marineBlue4
import pt.edp.solar.core.presentation.ui.theme.neutral8
import pt.edp.solar.core.presentation.ui.theme.semantic3
import pt.edp.solar.core.presentation.ui.theme.seaweedGreen1
import pt.edp.solar.core.presentation.ui.theme.white
import pt.edp.solar.core.presentation.ui.theme.electricGreen
import pt.edp.solar.core.presentation.ui.theme.typography
import pt.edp.solar.extensions.toLineComponents
import pt.edp.solar.presentation.feature.consumption.recommendation.ui.ConsumptionRecInfoFragment
import pt.edp.solar.presentation.feature.consumption.recommendation.ui.SimpleIconCard
import pt.edp.solar.presentation.feature.energy.performance.viewmodel.SolarProductionChartViewModel
import pt.edp.solar.presentation.feature.evolution.ui.chart.ChartLegendLabels
import pt.edp.solar.presentation.feature.evolution.ui.chart.Hint
import pt.edp.solar.presentation.feature.evolution.ui.chart.LegendItemIcon
import pt.edp.solar.presentation.feature.evolution.ui.chart.NoOpCartesianMarker
import pt.edp.solar.presentation.feature.evolution.ui.chart.getBottomAxisTitle
import pt.edp.solar.presentation.feature.evolution.ui.chart.getChartColors
import pt.edp.solar.presentation.feature.evolution.ui.chart.tooltip.Tooltip
import pt.edp.solar.presentation.feature.evolution.ui.util.cartesianMarkerVisibilityListener
import pt.edp.solar.presentation.feature.evolution.ui.util.formatScale
import pt.edp.solar.presentation.feature.evolution.ui.util.getBottomAxisLabel
import pt.edp.solar.presentation.feature.evolution.ui.util.getColumnCollectionSpacing
import pt.edp.solar.presentation.feature.evolution.ui.util.lineComponent
import pt.edp.solar.presentation.feature.evolution.ui.util.startAxisItemPlacer
import pt.edp.solar.presentation.feature.evolution.viewmodel.chart.ChartState
import pt.edp.solar.presentation.feature.evolution.viewmodel.chart.TooltipModel

/**
 * Screen entry point. The chart data, the labels and the overlays are all derived from
 * `viewModel.state`. User actions go back only through `hideTooltip`, `onTabClick` and the marker
 * visibility listener.
 */
@Composable
fun SolarPanelsProductionScreen(
    viewModel: SolarProductionChartViewModel,
    modifier: Modifier = Modifier
) {
    // Every branch below reads this same `state` value, so one recomposition never mixes fields
    // from two states.
    val state = viewModel.state
    val tooltipModel: TooltipModel? = state.tooltipModel
    val chartType = state.chartType

    // Scroll state para os gráficos
    val vicoScrollState = rememberVicoScrollState(true, Scroll.Absolute.Start)

    // CartesianChartModelProducer para o gráfico principal
    val modelProducer = remember { CartesianChartModelProducer() }

    // Used to build `NoOpCartesianMarker`. It is also cast to `AppCompatActivity` so the info
    // dialog can be shown.
    val ctx = LocalContext.current

    // Recreated on every recomposition, so it always captures the latest `state`. While loading or
    // in error it returns "" for every x, which leaves the bottom axis without labels. Otherwise
    // the label for x comes from `getBottomAxisLabel`.
    val bottomAxisValueFormatter = CartesianValueFormatter { x, _, _ ->
        if (!state.isLoading && !state.isError) getBottomAxisLabel(x, state) else ""
    }

    // Actualizar o modelo quando o dataset muda
    LaunchedEffect(state.dataset) {
        // The effect restarts whenever `state.dataset` changes by equality, and any run still in
        // progress is cancelled. `Dispatchers.Default` keeps building the series off the main
        // thread.
        withContext(Dispatchers.Default) {
            // Read once per launch. This is the dataset the effect was keyed on, not a later one.
            val dataset = state.dataset

            // Each transaction rebuilds the whole column model from the dataset. An empty dataset
            // adds no series at all.
            modelProducer.runTransaction {
                columnSeries {
                    // One column series per dataset list, in dataset order. That order sets each
                    // series' colour from the provider list and its place in the stack.
                    dataset.forEach { series(it) }
                }
            }
            // Runs only after the new model is in place, so the scroll lands on the last columns
            // of the new data. This replaces the `Scroll.Absolute.Start` initial position every
            // time the dataset changes.
            vicoScrollState.scroll(Scroll.Absolute.End)
        }
    }

    // Colours and typography further down are imported constants, not values read from this theme.
    SolarTheme {
        // The whole page scrolls vertically. The chart keeps its own horizontal scroll through
        // `vicoScrollState`.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .verticalScroll(rememberScrollState())
        ) {
            // Descrição no topo
            Box(
                modifier = modifier
                    .background(marineBlue1)
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // The 45dp bottom padding reserves space under the description inside the marine
                // header band.
                Text(
                    text = stringResource(id = R.string.solar_panels_production_desc),
                    modifier = Modifier.padding(
                        start = 16.dp,
                        end = 16.dp,
                        bottom = 45.dp
                    ),
                    style = typography.body1.copy(
                        color = white,
                        textAlign = TextAlign.Center,
                        lineHeight = 18.sp,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal
                    )
                )

                // `Box` stacks its children, so this spacer overlaps the text instead of following
                // it. It only ensures the band is at least 45dp tall, for example when the text is
                // empty.
                Spacer(modifier = Modifier.size(45.dp))
            }

            // Container para o conteúdo do gráfico
            Box(
                contentAlignment = Alignment.TopStart
            ) {
                // Secção com os elementos do gráfico
                Column {
                    // The tabs below report an index within `state.tabs`. The click handler first
                    // hides any tooltip and then adds `state.tabOffset`. For example, with
                    // `tabOffset` 2, tapping the first visible tab calls `onTabClick(2)`.
                    Spacer(modifier = Modifier.size(24.dp))

                    // Abas
                    Tabs(
                        tabs = state.tabs,
                        selectedTabIndex = state.selectedTabIndex,
                        isClickable = true,
                        hasError = state.isError,
                        hasData = state.anyHaveData,
                        onClick = { index ->
                            viewModel.hideTooltip()
                            viewModel.onTabClick(state.tabOffset + index)
                        }
                    )

                    // In error, the unit label keeps its colour at 20% alpha so it fades along
                    // with the chart.
                    Spacer(modifier = Modifier.size(16.dp))

                    // Label de unidade (eixo Y) - em marineBlue3
                    Text(
                        text = "KWh",
                        modifier = Modifier.padding(horizontal = 24.dp, vertical = 14.dp),
                        style = typography.body1.copy(
                            color = if (!state.isError) marineBlue3 else marineBlue3.copy(alpha = 0.2f),
                            fontWeight = FontWeight.Bold,
                            fontSize = 10.sp,
                            lineHeight = 12.sp
                        )
                    )

                    // Gráfico principal
                    Box(
                        contentAlignment = Alignment.TopStart
                    ) {
                        // `chartHeight` sizes the chart host, and the error veil multiplies it by
                        // 1.8. Spacing comes from `getColumnCollectionSpacing(state)` and is read
                        // as dp.
                        val columnCollectionSpacing = getColumnCollectionSpacing(state).dp
                        val chartHeight = 162.dp
                        Column {
                            Box(
                                contentAlignment = Alignment.TopStart
                            ) {
                                // Builds a single column layer with the Stacked merge mode, so
                                // each dataset series sits on top of the one before it. Series
                                // colours come from `getChartColors(chartType, isError)`,
                                // converted with `isMicrogeneration()` and `state.unitOption`. The
                                // marker draws nothing through `NoOpCartesianMarker`, and its
                                // visibility changes reach the view model through
                                // `cartesianMarkerVisibilityListener`. Start-axis values pass
                                // through `formatScale`, and the start-axis title uses
                                // `R.string.time`.
                                val chart = rememberCartesianChart(
                                    rememberColumnCartesianLayer(
                                        columnProvider = ColumnCartesianLayer.ColumnProvider.series(
                                            getChartColors(chartType, state.isError).toLineComponents(
                                                viewModel.isMicrogeneration(),
                                                state.unitOption
                                            )
                                        ),
                                        columnCollectionSpacing = columnCollectionSpacing,
                                        mergeMode = {
                                            ColumnCartesianLayer.MergeMode.Stacked
                                        },
                                    ),
                                    marker = NoOpCartesianMarker(ctx),
                                    markerVisibilityListener = cartesianMarkerVisibilityListener(viewModel),
                                    startAxis = rememberStartAxis(
                                        line = rememberAxisLineComponent(Color.Transparent),
                                        label = rememberAxisLabelComponent(
                                            color = marineBlue3,
                                            textSize = 10.sp,
                                            padding = Dimensions.of(horizontal = 8.dp),
                                        ),
                                        valueFormatter = { value, _, _ -> formatScale(value) },
                                        tick = null,
                                        guideline = lineComponent(),
                                        itemPlacer = startAxisItemPlacer,
                                        title = stringResource(R.string.time)
                                    ),
                                    bottomAxis = rememberBottomAxis(
                                        line = lineComponent(),
                                        label = rememberAxisLabelComponent(
                                            color = marineBlue3,
                                            textSize = 10.sp,
                                            textAlignment = Layout.Alignment.ALIGN_OPPOSITE,
                                            padding = Dimensions.of(horizontal = 8.dp, vertical = 10.dp),
                                        ),
                                        valueFormatter = bottomAxisValueFormatter,
                                        tick = null,
                                        guideline = null,
                                        titleComponent = rememberTextComponent(
                                            color = marineBlue3,
                                            typeface = Typeface.DEFAULT_BOLD,
                                            textSize = 10.sp,
                                            margins = Dimensions.of(top = 8.dp),
                                        ),
                                        title = null
                                    ),
                                    fadingEdges = rememberFadingEdges()
                                )

                                // Draws whatever the transactions above put into `modelProducer`.
                                // It shares `vicoScrollState` with the `LaunchedEffect`, so the
                                // end-scroll moves this chart. Zoom is turned off.
                                CartesianChartHost(
                                    chart = chart,
                                    modelProducer = modelProducer,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(chartHeight)
                                        .padding(horizontal = 16.dp),
                                    scrollState = vicoScrollState,
                                    zoomState = rememberVicoZoomState(zoomEnabled = false),
                                )
                                // The spinner draws over the chart instead of replacing it. It is
                                // centred and raised 14dp, and during loading the bottom labels
                                // are blank through the formatter.
                                if (state.isLoading) {
                                    CircularProgressIndicator(
                                        modifier = Modifier
                                            .align(Alignment.Center)
                                            .offset(y = (-14).dp),
                                        color = semantic3
                                    )
                                }
                            }

                            // Eixo x - em marineBlue3
                            Column(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // The bottom axis is built with `title = null`. Its title is drawn
                                // here as plain text from `getBottomAxisTitle(state)`.
                                Text(
                                    text = getBottomAxisTitle(state),
                                    modifier = Modifier.padding(start = 24.dp, top = 8.dp, end = 24.dp),
                                    style = typography.body1.copy(
                                        color = marineBlue3,
                                        fontWeight = FontWeight.Bold,
                                        fontSize = 10.sp,
                                        lineHeight = 12.sp
                                    )
                                )
                            }
                            Spacer(modifier = Modifier.height(20.dp))
                            // `isMicrogeneration()` is called again on each recomposition. The
                            // legend and the column colours both depend on it.
                            Legend(viewModel.isMicrogeneration(), state)
                            Spacer(modifier = Modifier.height(20.dp))
                            Hint(false)
                            Spacer(modifier = Modifier.height(16.dp))
                        }

                        // The enclosing `Box` stacks its children, so the veil and the message
                        // draw above the chart column. They cover it while `state.isError` is
                        // true.
                        if (state.isError) {
                            // 162dp × 1.8 = 291.6dp tall. It is filled with a mostly opaque white,
                            // so the greyed chart stays faintly visible underneath.
                            Box(
                                modifier = Modifier
                                    .height(chartHeight * 1.8f)
                                    .fillMaxWidth()
                                    .background(Color(0xD0FFFFFF))
                            )
                            // The message is centred in the whole chart box, which also holds the
                            // axis title, legend and hint. The upward 96dp offset moves it toward
                            // the chart area.
                            Box(
                                modifier = Modifier
                                    .align(Alignment.Center)
                                    .offset(y = (-96).dp)
                            ) {
                                Column(
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    Icon(
                                        painter = painterResource(R.drawable.ic_solar_warning),
                                        contentDescription = null,
                                        modifier = Modifier.size(18.dp),
                                        tint = marineBlue1,
                                    )
                                    Spacer(modifier = Modifier.height(8.dp))
                                    Text(
                                        text = stringResource(R.string.solar_fail_get_data),
                                        style = typography.body2,
                                        color = marineBlue1,
                                    )
                                }
                            }
                        }

                        // Tooltip overlay
                        tooltipModel?.let { tooltip: TooltipModel ->
                            Tooltip(
                                tooltipModel = tooltip,
                                onClick = { viewModel.hideTooltip() }
                            )
                        }

                        // Keyed on the horizontal scroll position. It runs on the first
                        // composition and again after every scroll change, including the automatic
                        // end-scroll after a dataset update. Each run hides the tooltip.
                        LaunchedEffect(vicoScrollState.value) {
                            viewModel.hideTooltip()
                        }
                    }

                    // SimpleIconCard fora do elemento anterior
                    if (!state.isError) {
                        // In the error state neither card is shown.
                        Column(modifier = Modifier.padding(16.dp)) {
                            // The list for the current day type must be non-empty. If it is empty,
                            // the simple card shows instead.
                            if ((if (state.isWeekend) state.weekendImprovementPeriodDTOS else state.weekdayImprovementPeriodDTOS).isNotEmpty()) {
                                // Passes the same weekend or weekday list that was checked above.
                                PeriodRecommendationCard(
                                    periodDTOS = if (state.isWeekend) state.weekendImprovementPeriodDTOS else state.weekdayImprovementPeriodDTOS,
                                    onClickInfo = {
                                        val activity = ctx as? AppCompatActivity
                                        activity?.supportFragmentManager?.let {
                                            // The info dialog opens only when `LocalContext` is an
                                            // `AppCompatActivity`. With any other context the
                                            // click does nothing. The dialog gets an empty
                                            // `Bundle` and uses its class name as the fragment
                                            // tag.
                                            ConsumptionRecInfoFragment().apply {
                                                arguments = Bundle()
                                            }
                                                .show(it, "ConsumptionRecInfoFragment")
                                        }
                                    },
                                )
                            } else {
                                // Shown when the current day type has no improvement periods.
                                SimpleIconCard(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(horizontal = 16.dp),
                                    icon = painterResource(R.drawable.ic_check),
                                    text = stringResource(R.string.use_of_solar_energy_simple_card)
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Lays out one legend entry per colour and wraps them across lines inside a centred `FlowRow`.
 * Colours, labels and percentages are paired by index.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun Legend(isMicrogeneration: Boolean, state: ChartState) {
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 32.dp),
        horizontalArrangement = Arrangement.Center
    ) {
        // Index 0 pairs `electricGreen` with the consumption ratio, and index 1 pairs `semantic3`
        // with the injection ratio.
        val labels = ChartLegendLabels.SolarPanelProductionLegendLabels.labels
        val colors = listOf(electricGreen, semantic3)

        // Calculate percentages based on current weekend state
        val percentages = if (state.isWeekend) {
            // Weekend: [Consumed, Injected]
            listOf(
                state.weekendConsumptionRatio,
                state.weekendInjectionRatio
            )
        } else {
            // Weekday: [Consumed, Injected]
            listOf(
                state.weekdayConsumptionRatio,
                state.weekdayInjectionRatio
            )
        }


        // For microgeneration only the last colour, label and percentage are kept. `subList(size - 1,
        // size)` takes the final element, so all three lists stay in step.
        val colorsToIterate =
            if (isMicrogeneration) colors.subList(colors.size - 1, colors.size) else colors
        val labelsToIterate =
            if (isMicrogeneration) labels.subList(labels.size - 1, labels.size) else labels
        val percentagesToIterate =
            if (isMicrogeneration) percentages.subList(percentages.size - 1, percentages.size) else percentages

        // A missing label falls back to `R.string.solar_end`, and a missing percentage shows as
        // "0%". In error the percentage text is empty. For example, with microgeneration on a
        // weekend, only one entry is drawn: it uses `semantic3`, the last label, and
        // "<weekendInjectionRatio>%".
        colorsToIterate.forEachIndexed { i, c ->
            LegendItem(
                color = c, // Each entry has its own color
                text = stringResource(labelsToIterate.getOrElse(i) { R.string.solar_end }), // Label from list
                percentage = if (!state.isError) "${percentagesToIterate.getOrElse(i) { 0 }}%" else ""
            )
            // Added after every entry, including the last one. Inside `FlowRow` it takes part in
            // wrapping like any other child.
            Spacer(Modifier.width(16.dp))
        }
    }
}

/**
 * A colour icon next to a column that holds the label above the bold percentage.
 */
@Composable
private fun LegendItem(color: Color, text: String, percentage: String) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        LegendItemIcon(color)
        Spacer(Modifier.width(8.dp))
        Column(horizontalAlignment = Alignment.Start) {
            Text(
                text = text,
                style = MaterialTheme.typography.body2,
                color = marineBlue2
            )
            Text(
                text = percentage,
                style = MaterialTheme.typography.body2.copy(fontWeight = FontWeight.Bold),
                color = marineBlue2
            )
        }
    }
}

/**
 * Draws one `Tab` per name in a row with a 16dp start inset. The index passed to `onClick` is the
 * position within `tabs`, not offset.
 */
@Composable
fun Tabs(
    tabs: List<String>,
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    isClickable: Boolean = true,
    hasError: Boolean = false,
    hasData: Boolean = false,
    onClick: (Int) -> Unit
) {

    // When `isClickable` is false, a lambda that does nothing replaces `onClick`, so taps are
    // ignored.
    val clickAction: (Int) -> Unit = if (isClickable) onClick else { _ -> }

    Row(
        modifier = modifier.padding(start = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A tab counts as selected only when its index equals `selectedTabIndex`. An index outside
        // the list leaves every tab unselected.
        tabs.forEachIndexed { index, name ->
            Tab(
                text = name,
                selected = index == selectedTabIndex,
                index = index,
                color = white,
                hasError = hasError,
                hasData = hasData,
                onClick = clickAction
            )
        }
    }
}

/**
 * A pill-shaped outlined button. Its fill, border and text colours switch together between the
 * selected look and the unselected look.
 */
@Composable
fun Tab(
    text: String,
    selected: Boolean = true,
    index: Int,
    modifier: Modifier = Modifier,
    style: TextStyle = MaterialTheme.typography.body1,
    color: Color = Color.White,
    hasError: Boolean = false,
    hasData: Boolean = false,
    onClick: (Int) -> Unit
) {
    // `&&` binds tighter than `||`, so the selected look applies unless `hasError` is true and
    // `hasData` is false. For example, a selected tab with error and no data gets `color`,
    // `marineBlue4` and `marineBlue4`, just like an unselected tab.
    val containerColor =
        if (selected && (hasError && hasData || !hasError)) neutral8 else color
    val borderColor =
        if (selected && (hasError && hasData || !hasError)) semantic3 else marineBlue4
    val textColor =
        if (selected && (hasError && hasData || !hasError)) seaweedGreen1 else marineBlue4
    val border = BorderStroke(
        1.dp,
        borderColor
    )
    // A tap on the tab that is already selected is ignored, so neither `onClick` nor the caller's
    // `hideTooltip` runs. The first tab gets only 4dp end padding, and the others get 4dp on both
    // sides. `RoundedCornerShape(50)` rounds the corners by 50 percent, which gives the pill
    // shape.
    OutlinedButton(
        onClick = {
            if (!selected) onClick(index)
        },
        modifier = if (index == 0) (modifier
            .padding(end = 4.dp)) else (modifier
            .padding(horizontal = 4.dp)),
        border = border,
        shape = RoundedCornerShape(50),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = containerColor,
        )
    ) {
        // `textColor` replaces whatever colour the given style carried.
        Text(text = text, style = style.copy(color = textColor))
    }
}
