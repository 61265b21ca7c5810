/*
 * Turns a ChartState and x positions into bottom-axis labels, computes chart spacing and tooltip
 * positions, and draws the shared filter bottom sheets and legend. getBottomAxisLabel picks a
 * formatter by filter option; the day, month and invoice formatters cross-call each other and rely
 * on isEmptyOnwards to blank positions with no remaining data. The marker listeners, bottom sheets
 * and option lists come in copies per view model type that differ only in which view model
 * receives the events. Screen width is read from LocalConfiguration during composition, so spacing
 * and tooltip clamping follow configuration changes.
 */
package pt.edp.solar.presentation.feature.evolution.ui.util

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.patrykandpatrick.vico.compose.cartesian.axis.rememberAxisLineComponent
import com.patrykandpatrick.vico.compose.common.shape.dashed
import com.patrykandpatrick.vico.core.cartesian.axis.VerticalAxis
import com.patrykandpatrick.vico.core.cartesian.marker.CartesianMarker
import com.patrykandpatrick.vico.core.cartesian.marker.CartesianMarkerVisibilityListener
import com.patrykandpatrick.vico.core.common.component.LineComponent
import com.patrykandpatrick.vico.core.common.shape.DashedShape
import com.patrykandpatrick.vico.core.common.shape.Shape

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale

import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.components.BottomSheet
import pt.edp.solar.core.presentation.ui.theme.greyIcon
import pt.edp.solar.core.presentation.ui.theme.marineBlue1
import pt.edp.solar.core.presentation.ui.theme.neutral6
import pt.edp.solar.core.presentation.ui.theme.typography
import pt.edp.solar.extensions.barThickness
import pt.edp.solar.extensions.formatToDecimal
import pt.edp.solar.presentation.feature.charts.power.BasePowerChartViewModel
import pt.edp.solar.presentation.feature.dashboard.fragments.flows.utils.ChartType
import pt.edp.solar.presentation.feature.energy.performance.viewmodel.BaseSolarProductionChartViewModel
import pt.edp.solar.presentation.feature.evolution.ui.chart.FilterOption
import pt.edp.solar.presentation.feature.evolution.ui.chart.FilterOptionComposable
import pt.edp.solar.presentation.feature.evolution.ui.chart.LegendItem
import pt.edp.solar.presentation.feature.evolution.ui.chart.NoOpCartesianMarker
import pt.edp.solar.presentation.feature.evolution.ui.chart.UnitOption
import pt.edp.solar.presentation.feature.evolution.ui.chart.getChartLabels
import pt.edp.solar.presentation.feature.evolution.ui.chart.getFilterOptionLabels
import pt.edp.solar.presentation.feature.evolution.ui.chart.getLegendColors
import pt.edp.solar.presentation.feature.evolution.ui.chart.shouldDisplayMonthLabels
import pt.edp.solar.presentation.feature.evolution.ui.chart.tooltip.TooltipEvent
import pt.edp.solar.presentation.feature.evolution.viewmodel.chart.ChartState
import pt.edp.solar.presentation.feature.evolution.viewmodel.chart.ChartViewModel
import pt.edp.solar.presentation.feature.evolution.viewmodel.chart.Tariff

/**
 * Asks the vertical axis for a fixed count of four labels; the lambda ignores its input, so the
 * count does not depend on the data range.
 */
val startAxisItemPlacer = VerticalAxis.ItemPlacer.count({ 4 })

/**
 * Each filter option maps to a formatter; PerDay and DefinePeriod share the day formatter, which
 * itself switches to month labels for long defined periods. PerMonth with no starting date yields
 * an empty label.
 */
fun getBottomAxisLabel(x: Float, state: ChartState): String {
    return when (state.filterOption) {
        FilterOption.PerMonth -> state.startingDatasetDate?.let { getMonthStr(x, it, state.dataset) }.orEmpty()
        FilterOption.PerDay -> getDayStrWith90DaysRule(x, state)
        FilterOption.PerHour -> getHourStr(x, state.startFromSix)
        FilterOption.Per15Minutes -> get15MinutesStr(x, state)
        FilterOption.PerInvoice -> getPerInvoiceStr(x, state)
        FilterOption.DefinePeriod -> getDayStrWith90DaysRule(x, state)
    }
}

/**
 * Needs both a defined period start and a starting date, otherwise the label is blank. Spans over
 * 90 days get month labels, shorter ones day labels; the day formatter then re-checks
 * state.isMoreThan90Days rather than this local count.
 */
