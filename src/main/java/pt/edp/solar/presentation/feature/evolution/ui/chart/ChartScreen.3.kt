package pt.edp.solar.presentation.feature.evolution.ui.chart

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.util.Calendar
import java.util.Locale
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.theme.marineBlue4
import pt.edp.solar.core.presentation.ui.theme.neutral8
import pt.edp.solar.core.presentation.ui.theme.seaweedGreen1
import pt.edp.solar.core.presentation.ui.theme.semantic3
import pt.edp.solar.presentation.feature.evolution.viewmodel.chart.ChartState
import pt.edp.solar.presentation.feature.evolution.viewmodel.chart.ChartViewModel
import pt.edp.solar.presentation.utils.toZonedDateTime
import pt.edp.solar.presentation.utils.unixEpochStartDate
import pt.edp.solar.presentation.utils.unixEpochStartDateStr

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
    // A 50 percent corner radius gives the button pill-shaped ends.
    val shape = RoundedCornerShape(50)
    val buttonColors = ButtonDefaults.outlinedButtonColors(
        backgroundColor = bgColor
    )
    // The first tab has only end padding because the Row already adds 16dp at the start.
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

@Composable
fun getBottomAxisTitle(state: ChartState): String {
    return when (state.filterOption) {
        FilterOption.PerMonth -> stringResource(R.string.month)
        FilterOption.PerDay -> stringResource(R.string.solar_chart_filter_day)
        FilterOption.PerHour -> stringResource(R.string.time)
        FilterOption.Per15Minutes -> stringResource(R.string.solar_chart_filter_15min)
        // Invoice and custom periods label the axis by month when the span is over 90 days, and by
        // day otherwise.
        FilterOption.PerInvoice -> getBottomAxisTitleWith90DaysRule(state)
        FilterOption.DefinePeriod -> getBottomAxisTitleWith90DaysRule(state)
    }
}

@Composable
private fun getBottomAxisTitleWith90DaysRule(state: ChartState): String{
    return if(state.isMoreThan90Days()) {
        stringResource(R.string.month)
    } else {
        stringResource(R.string.day)
    }
}

@SuppressLint("SimpleDateFormat")
@Composable
fun rememberLauncherForActivityResult(
    viewModel: ChartViewModel
): ManagedActivityResultLauncher<Intent, ActivityResult> {
    // This calls the library overload that takes a contract, not this same-named wrapper, so it
    // does not recurse.
    return rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) {
        // Any result other than RESULT_OK, such as a cancel, only hides the loading indicator and
        // leaves the current period as it is.
        if (it.resultCode == Activity.RESULT_OK) {
            // A missing extra on either date falls back to the Unix epoch start, so
            // onPeriodDefined always gets both ends.
            val startDateFromIntent = it.data?.getStringExtra("startDateRequest")
                ?: unixEpochStartDateStr()
            val endDateFromIntent = it.data?.getStringExtra("endDateRequest")
                ?: unixEpochStartDateStr()
            // The extras must be year-month-day text. Locale.ENGLISH keeps parsing the same
            // whatever the device language is.
            val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            // Each date is read as local midnight and converted with the system default zone, so
            // start and end share the device's zone.
            val justiceBlue =
                Calendar.getInstance().also { calendar ->
                    calendar.time = formatter.parse(startDateFromIntent) ?: unixEpochStartDate()
                }.toZonedDateTime(ZoneId.systemDefault())
            val justiceRed =
                Calendar.getInstance().also { calendar ->
                    calendar.time = formatter.parse(endDateFromIntent) ?: unixEpochStartDate()
                }.toZonedDateTime(ZoneId.systemDefault())
            viewModel.onPeriodDefined(
                start = justiceBlue,
                end = justiceRed
            )
        } else {
            viewModel.hideLoading()
        }
    }
}
