/*
 * Provides the pieces for choosing a chart filter. FilterButton shows the current label and
 * reports taps, and ChartFilterBottomSheet lists each filter in chartFilterList as an option. The
 * caller owns all the state: it passes in the visibility flag, the list and the selection, and it
 * receives picks and dismissals through callbacks.
 */
package pt.edp.solar.presentation.feature.charts.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.components.BottomSheet
import pt.edp.solar.core.presentation.ui.components.BottomSheetLayout
import pt.edp.solar.core.presentation.ui.theme.marineBlue1
import pt.edp.solar.core.presentation.ui.theme.typography
import pt.edp.solar.domain.model.charts.ChartFilter
import pt.edp.solar.presentation.feature.evolution.ui.chart.FilterOptionComposable

/**
 * Sheet listing the chart filters; the selected one is highlighted. Picking one calls
 * onFilterClicked, closing calls dismissSheet.
 */
@Composable
fun ChartFilterBottomSheet(
    isBottomSheetShown: Boolean,
    onFilterClicked: (ChartFilter) -> Unit,
    dismissSheet: () -> Unit,
    chartFilterList: List<ChartFilter>,
    selectedChartFilter: ChartFilter,
) {
    // Only isBottomSheetShown controls visibility. Picking a filter does not hide the sheet by
    // itself, so the caller must clear the flag to close it.
    BottomSheet(isVisible = isBottomSheetShown, onDismiss = dismissSheet) {
        BottomSheetLayout(
            modifier = Modifier.padding(bottom = 16.dp),
            title = stringResource(R.string.solar_plus_generated_savings),
            onClose = dismissSheet
        ) {
            // A 16dp spacer comes before every option, including the first, so the first option is
            // set apart from the title. An empty list leaves only the title. The highlight uses
            // equals, so if selectedChartFilter is not in the list, no option is marked.
            chartFilterList.forEach { chartFilter ->
                Spacer(modifier = Modifier.height(16.dp))
                FilterOptionComposable(
                    value = stringResource(chartFilter.stringRes),
                    isSelected = chartFilter == selectedChartFilter,
                    onClick = { onFilterClicked(chartFilter) }
                )
            }
        }
    }
}

/**
 * The button that opens the filter sheet, showing the current filter's label.
 */
@Composable
fun FilterButton(
    chartFilter: String,
    onClickChartFilter: () -> Unit,
) {
    // The modifier order matters here. background and clickable come before height and padding, so
    // the colour and the tap area cover the whole 48dp row. The 12dp vertical padding inside it
    // leaves 24dp for the label and arrow.
    Row(
        modifier = Modifier
            .background(color = marineBlue1)
            .clickable { onClickChartFilter() }
            .height(48.dp)
            .padding(vertical = 12.dp, horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = chartFilter,
            style = typography.body1.copy(
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 19.sp,
            )
        )
        // The arrow is decorative, since its content description is null. Its start padding places
        // it 7dp after the label, and its top padding lowers it by 3dp.
        Image(
            painter = painterResource(id = R.drawable.ic_graph_arrow_down),
            contentDescription = null,
            modifier = Modifier.padding(start = 7.dp, top = 3.dp)
        )
    }
}