private fun getPerInvoiceStr(x: Float, state: ChartState): String {
    return if (state.definePeriodStartPeriod == null) {
        ""
    } else {
        if (state.startingDatasetDate == null) {
            ""
        } else {
            // Counts whole days, truncating partial ones; e.g. Jan 1 to Apr 15 gives 104, so month
            // labels, while exactly 90 days still gives day labels because the test is strictly
            // greater.
            val numberOfDays = state.definePeriodStartPeriod.until(state.definePeriodEndPeriod, ChronoUnit.DAYS).toInt()
            val isMoreThan90Days = numberOfDays > 90
            if (isMoreThan90Days) {
                getMonthStr(x, state.startingDatasetDate, state.dataset)
            } else {
                getDayStrWith90DaysRule(x, state)
            }
        }
    }
}

/**
 * x is a 15-minute slot index from the starting date; e.g. start 06:00 and x = 5 gives 07:15,
 * printed as "07H15" since 'H' is a quoted literal in the pattern. Fractional x is truncated by
 * toLong.
 */
private fun get15MinutesStr(x: Float, state: ChartState): String {
    return state.startingDatasetDate?.let {
        val pattern = "HH'H'mm"
        val locale = Locale.getDefault()
        DateTimeFormatter.ofPattern(pattern, locale).format(it.plusMinutes(x.toLong() * 15))
    }.orEmpty()
}

/**
 * x is an hour offset from startFromSix, unpadded; e.g. x = 3 with startFromSix = 6 gives "9H".
 */
private fun getHourStr(x: Float, startFromSix: Int) = "${x.toInt() + startFromSix}H"

/**
 * Case order matters: prediction consumption wins first, then a missing defined period start, then
 * the PerInvoice/DefinePeriod rules; every other case prints just the day of month of start plus x
 * days.
 */
private fun getDayStrWith90DaysRule(x: Float, state: ChartState): String {
    val dataset = state.dataset
    val startingDatasetDate = state.startingDatasetDate
    return when {
        state.chartType == ChartType.PREDICTION_CONSUMPTION -> state.startingDatasetDate?.let { formatToDecimal(it.plusDays(x.toLong()).dayOfMonth) }.orEmpty()
        state.definePeriodStartPeriod == null -> state.startingDatasetDate?.let { formatToDecimal(it.plusDays(x.toLong()).dayOfMonth) }.orEmpty()
        state.filterOption == FilterOption.PerInvoice || state.filterOption == FilterOption.DefinePeriod -> {
            // For long periods x counts months, not days, so labels become month names via
            // plusMonths.
            if (state.isMoreThan90Days) startingDatasetDate?.let { getMonthStr(x, it, state.dataset) }.orEmpty()
            else {
                // Positions after the last non-zero value in every series stay blank, so trailing
                // empty slots get no date.
                if (isEmptyOnwards(dataset, x, state.startingDatasetDate)) ""
                else {
                    // Short defined periods show day and month, each passed through
                    // formatToDecimal and joined by a slash.
                    state.startingDatasetDate?.plusDays(x.toLong())?.let { "${formatToDecimal(it.dayOfMonth)}/${formatToDecimal(it.month.value)}" }.orEmpty()
                }
            }
        }
        else -> state.startingDatasetDate?.let { formatToDecimal(it.plusDays(x.toLong()).dayOfMonth) }.orEmpty()
    }
}

/**
 * True when every series is all 0.0 from index x to its end, or when x is past the first series;
 * e.g. [[1,0,0],[0,2,0]] gives true for x = 2 and false for x = 1. The dataset needs at least one
 * series, since first() throws on an empty list, and each series must reach index x for subList to
 * succeed.
 */
fun isEmptyOnwards(dataset: List<List<Double>>, x: Float, startingDatasetDate: ZonedDateTime?): Boolean {
    val xInt = x.toInt()
    return if (xInt < dataset.first().size) {
        dataset.map { it.subList(xInt, it.size) }.map { it.all { it == 0.0 } }.all { it }
    } else {
        true
    }
}

/**
 * Formats in the default locale; only an exact "Sep" result in English becomes "Sept", so a "MMMM"
 * pattern giving "September" is left alone.
 */
fun getMonthStr(time: ZonedDateTime?, pattern: String = "MMM"): String {
    val locale = Locale.getDefault()
    val resultDate = DateTimeFormatter.ofPattern(pattern, locale).format(time)
    return if (locale.language == "en" && resultDate == "Sep") "Sept" else resultDate
}

