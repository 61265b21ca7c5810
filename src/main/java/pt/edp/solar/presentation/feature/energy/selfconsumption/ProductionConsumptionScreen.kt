/*
 * Renders the dashboard's production and consumption screen from a Hilt view model's state and its
 * one-shot event stream. ProductionConsumptionScreen starts two text holders with dash
 * placeholders, fills them once from the view model, and hands them to
 * ProductionConsumptionContent together with state and the hosting activity. A separate one-time
 * effect loads data unless the DashboardActivity reports a house change, and a third effect
 * forwards every UI event to ProductionConsumptionUiEventHandler. SummaryItem draws a two-slice
 * pie chart beside an optional percent box and an optional legend.
 */
package pt.edp.solar.presentation.feature.energy.selfconsumption

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import pt.com.calrozo.solar.core.SolarDatasourceConstants
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.theme.SolarTheme
import pt.edp.solar.core.presentation.ui.theme.electricGreen1
import pt.edp.solar.core.presentation.ui.theme.marineBlue1
import pt.edp.solar.core.presentation.ui.theme.neutral2
import pt.edp.solar.core.presentation.ui.theme.neutral8
import pt.edp.solar.core.presentation.ui.theme.semantic3
import pt.edp.solar.presentation.feature.dashboard.DashboardActivity
import pt.edp.solar.presentation.feature.energy.selfconsumption.viewmodel.ProductionConsumptionViewModel
import pt.edp.solar.presentation.feature.evolution.ui.chart.LegendItem
import pt.edp.solar.presentation.utils.chart.PieChart

/**
 * Default slice colours for SummaryItem: index 0 feeds color1 and index 1 feeds color2, so the
 * list needs at least two entries.
 */
private val productionColors = listOf(
    electricGreen1,
    semantic3
)

@Composable
fun ProductionConsumptionScreen(
    viewModel: ProductionConsumptionViewModel = hiltViewModel()
) {
    val state = viewModel.state
    val uiEvent = viewModel.uiEvent
    // Hard cast: the screen must be hosted by a DashboardActivity, otherwise composition throws
    // ClassCastException.
    val activity = LocalContext.current as DashboardActivity
    // Placeholders stay visible until the LaunchedEffect below replaces them; remember keeps the
    // holders across recompositions.
    val predictionTotals = remember {
        mutableStateOf("- \u20ac")
    }
    val maxPower = remember {
        mutableStateOf("- kVA")
    }

    // Recomputed on every recomposition by comparing the current profile with the MICROGENERATION
    // constant's value.
    val isMicroGenerationHouse =
        viewModel.getCurrentHouseProfile() == SolarDatasourceConstants.Companion.HouseProfile.MICROGENERATION.value

    // Keyed on Unit, so it runs once per entry into composition; the steps run in order, so
    // maxPower is set only after loadPredictionTotals returns.
    LaunchedEffect(Unit) {
       predictionTotals.value = viewModel.loadPredictionTotals()
       maxPower.value = viewModel.getMaxPower()
    }

    SolarTheme {
        Surface(color = Color.White) {
            // The MutableState holders are passed rather than their values, so the content reads
            // the loaded text once the effect writes it.
            ProductionConsumptionContent(
                isMicroGenerationHouse = isMicroGenerationHouse,
                state = state,
                viewModel = viewModel,
                activity = activity,
                predictionTotals = predictionTotals,
                maxPower = maxPower
            ).Content()
        }
    }

    val context = LocalContext.current
    if (context is DashboardActivity) {
        // Runs once: if a house change is in progress at first composition, this effect does not
        // load later.
        LaunchedEffect(Unit) {
            // Skip reloading while the dashboard is switching to another house
            if (!context.isChangingHouse) {
                viewModel.loadData()
            }
        }
    }

    OnUiEvent(uiEvent, viewModel)
}

@Composable
fun OnUiEvent(
    uiEvent: SharedFlow<ProductionConsumptionViewModel.UiEvent>,
    viewModel: ProductionConsumptionViewModel
) {
    val context = LocalContext.current

    // collectLatest cancels handling of an event still in progress when a newer one arrives; a
    // fresh handler is built per event, and collection stops when OnUiEvent leaves composition.
    LaunchedEffect(Unit) {
        uiEvent.collectLatest { ProductionConsumptionUiEventHandler(context, viewModel).handle(it) }
    }
}

/**
 * Shows percents as a pie chart in color1 and color2; hideDetails drops the percent box and
 * hideLegend drops the legend, and tag and gridLabel default to string resources resolved during
 * composition.
 */
@Composable
internal fun SummaryItem(
    title: String,
    value: String,
    label: String,
    percent: String,
    icon: Painter,
    percents: List<Double>,
    color1: Color = productionColors[0],
    color2: Color = productionColors[1],
    hideLegend: Boolean,
    hideDetails: Boolean,
    tag: String = stringResource(id = R.string.hc_stage_1_tag),
    gridLabel: String = stringResource(id = R.string.flow_grid_label)
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        PieChart(
            title = title,
            value = value,
            chartData = percents,
            colors = listOf(color1, color2),
            modifier = Modifier.size(100.dp)
        )
        Spacer(modifier = Modifier.width(16.dp))
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The 8 dp spacer belongs to the details box, so with hideDetails set the legend sits
            // directly at the top of the column.
            if (!hideDetails) {
                Column(
                    modifier = Modifier
                        .height(59.dp)
                        .padding(top = 4.dp)
                        .background(neutral8, RoundedCornerShape(4.dp))
                        .padding(horizontal = 12.dp, vertical = 8.dp)
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = percent,
                            color = neutral2,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.body2.copy(fontSize = 16.sp)
                        )
                        // The weighted spacer takes the free width and pushes the icon to the
                        // right end of the row.
                        Spacer(modifier = Modifier.weight(1f))
                        Image(
                            modifier = Modifier.size(24.dp),
                            colorFilter = ColorFilter.tint(color = neutral2),
                            painter = icon,
                            contentDescription = null
                        )
                    }
                    Text(
                        text = label,
                        color = marineBlue1,
                        style = MaterialTheme.typography.body2
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
            }
            if (!hideLegend) {
                FlowRow(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    // with makes SummaryLegendContent the receiver so its Content draws inside the
                    // FlowRow; hideDetails is passed on to it as well.
                    with(SummaryLegendContent(hideDetails, color1, tag, color2, gridLabel)) { Content() }
                }
            }
        }

    }
}

@Composable
fun Legend(color: Color, text: String) {
    LegendItem(color, text)
}
