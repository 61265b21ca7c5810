/*
 * Builds the consumption recommendation screen in Jetpack Compose. It shows a title, a description
 * and a two-tab row for weekday and weekend. Below the tabs it shows either a loading spinner or
 * the selected tab's bar chart with its improvement periods. ConsumptionRecommendationContent
 * reads everything from ConsumptionRecommendationState and passes the selected tab's chart data,
 * periods and ratios to RecommendationTabContent, which shows SimpleIconCard when there are no
 * periods or PeriodRecommendationCard, listing them through PeriodList. No state is kept here; tab
 * taps and info-icon taps go out through the onTabChanged and onClickInfo callbacks.
 */
package pt.edp.solar.presentation.feature.consumption.recommendation.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pt.com.calrozo.solar.remote.model.dto.aws.improve_consumption_recommendation.PeriodDTO
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.components.Spinner
import pt.edp.solar.core.presentation.ui.res.annotatedStringResource
import pt.edp.solar.core.presentation.ui.theme.cobaltBlue1
import pt.edp.solar.core.presentation.ui.theme.marineBlue1
import pt.edp.solar.core.presentation.ui.theme.marineBlue4
import pt.edp.solar.core.presentation.ui.theme.neutral4
import pt.edp.solar.core.presentation.ui.theme.neutral9
import pt.edp.solar.core.presentation.ui.theme.seaweedGreen4
import pt.edp.solar.core.presentation.ui.theme.semantic5
import pt.edp.solar.core.presentation.ui.theme.shapes
import pt.edp.solar.core.presentation.ui.theme.SolarTheme
import pt.edp.solar.core.presentation.ui.theme.typography
import pt.edp.solar.core.presentation.ui.theme.white
import pt.edp.solar.domain.model.charts.BarChartData
import pt.edp.solar.presentation.feature.charts.ui.BarChartWithImprovementPeriods
import pt.edp.solar.presentation.feature.consumption.recommendation.ConsumptionRecommendationState

/**
 * Renders the whole screen from state alone. Tab selection is not held here, so onTabChanged must
 * lead the caller to supply a new state.tabIndex before the highlighted tab, the indicator and the
 * chart data move.
 */
@Composable
fun ConsumptionRecommendationContent(
    modifier: Modifier = Modifier,
    state: ConsumptionRecommendationState,
    onTabChanged: (Int) -> Unit,
    onClickInfo: () -> Unit,
) {
    // When hasError is true, nothing at all is emitted, not even the surface or the title, so any
    // error display has to come from the caller.
    if (!state.hasError) {
        Surface(color = neutral9) {
            Column(
                modifier = modifier,
            ) {
                Spacer(modifier = Modifier.size(24.dp))
                Text(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    text = stringResource(id = R.string.consumption_rec_title),
                    style = typography.h1,
                    fontSize = 18.sp,
                )
                Spacer(modifier = Modifier.size(8.dp))
                Text(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    text = stringResource(R.string.consumption_rec_description),
                    style = typography.body2,
                )
                Spacer(modifier = Modifier.size(32.dp))

                Column(modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)) {
                    // The indicator indexes tabItems with state.tabIndex, so the index must be 0
                    // or 1, one per title built below. The empty divider lambda removes the
                    // default line under the tab row.
                    TabRow(
                        selectedTabIndex = state.tabIndex,
                        modifier = Modifier.wrapContentWidth(),
                        backgroundColor = Color.Transparent,
                        indicator = { tabItems ->
                            TabRowDefaults.Indicator(
                                modifier = Modifier
                                    .tabIndicatorOffset(tabItems[state.tabIndex])
                                    .padding(horizontal = 20.dp),
                                color = marineBlue1,
                                height = 2.dp,
                            )
                        },
                        divider = {}
                    ) {
                        val tabTitles = listOf(
                            stringResource(id = R.string.recommendation_tab_weekday),
                            stringResource(id = R.string.recommendation_tab_weekend)
                        )
                        // Index 0 is the weekday tab and index 1 the weekend tab. The same index
                        // is passed back through onTabChanged and compared with state.tabIndex to
                        // choose the title colour.
                        tabTitles.forEachIndexed { index, tabTitle ->
                            Tab(
                                selected = index == state.tabIndex,
                                onClick = { onTabChanged(index) },
                            ) {
                                Text(
                                    modifier = Modifier.padding(
                                        bottom = 8.dp,
                                        start = 8.dp,
                                        end = 8.dp
                                    ),
                                    text = tabTitle,
                                    color = if (index == state.tabIndex) marineBlue1 else neutral4,
                                    style = typography.button.copy(fontSize = 12.sp)
                                )
                            }
                        }
                    }

                    // Centres both the spinner and the tab content in the chart area, with fixed
                    // vertical padding around them.
                    Box(
                        modifier = Modifier.padding(vertical = 35.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // Weekday values are kept per tab index and used when the index is neither 0 nor 1
                        var barChartData = remember(state.tabIndex) { state.weekdayBarChartData }
                        var periods = remember(state.tabIndex) { state.weekdayImprovementPeriodDTOS }
                        var consumptionEnergy = remember(state.tabIndex) { state.weekdayConsumptionRatio }
                        var injectionEnergy = remember(state.tabIndex) { state.weekdayInjectionRatio }
                        // While loading, the spinner fills the box and replaces the chart and
                        // cards entirely, and the tab-based selection below is skipped.
                        if (state.isLoading) {
                            Spinner(modifier = Modifier
                                .align(Alignment.Center)
                                .fillMaxSize())

                        }
                        else {
                            // Picks the data set for the current tab: index 0 takes the weekday
                            // fields and index 1 the weekend fields, both read again from state on
                            // each recomposition.
                            when (state.tabIndex) {
                                0 -> {
                                    barChartData = state.weekdayBarChartData
                                    periods = state.weekdayImprovementPeriodDTOS
                                    consumptionEnergy = state.weekdayConsumptionRatio
                                    injectionEnergy = state.weekdayInjectionRatio
                                }

                                1 -> {
                                    barChartData = state.weekendBarChartData
                                    periods = state.weekendImprovementPeriodDTOS
                                    consumptionEnergy = state.weekendConsumptionRatio
                                    injectionEnergy = state.weekendInjectionRatio
                                }

                            }
                            // If the chosen chart data is null, the box stays empty, with no chart
                            // and no card under it.
                            barChartData?.let {
                                RecommendationTabContent(
                                    modifier = Modifier.align(Alignment.Center),
                                    barChartData = it,
                                    improvementPeriodDTOS = periods,
                                    consumptionEnergy = consumptionEnergy,
                                    injectionEnergy = injectionEnergy,
                                    onClickInfo = onClickInfo
                                )
                            }
                        }

                    }
                }

                Spacer(modifier = Modifier.size(24.dp))

            }
        }

    }
}