/**
 * x counts months after the starting date; blank when no data remains from x onward.
 */
private fun getMonthStr(x: Float, startingDatasetDate: ZonedDateTime?, dataset: List<List<Double>>): String {
    return if (isEmptyOnwards(dataset, x, startingDatasetDate)) ""
    else getMonthStr(startingDatasetDate?.plusMonths(x.toLong()))
}

/**
 * Copies the input and appends zeros up to six entries, e.g. four values gain two 0.0; longer
 * lists come back as an unchanged copy and the input is never modified.
 */
fun fillDatasetIfNeeded(dataset: List<Double>): List<Double> {
    val list = mutableListOf<Double>()
    list.addAll(dataset)

    val valuesToAdd = 6 - dataset.size

    if (valuesToAdd > 0) {
        for (i in 0..<valuesToAdd) {
            list.add(0.0)
        }
    }
    return list
}

/**
 * Takes 80% of the screen width for month labels, otherwise 101.5% when wide or 81.5%, removes 8.5
 * bar widths and splits the rest into 8.5 gaps. E.g. 400dp, not wide, with a 20dp bar thickness:
 * 326 minus 170 is 156, divided by 8.5 gives about 18.35. The result is in dp and turns negative
 * if the bars alone exceed the width.
 */
@Composable
fun getColumnCollectionSpacing(state: ChartState, wide: Boolean = false): Float {
    val screenWidth = LocalConfiguration.current.screenWidthDp.toFloat()
    val totalWidth = if (shouldDisplayMonthLabels(state)) {
        screenWidth * 0.8f
    } else {
        if (wide) screenWidth * 1.0150001f
        else screenWidth * 0.815f
    }
    val totalBars = 8.5f
    val totalBarsWidth = totalBars * barThickness.value
    val totalSpacing = totalWidth - totalBarsWidth
    val spacing = totalSpacing / totalBars

    return spacing
}

/**
 * Screen width is converted to pixels once, through the px extension that NoOpCartesianMarker
 * brings into scope, and captured by the listener. Only onShown reports to the view model; hiding
 * the marker sends nothing.
 */
@Composable
fun cartesianMarkerVisibilityListener(
    viewModel: ChartViewModel,
): CartesianMarkerVisibilityListener {
    val screenWidth = with(NoOpCartesianMarker) { Dp(LocalConfiguration.current.screenWidthDp.toFloat()).px }

    return object : CartesianMarkerVisibilityListener {
        override fun onShown(
            marker: CartesianMarker,
            targets: List<CartesianMarker.Target>,
        ) {
            showMarker(targets, viewModel, screenWidth)
        }

        override fun onHidden(marker: CartesianMarker) {
        }
    }
}

/**
 * Same listener as the ChartViewModel version, sending tooltip events to a power chart view model.
 */
@Composable
fun cartesianMarkerVisibilityListener(
    viewModel: BasePowerChartViewModel,
): CartesianMarkerVisibilityListener {
    val screenWidth = with(NoOpCartesianMarker) { Dp(LocalConfiguration.current.screenWidthDp.toFloat()).px }

    return object : CartesianMarkerVisibilityListener {
        override fun onShown(
            marker: CartesianMarker,
            targets: List<CartesianMarker.Target>,
        ) {
            showMarker(targets, viewModel, screenWidth)
        }

        override fun onHidden(marker: CartesianMarker) {
        }
    }
}

/**
 * Same listener again, for the solar production chart view model.
 */
@Composable
fun cartesianMarkerVisibilityListener(
    viewModel: BaseSolarProductionChartViewModel,
): CartesianMarkerVisibilityListener {
    val screenWidth = with(NoOpCartesianMarker) { Dp(LocalConfiguration.current.screenWidthDp.toFloat()).px }

    return object : CartesianMarkerVisibilityListener {
        override fun onShown(
            marker: CartesianMarker,
            targets: List<CartesianMarker.Target>,
        ) {
            showMarker(targets, viewModel, screenWidth)
        }

        override fun onHidden(marker: CartesianMarker) {
        }
    }
}

/**
 * Only the first target becomes a tooltip; an empty target list sends no event.
 */
