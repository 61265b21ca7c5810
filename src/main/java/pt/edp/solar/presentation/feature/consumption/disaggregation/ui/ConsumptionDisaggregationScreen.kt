/*
 * Draws a consumption-by-category screen in Compose from a ConsumptionDisaggregationState. The
 * screen shows a title, a scrollable row of period tabs and a pie chart with the total in its
 * centre. Below the chart comes either a no-data card or a category header, followed by one row
 * per category. The screen keeps no state of its own: tab clicks, the info click and sheet closing
 * are only passed up through callbacks, so the caller must update the state before the selection
 * or the info sheet changes. The smaller composables format values, rounding each category to
 * whole kWh and showing "-" for a missing total.
 */
package pt.edp.solar.presentation.feature.consumption.disaggregation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.roundToInt
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.components.BottomSheet
import pt.edp.solar.core.presentation.ui.components.BottomSheetLayout
import pt.edp.solar.core.presentation.ui.components.Circle
import pt.edp.solar.core.presentation.ui.components.TopBackOptionWithConfig
import pt.edp.solar.core.presentation.ui.res.annotatedStringResource
import pt.edp.solar.core.presentation.ui.theme.marineBlue1
import pt.edp.solar.core.presentation.ui.theme.marineBlue4
import pt.edp.solar.core.presentation.ui.theme.neutral1
import pt.edp.solar.core.presentation.ui.theme.neutral2
import pt.edp.solar.core.presentation.ui.theme.neutral7
import pt.edp.solar.core.presentation.ui.theme.neutral9
import pt.edp.solar.core.presentation.ui.theme.typography
import pt.edp.solar.domain.model.consumption.disaggregation.EnergyCategory
import pt.edp.solar.presentation.feature.charts.ui.PieChart
import pt.edp.solar.presentation.feature.consumption.disaggregation.ConsumptionDisaggregationState

/**
 * Stateless entry point: every user action goes to a callback, and everything shown comes from
 * state, including which tab is selected and whether the info sheet is visible.
 */
@Composable
fun ConsumptionDisaggregationScreen(
    modifier: Modifier = Modifier,
    state: ConsumptionDisaggregationState,
    onClickBack: () -> Unit,
    onClickConfig: () -> Unit,
    onTabChanged: (Int) -> Unit,
    onClickInfo: () -> Unit,
    onCloseInfoDialog: () -> Unit
){
    // Decides only between the no-data card and the category header; the category rows below are
    // still built from state.categoryList whatever this flag says.
    val chartDataIsEmpty = state.pieChartData.isEmpty()

    Scaffold(
        modifier = modifier,
        topBar = {
            TopBackOptionWithConfig(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 24.dp,
                        top = 24.dp,
                        end = 24.dp,
                        bottom = 10.dp
                    ),
                onClickConfig = onClickConfig,
                onClickBack = onClickBack
            )
        }
    ) { paddingValues ->
        LazyColumn(modifier = Modifier.padding(paddingValues), horizontalAlignment = Alignment.CenterHorizontally) {
            // The title, tabs, chart and header or card form a single lazy item, so they scroll as
            // one block above the separately emitted category rows.
            item {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        text = stringResource(R.string.disaggregation_title),
                        modifier = Modifier
                            .fillMaxWidth(0.5f)
                            .align(Alignment.Start)
                            .padding(horizontal = 16.dp),
                        style = typography.h1,
                    )
                    Spacer(Modifier.size(48.dp))
                    // Half the screen width lets the first and last tabs scroll to the centre
                    val tabWidth = LocalConfiguration.current.screenWidthDp.dp / 2
                    // The indicator and divider slots are empty, so no underline is drawn and the
                    // selected tab is shown only by its text colour.
                    ScrollableTabRow(
                        selectedTabIndex = state.tabIndex,
                        modifier = Modifier.fillMaxWidth(),
                        backgroundColor = Color.Transparent,
                        edgePadding = tabWidth,
                        indicator = { },
                        divider = { }
                    ) {
                        // A tab's index is its position in tabList, and that same index is
                        // reported through onTabChanged and compared with state.tabIndex.
                        state.tabList.forEachIndexed { index, tabItem ->
                            Tab(
                                selected = state.tabIndex == index,
                                onClick = { onTabChanged(index) },
                                modifier = Modifier
                                    .wrapContentWidth(Alignment.CenterHorizontally)
                                    .padding(horizontal = 12.dp),
                            ) {
                                // The last tab always shows the current-period string instead of
                                // its own text; with three tabs, index 2 gets that label and
                                // indexes 0 and 1 show their tabList entries.
                                val title = if(index == state.tabList.lastIndex) stringResource(R.string.current_period) else tabItem
                                Text(
                                    text = title,
                                    color = if (state.tabIndex == index) marineBlue1 else marineBlue4,
                                    style = typography.body1.copy(fontSize = 18.sp)
                                )
                            }
                        }
                    }
                    Spacer(Modifier.size(32.dp))
                    // Animation is off, so the chart is drawn at its final state each time it is
                    // composed; the total and date range are placed at its centre through the
                    // content slot.
                    PieChart(
                        modifier = Modifier.size(230.dp),
                        pieChartData = state.pieChartData,
                        animated = false,
                        content = {
                            TotalEnergyInformation(
                                modifier = Modifier.align(Alignment.Center),
                                totalPower = state.totalPower,
                                start = state.startDate,
                                end = state.endDate,
                            )
                        }
                    )
                    Spacer(Modifier.size(40.dp))
                    if (chartDataIsEmpty) {
                        // Indexes tabList directly, so tabIndex must be a valid index whenever the
                        // chart data is empty; size - 1 picks out the same last tab that is
                        // labelled as the current period above.
                        NoDataCard(
                            modifier = Modifier.padding(horizontal = 16.dp),
                            selectedDate = state.tabList[state.tabIndex],
                            isCurrentPeriod = state.tabIndex == state.tabList.size - 1
                        )
                    } else {
                        CategoryHeader(
                            modifier = Modifier.fillMaxWidth(),
                            onClickInfo = onClickInfo
                        )
                    }
                }
            }
            val categoryList = state.categoryList
            // Items are created by count and read back by index, and each category row is followed
            // by its own divider.
            items(categoryList.size) { index ->
                val item = categoryList[index]
                CategoryItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    energyCategory = item
                )
                Divider(color = neutral7)
            }
        }
        // The sheet sits in the scaffold content after the list, and its visibility follows
        // state.showInfo alone.
        InfoBottomSheet(
            showInfo = state.showInfo,
            onCloseInfoDialog = onCloseInfoDialog
        )
    }
}