/**
 * Stacks the bar chart above one card, and which card appears depends only on whether any
 * improvement periods exist.
 */
@Composable
fun RecommendationTabContent(
    modifier: Modifier,
    barChartData: BarChartData,
    improvementPeriodDTOS: List<PeriodDTO>,
    consumptionEnergy: Int,
    injectionEnergy: Int,
    onClickInfo: () -> Unit,
) {

    Column(modifier = modifier) {

        // The consumption and injection ratios are handed to the chart as its house consumption
        // and injection percentages, alongside the periods it marks.
        BarChartWithImprovementPeriods(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(start = 8.dp),
            barChartData = barChartData,
            improvementPeriodDTOS = improvementPeriodDTOS,
            houseConsumptionPercent = consumptionEnergy,
            injectionPercent = injectionEnergy
        )

        Spacer(modifier = Modifier.height(41.dp))

        // An empty list gets a check-icon card with fixed text in place of the period list; one or
        // more periods get the warning card instead.
        if (improvementPeriodDTOS.isEmpty()) {
            SimpleIconCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                icon = painterResource(R.drawable.ic_check),
                text = stringResource(R.string.use_of_solar_energy_simple_card),
            )
        }
        else {
            PeriodRecommendationCard(
                periodDTOS = improvementPeriodDTOS,
                modifier = Modifier.fillMaxWidth(),
                onClickInfo = onClickInfo
            )
        }
    }
}


/**
 * Card with an icon and a text whose inner layout comes from SimpleIconCardLambda. The highlighted
 * flag only switches the background from white to neutral9, and color tints the icon, staying
 * Unspecified unless given.
 */
@Composable
fun SimpleIconCard(
    modifier: Modifier,
    icon: Painter,
    color: Color = Color.Unspecified,
    text: String,
    highlighted: Boolean = false,
) {

    val containerColor = if (highlighted) neutral9 else white

    Card(
        modifier = modifier,
        shape = shapes.small,
        elevation = 0.dp,
    ) {
        // SimpleIconCardLambda returns composable content, which the trailing parentheses invoke
        // at once so it draws inside this Card.
        SimpleIconCardLambda(
            backgroundColor = containerColor,
            icon = icon,
            iconColor = color,
            text = text,
        )()
    }
}

/**
 * Warning card for a list of periods. It has a header whose wording follows the period count, the
 * periods laid out by PeriodList, and a footer text beside an info icon that calls onClickInfo.
 */