private fun showMarker(
    targets: List<CartesianMarker.Target>,
    viewModel: ChartViewModel,
    screenWidth: Float
) {
    if (targets.isNotEmpty()) {
        targets[0].let {
            viewModel.onTooltipEvent(
                TooltipEvent.Tooltip(
                    x = it.x,
                    canvasX = handleTooltipCanvasX(it, screenWidth),
                )
            )
        }
    }
}

/**
 * Same as the ChartViewModel version, for the power chart view model.
 */
private fun showMarker(
    targets: List<CartesianMarker.Target>,
    viewModel: BasePowerChartViewModel,
    screenWidth: Float
) {
    if (targets.isNotEmpty()) {
        targets[0].let {
            viewModel.onTooltipEvent(
                TooltipEvent.Tooltip(
                    x = it.x,
                    canvasX = handleTooltipCanvasX(it, screenWidth),
                )
            )
        }
    }
}

/**
 * Same as the ChartViewModel version, for the solar production view model.
 */
private fun showMarker(
    targets: List<CartesianMarker.Target>,
    viewModel: BaseSolarProductionChartViewModel,
    screenWidth: Float
) {
    if (targets.isNotEmpty()) {
        targets[0].let {
            viewModel.onTooltipEvent(
                TooltipEvent.Tooltip(
                    x = it.x,
                    canvasX = handleTooltipCanvasX(it, screenWidth),
                )
            )
        }
    }
}

/**
 * Caps the tooltip x at 70% of the screen width; e.g. with a 1000px screen, a canvasX of 800
 * (ratio 0.8) becomes 700, while 500 passes through unchanged.
 */
private fun handleTooltipCanvasX(target: CartesianMarker.Target, screenWidth: Float): Float {
    val ratio = target.canvasX / screenWidth
    return if (ratio > 0.7f) {
        screenWidth * 0.7f
    } else {
        target.canvasX
    }
}

/**
 * Zero prints as "0"; other values get two decimals in the default locale, and a decimal comma is
 * swapped for a dot, e.g. 1.5 in a comma locale gives "1,50" then "1.50".
 */
fun formatScale(f: Float) =
    if (f == 0f) "0"
    else String.format("%.2f", f).replace(",", ".")

/**
 * Axis line drawn as a dashed rectangle in neutral6, 4dp dashes with 4dp gaps, with the Fixed fit
 * strategy.
 */
@Composable
fun lineComponent(): LineComponent {
    val lineComponent = rememberAxisLineComponent(
        color = neutral6,
        shape = Shape.dashed(
            Shape.Rectangle,
            4.dp,
            4.dp,
            DashedShape.FitStrategy.Fixed,
        )
    )
    return lineComponent
}

/**
 * The sheet shows when either period filters or units are requested; if both flags are set, period
 * filters take precedence in the body. Both the sheet's own dismissal and the close icon call
 * onDismissBottomSheet.
 */
@Composable
fun FilterOptionBottomSheet(
    state: ChartState,
    viewModel: ChartViewModel
) {
    BottomSheet(
        isVisible = state.showPeriodFilters || state.showUnits,
        onDismiss = {
            viewModel.onDismissBottomSheet()
        }
    ) {
        val description = stringResource(R.string.solar_see_evolution)
        Column(
            modifier = Modifier.padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = description,
                    modifier = Modifier.padding(top = 4.dp),
                    style = typography.body1.copy(
                        color = marineBlue1,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 30.sp
                    ),
                )
                Spacer(Modifier.weight(1f))
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_solar_cross),
                    contentDescription = "close",
                    modifier = Modifier
                        .size(18.dp)
                        .clickable {
                            viewModel.onDismissBottomSheet()
                        },
                    tint = greyIcon
                )
            }

            Spacer(Modifier.height(32.dp))

            if (state.showPeriodFilters) {
                FilterOptionOptions(state, viewModel)
            } else if (state.showUnits) {
                UnitOptionOptions(state, viewModel)
            }
        }
    }
}

/**
 * Power chart variant: only the period filter flag controls visibility, and there is no units
 * list.
 */
@Composable
fun FilterOptionBottomSheet(
    state: ChartState,
    viewModel: BasePowerChartViewModel
) {
    BottomSheet(
        isVisible = state.showPeriodFilters,
        onDismiss = {
            viewModel.onDismissBottomSheet()
        }
    ) {
        val description = stringResource(R.string.solar_see_evolution)
        Column(
            modifier = Modifier.padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = description,
                    modifier = Modifier.padding(top = 4.dp),
                    style = typography.body1.copy(
                        color = marineBlue1,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 30.sp
                    ),
                )
                Spacer(Modifier.weight(1f))
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_solar_cross),
                    contentDescription = "close",
                    modifier = Modifier
                        .size(18.dp)
                        .clickable {
                            viewModel.onDismissBottomSheet()
                        },
                    tint = greyIcon
                )
            }

            Spacer(Modifier.height(32.dp))

            if (state.showPeriodFilters) {
                FilterOptionOptions(state, viewModel)
            }
        }
    }
}

