package pt.edp.solar.presentation.feature.evolution.ui.chart

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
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
import pt.edp.solar.core.presentation.ui.theme.marineBlue2
import pt.edp.solar.core.presentation.ui.theme.neutral5
import pt.edp.solar.core.presentation.ui.theme.powerTooltip
import pt.edp.solar.core.presentation.ui.theme.seaweedGreen1
import pt.edp.solar.core.presentation.ui.theme.semantic3
import pt.edp.solar.core.presentation.ui.theme.semantic9
import pt.edp.solar.presentation.feature.dashboard.fragments.flows.utils.ChartType
import pt.edp.solar.presentation.feature.evolution.viewmodel.chart.Tariff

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

private val productionLabels = ChartLegendLabels.ProductionLegendLabels.labels
private val generalLabels = ChartLegendLabels.GeneralLegendLabels.labels
private val predictionLabels = ChartLegendLabels.PredictionLegendLabels.labels
private val solarPanelsProductionLabels = ChartLegendLabels.SolarPanelProductionLegendLabels.labels

private val productionChartColors = listOf(electricGreen, semantic3)
private val generalChartColors = listOf(cobaltBlue1, electricGreen1, seaweedGreen1)
private val predictionChartColors = listOf(neutral5, semantic9)
private val errorChartColors = listOf(chartError1, chartError2, chartError3, chartError4)
private val consumptionChartColors = listOf(cobaltBlue4, cobaltBlue3, cobaltBlue1, electricGreen1)
private val powerChartColors = listOf(powerTooltip)

/**
 * Legend colors are paired index by index with the labels from getChartLabels, so each list must
 * keep the same length and order as its labels. The `when` has no `else`, so a new ChartType will
 * not compile until it is mapped here.
 */
internal fun getLegendColors(chartType: ChartType, tariff: Tariff?): List<Color> {
    return when (chartType) {
        // Legend order differs from the drawing order in generalChartColors: cobaltBlue1 moves
        // from first to last.
        ChartType.PRODUCTION_CONSUMPTION -> listOf(
            generalChartColors[1],
            generalChartColors[2],
            generalChartColors[0]
        )
        // The legend lists the two prediction colors in the opposite order to the chart series.
        ChartType.PREDICTION_CONSUMPTION -> predictionChartColors.reversed()
        ChartType.SOLAR_PRODUCTION,
        ChartType.PRODUCTION -> productionChartColors
        // The same tariff value must be passed to getChartLabels, or colors and labels will not
        // line up.
        ChartType.CONSUMPTION -> getConsumptionColors(tariff)
        ChartType.POWER_CONSUMPTION -> powerChartColors
        ChartType.SMART_HOME_CONSUMPTION -> emptyList()
    }
}

/**
 * In the error state every chart type gets errorChartColors, even types whose normal list is
 * empty.
 */
internal fun getChartColors(chartType: ChartType, isError: Boolean) =
    if (isError) {
        errorChartColors
    } else {
        when (chartType) {
            ChartType.SOLAR_PRODUCTION,
            ChartType.PRODUCTION -> productionChartColors
            // The chart uses all four consumption colors whatever the tariff. Legend colors come
            // from getConsumptionColors.
            ChartType.CONSUMPTION -> consumptionChartColors
            ChartType.POWER_CONSUMPTION -> emptyList()
            ChartType.SMART_HOME_CONSUMPTION -> emptyList()
            ChartType.PRODUCTION_CONSUMPTION -> generalChartColors
            ChartType.PREDICTION_CONSUMPTION -> predictionChartColors
        }
    }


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
 * A null tariff gives no labels, so the legend is empty. Label counts per tariff (2, 3, 4) match
 * getConsumptionColors.
 */
private fun getConsumptionLabels(tariff: Tariff?): List<Int> {
    return when (tariff) {
        null -> listOf()
        Tariff.SIMPLE -> listOf(
            R.string.chart_solar_consumption,
            R.string.grid_consumption,
        )
        Tariff.DOUBLE_TARIFF -> listOf(
            R.string.chart_solar_consumption,
            R.string.out_of_off_peak_period,
            R.string.off_peak_period
        )
        Tariff.TRIPLE_TARIFF -> listOf(
            R.string.chart_solar_consumption,
            R.string.solar_peak_period,
            R.string.solar_normal_period,
            R.string.solar_off_peak
        )
    }
}

/**
 * Each list is the first n entries of consumptionChartColors reversed. For example, DOUBLE_TARIFF
 * takes three: electricGreen1, cobaltBlue1, cobaltBlue3.
 */
private fun getConsumptionColors(tariff: Tariff?): List<Color> {
    return when (tariff) {
        null -> listOf()
        Tariff.SIMPLE -> listOf(electricGreen1, cobaltBlue1)
        Tariff.DOUBLE_TARIFF -> listOf(electricGreen1, cobaltBlue1, cobaltBlue3)
        Tariff.TRIPLE_TARIFF -> listOf(electricGreen1, cobaltBlue1, cobaltBlue3, cobaltBlue4)
    }
}