@Composable
fun PeriodRecommendationCard(
    periodDTOS: List<PeriodDTO>,
    modifier: Modifier = Modifier,
    onClickInfo: () -> Unit,
) {
    // Keeps the default Card elevation, unlike SimpleIconCard, which sets elevation to zero.
    Card(
        modifier= modifier,
        shape = shapes.small
    ) {
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
        ) {
           Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
               Icon(
                   modifier = Modifier
                       .size(26.dp)
                       .padding(top = 4.dp),
                   painter = painterResource(R.drawable.ic_solar_warning),
                   contentDescription = "warning",
                   tint = semantic5
               )
               Column(modifier = Modifier.padding(start = 20.dp)) {
                   // The plural form is chosen from periodDTOS.size, so one period and five
                   // periods get different header wording.
                   Text(
                       text = pluralStringResource(
                           id = R.plurals.improve_period_recommendation,
                           count = periodDTOS.size, ),
                       style = typography.body2.copy(color = marineBlue1)
                   )
                   Spacer(modifier = Modifier.height(12.dp))
                   PeriodList(periodDTOS = periodDTOS)
               }
           }

            Spacer(modifier = Modifier.height(16.dp))

            Row(modifier = Modifier
                .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically) {
                // The plural text is used only for more than one period; a single period, or an
                // empty list if this card is called directly, gets the singular text. weight(1f)
                // lets the text take all width left beside the spacer and icon.
                Text(
                    modifier = Modifier.weight(1f),
                    text = annotatedStringResource(
                        id =
                            if (periodDTOS.size > 1) R.string.period_recommendation_card_info_plural
                        else R.string.period_recommendation_card_info_singular),
                    style = typography.body2

                )
                Spacer(modifier = Modifier.width(18.dp))
                // Only this icon reacts to taps, and it forwards them unchanged to onClickInfo.
                Icon(
                    modifier = Modifier
                        .padding(end = 3.dp)
                        .clickable { onClickInfo() },
                    painter = painterResource(id = R.drawable.ic_solar_info),
                    contentDescription = "more info",
                    tint = marineBlue4
                )


            }
        }
    }
}

/**
 * Lays the periods out two per row, with a thin vertical divider between the pair. The row count
 * is (size + 1) / 2, rounding up, so five periods give three rows holding indexes 0–1, 2–3 and 4.
 */
@Composable
fun PeriodList(modifier: Modifier = Modifier, periodDTOS: List<PeriodDTO>) {
    // Used as dp both for the gap between rows and for the gap on each side of a divider within a
    // row.
    val spaceBetweenDividers = 8
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(spaceBetweenDividers.dp) )
    {
        (0 until (periodDTOS.size + 1) / 2).forEach { i ->
            Row(
                modifier = Modifier.height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.spacedBy(spaceBetweenDividers.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Each row shows up to two periods
                (0..1).forEach {
                    // Flat index of the period in this slot: the slot number 0 or 1 plus two per
                    // row, so row 2, slot 0 is index 4.
                    val currentDivider = it + (i * 2)
                    // With an odd count, the second slot of the last row lies past the end and is
                    // skipped; for five periods, index 5 draws nothing.
                    if (currentDivider < periodDTOS.size) {
                        // Start and end are zero-padded to two digits, so a period from 1 to 15
                        // fills the period_representation text with 01 and 15.
                        Text(
                            text = stringResource(
                                R.string.period_representation,
                                String.format("%02d", periodDTOS[currentDivider].start),
                                String.format("%02d", periodDTOS[currentDivider].end)
                            ),
                            style = typography.body2.copy(color = cobaltBlue1)
                        )
                        // No divider is drawn after an odd index (row end) or after the last period;
                        // every other period gets a divider to its right.
                        if (currentDivider % 2 != 1 && currentDivider != periodDTOS.size - 1) {
                            // fillMaxHeight takes the row height set by IntrinsicSize.Min, so the
                            // divider is as tall as the texts beside it. With four periods,
                            // dividers follow indexes 0 and 2; with five, also only 0 and 2, since
                            // 4 is last.
                            Divider(
                                color = seaweedGreen4,
                                modifier = Modifier
                                    .fillMaxHeight()
                                    .width(1.dp)
                            )
                        }
                    }
                }
            }
        }
    }
}

//region Previews
@Preview(showBackground = true)
@Composable
fun SimpleIconCardPreview() {
    // Shows three cards, only the first highlighted, to compare both background colours and the
    // icon tint.
    SolarTheme {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        ) {
            (0..2).forEach {
                SimpleIconCard(
                    modifier = Modifier.fillMaxWidth(),
                    icon = painterResource(id = R.drawable.ic_info),
                    color = marineBlue1,
                    text = stringResource(R.string.use_of_solar_energy_simple_card),
                    highlighted = it == 0
                )
                Spacer(modifier = Modifier.size(8.dp))
            }
        }
    }
}
@Preview(showBackground = true,  widthDp = 360)
@Composable
fun PeriodRecommendationCardPreview() {
    SolarTheme {
        // Five periods give three rows in PeriodList, with one period alone on the last, and
        // select the plural header and footer texts.
        PeriodRecommendationCard(
            modifier = Modifier.padding(horizontal = 24.dp),
            periodDTOS = listOf(
                PeriodDTO(end = 15, start = 1),
                PeriodDTO(end = 16, start = 1),
                PeriodDTO(end = 17, start = 1),
                PeriodDTO(end = 18, start = 1),
                PeriodDTO(end = 19, start = 1),
            ),
            onClickInfo = {}
        )
    }
}

@Preview(showBackground = true,  widthDp = 360)
@Composable
fun ConsumptionRecommendationContentPreview() {
    // Only hasError is set, and every other field takes the state's defaults. What the chart area
    // shows in this preview therefore depends on those defaults.
    val state = ConsumptionRecommendationState(hasError = false)
    SolarTheme {
        ConsumptionRecommendationContent(
            modifier = Modifier.fillMaxWidth(),
            state = state,
            onTabChanged = {},
            onClickInfo = {})
    }

}
//endregion