/**
 * Labels are matched to options by index, so getFilterOptionLabels must return at least one label
 * per option. A click sends the chosen option with 0 as the second argument; DefinePeriod is the
 * only entry marked as opening a date range.
 */
@Composable
private fun FilterOptionOptions(
    state: ChartState,
    model: ChartViewModel
) {
    val filterOptions = state.filterOptions
    val numberOfFilterOptions = filterOptions.size
    val labels = getFilterOptionLabels(filterOptions)
    filterOptions.forEachIndexed { index, filterOption ->
        FilterOptionComposable(
            value = labels[index],
            isSelected = state.filterOption == filterOptions[index],
            isOpenDateRange = filterOption == FilterOption.DefinePeriod,
            onClick = {
                model.onFilterOptionEvent(
                    filterOptions[index],
                    0
                )
            }
        )
        // Spacers go only between entries, none after the last.
        if (index < numberOfFilterOptions - 1) {
            Spacer(Modifier.height(16.dp))
        }
    }
}

/**
 * Same list as the ChartViewModel version, sending clicks to the power chart view model.
 */
@Composable
private fun FilterOptionOptions(
    state: ChartState,
    model: BasePowerChartViewModel
) {
    val filterOptions = state.filterOptions
    val numberOfFilterOptions = filterOptions.size
    val labels = getFilterOptionLabels(filterOptions)
    filterOptions.forEachIndexed { index, filterOption ->
        FilterOptionComposable(
            value = labels[index],
            isSelected = state.filterOption == filterOptions[index],
            isOpenDateRange = filterOption == FilterOption.DefinePeriod,
            onClick = {
                model.onFilterOptionEvent(
                    filterOptions[index],
                    0
                )
            }
        )
        if (index < numberOfFilterOptions - 1) {
            Spacer(Modifier.height(16.dp))
        }
    }
}

/**
 * Labels are positional, so UnitOption.entries must stay in the same order as getUnitOptionLabels,
 * and a third entry would index past the two labels.
 */
@Composable
private fun UnitOptionOptions(
    state: ChartState,
    model: ChartViewModel
) {
    val numberOfUnitOptions = UnitOption.entries.size
    val labels = getUnitOptionLabels()
    UnitOption.entries.forEachIndexed { index, unitOption ->
        FilterOptionComposable(
            value = labels[index],
            isSelected = state.unitOption == UnitOption.entries[index],
            onClick = {
                model.onUnitOptionClick(
                    unitOption = UnitOption.entries[index]
                )
            }
        )
        if (index < numberOfUnitOptions - 1) {
            Spacer(Modifier.height(16.dp))
        }
    }
}

/**
 * Fixed literal strings, not string resources, in the same order as UnitOption.entries.
 */
@Composable
fun getUnitOptionLabels() =
    listOf("kWh", "Euros")


/**
 * Colors and labels both come from chartType and tariff; with microgeneration, both lists need at
 * least one entry, because taking the last item of an empty list throws.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun Legend(isMicrogeneration: Boolean, chartType: ChartType, isError: Boolean, tariff: Tariff?) {
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 32.dp),
        horizontalArrangement = Arrangement.Center
    ) {
        val tempColors = getLegendColors(chartType, tariff)
        val tempLabels = getChartLabels(chartType, tariff)
        // Microgeneration only shows the last legend entry
        val colors = if (isMicrogeneration) tempColors.subList(tempColors.size - 1, tempColors.size) else tempColors
        val labels = if (isMicrogeneration) tempLabels.subList(tempLabels.size - 1, tempLabels.size) else tempLabels

        // One item is drawn per color; a color with no matching label falls back to
        // R.string.solar_end. A 16dp spacer follows every item, the last included.
        colors.forEachIndexed { index, color ->
            LegendItem(
                color = color,
                text = stringResource(if (index >= 0 && index < labels.size) labels[index] else R.string.solar_end),
                modifier = Modifier.padding(vertical = 4.dp),
            )
            Spacer(Modifier.width(16.dp))
        }
    }
}
