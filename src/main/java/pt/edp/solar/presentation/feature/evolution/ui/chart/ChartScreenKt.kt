package pt.edp.solar.presentation.feature.evolution.ui.chart

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import pt.com.calrozo.solar.remote.model.dto.aws.HouseDTO
import pt.edp.solar.R
import pt.edp.solar.presentation.feature.evolution.ui.util.getUnitOptionLabels
import pt.edp.solar.presentation.feature.evolution.viewmodel.chart.ChartState
import pt.edp.solar.presentation.feature.evolution.viewmodel.chart.ChartUiEvent
import pt.edp.solar.presentation.feature.evolution.viewmodel.chart.ChartViewModel

// Collects chart UI events once per composition and reacts to each latest one
@Composable
fun onUiEvent(
    uiEvent: SharedFlow<ChartUiEvent>,
    rememberLauncherForActivityResult: ManagedActivityResultLauncher<Intent, ActivityResult>
) {
    val context = LocalContext.current
    // Keyed on Unit, so collection starts once when this enters composition and is not restarted
    // on recomposition; a different flow or launcher passed in later is not picked up.
    LaunchedEffect(Unit) {
        uiEvent.collectLatest { event ->
            if (event is ChartUiEvent.LaunchIntent) {
                rememberLauncherForActivityResult.launch(event.toIntent(context))
            }
        }
    }
}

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
        // Spacing goes only between options, never after the last one; an empty list draws
        // nothing.
        if (index < size - 1) {
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

@Composable
fun getFilterOptionLabels(filterOptions: List<FilterOption>): List<String> {
    // The labels keep the input order, so label i belongs to option i. The exhaustive when means
    // any new FilterOption needs a label here.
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

@Composable
private fun getYAxisLabels(): List<String> {
    return listOf("kWh", "\u20ac")
}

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
        // filterOption must be one of filterOptions. Otherwise indexOf gives -1 and the label
        // lookup below throws.
        val selectedFilterIndex = filterOptions.indexOf(filterOption)
        FilterComposable(
            label = getFilterOptionLabels(filterOptions)[selectedFilterIndex],
            onClick = onPeriodFilterClick
        )
        Spacer(modifier = Modifier.width(8.dp))
        // This relies on the unit labels being listed in the same order as the UnitOption entries,
        // since the ordinal is used as the index.
        FilterComposable(
            label = getUnitOptionLabels()[unitOption.ordinal],
            onClick = onUnitClick
        )
    }
}