@Composable
fun InfoBottomSheet(
    showInfo: Boolean,
    onCloseInfoDialog: () -> Unit
){
    // Both the sheet's dismiss and the layout's close action call the same callback, so either way
    // of closing reaches the caller, which must then set showInfo to false.
    BottomSheet(
        isVisible = showInfo,
        onDismiss = onCloseInfoDialog,
        content = {
            BottomSheetLayout(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(R.string.disaggregation_consumption_by_category),
                onClose = onCloseInfoDialog,
                content = {

                }
            )
        }
    )
}

/**
 * Row of the section title and an info button; the spacer and divider after the Row are emitted
 * into the caller's layout, so inside the screen's Column they stack below the Row rather than
 * beside it.
 */
@Composable
fun CategoryHeader(
    modifier: Modifier = Modifier,
    onClickInfo: () -> Unit
){
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.disaggregation_consumption_by_category),
            modifier = Modifier.padding(start = 16.dp),
            style = typography.body2
        )
        Spacer(Modifier.size(8.dp))
        // Clicking this forwards to onClickInfo; showing the sheet depends on the caller setting
        // showInfo.
        IconButton(
            onClick = onClickInfo,
            modifier = Modifier.size(24.dp)
        ) {

        }
    }
    Spacer(Modifier.size(21.dp))
    Divider(color = neutral7)
}

/**
 * Places a coloured dot and the category's label on the left and its energy on the right, with
 * SpaceBetween pushing the two apart across the given width.
 */
@Composable
fun CategoryItem(
    modifier: Modifier,
    energyCategory: EnergyCategory
){
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The dot colour and the label resource both come from the category, so a row matches
            // its slice only if the chart uses the same colours.
            Circle(
                size = 10.dp,
                color = energyCategory.category.color
            )
            Text(
                text = stringResource(energyCategory.category.stringRes),
                style = typography.body2.copy(color = neutral1)
            )
        }
        // roundToInt rounds to the nearest whole number, with ties going towards positive
        // infinity, so 12.4 shows "12 kWh" and 12.5 shows "13 kWh".
        Text(
            text = "${energyCategory.energyValue.roundToInt()} kWh",
        )
    }
}

/**
 * Shows the total above the start and end of the period; the date strings are displayed as they
 * are given, with no formatting here.
 */
@Composable
fun TotalEnergyInformation(
    modifier: Modifier = Modifier,
    totalPower: Int?,
    start: String,
    end: String
){
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // Bottom alignment plus the unit's 3dp bottom padding sets the smaller "kWh" text low
        // against the larger total.
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Bottom
        ) {
            // A null total shows "-" instead of a number, while the "kWh" unit is still drawn
            // beside it.
            Text(
                text = totalPower?.toString() ?: "-",
                style = typography.h1.copy(fontSize = 32.sp),
                textAlign = TextAlign.Center
            )
            Text(
                text = "kWh",
                modifier = Modifier.padding(bottom = 3.dp),
                style = typography.h1.copy(fontSize = 18.sp)
            )
        }
        Spacer(Modifier.size(24.dp))
        // start and end are passed as format arguments to the since and until strings, one line
        // each.
        Text(
            text = annotatedStringResource(R.string.since_arg, start),
            style = typography.body1.copy(color = marineBlue1)
        )
        Text(
            text = annotatedStringResource(R.string.until_arg, end),
            style = typography.body1.copy(color = marineBlue1)
        )
    }
}

@Composable
@Preview
fun InfoBottomSheetPreview(){
    // The trailing lambda fills onCloseInfoDialog and does nothing, so the previewed sheet stays
    // open.
    InfoBottomSheet(showInfo = true) {  }
}

@Composable
fun NoDataCard(
    modifier: Modifier,
    selectedDate: String,
    isCurrentPeriod: Boolean
){
    // The current-period message takes no argument; any other period gets selectedDate inserted
    // into its message.
    val message = if(isCurrentPeriod){
        annotatedStringResource(R.string.disaggregation_no_data_current_period)
    }else{
        annotatedStringResource(R.string.disaggregation_no_data_other_period, selectedDate)
    }

    Card(
        modifier = modifier,
        shape = RoundedCornerShape(10.dp),
        backgroundColor = neutral9
    ) {
        Text(
            text = message,
            modifier = Modifier.padding(16.dp),
            style = typography.body1.copy(color = neutral2)
        )
    }
}

@Composable
@Preview
fun NoDataCardPreview(){
    // isCurrentPeriod is true, so the current-period message is used and "april" does not appear
    // in the preview.
    NoDataCard(modifier = Modifier, selectedDate = "april", true)
}
